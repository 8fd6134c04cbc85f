/*
 * Turns one View click into one of many separate UI actions, chosen by the integer given when the
 * listener is built. Each branch casts the stored host to the one activity, fragment, adapter,
 * binding or view holder it expects, then reads that host's fields and calls its view models,
 * dialogs or navigation. Several branches build dialogs and attach new listeners whose integer
 * arguments pick their own actions, so one click can set up the next step of a flow. The listener
 * keeps no state of its own beyond its two constructor values, and nothing limits the action
 * number to the branches shown here.
 */
package app.listeners

import android.Manifest.permission
import android.app.Dialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Build
import android.provider.MediaStore
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.core.content.FileProvider

import androidx.core.app.ActivityCompat
import app.adapter.CourseContentAdapter
import app.adapter.LiveScheduleAdapter
import app.adapter.LiveVideoAdapter2
import app.adapter.RecommendedVideosAdapter
import com.google.gson.Gson
import app.navigation.FragmentNavigator
import androidx.core.content.ContextCompat
import app.ui.binding.DialogPaymentsBinding
import app.ui.binding.DialogWarningBinding
import app.ui.binding.FolderItemBinding
import app.ui.binding.PopUpDialogBinding
import app.ui.binding.ThemeFourBinding
import app.ui.fragments.CourseDetailFragment3
import app.ui.fragments.HelpFragment
import app.ui.fragments.ImageUploadFragment
import app.ui.fragments.PurchasedCourseFragment
import utils.AppUtils

import com.tornevo.core.activity.AlarmSetActivity
import com.tornevo.core.activity.CartActivity
import com.tornevo.core.activity.CoreYoutubePlayer2Activity
import com.tornevo.core.activity.CourseInstallmentActivity
import com.tornevo.core.activity.DownloadsActivity
import com.tornevo.core.activity.ExoLiveActivity
import com.tornevo.core.activity.FitAppSliderCourseActivity
import com.tornevo.core.activity.FolderCourseChatRoomsActivity
import com.tornevo.core.activity.FolderCourseDetailActivity
import com.tornevo.core.activity.FolderCourseTabContentsActivity
import com.tornevo.core.activity.ForgotPasswordActivity
import com.tornevo.core.activity.InstructorSearchActivity
import com.tornevo.core.activity.LivePlayer1Activity
import com.tornevo.core.activity.MyHelpActivity
import com.tornevo.core.activity.NewPDFViewerActivity
import com.tornevo.core.activity.OTPSignInActivity
import com.tornevo.core.activity.OpeningActivity
import com.tornevo.core.activity.PaymentFormActivity
import com.tornevo.core.activity.SearchActivity
import com.tornevo.core.activity.SignInActivity
import com.tornevo.core.activity.StoreActivity
import com.tornevo.core.activity.UpTeacherDetailsActivity
import com.tornevo.core.activity.WebViewPlayerActivity
import com.tornevo.core.model.CourseModel
import com.tornevo.core.model.DiscountModel
import com.tornevo.core.model.DiscountRequestModel
import com.tornevo.core.model.NewDownloadModel
import com.tornevo.mahesh_guruji.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.floatingactionbutton.FloatingActionButton

import java.io.File
import java.io.IOException
import java.util.regex.Pattern

/**
 * The host is untyped, so the action number and the host must match. A host of the wrong type
 * throws ClassCastException on the first cast in the chosen branch, and any number other than 0 to
 * 28 falls into the else branch.
 */
class ClickDispatcher6(val host: Any, val action: Int) : View.OnClickListener {

