/*
 * Serves as one View.OnClickListener for many screens. The constructor's kind picks a branch of
 * onClick, and target is cast to the activity, fragment, holder or player UI that branch expects.
 * Each branch works only on that target's bindings, view models, flags and methods, or starts
 * another activity. The listener keeps no state beyond these two values. Only the casts tie a kind
 * to a target type, so a mismatched pair is accepted when built and fails on the first click.
 * Several branches reuse handlers the target already has (callOnClick, performClick,
 * fullScreenListener) instead of repeating that logic.
 */
package app.listeners

import android.app.Dialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.facebook.appevents.AppEventsLogger

import app.ui.fragments.ChangePasswordFragment
import app.ui.fragments.CourseDetailFragment
import app.ui.fragments.CustomDoubtExpandedFragment
import app.ui.fragments.HomeFragment5
import app.ui.fragments.LiveDoubtsFragment
import app.ui.fragments.FolderCourseDetailFragment
import app.ui.fragments.QuizFragment
import app.ui.fragments.QuizTestTitleFragment
import app.ui.fragments.ReportOptionClickListener
import app.ui.fragments.ReportOptionClickListener2
import app.ui.fragments.ReportOptionListener
import app.ui.fragments.ReportSubmitListener
import app.ui.fragments.TestResultHolder
import app.ui.fragments.TestSeriesDetailFragment
import app.ui.fragments.TestSolutionFragment
import app.ui.fragments.VideoDoubtFragment

import com.tornevo.core.Appx
import com.tornevo.core.activity.AadharActivity
import com.tornevo.core.activity.CourseInstallmentActivity
import com.tornevo.core.activity.ExampurStyleCourseActivity
import com.tornevo.core.activity.ExoLiveActivity
import com.tornevo.core.activity.FolderLevelCoursesActivity
import com.tornevo.core.activity.FullImageViewActivity
import com.tornevo.core.activity.LivePlayer1Activity
import com.tornevo.core.activity.LivePlayer2Activity
import com.tornevo.core.activity.MyCourseActivity
import com.tornevo.core.activity.PaymentFormActivity
import com.tornevo.core.activity.PlayerRecordYoutube2Activity
import com.tornevo.core.activity.SearchActivity
import com.tornevo.core.activity.SignInActivity
import com.tornevo.core.activity.SignUpWithExtraFieldsActivity
import com.tornevo.core.activity.SliderCourseActivity
import com.tornevo.core.activity.StoreSearchActivity
import com.tornevo.core.activity.TestActivity
import com.tornevo.core.activity.VideoDownloadActivity
import com.tornevo.core.activity.WebViewPlayerActivity
import com.tornevo.core.model.DiscountRequestModel
import com.tornevo.core.youtube.YouTubeCustomPlayerUi
import com.tornevo.mahesh_guruji.R
import com.google.android.material.snackbar.Snackbar

import config.AppConfig
import logging.Logger
import utils.AppUtils

/**
 * Each number from 0 to 27 expects one target type, and any other kind falls to the else branch
 * and a YouTubeCustomPlayerUi cast. A wrong pairing throws ClassCastException inside onClick, not
 * when the listener is created.
 */
