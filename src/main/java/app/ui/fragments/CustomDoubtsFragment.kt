/*
 * Lets a user post a doubt (a typed question with an optional exam, teacher, cropped image and
 * audio path) for a course, and lists the doubts for that course. onCreateView builds the binding.
 * onViewCreated restores the mode flags, registers the result launchers and asks the view model
 * for exams and teachers, passing this fragment as the DoubtView. The DoubtView overrides fill the
 * two spinners, the doubt list and the form reset. examList and teachersList are shared: the
 * spinners are built from them and postDoubt indexes them by spinner position. encodedImage is set
 * by the crop result, sent by postDoubt and cleared by onDoubtAdded.
 */
package app.ui.fragments

import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tornevo.core.Appx
import com.tornevo.core.activity.DoubtCommentActivity
import com.tornevo.core.activity.StreamingActivity
import com.tornevo.core.model.AddDoubtModel
import com.tornevo.core.model.AllRecordModel
import com.tornevo.core.model.DoubtCommentDataModel
import com.tornevo.core.model.DoubtExamDataModel
import com.tornevo.core.model.DoubtListDataModel
import com.tornevo.core.model.TeacherModel
import com.tornevo.core.viewmodel.CustomDoubtsViewModel
import com.tornevo.mahesh_guruji.R
import app.adapter.DoubtListAdapter
import app.listeners.ButtonClickListener
import app.listeners.CallbackDispatcher
import app.listeners.ClickDispatcher5
import listeners.DoubtView
import app.listeners.MultiCallback2
import app.ui.binding.ExtraFieldsBinding
import utils.AppUtils
import logging.Logger
import androidx.activity.result.contract.ActivityResultContracts

import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.Objects
import java.util.stream.Collectors

class CustomDoubtsFragment : BaseFragment(), DoubtView, DoubtListAdapter.DoubtActionListener {
    /**
     * Built by hand in onCreateView. Every other method reaches its views through it, so calling
     * any of them before onCreateView throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ExtraFieldsBinding
    lateinit var viewModel: CustomDoubtsViewModel
    /**
     * Set in onViewCreated to the logged-in user's id in my-doubts mode, otherwise "-1". It is
     * sent with courseId on every getDoubtList call.
     */
    private lateinit var userId: String
    /**
     * Read from the "courseid" argument, falling back to "-1". It is parsed with toInt for
     * getTeachers, so a non-numeric value throws NumberFormatException there.
     */
    lateinit var courseId: String
    private var selectedDoubtId: String? = null
    @JvmField var fragment: CustomDoubtsFragment? = null
    /**
     * Base64 form of the last cropped bitmap. postDoubt sends "" while it is null, and
     * onDoubtAdded resets it to null.
     */
    private var encodedImage: String? = null
    /**
     * isMyDoubts, hideTitle and isAnonymous are plain fields, not arguments. They outlive
     * recreation only through onSaveInstanceState and the restore in onViewCreated.
     */
    private var isMyDoubts = false
    private var hideTitle = false
    @JvmField var selectedImageUri: Uri? = null
    private var isAnonymous = false
    /**
     * Emptied in onDestroyView, so anything put here lasts no longer than the current view.
     */
    private val sessionCache = LinkedHashMap<Any, Any>()
    private lateinit var doubtAdapter: DoubtListAdapter
    /**
     * Empty until setDoubtExams replaces it with the list it receives. postDoubt reads it by exam
     * spinner position, and setDoubtList hands it to each new DoubtListAdapter.
     */
    private lateinit var examList: MutableList<DoubtExamDataModel>
    /**
     * Same lifecycle as examList, but for the teacher spinner. postDoubt reads both the id and the
     * name from the same position.
     */
    private lateinit var teachersList: MutableList<TeacherModel>
    lateinit var cropImageLauncher: ActivityResultLauncher<Intent>
    lateinit var audioLauncher: ActivityResultLauncher<Intent>
    lateinit var takePicture: ActivityResultLauncher<Uri>
    lateinit var cameraPermission: ActivityResultLauncher<String>
    lateinit var permissionLauncher: ActivityResultLauncher<String>
    lateinit var storagePermission: ActivityResultLauncher<String>
    lateinit var takePhotoPath: String

    /**
     * A member function, so it needs an existing instance. Inside apply, this is the new fragment,
     * so the flags land on the returned object and the caller's own fields stay unchanged.
     */
    fun newInstance(isMyDoubts: Boolean, hideTitle: Boolean, isAnonymous: Boolean): CustomDoubtsFragment = CustomDoubtsFragment().apply {
        this.isMyDoubts = isMyDoubts
        this.hideTitle = hideTitle
        this.isAnonymous = isAnonymous
    }

