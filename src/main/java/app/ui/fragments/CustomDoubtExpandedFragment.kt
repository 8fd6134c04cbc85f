/*
 * Shows one doubt taken from the fragment arguments, with its author, time, text and optional
 * image, audio and exam name, and lets the user read, post and delete comments on it. onCreateView
 * builds the binding by looking up each child view, then onViewCreated registers the result
 * launchers, reads the doubt, asks the view model for comments and fills the header. The view
 * model answers through the DoubtView callbacks: setDoubtComments rebuilds the list, while
 * onDoubtAdded and onDoubtRemoved refetch the comments. A post goes straight to postComment, or
 * first through an upload whose result arrives in onAudioUploaded. A cropped image waits in
 * encodedImage until a comment carrying it is added.
 */
package app.ui.fragments

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import app.adapter.DoubtCommentAdapter
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tornevo.core.activity.StreamingActivity
import com.tornevo.core.model.AddDoubtCommentModel
import com.tornevo.core.model.AllRecordModel
import com.tornevo.core.model.DoubtCommentDataModel
import com.tornevo.core.model.DoubtExamDataModel
import com.tornevo.core.model.DoubtListDataModel
import com.tornevo.core.model.TeacherModel
import com.tornevo.core.viewmodel.CustomDoubtsViewModel
import com.tornevo.mahesh_guruji.R
import com.bumptech.glide.Glide
import com.theartofdev.edmodo.cropper.CropImage
import androidx.activity.result.contract.ActivityResultContracts
import app.ui.binding.ActivityBinding
import com.google.gson.Gson
import listeners.DoubtView
import logging.Logger
import com.google.gson.reflect.TypeToken
import utils.AppUtils
import java.util.Objects

/**
 * The fragment passes itself to the view model and to the comment adapter, so the overrides below
 * are the callbacks through which those two report results and taps back to it.
 */
class CustomDoubtExpandedFragment : BaseFragment(), DoubtView, DoubtCommentAdapter.DoubtCommentListener {

    /**
     * Assigned only in onCreateView, so touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityBinding

    private lateinit var viewModel: CustomDoubtsViewModel
    private lateinit var doubtsCommentAdapter: DoubtCommentAdapter
    /**
     * This and the other launchers below are assigned in onViewCreated, not at construction.
     */
    lateinit var audioLauncher: ActivityResultLauncher<Intent>
    lateinit var storagePermission: ActivityResultLauncher<String>
    lateinit var cameraPermission: ActivityResultLauncher<String>
    lateinit var takePicture: ActivityResultLauncher<Uri>
    /**
     * Parsed from the "DOUBT_EXAMS" preference in onViewCreated; it stays null when nothing is
     * stored under that key.
     */
    private var examList: List<DoubtExamDataModel>? = null
    /**
     * String form of the last cropped bitmap; it goes into every comment built by postComment, as
     * an empty string when null, and onDoubtAdded resets it.
     */
    private var encodedImage: String? = null
    /**
     * Read from the "doubt" argument in onViewCreated; every fetch, post and refresh in this
     * fragment uses its id.
     */
    lateinit var doubt: DoubtListDataModel
    lateinit var takePhotoPath: String
    @JvmField var selectedImageUri: Uri? = null

    lateinit var galleryLauncher: ActivityResultLauncher<Intent>
    private var currentFragment: CustomDoubtExpandedFragment? = null
    /**
     * Emptied in onDestroyView.
     */
    private val viewCache: MutableMap<String, Any> = mutableMapOf()

    companion object {
        // Passed as the Toast duration; 0 is the value of Toast.LENGTH_SHORT.
        const val DEFAULT_FLAG = 0
    }

    /**
     * On success it shows a toast and fetches the comments again so the removed one leaves the
     * list; on failure nothing is shown and the list is left as it is.
     */
    override fun onDoubtRemoved(success: Boolean) {
        if (success) {
            Toast.makeText(requireContext(), "Comment Deleted Successfully", DEFAULT_FLAG).show()
            viewModel.getDoubtComments(this, doubt.id)
        }
    }