class ClickDispatcher3(@JvmField val target: Any, @JvmField val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            // Decodes the picked image at imageUri into a full Bitmap through the content
            // resolver, then Base64-encodes it. The upload runs only when encoding gives a
            // non-null string, and the activity is passed along so the view model can report back
            // to it.
            0 -> {
                val activity = target as AadharActivity
                val flag = AadharActivity.DEFAULT_INDEX
                val encodeImage = AppUtils.bitmapToBase64(MediaStore.Images.Media.getBitmap(activity.contentResolver, activity.imageUri))
                if (encodeImage != null) activity.userProfileViewModel.uploadAadharImage(encodeImage, activity)
            }
            // Only reveals the coupon entry row in the payment dialog. Applying the coupon is left
            // to the controls inside that row.
            1 -> {
                val activity = target as CourseInstallmentActivity
                val flag = CourseInstallmentActivity.DEFAULT_VALUE
                activity.paymentDialogBinding.couponLayout.setVisibility(View.VISIBLE)
            }
            2 -> {
                (target as ExampurStyleCourseActivity).purchaseBinding.couponLayout.setVisibility(View.VISIBLE)
            }
            // Opens the activity's own quality picker. No player state is changed here.
            3 -> {
                val activity = target as ExoLiveActivity
                val i = ExoLiveActivity.ZERO
                activity.showQualitySelection()
            }
            // Opens SearchActivity with showOnlyFolder set and ScreenName "Dashboard", so the
            // search screen can narrow its results and know where it was opened from.
            4 -> {
                val activity = target as FolderLevelCoursesActivity
                val flag = FolderLevelCoursesActivity.NO_FLAG
                Intent(activity, SearchActivity::class.java).apply {
                    putExtra("showOnlyFolder", true)
                    putExtra("ScreenName", "Dashboard")
                    activity.startActivity(this)
                }
            }
            // Delegates to the poll expand icon's own click handler, so expanding or collapsing
            // the poll runs through one path whichever view is tapped.
            5 -> {
                (target as LivePlayer1Activity).binding.chat.poll.expandIcon.callOnClick()
            }
            // Nothing happens until the player exists; the safe call skips the seek while
            // youTubePlayer is null.
            6 -> {
                val activity = target as LivePlayer2Activity
                // skip five seconds forward
                activity.youTubePlayer?.let {
                    // For example, at 12000 ms this seeks to 17000 ms. Nothing here caps the
                    // target at the video length.
                    val currentPosition = it.currentTimeMillis + 5000
                    it.seekToMillis(currentPosition)
                }
            }
            // The dialog is dismissed before the payment starts, so it does not stay over whatever
            // the payment flow shows next.
            7 -> {
                val activity = target as PaymentFormActivity
                val flag = PaymentFormActivity.FLAG
                activity.paymentDialog.dismiss()
                // customOrder and its price must be non-null here, or the !! operators throw. A
                // price such as "EMI - 499" loses its prefix to become "499", then passes through
                // getTransactionPrice and is truncated to a Long. The item type, item id and raw
                // coupon text go with it.
                activity.bharatXViewModel.initiatePayment(
                    activity,
                    activity.paymentViewModel.getTransactionPrice(
                        activity.customOrder!!.price!!.replace("EMI - ", "")
                    ).toLong(),
                    activity.customOrder!!.itemType,
                    activity.customOrder!!.itemId,
                    activity.paymentsBinding.couponInput.text.toString()
                )
            }
            // Toggles full screen. isFullScreen is flipped first and then the system bars, action
            // bar and orientation are set to match, so the flag always describes the state the
            // last click asked for.
            8 -> {
                val activity = target as PlayerRecordYoutube2Activity
                if (activity.isFullScreen) {
                    activity.isFullScreen = false
                    activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
                    activity.supportActionBar?.show()
                    activity.requestedOrientation =
                        ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                } else {
                    activity.isFullScreen = true
                    // Immersive sticky together with fullscreen and hide-navigation keeps both
                    // bars hidden; a swipe shows them only for a moment before they hide again.
                    activity.window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            or View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
                    activity.supportActionBar?.hide()
                    // Sensor landscape lets either landscape direction follow the device while
                    // full screen. Leaving full screen forces portrait.
                    activity.requestedOrientation =
                        ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                }
            }
            9 -> {
                val activity = target as SignInActivity
                val flag = SignInActivity.defaultValue
                AppUtils.openUrl(activity, "")
            }
            // Sign-up runs only when the terms checkbox is ticked; otherwise a snackbar asks the
            // user to agree.
            10 -> {
                val activity = target as SignUpWithExtraFieldsActivity
                val flag = SignUpWithExtraFieldsActivity.NO_FLAGS
                if (activity.binding.checkBox.isChecked) {
                    AppUtils.hideKeyboard(activity)
                    // valid is set to true only when every check below passes. Any failure shows
                    // its own message and leaves valid false, so the return below stops the
                    // sign-up.
                    var valid = false
                    // Checks are done in a fixed order: network, password, name, phone, email,
                    // then district and state when enabled. Only the first failure is shown.
                    if (!com.paytm.pgsdk.PaytmUtility.isNetworkAvailable(activity)) {
                        Snackbar.make(
                            activity.binding.root,
                            activity.resources.getString(R.string.no_internet_connection),
                            Snackbar.LENGTH_SHORT
                        ).show()
                    } else {
                        val password =
                            activity.binding.textInputEditText.text.toString().trim()
                        // The strong-password setting switches the rule. With it on, the password
                        // must match passwordPattern; with it off, any password of at least 6
                        // characters passes, so "abc12" (5 characters) is rejected. Empty
                        // passwords fail either way.
                        if (if (AppConfig.isStrongPasswordRequired()) AppUtils.isNullOrEmpty(password) || !activity.passwordPattern.matcher(
                                password
                            ).matches()
                        else AppUtils.isNullOrEmpty(password) || password.length < 6) {
                            Toast.makeText(
                                activity,
                                if (AppConfig.isStrongPasswordRequired()) activity.resources.getString(R.string.password_validation_extra) else activity.resources.getString(
                                    R.string.password_validation
                                ),
                                Toast.LENGTH_SHORT
                            ).show()
                        } else if (!utils.FormAndDownloadUtils.isValidName(
                                activity.binding.editText5.text.toString().trim()
                            )
                        ) {
                            Snackbar.make(
                                activity.binding.root,
                                activity.resources.getString(R.string.enter_your_name),
                                Snackbar.LENGTH_SHORT
                            ).show()
                        } else if (!utils.FormAndDownloadUtils.isValidPhone(
                                activity.binding.editText6.text.toString().trim()
                            )
                        ) {
                            Snackbar.make(
                                activity.binding.root,
                                activity.resources.getString(R.string.please_enter_your_phone_number_validation),
                                Snackbar.LENGTH_SHORT
                            ).show()
                        } else if (!utils.FormAndDownloadUtils.isValidEmail(
                                activity.binding.editText2.text.toString().trim()
                            )
                        ) {
                            Snackbar.make(
                                activity.binding.root,
                                activity.resources.getString(R.string.please_enter_your_email_id),
                                Snackbar.LENGTH_SHORT
                            ).show()
                        } else {
                            // the result of this check is not used
                            utils.FormAndDownloadUtils.isValidName(
                                activity.binding.editText7.text.toString().trim()
                            )
                            // District is checked only when the district field is enabled. State
                            // is checked only when the state field is enabled, and spinner
                            // position 0 counts as nothing selected.
                            if (AppConfig.isDistrictEnabled() && !utils.FormAndDownloadUtils.isValidName(
                                    activity.binding.editText.text.toString().trim()
                                )
                            ) Snackbar.make(
                                activity.binding.root,
                                activity.resources.getString(R.string.enter_district),
                                Snackbar.LENGTH_SHORT
                            ).show() else if (AppConfig.isStateEnabled() && 0 == activity.binding.spinner.getSelectedItemPosition()) Snackbar.make(
                                activity.binding.root,
                                activity.resources.getString(R.string.please_select_state),
                                Snackbar.LENGTH_SHORT
                            ).show() else valid = true
                        }
                    }
                    // Returning here leaves the button enabled and the progress bar hidden, so the
                    // user can fix the input and tap again.
                    if (!valid) return
                    // The progress bar is shown and the button disabled before the request starts,
                    // which blocks a second submission while the first is still running.
                    activity.binding.progressBar.visibility = View.VISIBLE
                    activity.binding.button.isEnabled = false
                    activity.binding.button.isClickable = false
                    // The profile image is optional. With no imageUri the value is null and an
                    // empty string is sent below.
                    val b64 =
                        if (activity.imageUri != null) AppUtils.bitmapToBase64(
                            MediaStore.Images.Media.getBitmap(
                                activity.contentResolver,
                                activity.imageUri
                            )
                        ) else null
                    // Arguments are passed in order: email, password, phone, name, the editText7
                    // value, state (empty when disabled), district (empty when disabled), then
                    // editText3, editText4, the image string and the activity for callbacks.
                    activity.authenticationViewModel.signUpWithExtraFields2(
                        activity.binding.editText2.text.toString().trim(),
                        activity.binding.textInputEditText.text.toString().trim(),
                        activity.binding.editText6.text.toString().trim(),
                        activity.binding.editText5.text.toString().trim(),
                        activity.binding.editText7.text.toString().trim(),
                        if (AppConfig.isStateEnabled()) activity.binding.spinner.getSelectedItem()
                            .toString() else "",
                        if (AppConfig.isDistrictEnabled()) activity.binding.editText.text.toString()
                            .trim() else "",
                        activity.binding.editText3.text.toString().trim(),
                        activity.binding.editText4.text.toString().trim(),
                        if (AppUtils.isNullOrEmpty(b64)) "" else b64!!,
                        activity
                    )
                } else {
                    Snackbar.make(
                        activity.binding.root,
                        "Agree the Terms and Conditions to proceed.",
                        Snackbar.LENGTH_SHORT
                    ).show()
                }
            }
            // Does nothing when courseModel is null. Otherwise it logs a click event and then
            // opens the course, starts a purchase or shows pricing plans.
            11 -> {
                val activity = target as SliderCourseActivity
                activity.courseModel?.let { model ->
                    Logger.log(model.toString())
                    // The analytics logger is created only when the app id, login scheme and
                    // client token strings are all non-empty. Otherwise it stays null and the
                    // logEvent below is skipped.
                    var analyticsLogger: AppEventsLogger? = null
                    if (!AppUtils.isNullOrEmpty(
                            AppUtils.getString(
                                R.string.facebook_app_id
                            )
                        ) && !AppUtils.isNullOrEmpty(
                            AppUtils.getString(
                                R.string.fb_login_protocol_scheme
                            )
                        ) && !AppUtils.isNullOrEmpty(AppUtils.getString(R.string.facebook_client_token))
                    ) analyticsLogger = AppEventsLogger.newLogger(Appx.appInstance)
                    val bundle = Bundle()
                    bundle.putString("id", model.id)
                    bundle.putString("type", "Course")
                    bundle.putString("title", model.courseName)
                    analyticsLogger?.logEvent("BUY_NOW_CLICKED_COURSE", bundle)
                    // A course counts as owned when isPaid is "1" or as free when price is "0".
                    // Either way MyCourseActivity opens, and the purchase steps are skipped.
                    if ("1" == model.isPaid || "0" == model.price) {
                        Intent(activity, MyCourseActivity::class.java).apply {
                            putExtra("courseid", model.id)
                            putExtra("testid", model.test_series_id)
                            putExtra("isPurchased", model.isPaid)
                            activity.startActivity(this)
                        }
                    } else if (AppUtils.isNullOrEmpty(model.pricingPlans)) {
                        // With no pricing plans, the purchase starts with "-1" as the plan id.
                        // When plans exist, the user picks one first.
                        activity.purchaseCourse("-1")
                    } else activity.showPricingPlans()
                }
            }
            12 -> {
                val activity = target as StoreSearchActivity
                val initial_page = StoreSearchActivity.INITIAL_PAGE
                // Starts the product search again from page 0, not from whatever page the previous
                // search reached.
                activity.searchProducts(0)
            }
            // Toggles mark-for-review on the current question and does nothing when there is none.
            // markQuestionForReview gets 3 to mark it, or 2 or 1 to unmark it, depending on
            // whether any option is selected.
            13 -> {
                val activity = target as TestActivity
                activity.currentQuestion?.let {
                    // A question already in state 3 is unmarked whatever icon is showing. For
                    // example, state 3 with one option selected switches to the outline star and
                    // passes 2.
                    if (it.state == 3) {
                        activity.markedForReviewIcon.setImageDrawable(
                            activity.resources.getDrawable(
                                R.drawable.ic_star_outline
                            )
                        )
                        activity.markQuestionForReview(
                            if (it.testOptionModelArrayList.find { testOptionModel ->
                                    testOptionModel.isSelected
                                } != null) 2 else 1
                        )
                    } else {
                        // For any other state, the icon decides. The star's current drawable is
                        // compared with a freshly loaded filled star by constantState, which
                        // matches only when both come from the same resource.
                        if (activity.markedForReviewIcon.drawable.constantState == ContextCompat.getDrawable(
                                activity,
                                R.drawable.ic_star_filled
                            )!!.constantState
                        ) {
                            activity.markedForReviewIcon.setImageDrawable(
                                activity.resources.getDrawable(
                                    R.drawable.ic_star_outline
                                )
                            )
                            activity.markQuestionForReview(
                                if (it.testOptionModelArrayList.find { testOptionModel ->
                                        testOptionModel.isSelected
                                    } != null) 2 else 1
                            )
                        } else {
                            activity.markedForReviewIcon.setImageDrawable(
                                activity.resources.getDrawable(
                                    R.drawable.ic_star_filled
                                )
                            )
                            // Marking for review passes 3, whether or not an option is selected.
                            activity.markQuestionForReview(3)
                        }
                    }
                }
            }
            // pendingDownloadType is set before any permission request, so it is already in place
            // if the download has to wait for the permission result.
            14 -> {
                val activity = target as VideoDownloadActivity
                activity.pendingDownloadType = "1"
                // From API 33 on, the download starts with no storage permission check. Below
                // that, READ_EXTERNAL_STORAGE must already be granted.
                if (Build.VERSION.SDK_INT >= 33) {
                    activity.startDownload(activity.downloadLink)
                } else if (ContextCompat.checkSelfPermission(
                        activity,
                        "android.permission.READ_EXTERNAL_STORAGE"
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    activity.startDownload(activity.downloadLink)
                } else {
                    // The rationale toast shows only when the system says an explanation is due.
                    // The permission is requested in both cases.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.READ_EXTERNAL_STORAGE")) Toast.makeText(
                    activity,
                    activity.resources.getString(R.string.storage_permission),
                    Toast.LENGTH_SHORT
                ).show()
                    // 10011 is the request code the activity's permission result handler must
                    // match.
                    ActivityCompat.requestPermissions(
                    activity,
                    arrayOf("android.permission.READ_EXTERNAL_STORAGE"),
                    10011
                ) }
            }
            15 -> {
                val activity = target as WebViewPlayerActivity
                val initial_tab = WebViewPlayerActivity.initialTab
                // performClick runs the download button's own listener, so this branch and the
                // button behave the same way.
                activity.binding.downloadButton.performClick()
            }
            // Opens the doubt's image in FullImageViewActivity, passed under the "image" extra.
            16 -> {
                val fragment = target as CustomDoubtExpandedFragment
                val flag = CustomDoubtExpandedFragment.DEFAULT_FLAG
                Intent(
                    fragment.requireContext(),
                    FullImageViewActivity::class.java
                ).apply {
                    putExtra("image", fragment.doubt.image)
                    fragment.startActivity(this)
                }
            }
            // Toggles full screen for the player. Each direction sets the button icon, action bar,
            // system bars, orientation, resize mode and layout heights, and only then flips
            // isFullScreen.
            17 -> {
                val fragment = target as FolderCourseDetailFragment
                val flag = FolderCourseDetailFragment.defaultValue
                if (fragment.isFullScreen) {
                    fragment.fullScreenButton.setImageDrawable(
                        ContextCompat.getDrawable(
                            fragment.requireActivity(),
                            R.drawable.exo_controls_fullscreen_enter
                        )
                    )
                    (fragment.activity as BaseActivity).supportActionBar?.show()
                    // Leaving full screen shows the bars again and releases the orientation lock.
                    fragment.requireActivity().window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
                    fragment.requireActivity().requestedOrientation =
                        ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                    fragment.binding.playerView.setResizeMode(0)
                    // The player view's params are cast to RelativeLayout.LayoutParams, so its
                    // parent must be a RelativeLayout. Both the view and its container go back to
                    // the potrairtsize3 height.
                    val params = fragment.binding.playerView.layoutParams as RelativeLayout.LayoutParams
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT
                    params.height = fragment.resources.getDimensionPixelSize(R.dimen.potrairtsize3)
                    fragment.binding.playerView.layoutParams = params
                    fragment.binding.playerLayout.layoutParams.height =
                        fragment.resources.getDimensionPixelSize(R.dimen.potrairtsize3)
                    // requestLayout makes the container measure again with the height that was
                    // changed in place.
                    fragment.binding.playerLayout.requestLayout()
                    fragment.isFullScreen = false
                } else {
                    fragment.fullScreenButton.setImageDrawable(
                        ContextCompat.getDrawable(fragment.requireActivity(), 2131231051)
                    )
                    (fragment.activity as BaseActivity).supportActionBar?.hide()
                    // Entering full screen hides the action bar, status bar and navigation bar,
                    // and locks the screen to sensor landscape.
                    fragment.requireActivity().window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            or View.SYSTEM_UI_FLAG_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
                    fragment.requireActivity().requestedOrientation =
                        ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                    fragment.binding.playerView.setResizeMode(2)
                    val params = fragment.binding.playerView.layoutParams as RelativeLayout.LayoutParams
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT
                    // The player view and its container both fill the parent, so the video takes
                    // the whole landscape screen.
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT
                    fragment.binding.playerView.layoutParams = params
                    fragment.binding.playerLayout.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                    fragment.binding.playerLayout.requestLayout()
                    fragment.isFullScreen = true
                }
            }
            // Hides the preview and shows the options layout in its place.
            18 -> {
                val fragment = target as LiveDoubtsFragment
                val default_mode = LiveDoubtsFragment.DEFAULT_MODE
                fragment.binding.preview.visibility = View.GONE
                fragment.binding.optionsLayout.visibility = View.VISIBLE
            }
            19 -> {
                val fragment = target as HomeFragment5
                val companion = HomeFragment5.Companion
                AppUtils.openUrl("", fragment.requireContext())
            }
            // Only reveals the coupon row in the payment layout.
            20 -> {
                val fragment = target as TestSeriesDetailFragment
                val flag = TestSeriesDetailFragment.DEFAULT_FLAG
                fragment.paymentsBinding.couponLayout.visibility = View.VISIBLE
            }
            // Shows the loading bar and hides the quiz content.
            21 -> {
                val fragment = target as QuizFragment
                fragment.binding.loadingBar.visibility = View.VISIBLE
                fragment.binding.scrollView.visibility = View.GONE
            }
            22 -> {
                val fragment = target as QuizTestTitleFragment
                val default_mode = QuizTestTitleFragment.DEFAULT_MODE
                // A coupon that is empty or only spaces shows the coupon alert, and no discount
                // request is sent.
                if (utils.FieldLengthPrefUtils.trimmedLength(fragment.paymentBinding.couponInput) == 0) {
                    Toast.makeText(
                        fragment.activityContext,
                        fragment.requireActivity()
                            .resources.getString(R.string.coupon_alert), Toast.LENGTH_SHORT
                    )
                        .show()
                } else fragment.paymentViewModel.discount(
                    fragment,
                    DiscountRequestModel(
                        fragment.paymentBinding.couponInput.text.toString(),
                        "",
                        "3",
                        fragment.testSeriesModel.id
                    )
                )
            }
            // The three fields are copied into the fragment before the checks, so changePassword
            // reads the values typed at the moment of this click.
            23 -> {
                val fragment = target as ChangePasswordFragment
                fragment.oldPassword = fragment.binding.securityCurrentPassword.text.toString()
                fragment.newPassword = fragment.binding.securityNewPassword.text.toString()
                fragment.confirmPassword = fragment.binding.securityConfirmPassword.text.toString()
                // While updateInProgress is set, only the new and confirm fields are checked, and
                // the old password may be empty. For example, new "abc" with confirm "abd" shows
                // the mismatch toast.
                if (fragment.updateInProgress) {
                    if (AppUtils.isNullOrEmpty(fragment.newPassword) || AppUtils.isNullOrEmpty(fragment.confirmPassword) || fragment.newPassword != fragment.confirmPassword) utils.ToastLogUtils.showToast(
                        fragment.hostActivity,
                        R.string.new_passwords_not_matched,
                        fragment.hostActivity,
                        1
                    ) else fragment.changePassword()
                } else if (fragment.oldPassword.isNotEmpty() && fragment.newPassword.isNotEmpty() && fragment.confirmPassword.isNotEmpty() && fragment.confirmPassword == fragment.newPassword) fragment.changePassword() else if (fragment.oldPassword.isNotEmpty() && fragment.newPassword.isNotEmpty() && fragment.confirmPassword.isNotEmpty()) utils.ToastLogUtils.showToast(
                    fragment.hostActivity,
                    R.string.new_passwords_not_matched,
                    fragment.hostActivity,
                    1
                ) else utils.ToastLogUtils.showToast(fragment.hostActivity, R.string.field_is_empty, fragment.hostActivity, 1)
            }
            // Only reveals the coupon row on the course detail screen.
            24 -> {
                (target as CourseDetailFragment).couponLayout.visibility = View.VISIBLE
            }
            // Builds a report dialog each time it is clicked. It has three issue options, each
            // with a warning icon at its end, a free-text field and a submit button.
            25 -> {
                val fragment = target as TestSolutionFragment
                val start_position = TestSolutionFragment.START_POSITION
                val drawable = AppCompatResources.getDrawable(fragment.requireContext(), R.drawable.ic_warning)
                val dialog = Dialog(fragment.requireContext())
                dialog.setCancelable(true)
                dialog.setContentView(R.layout.report_dialog)
                // The button and the three options must exist in report_dialog or the !! throws.
                // report_info is kept nullable and passed as it is.
                val submit = dialog.findViewById<Button>(R.id.test_report_submit_btn)!!
                val wrong_ques = dialog.findViewById<TextView>(R.id.test_report_wrong_ques)!!
                val format = dialog.findViewById<TextView>(R.id.test_report_format)!!
                val other = dialog.findViewById<TextView>(R.id.test_report_other)!!
                val report_info = dialog.findViewById<EditText>(R.id.report_info)
                wrong_ques.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    null,
                    drawable,
                    null
                )
                format.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null)
                other.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null)
                // A one-element array works as a shared mutable flag. Each of the three option
                // listeners and the submit listener holds the same array, so a choice made in one
                // listener is seen by the others.
                val issueSelected = arrayOf(false)
                wrong_ques.setOnClickListener(
                    ReportOptionClickListener(fragment, wrong_ques, format, other, report_info, issueSelected)
                )
                format.setOnClickListener(
                    ReportOptionClickListener2(fragment, wrong_ques, format, other, report_info, issueSelected)
                )
                other.setOnClickListener(
                    ReportOptionListener(fragment, wrong_ques, format, other, report_info, issueSelected)
                )
                // The submit listener gets the dialog so it can close it after sending the report.
                submit.setOnClickListener(ReportSubmitListener(fragment, issueSelected, report_info, dialog))
                dialog.show()
            }
            // Asks the host activity, which must be a TestActivity, to load its sections.
            26 -> {
                val holder = target as TestResultHolder
                (holder.hostActivity as TestActivity).loadSections()
            }
            // Locked content shows a purchase prompt. Otherwise, with storage permission an image
            // chooser opens, and without it the permission is requested.
            27 -> {
                val fragment = target as VideoDoubtFragment
                val default_mode = VideoDoubtFragment.DEFAULT_MODE
                if (fragment.isLocked()) Toast.makeText(
                    fragment.activityContext,
                    "You have to purchase the course to post doubts",
                    Toast.LENGTH_SHORT
                ).show() else if (AppUtils.hasStoragePermission(fragment.activity)) {
                    // A PICK intent for any image type is wrapped in a chooser, and the fragment's
                    // activityLauncher receives the result.
                    val intent = Intent()
                    intent.type = "image/*"
                    intent.action = "android.intent.action.PICK"
                    val galleryLauncher = fragment.activityLauncher
                    galleryLauncher.launch(
                        Intent.createChooser(
                            intent,
                            AppUtils.getString(R.string.select_image)
                        )
                    )
                } else {
                    // Requests storage permission through the fragment's readStoragePermission
                    // launcher. The picker is not reopened here after permission is granted.
                    val readStoragePermission = fragment.readStoragePermission
                    AppUtils.requestStoragePermission(readStoragePermission)
                }
            }
            else -> {
                // Covers every kind not listed above. It forwards to the player UI's full-screen
                // listener with controlView as the clicked view, so that listener runs its normal
                // toggle.
                val ui = target as YouTubeCustomPlayerUi
                ui.fullScreenListener.onClick(ui.controlView)
            }
        }
    }
}