    /**
     * Inflates with a null parent, so the layout root gets no layout params from container. Each
     * child is looked up by id, and an absent one throws through missingView. Some of them
     * (audioFileName, examFilterRecycler, examLabel and others) are only checked for presence and
     * never passed to the binding. The root must be a LinearLayout, or the cast throws
     * ClassCastException.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_custom_doubts, null, false)
        val askQuestion = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ask_question) as EditText?
            ?: throw missingView(view, R.id.ask_question)
        val audioFileName = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.audio_file_name) as TextView?
            ?: throw missingView(view, R.id.audio_file_name)
        val audioLayout = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.audio_layout) as LinearLayout?
            ?: throw missingView(view, R.id.audio_layout)
        val clearAudio = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.clear_audio) as ImageView?
            ?: throw missingView(view, R.id.clear_audio)
        val doubtRecycler = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.doubt_recycler) as RecyclerView?
            ?: throw missingView(view, R.id.doubt_recycler)
        val doubtsHeading = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.doubts_heading) as TextView?
            ?: throw missingView(view, R.id.doubts_heading)
        val examFilterRecycler = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.exam_filter_recycler) as RecyclerView?
            ?: throw missingView(view, R.id.exam_filter_recycler)
        val examLabel = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.exam_label) as TextView?
            ?: throw missingView(view, R.id.exam_label)
        val examLayout = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.exam_layout) as LinearLayout?
            ?: throw missingView(view, R.id.exam_layout)
        val examSpinner = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.exam_spinner) as Spinner?
            ?: throw missingView(view, R.id.exam_spinner)
        val filterByExam = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.filter_by_exam) as LinearLayout?
            ?: throw missingView(view, R.id.filter_by_exam)
        val noDataLayout = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.no_data_layout) as RelativeLayout?
            ?: throw missingView(view, R.id.no_data_layout)
        val noLiveCourseImage = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.no_live_course_image) as ImageView?
            ?: throw missingView(view, R.id.no_live_course_image)
        val postDoubt = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.post_doubt) as Button?
            ?: throw missingView(view, R.id.post_doubt)
        val questionLayout = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.question_layout) as LinearLayout?
            ?: throw missingView(view, R.id.question_layout)
        val teacherLabel = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.teacher_label) as TextView?
            ?: throw missingView(view, R.id.teacher_label)
        val teacherLayout = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.teacher_layout) as LinearLayout?
            ?: throw missingView(view, R.id.teacher_layout)
        val teacherSpinner = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.teacher_spinner) as Spinner?
            ?: throw missingView(view, R.id.teacher_spinner)
        val uploadImage = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.upload_image) as ImageView?
            ?: throw missingView(view, R.id.upload_image)
        val uploadedImage = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.uploaded_image) as ImageView?
            ?: throw missingView(view, R.id.uploaded_image)
        binding = ExtraFieldsBinding(view as LinearLayout, askQuestion, audioFileName, audioLayout, clearAudio, doubtRecycler, doubtsHeading, examLayout, examSpinner, noDataLayout, postDoubt, teacherLayout, teacherSpinner, uploadImage, uploadedImage)
        return binding.root
    }

    // Error raised when a view required by the binding is absent from the inflated layout.
    private fun missingView(view: View, id: Int): NullPointerException {
        // getResourceName throws Resources.NotFoundException if the id is unknown, so that error
        // replaces the NullPointerException.
        val resourceName = view.resources.getResourceName(id)
        return NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Result codes other than the two handled here leave the form unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result delivered by the image cropper
        if (requestCode == 203) {
            val result = com.theartofdev.edmodo.cropper.CropImage.getActivityResult(data)
            when (resultCode) {
                // On this result code the crop result is null-checked and the user is told; the
                // form is left unchanged.
                204 -> {
                    Objects.requireNonNull(result)
                    Toast.makeText(requireContext(), "Could not crop the image", Toast.LENGTH_SHORT).show()
                }
                -1 -> {
                    val result2 = result.uri
                    binding.uploadedImage.isVisible = true
                    binding.uploadedImage.setImageURI(result2)
                    encodedImage = AppUtils.encodeToBase64(requireActivity().contentResolver.openInputStream(result2).use { BitmapFactory.decodeStream(it) })
                }
            }
        }
    }

    /**
     * Needed because newInstance sets the flags only as fields, and a recreated fragment would
     * otherwise start with all three false.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("isMyDoubts", isMyDoubts)
        outState.putBoolean("hideTitle", hideTitle)
        outState.putBoolean("isAnonymous", isAnonymous)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each saved value is read with the current field as its default, so a missing key leaves
        // the field as it was.
        if (savedInstanceState != null) {
            isMyDoubts = savedInstanceState.getBoolean("isMyDoubts", isMyDoubts)
            hideTitle = savedInstanceState.getBoolean("hideTitle", hideTitle)
            isAnonymous = savedInstanceState.getBoolean("isAnonymous", isAnonymous)
        }
        Logger.debug("isMyDoubts - %s", isMyDoubts)
        fragment = this
        // In other modes the heading keeps the text from the layout.
        if (isMyDoubts) {
            binding.doubtsHeading.text = AppUtils.getString(R.string.my_doubts)
        }
        binding.doubtsHeading.isVisible = !hideTitle
        // Launchers must be registered before the fragment reaches STARTED. onViewCreated runs
        // before that, so registering here is accepted, and each new view registers a fresh set.
        permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission(), app.callbacks.CallbackDispatcher(this, 8) as ActivityResultCallback<Boolean>)
        cropImageLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CallbackDispatcher(this, 4) as ActivityResultCallback<ActivityResult>)
        audioLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), app.callbacks.RefreshAndResultDispatcher(this, 5) as ActivityResultCallback<ActivityResult>)
        storagePermission = registerForActivityResult(ActivityResultContracts.RequestPermission(), app.callbacks.CallbackDispatcher(this, 8) as ActivityResultCallback<Boolean>)
        takePicture = registerForActivityResult(ActivityResultContracts.TakePicture(), MultiCallback2(this) as ActivityResultCallback<Boolean>)
        // A grant needs no action here: the camera opens on the next tap.
        cameraPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { }
        // Scoped to this fragment, so the same view model instance is returned across
        // configuration changes.
        viewModel = ViewModelProvider(this).get(CustomDoubtsViewModel::class.java)
        examList = ArrayList()
        teachersList = ArrayList()
        // requireArguments throws IllegalStateException when no arguments were set, as with a
        // fragment made only through newInstance. That case falls back to "-1", and getTeachers
        // then gets -1.
        courseId = try {
            requireArguments().getString("courseid", "-1") ?: "-1"
        } catch (e: Exception) {
            "-1"
        }
        userId = if (isMyDoubts) loginManager.userId else "-1"
        // Exams and teachers are requested once per view. The doubt list is requested in onResume
        // instead, which always follows onViewCreated.
        viewModel.getDoubtExams(this)
        viewModel.getTeachers(this, courseId.toInt())
        binding.postDoubt.setOnClickListener(ClickDispatcher5(this, 26))
        binding.uploadImage.setOnClickListener(ButtonClickListener(this, 26))
        binding.clearAudio.setOnClickListener(com.amplifyframework.devmenu.ClickDispatcher(this, 19))
    }

    /**
     * Posts the doubt with the text from the audio upload as its path, so the whole form is sent
     * only once that text arrives.
     */
    override fun onAudioUploaded(text: String) = postDoubt(text)