    /**
     * Runs the branch picked by action. Every branch ignores the clicked view and works only on
     * the host.
     */
    override fun onClick(view: View) {
        when (action) {
            0 -> AlarmSetActivity.refreshAlarms(host as AlarmSetActivity)
            // Closes the sheet, then starts the payment. The "EMI - " prefix is stripped from the
            // course price first, so a price of "EMI - 4999" passes "4999" to getTransactionPrice.
            // That result is converted to a Long and sent along with the order type, the order id
            // and the typed coupon text.
            1 -> {
                val activity = host as CartActivity
                activity.bottomSheet.dismiss()
                val bhaViewModel = activity.bharatXViewModel
                val paymentViewModel = activity.paymentViewModel
                val order = activity.orderModel!!
                val course = order.item as CourseModel
                val price = paymentViewModel.getTransactionPrice(course.price.replace("EMI - ", ""))!!
                bhaViewModel.initiatePayment(activity, price.toLong(), order.itemType, order.itemId, activity.paymentBinding!!.couponInput.text.toString())
            }
            2 -> {
                val activity = host as CoreYoutubePlayer2Activity
                if (activity.youTubePlayer != null) {
                    // Skips forward five seconds from the current playback time, so 12000 ms
                    // becomes 17000 ms. When no player is set, the click does nothing.
                    val position = (activity.youTubePlayer as com.google.android.youtube.player.YouTubePlayer).getCurrentTimeMillis()
                    (activity.youTubePlayer as com.google.android.youtube.player.YouTubePlayer).seekToMillis(position + 5000)
                }
            }
            3 -> {
                val activity = host as ExoLiveActivity
                // The comment is trimmed, so input made only of spaces counts as empty and shows
                // the prompt instead of sending.
                val s = (activity.binding.overlayChat.overlayEditText as EditText).text.toString().trim()
                if (AppUtils.isNullOrEmpty(s)) {
                    Toast.makeText(activity, activity.resources.getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show()
                } else {
                    (activity.binding.overlayChat.overlayEditText as EditText).setText("")
                    activity.sendComment(s)
                }
            }
            4 -> {
                val activity = host as FitAppSliderCourseActivity
                // The phone number is read from couponEdit. Empty input, exactly 10 characters,
                // and any other length each get their own result. The toast duration 1 equals
                // Toast.LENGTH_LONG.
                if (activity.couponEdit.text.isEmpty()) {
                    Toast.makeText(activity.self, activity.self.resources.getString(R.string.please_enter_your_phone_number_to_continue), 1).show()
                } else if (activity.couponEdit.length() == 10) {
                    // The checkout dialog is dismissed before the demo request is sent with the
                    // course id and the typed number.
                    activity.checkoutDialog.dismiss()
                    activity.courseViewModel.requestDemo(activity.activity, activity.course.id, activity.couponEdit.text.toString())
                } else {
                    Toast.makeText(activity.self, activity.self.resources.getString(R.string.please_enter_10_digit_number), 1).show()
                }
            }
            5 -> {
                val activity = host as FolderCourseDetailActivity
                // The course goes to the next screen as JSON in shared preferences, not as an
                // intent extra. apply() updates the in-memory preferences at once and writes to
                // disk later, so the value is readable as soon as the next screen starts.
                activity.preferences.edit().putString("COURSE_INSTALLMENT_MODEL", Gson().toJson(activity.courseModel)).apply()
                activity.startActivity(Intent(activity, CourseInstallmentActivity::class.java))
            }
            6 -> {
                val activity = host as FolderCourseTabContentsActivity
                val e = Intent(activity, FolderCourseChatRoomsActivity::class.java)
                // Opens the chat rooms with isFolder set to true. Action 27 opens the same screen
                // with false.
                e.putExtra("isFolder", true)
                activity.startActivity(e)
            }
            7 -> {
                val activity = host as ForgotPasswordActivity
                // Only emptiness is checked here. A non-empty value hides questionCount, shows the
                // sending progress, then asks dashboardViewModel to send an OTP for the trimmed
                // text.
                if ((activity.binding.quizImage as EditText).text.isEmpty()) {
                    Toast.makeText(activity, activity.resources.getString(R.string.please_enter_email_id_or_phn), Toast.LENGTH_SHORT).show()
                } else {
                    activity.binding.questionCount.visibility = View.GONE
                    val s = (activity.binding.quizImage as EditText).text.toString().trim()
                    activity.showProgress(activity.resources.getString(R.string.sending_otp))
                    activity.dashboardViewModel.verifyEmailForOtp(s, activity)
                }
            }
            8 -> {
                val activity = host as InstructorSearchActivity
                // Clears the search text and switches back to the results layout, hiding the
                // empty-state layout.
                activity.binding.searchInput.setText("")
                activity.binding.resultsLayout.visibility = View.VISIBLE
                activity.binding.emptyLayout.visibility = View.GONE
            }
            9 -> {
                val activity = host as LivePlayer1Activity
                // Builds a cancelable, untitled warning dialog. The same warning icon is drawn at
                // the end of both option texts.
                val dialog = Dialog(activity.activity)
                dialog.setCancelable(true)
                val drawable = ContextCompat.getDrawable(activity, R.drawable.ic_warning)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                activity.warningBinding = DialogWarningBinding.inflate(activity.layoutInflater)
                dialog.setContentView(activity.warningBinding.root as LinearLayout)
                (activity.warningBinding.optionOne as TextView).setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null)
                (activity.warningBinding.optionTwo as TextView).setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null)
                // shared selection flag for the two options and the submit button
                val selected = arrayOf(false)
                (activity.warningBinding.optionOne as TextView).setOnClickListener(CourseActionClickListener(activity, "", selected, 3))
                (activity.warningBinding.optionTwo as TextView).setOnClickListener(MultiClickListener(activity, "", selected, 2))
                (activity.warningBinding.submitButton as Button).setOnClickListener(MultiActionClickListener4(activity, selected, dialog, 1))
                dialog.show()
            }
            10 -> {
                // Hides the help list, its empty view and the FAB, shows the fragment container,
                // then places HelpFragment into it under the tag "HelpFragment".
                val activity = host as MyHelpActivity
                (activity.binding.fab as FloatingActionButton).visibility = View.GONE
                activity.binding.recyclerView.visibility = View.GONE
                activity.binding.emptyView.visibility = View.GONE
                (activity.binding.fragmentContainer as FrameLayout).visibility = View.VISIBLE
                FragmentNavigator.showFragment(activity, R.id.fragmentContainer, HelpFragment(), "HelpFragment")
            }
            11 -> {
                val activity = host as NewPDFViewerActivity
                // The download button is hidden before any branch runs. In the permission-request
                // branches below, nothing is downloaded on this click.
                activity.isDownloading = false
                val pdfUrl = activity.url
                val pdfTitle = activity.pdfTitle
                (activity.binding.btnDownloadPdf as ExtendedFloatingActionButton).visibility = View.GONE
                // From API 33, READ_EXTERNAL_STORAGE is no longer the permission that governs
                // media access, so no storage check is made there. Both granted paths build the
                // same download record and go to DownloadsActivity on tab 1.
                if (Build.VERSION.SDK_INT >= 33) {
                    var m: NewDownloadModel
                    try {
                        val courseModel = activity.courseViewModel.selectedCourseModel
                        // A folder-wise course (folderWiseCourse "1") is tagged "pdf-1", and any
                        // other course "pdf". If reading the selected course throws, the catch
                        // builds a plain "pdf" record with a course key made from null and an
                        // empty course id.
                        m = NewDownloadModel("0",pdfTitle,"",pdfUrl,AppUtils.getDownloadPath(activity.loginManager.userId, activity),if (courseModel.folderWiseCourse == "1") "pdf-1" else "pdf","0",activity.saveFlag,AppUtils.getCourseKey(courseModel),courseModel.id,"-1")
                    } catch (e : Exception) {
                        m = NewDownloadModel("0",pdfTitle,"",pdfUrl,AppUtils.getDownloadPath(activity.loginManager.userId, activity),"pdf","0",activity.saveFlag,AppUtils.getCourseKey(null),"","-1")
                    }
                    activity.newDownloadViewModel.setLatestPdfDownloadModel(m)
                    val t = Intent(activity, DownloadsActivity::class.java).apply { putExtra("tab", 1)}
                    // The viewer is finished and then DownloadsActivity is started. The record has
                    // already been handed to newDownloadViewModel, so it is set before the
                    // downloads screen opens.
                    activity.finish()
                    activity.startActivity(t)
                } else if (ContextCompat.checkSelfPermission(activity, permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    var m: NewDownloadModel
                    try {
                        val courseModel = activity.courseViewModel.selectedCourseModel
                        m = NewDownloadModel("0",pdfTitle,"",pdfUrl,AppUtils.getDownloadPath(activity.loginManager.userId, activity),if (courseModel.folderWiseCourse == "1") "pdf-1" else "pdf","0",activity.saveFlag,AppUtils.getCourseKey(courseModel),courseModel.id,"-1")
                    } catch (e : Exception) {
                        m = NewDownloadModel("0",pdfTitle,"",pdfUrl,AppUtils.getDownloadPath(activity.loginManager.userId, activity),"pdf","0",activity.saveFlag,AppUtils.getCourseKey(null),"","-1")
                    }
                    activity.newDownloadViewModel.setLatestPdfDownloadModel(m)
                    val t = Intent(activity, DownloadsActivity::class.java).apply { putExtra("tab", 1)}
                    activity.finish()
                    activity.startActivity(t)
                } else if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission.READ_EXTERNAL_STORAGE)) {
                    Toast.makeText(activity, activity.resources.getString(R.string.storage_permission), 1).show()
                    ActivityCompat.requestPermissions(activity, arrayOf(permission.READ_EXTERNAL_STORAGE), activity.storagePermissionRequestCode)
                } else {
                    ActivityCompat.requestPermissions(activity, arrayOf(permission.READ_EXTERNAL_STORAGE), activity.storagePermissionRequestCode)
                }
            }
            12 -> {
                val activity = host as OTPSignInActivity
                // Closes the OTP screen as a back press would.
                activity.onBackPressed()
            }
            13 -> {
                val activity = host as OpeningActivity
                // Opens OTP sign-in with the string "SignUpActivity" under the extra key
                // "activity".
                val intent = Intent(activity, OTPSignInActivity::class.java).apply { putExtra("activity", "SignUpActivity")}
                activity.startActivity(intent)
            }
            14 -> {
                val activity = host as PaymentFormActivity
                val name = activity.binding.nameInput.text.toString().trim()
                val phone = activity.binding.phoneInput.text.toString().trim()
                val address = activity.binding.addressInput.text.toString().trim()
                val city = activity.binding.cityInput.text.toString().trim()
                val state = activity.selectedState
                val pincode = activity.binding.pincodeInput.text.toString().trim()

                // The checks run in field order, and only the first failure shows a toast. The
                // pincode check only looks at its length, so any six-character value passes.
                var isValid = true
                if (AppUtils.isNullOrEmpty(name)) {
                    isValid = false
                    Toast.makeText(activity, "Invalid Name", Toast.LENGTH_SHORT).show()
                } else if (AppUtils.isNullOrEmpty(phone) || !Pattern.compile("^(?:(?:\\+|0{0,2})91(\\s*[\\-]\\s*)?|[0]?)?[6789]\\d{9}$").matcher(phone).matches()) {
                    isValid = false
                    Toast.makeText(activity, "Invalid Phone Number", Toast.LENGTH_SHORT).show()
                } else if (AppUtils.isNullOrEmpty(address)) {
                    isValid = false
                    Toast.makeText(activity, "Invalid Address", Toast.LENGTH_SHORT).show()
                } else if (AppUtils.isNullOrEmpty(city)) {
                    isValid = false
                    Toast.makeText(activity, "Invalid City", Toast.LENGTH_SHORT).show()
                } else if (AppUtils.isNullOrEmpty(state)) {
                    isValid = false
                    Toast.makeText(activity, "Select State", Toast.LENGTH_SHORT).show()
                } else if (pincode.length != 6) {
                    isValid = false
                    Toast.makeText(activity, "Invalid Pincode", Toast.LENGTH_SHORT).show()
                }

                // Valid input opens the payment sheet only when customOrder is set. Otherwise the
                // click does nothing more.
                if (isValid && activity.customOrder != null) {
                    activity.paymentViewModel.resetDiscountModel()
                    // A new binding and a new bottom sheet are made on each valid click, replacing
                    // the previous ones held by the activity. The sheet opens fully expanded.
                    activity.paymentsBinding = DialogPaymentsBinding.inflate(activity.layoutInflater)
                    activity.paymentDialog = BottomSheetDialog(activity)
                    activity.paymentDialog!!.setContentView(activity.paymentsBinding!!.rootScroll)
                    activity.paymentDialog!!.setCanceledOnTouchOutside(true)
                    activity.paymentDialog!!.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    // An "EMI - " prefix in the order price is the only thing that shows the
                    // BharatX option.
                    val isBharatX = activity.customOrder!!.price.contains("EMI - ")
                    activity.paymentsBinding!!.bharatxLayout.visibility = if (isBharatX) View.VISIBLE else View.GONE
                    activity.paymentsBinding!!.razorpayLayout.visibility = View.VISIBLE
                    activity.paymentsBinding!!.physicalBookLayout.visibility = View.VISIBLE
                    // Shows the delivery address as name and phone, then a blank line, then
                    // address, city, state and pincode, each on its own line.
                    activity.paymentsBinding!!.addressText.text = "${name}\n${phone}\n\n${address}\n${city}\n${state}\n${pincode}"
                    // The price is parsed after removing the EMI prefix, so "EMI - 1499" gives
                    // 1499.0. A price that is not numeric throws NumberFormatException.
                    AppUtils.setPaymentDetails(activity.paymentsBinding, activity.paymentCallback.paymentDetailsModel, activity.customOrder!!.itemName, activity.customOrder!!.price.replace("EMI - ", "").toDouble())
                    // A discount already chosen on the dashboard is requested again for this
                    // order, using its coupon code and the order's item type and id.
                    if (activity.dashboardViewModel.selectedDiscountModel != null) {
                        val m = DiscountModel(activity.dashboardViewModel.selectedDiscountModel)
                        activity.paymentViewModel.discount(activity, DiscountRequestModel(m.getCouponCode(), "", activity.customOrder!!.itemType.toString(), activity.customOrder!!.itemId.toString()))
                    }
                    activity.paymentDialog!!.setOnDismissListener(PaymentDismissListener(activity))
                    // Each option gets a listener from another dispatcher, and the integer picks
                    // that dispatcher's action.
                    activity.paymentsBinding!!.razorpayLayout.setOnClickListener(ClickDispatcher2(activity, 16))
                    activity.paymentsBinding!!.playBillingLayout.visibility = if (AppUtils.isPlayBillingEnabled()) View.VISIBLE else View.GONE
                    // This assignment runs after the earlier VISIBLE one, so the Razorpay row's
                    // final visibility depends only on isRazorpayDisabled.
                    activity.paymentsBinding!!.razorpayLayout.visibility = if (AppUtils.isRazorpayDisabled()) View.GONE else View.VISIBLE
                    activity.paymentsBinding!!.playBillingLayout.setOnClickListener(SwitchClickListener(activity, 10))
                    activity.paymentsBinding!!.bharatxLayout.setOnClickListener(ClickDispatcher3(activity, 7))
                    // When discounts are enabled, the coupon message and input are reset and the
                    // apply-coupon text is shown. Otherwise that text is hidden.
                    if (activity.paymentViewModel.isDiscountEnabled) {
                        activity.paymentsBinding!!.couponMessageText.setText("")
                        activity.paymentsBinding!!.couponInput.setText("")
                        activity.paymentsBinding!!.couponMessageLayout.visibility = View.GONE
                        activity.paymentsBinding!!.applyCouponText.visibility = View.VISIBLE
                    } else {
                        activity.paymentsBinding!!.applyCouponText.visibility = View.GONE
                    }
                    activity.paymentsBinding!!.applyCouponText.setOnClickListener(ClickDispatcher5(activity, 8))
                    activity.paymentsBinding!!.submitCouponLayout.setOnClickListener(ButtonClickListener(activity, 7))
                    // Shows the sheet only if it is not already on screen.
                    if (!activity.paymentDialog!!.isShowing()) {
                        activity.paymentDialog!!.show()
                    }
                }
            }
            15 -> {
                val activity = host as SearchActivity
                activity.finish()
            }
            16 -> run {
                val activity = host as SignInActivity
                AppUtils.openUrl(activity, "")
            }
            // Action 17 reveals the coupon input. Actions 18, 20 and 25 only dismiss a dialog held
            // by their host.
            17 -> (host as StoreActivity).couponInputLayout.visibility = View.VISIBLE
            18 -> (host as UpTeacherDetailsActivity).demoDialog.dismiss()
            19 -> {
                val activity = host as WebViewPlayerActivity
                // Reads the flag before flipping it. Leaving fullscreen frees the orientation, and
                // entering it locks to sensor landscape.
                activity.requestedOrientation = (if (activity.isFullscreen) ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED else ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE)
                activity.isFullscreen = !activity.isFullscreen
            }
            20 -> run {
                val adapter = host as CourseContentAdapter
                adapter.dialog.dismiss()
            }
            21 -> run {
                val binding = host as FolderItemBinding
                (binding.title as TextView).callOnClick()
            }
            22 -> run {
                val binding = host as ThemeFourBinding
                binding.root.performClick()
            }
            23 -> run {
                val binding = host as PopUpDialogBinding
                (binding.layout as CardView).performClick()
            }
            24 -> run {
                val holder = host as RecommendedVideosAdapter.RecommendedVideoViewHolder
                val callback = holder.adapter.callback
                if (callback != null) {
                    // The item comes from the holder's current adapter position. Nothing is sent
                    // when the adapter has no callback.
                    callback.onExamSpecialSelected(holder.adapter.videos[holder.getAdapterPosition()])
                }
            }
            25 -> (host as LiveVideoAdapter2).dialog.dismiss()
            26 -> run {
                val holder = host as LiveScheduleAdapter.UpcomingViewHolder
                // An upcoming session is not playable yet, so the click only shows a message.
                Toast.makeText(holder.adapter.activity, holder.adapter.activity.resources.getString(R.string.video_not_live_now), Toast.LENGTH_SHORT).show()
            }
            27 -> run {
                val fragment = host as PurchasedCourseFragment
                val t = Intent(fragment.requireContext(), FolderCourseChatRoomsActivity::class.java).apply { putExtra("isFolder", false)}
                fragment.startActivity(t)
            }
            28 -> run {
                val fragment = host as CourseDetailFragment3
                // Closes the checkout sheet, then asks courseViewModel to call the payment API
                // with the course and the current study-material and book selections.
                fragment.checkoutSheet.dismiss()
                fragment.courseViewModel.callPaymentApi(fragment.fragment, fragment.courseModel, 0, fragment.studyMaterialSelected, fragment.bookSelected)
            }
            else -> run {
                // Handles any action number not matched above. A locked course shows a purchase
                // message and goes no further.
                val fragment = host as ImageUploadFragment
                if (fragment.isLocked()) {
                    Toast.makeText(fragment.activityContext, "You have to purchase the course to post doubts", Toast.LENGTH_SHORT).show()
                } else {
                    // Without camera permission, the permission launcher is started and no photo
                    // is taken on this click.
                    if (AppUtils.hasCameraPermission(fragment.requireActivity())) {
                        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                        // If no app can take a picture, the click does nothing.
                        if (intent.resolveActivity(fragment.requireActivity().packageManager) != null) {
                            var imageFile: File? = null
                            try {
                                // On IOException imageFile stays null, a message shows and no picture is taken.
                                imageFile = AppUtils.createImageFile(fragment.requireContext())
                            } catch (ex: IOException) {
                                Toast.makeText(fragment.requireContext(), "Could not create image file", Toast.LENGTH_SHORT).show()
                            }
                            if (imageFile != null) {
                                // The file path is stored on the fragment before the capture
                                // starts. The camera is given only a content URI for the file.
                                fragment.takePhotoPath = imageFile.absolutePath
                                // The authority is the package name plus ".provider", and it must
                                // match a FileProvider declared for that authority, or
                                // getUriForFile throws.
                                val photoURI = FileProvider.getUriForFile(fragment.requireContext(), fragment.requireActivity().applicationContext.packageName + ".provider", imageFile)
                                fragment.takePhotoLauncher.launch(photoURI)
                            }
                        }
                    } else {
                        fragment.cameraPermission.launch(permission.CAMERA)
                    }
                }
            }
        }
    }
}