    /**
     * The string returned by the upload becomes the sixth argument of AddDoubtCommentModel, the
     * same slot that gets "" when nothing was uploaded.
     */
    override fun onAudioUploaded(text: String) = postComment(text)

    /**
     * Sends a comment only when its text isn't blank. The text is trimmed both for the check and
     * for the model, so "  hi  " is posted as "hi". A blank text only shows a toast, and
     * selectedImageUri and encodedImage are then kept for the next try.
     */
    fun postComment(path: String) {
        if (!AppUtils.isBlank(binding.comment.text.toString().trim())) {
            val doubtPost = AddDoubtCommentModel(
                doubt.id, binding.comment.text.toString().trim(),
                loginManager.userId, loginManager.name, encodedImage
                    ?: "", path
            )
            // The call returns before the server answers; completion comes back through
            // onDoubtAdded.
            viewModel.addNewDoubtComment(this, doubtPost)
            // After a post, the audio preview is hidden and the selected image uri is dropped. The
            // comment text and image preview are cleared later, in onDoubtAdded.
            binding.audioLayout.visibility = View.GONE
            selectedImageUri = null
        } else {
            Toast.makeText(requireContext(), "Enter a comment to post", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Each call builds a new adapter and layout manager instead of updating the old ones, so the
     * list always shows exactly the latest fetch. toList copies the data, so the adapter keeps its
     * own list.
     */
    override fun setDoubtComments(comments: List<DoubtCommentDataModel>?) {
        // The !! below depends on this check being true for null as well as for an empty list.
        if (!AppUtils.isNullOrEmpty(comments)) {
            binding.commentsRecycler.visibility = View.VISIBLE
            val data = comments!!.toList()
            doubtsCommentAdapter = DoubtCommentAdapter(data, this)
            binding.commentsRecycler.layoutManager = LinearLayoutManager(requireContext())
            binding.commentsRecycler.adapter = doubtsCommentAdapter
        } else {
            // Null or empty input hides the list rather than showing an empty one.
            binding.commentsRecycler.visibility = View.GONE
        }
    }

    /**
     * Runs after a successful post. It clears the text, the image preview and encodedImage so the
     * next comment doesn't carry the same image again, then fetches the comments so the new one
     * appears.
     */
    override fun onDoubtAdded() {
        (binding.comment as EditText).text.clear()
        binding.uploadedImage.setImageBitmap(null)
        encodedImage = null
        binding.uploadedImage.visibility = View.GONE
        viewModel.getDoubtComments(this, doubt.id)
    }


    /**
     * The record is stored in the view model before the streaming activity is started, so it is
     * already set when that activity launches.
     */
    override fun onRecordSelected(record: AllRecordModel?) {
        viewModel.setSelectedRecordVideo(record)
        startActivity(Intent(activity, StreamingActivity::class.java))
    }

    override fun setTeachers(teachers: List<TeacherModel>?) {
        TODO("Not yet implemented")
    }

    override fun setDoubtExams(exams: List<DoubtExamDataModel>?) {
        TODO("Not yet implemented")
    }

    override fun setDoubtList(doubts: List<DoubtListDataModel>?) {
        TODO("Not yet implemented")
    }

    /**
     * Only the crop request code is handled here; results for any other request code are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            val result = CropImage.getActivityResult(data)
            if (resultCode == Activity.RESULT_OK) {
                // The cropped file is shown in the preview and also encoded for upload, so what
                // the user sees and what is sent come from the same uri.
                val resultUri = result.uri
                binding.uploadedImage.visibility = View.VISIBLE
                binding.uploadedImage.setImageURI(resultUri)
                // The stream may be null; the finally block closes it even when decoding or
                // encoding throws.
                val imageStream = requireActivity().contentResolver.openInputStream(
                    resultUri
                )
                // A new crop replaces any image encoded before, so only the latest crop is sent.
                encodedImage = try {
                    AppUtils.encodeBitmap(
                        BitmapFactory.decodeStream(
                            imageStream
                        )
                    )
                } finally {
                    imageStream?.close()
                }
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                // Throws NullPointerException before the toast when the crop library returned no
                // result.
                Objects.requireNonNull(result)
                Toast.makeText(requireContext(), "Could not crop the image", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Builds the binding by hand: each child is found by id, and the first missing one ends the
     * lookup with the exception at the bottom.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View {
        // A null parent with attachToRoot false means the inflated root gets no layout params from
        // a container here.
        val inflate = inflater.inflate(R.layout.fragment_custom_doubt_expanded, null, false)
        // Every listed child must exist; the first missing one is reported by its resource name.
        var i = R.id.answer_layout
        // answer_layout, dot, doubt_layout, doubt_tile and question_layout are checked as well,
        // but are not handed to ActivityBinding.
        val answerLayout: RelativeLayout? = ViewBindings.findChildViewById(inflate, R.id.answer_layout)
        if (answerLayout != null) {
            i = R.id.audio
            val appCompatImageView: ImageView? = ViewBindings.findChildViewById(inflate, R.id.audio)
            if (appCompatImageView != null) {
                i = R.id.audio_file_name
                val tvAudioFileName: TextView? = ViewBindings.findChildViewById(inflate, R.id.audio_file_name)
                if (tvAudioFileName != null) {
                    i = R.id.audio_layout
                    val flAudioPreview: LinearLayout? = ViewBindings.findChildViewById(inflate, R.id.audio_layout)
                    if (flAudioPreview != null) {
                        i = R.id.clear_audio
                        val clearAudio: ImageView? = ViewBindings.findChildViewById(inflate, R.id.clear_audio)
                        if (clearAudio != null) {
                            i = R.id.comment
                            val editText: EditText? = ViewBindings.findChildViewById(inflate, R.id.comment)
                            if (editText != null) {
                                i = R.id.comment_layout
                                val commentLayout: FrameLayout? = ViewBindings.findChildViewById(inflate, R.id.comment_layout)
                                if (commentLayout != null) {
                                    i = R.id.comments_recycler
                                    val recyclerView: RecyclerView? =
                                        ViewBindings.findChildViewById(inflate, R.id.comments_recycler)
                                    if (recyclerView != null) {
                                        i = R.id.dot
                                        val dot: ImageView? = ViewBindings.findChildViewById(inflate, R.id.dot)
                                        if (dot != null) {
                                            i = R.id.doubt_image
                                            val doubtImage: ImageView? = ViewBindings.findChildViewById(inflate, R.id.doubt_image)
                                            if (doubtImage != null) {
                                                i = R.id.doubt_layout
                                                val doubtLayout: LinearLayout? =
                                                    ViewBindings.findChildViewById(inflate, R.id.doubt_layout)
                                                if (doubtLayout != null) {
                                                    i = R.id.doubt_text
                                                    val doubtText: TextView? = ViewBindings.findChildViewById(inflate, R.id.doubt_text)
                                                    if (doubtText != null) {
                                                        i = R.id.doubt_tile
                                                        val doubtTile: LinearLayout? =
                                                            ViewBindings.findChildViewById(inflate, R.id.doubt_tile)
                                                        if (doubtTile != null) {
                                                            i = R.id.exam_name
                                                            val examName: TextView? =
                                                                ViewBindings.findChildViewById(inflate, R.id.exam_name)
                                                            if (examName != null) {
                                                                i = R.id.post_reply
                                                                val postReply: Button? =
                                                                    ViewBindings.findChildViewById(inflate, R.id.post_reply)
                                                                if (postReply != null) {
                                                                    i = R.id.question_layout
                                                                    val questionLayout: LinearLayout? =
                                                                        ViewBindings.findChildViewById(inflate, R.id.question_layout)
                                                                    if (questionLayout != null) {
                                                                        i = R.id.shadow
                                                                        val shadowView: View? =
                                                                            ViewBindings.findChildViewById(inflate, R.id.shadow)
                                                                        if (shadowView != null) {
                                                                            // The time view's id is taken from the R class of
                                                                            // another package, not from the app's own R.
                                                                            i =
                                                                                com.razorpay.R.id.time
                                                                            val time: TextView? =
                                                                                ViewBindings.findChildViewById(inflate, com.razorpay.R.id.time)
                                                                            if (time != null) {
                                                                                i =
                                                                                    R.id.total_answers
                                                                                val tvTotalAnswers: TextView? =
                                                                                    ViewBindings.findChildViewById(
                                                                                        inflate,
                                                                                        R.id.total_answers
                                                                                    )
                                                                                if (tvTotalAnswers != null) {
                                                                                    i =
                                                                                        R.id.upload_image
                                                                                    val uploadImage: ImageView? =
                                                                                        ViewBindings.findChildViewById(inflate, R.id.upload_image)
                                                                                    if (uploadImage != null) {
                                                                                        i =
                                                                                            R.id.uploaded_image
                                                                                        val uploadedImage: ImageView? =
                                                                                            ViewBindings.findChildViewById(
                                                                                                inflate,
                                                                                                R.id.uploaded_image
                                                                                            )
                                                                                        if (uploadedImage != null) {
                                                                                            i =
                                                                                                R.id.username
                                                                                            val username: TextView? =
                                                                                                ViewBindings.findChildViewById(
                                                                                                    inflate,
                                                                                                    R.id.username
                                                                                                )
                                                                                            if (username != null) {
                                                                                                // The arguments must follow the parameter order of
                                                                                                // the ActivityBinding constructor, and the root cast
                                                                                                // throws ClassCastException if the layout's root
                                                                                                // isn't a RelativeLayout.
                                                                                                binding =
                                                                                                    ActivityBinding(
                                                                                                        inflate as RelativeLayout,
                                                                                                        appCompatImageView,
                                                                                                        tvAudioFileName,
                                                                                                        flAudioPreview,
                                                                                                        clearAudio,
                                                                                                        editText,
                                                                                                        commentLayout,
                                                                                                        recyclerView,
                                                                                                        doubtImage,
                                                                                                        doubtText,
                                                                                                        examName,
                                                                                                        postReply,
                                                                                                        shadowView,
                                                                                                        time,
                                                                                                        uploadImage,
                                                                                                        uploadedImage,
                                                                                                        username
                                                                                                    )
                                                                                                return binding.root
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null; i then holds that view's id.
        throw NullPointerException("Missing required view with ID: ".plus(inflate.resources.getResourceName(i)))
    }

    /**
     * Sets up the launchers, loads the doubt and its comments, fills the header views and wires
     * the buttons.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        currentFragment = this

        // Each launcher hands its result to a dispatcher object built with this fragment and a
        // number; the handling of the result lives in those classes, not here.
        storagePermission =
            registerForActivityResult(ActivityResultContracts.RequestPermission(), app.upload.CallbackDispatcher(this, 7) as ActivityResultCallback<Boolean>)

        audioLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult(), app.callbacks.CallbackDispatcher(this, 7) as ActivityResultCallback<ActivityResult>)

        cameraPermission =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            }
        galleryLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult(), app.listeners.CallbackDispatcher2(this, 7) as ActivityResultCallback<ActivityResult>)

        takePicture =
            registerForActivityResult(ActivityResultContracts.TakePicture(), app.listeners.CallbackDispatcher(this, 3) as ActivityResultCallback<Boolean>)

        // requireArguments throws IllegalStateException when the fragment has no arguments, and
        // the cast fails when "doubt" is missing or holds another type.
        doubt = requireArguments()["doubt"] as DoubtListDataModel
        // Scoped to this fragment, so the same view model instance is returned for as long as the
        // fragment lives.
        viewModel = ViewModelProvider(this)[CustomDoubtsViewModel::class.java]
        // The fetch starts before the header is filled; its result arrives later in
        // setDoubtComments.
        viewModel.getDoubtComments(this, doubt.id)
        // The anonymous TypeToken subclass keeps the generic type, so Gson builds a List of
        // DoubtExamDataModel and not a list of plain maps.
        val token = object : TypeToken<List<DoubtExamDataModel>>() {}.type
        // Gson returns null for a null JSON string, so a missing preference leaves examList null.
        examList =
            Gson().fromJson(preferences.getString("DOUBT_EXAMS", null), token)

        // Name of the exam this doubt belongs to, if the stored exam list has it.
        val exam =
            examList?.let { list ->
                try {
                    // Keeps only the exams whose id matches the doubt's examId. When none match,
                    // exams[0] throws, the catch logs it and the name is null; for example, ids
                    // "a" and "b" with examId "c" give an empty list and no exam name.
                    val exams = list.filter {
                        it.id == doubt.examId
                    }
                    exams[0]?.examName
                } catch (e: Exception) {
                    Logger.log("Error ${e.message}")
                    null
                }
            }

        binding.username.text = doubt.userName
        binding.time.text = AppUtils.formatDateTime(doubt.datetime)
        binding.doubtText.text = doubt.doubt

        // The exam name is shown only when the stored list is non-empty and a matching exam was
        // found; otherwise the view is hidden.
        if (!AppUtils.isNullOrEmpty(examList) && exam != null) {
            binding.examName.text = exam.toString()
            binding.examName.visibility = View.VISIBLE
        } else {
            binding.examName.visibility = View.GONE
        }

        // A blank image hides the view; otherwise Glide loads the image into it, tied to the
        // lifecycle of the root view.
        if (AppUtils.isBlank(doubt.image)) {
            binding.doubtImage.visibility = View.GONE
        } else {
            binding.doubtImage.visibility = View.VISIBLE
            Glide.with(binding.root).load(doubt.image).into(binding.doubtImage)
        }

        // The click listener is attached even when the image view was hidden above.
        binding.doubtImage.setOnClickListener(app.listeners.ClickDispatcher3(this, 16))

        // The audio view gets a click listener only when the doubt has audio; otherwise it is
        // hidden with no listener.
        if (AppUtils.isBlank(doubt.audio)) {
            binding.audio.visibility = View.GONE
        } else {
            binding.audio.visibility = View.VISIBLE
            binding.audio.setOnClickListener(app.listeners.ClickDispatcher5(this, 25))
        }
        // A picked audio file is uploaded first and the comment is posted with its URL in
        // onAudioUploaded. Without one, the comment is posted with an empty audio path.
        binding.postReply.setOnClickListener { clickedView: View? ->
            if (selectedImageUri != null) {
                // The open stream is handed to the view model; the !! throws NullPointerException
                // when the resolver returns no stream for the uri.
                viewModel.uploadAudio(this, "-1", requireActivity().contentResolver.openInputStream(selectedImageUri!!)!!)
            } else {
                postComment("")
            }
        }
        // The image picker and clear audio buttons pass this fragment and a number to their click
        // handlers, and the work is done there.
        binding.uploadImage.setOnClickListener(com.amplifyframework.devmenu.ClickDispatcher(this, 18))
        binding.clearAudio.setOnClickListener(app.listeners.ClickDelegate(this, 20))
    }

    /**
     * Only viewCache is emptied here; binding keeps pointing at the old views until onCreateView
     * assigns a new one.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }

    /**
     * Despite its name, this removes the comment with the given id; the result comes back through
     * onDoubtRemoved.
     */
    override fun onUrlClicked(commentId: String) {
        viewModel.removeDoubtComment(this, commentId)
    }
}