    /**
     * The question is trimmed, and blank input only shows a toast. For example, with the exam
     * spinner on position 2, examId is examList[2].getId(). After sending, the audio row is hidden
     * and selectedImageUri cleared, but the question text and encodedImage stay until
     * onDoubtAdded.
     */
    fun postDoubt(path: String) {
        val question = binding.askQuestion.getText().toString().trim()
        if (!AppUtils.isNullOrEmpty(question)) {
            // Spinner positions index straight into examList and teachersList. This works because
            // setDoubtExams and setTeachers build each spinner from the same list, in the same order.
            // With an empty list, the id sent is "".
            val examId = if (!AppUtils.isNullOrEmpty(this.examList)) {
                this.examList.get(binding.examSpinner.getSelectedItemPosition()).getId()
            } else ""
            val id = loginManager.userId
            val userName = loginManager.name
            val teacherId = if (!AppUtils.isNullOrEmpty(this.teachersList)) {
                this.teachersList.get(binding.teacherSpinner.getSelectedItemPosition()).getId()
            } else ""
            // With no cropped image, the doubt is sent with an empty image string.
            val image = encodedImage ?: ""
            val teacherName = if (!AppUtils.isNullOrEmpty(this.teachersList)) {
                this.teachersList.get(binding.teacherSpinner.getSelectedItemPosition()).getName()
            } else ""
            val model = AddDoubtModel(question, examId, id, userName, this.courseId, teacherId, image, teacherName, path)
            viewModel.addNewDoubt(this, model, isAnonymous)
            binding.audioLayout.setVisibility(View.GONE)
            this.selectedImageUri = null
        } else {
            Toast.makeText(requireContext(), "Enter a doubt to post", 0).show()
        }
    }

    /**
     * On null or empty input only the exam row is hidden, and examList keeps its previous
     * contents. The spinner labels are mapped from examList in order, which keeps spinner
     * positions aligned with list indexes. The adapter uses the application context, not the
     * fragment's.
     */
    override fun setDoubtExams(list: List<DoubtExamDataModel>?) {
        if (!AppUtils.isNullOrEmpty(list)) {
            this.examList = list as MutableList<DoubtExamDataModel>
            binding.examLayout.setVisibility(View.VISIBLE)
            val spinnerItems = this.examList.stream().map(ExamNameMapper.INSTANCE)
                .collect(Collectors.toList()) as ArrayList<String>
            val adapter = ArrayAdapter(
                Appx.appInstance,
                R.layout.doubt_spinner_item,
                spinnerItems
            )
            adapter.setDropDownViewResource(17367049)
            binding.examSpinner.setAdapter(adapter)
        } else {
            binding.examLayout.setVisibility(View.GONE)
        }
    }

    /**
     * Mirrors setDoubtExams for teachers. On null or empty input teachersList keeps its previous
     * contents and postDoubt still reads from it.
     */
    override fun setTeachers(list: List<TeacherModel>?) {
        if (!AppUtils.isNullOrEmpty(list)) {
            this.teachersList = list as MutableList<TeacherModel>
            binding.teacherLayout.setVisibility(View.VISIBLE)
            val spinnerItems = this.teachersList.stream()
                .map(TeacherNameMapper.INSTANCE)
                .collect(Collectors.toList()) as ArrayList<String>
            val adapter = ArrayAdapter(
                Appx.appInstance,
                R.layout.doubt_spinner_item,
                spinnerItems
            )
            adapter.setDropDownViewResource(17367049)
            binding.teacherSpinner.setAdapter(adapter)
        } else {
            binding.teacherLayout.setVisibility(View.GONE)
        }
    }

    /**
     * Each non-empty result builds a new adapter with the current examList, so exams that arrive
     * after the list are only used on the next load. On null or empty input doubtAdapter is left
     * unset and the no-data view is shown instead.
     */
    override fun setDoubtList(list: List<DoubtListDataModel>?) {
        if (!AppUtils.isNullOrEmpty(list)) {
            doubtAdapter = DoubtListAdapter(list!! as MutableList<DoubtListDataModel>, this, this.examList)
            binding.noDataLayout.setVisibility(View.GONE)
            binding.doubtRecycler.setVisibility(View.VISIBLE)
            binding.doubtRecycler.setLayoutManager(LinearLayoutManager(requireContext()))
            binding.doubtRecycler.setAdapter(doubtAdapter)
        } else {
            binding.noDataLayout.setVisibility(View.VISIBLE)
            binding.doubtRecycler.setVisibility(View.GONE)
        }
    }

    /**
     * Clears the question and image so a repeat post does not resend them, then reloads the list
     * with the same user and course filters.
     */
    override fun onDoubtAdded() {
        binding.askQuestion.getText().clear()
        binding.uploadedImage.setImageBitmap(null)
        binding.uploadedImage.setVisibility(View.GONE)
        encodedImage = null
        viewModel.getDoubtList(this, this.userId, this.courseId)
    }

    override fun onDoubtRemoved(success: Boolean) {
        if (!success) {
            Toast.makeText(requireContext(), "Doubt Deleted Successfully", 0).show()
            viewModel.getDoubtList(this, this.userId, this.courseId)
        }
    }

    /**
     * Reloads on every resume, including a return from DoubtCommentActivity, so the list always
     * reflects the server after leaving the screen. isAdded skips the request if the fragment is
     * detached.
     */
    override fun onResume() {
        super.onResume()
        if (isAdded()) {
            viewModel.getDoubtList(this, this.userId, this.courseId)
        }
    }

    /**
     * The chosen doubt reaches DoubtCommentActivity as JSON under "DOUBT" in preferences, not as
     * an intent extra. apply updates the in-memory preferences at once, so the new activity can
     * read the value even before the disk write ends. A null model is stored as the JSON text
     * "null".
     */
    override fun onDoubtSelected(model: DoubtListDataModel?) {
        preferences.edit().putString("DOUBT", com.google.gson.Gson().toJson(model)).apply()
        startActivity(Intent(context, DoubtCommentActivity::class.java))
    }

    /**
     * Removes the doubt with this id through the view model. The list reload after removal is left
     * to onDoubtRemoved.
     */
    override fun onImageClicked(doubtId: String) {
        viewModel.removeDoubt(this, doubtId)
    }

    /**
     * Stores the chosen record in this fragment's view model before opening StreamingActivity.
     */
    override fun onRecordSelected(model: AllRecordModel?) {
        viewModel.setSelectedRecordVideo(model)
        startActivity(Intent(getActivity(), StreamingActivity::class.java))
    }

    /**
     * Comment lists are not shown on this screen, so this result is ignored.
     */
    override fun setDoubtComments(list: List<DoubtCommentDataModel>?) {}

    /**
     * Empties sessionCache, so nothing kept in it outlives the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        sessionCache.clear()
    }

    companion object {
        /** No exam or teacher chosen in a spinner. */
        const val NO_SELECTION = 0
    }
}
