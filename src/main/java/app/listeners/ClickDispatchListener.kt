/*
 * Routes one button-click callback to one of many screen-specific actions. The integer selector,
 * fixed at construction, decides which branch of onClick runs and which concrete type the stored
 * target is cast to. Each branch works only on its own target's state and views: it opens dialogs
 * and bottom sheets, toggles the player layout, checks a permission, validates input, or starts
 * another activity. Several branches attach further listeners built the same way, pairing a target
 * with a selector, so one click wires up the next step of a flow. The selector and target must
 * match, or the cast in the chosen branch fails.
 */
package app.listeners

import android.app.AlertDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import app.adapter.ClassListAdapter
import app.adapter.LiveVideoAdapter3
import config.AppConfig
import logging.Logger
import app.ui.binding.DialogPaymentsBinding
import app.ui.fragments.CourseDetailFragment3
import app.ui.fragments.HelpFragment
import app.ui.fragments.HomeFragment5
import app.ui.fragments.HorizontalHomeFragment
import app.ui.fragments.MyCourseFragment
import app.ui.fragments.ProfileFragment2
import utils.AppUtils

import com.tornevo.core.activity.AlarmSetActivity
import com.tornevo.core.activity.BottomMyCourseActivity
import com.tornevo.core.activity.CartActivity
import com.tornevo.core.activity.CategorizedCourseActivity
import com.tornevo.core.activity.CoreYoutubePlayer2Activity
import com.tornevo.core.activity.CounsellingWebViewActivity
import com.tornevo.core.activity.CourseActivity
import com.tornevo.core.activity.CourseDetailActivity
import com.tornevo.core.activity.CustomExoPlayerActivity
import com.tornevo.core.activity.DeveloperAccessActivity
import com.tornevo.core.activity.ExampurStyleCourseActivity
import com.tornevo.core.activity.FitAppSliderCourseActivity
import com.tornevo.core.activity.InstructorSearchActivity
import com.tornevo.core.activity.NewOTPSignUpActivity
import com.tornevo.core.activity.OTPAuthenticationActivity
import com.tornevo.core.activity.OTPSignInActivity
import com.tornevo.core.activity.OpeningActivity
import com.tornevo.core.activity.PdfViewerActivity
import com.tornevo.core.activity.PlayerRecordYoutube2Activity
import com.tornevo.core.activity.ReferralActivity
import com.tornevo.core.activity.SignInActivity
import com.tornevo.core.activity.SignUpActivity
import com.tornevo.core.activity.StreamingActivity
import com.tornevo.core.activity.VideoDoubtPlayerActivity
import com.tornevo.core.activity.WebViewActivity
import com.tornevo.core.activity.YoutubePlayerActivity
import com.tornevo.core.model.CourseModel
import com.tornevo.core.model.DiscountRequestModel
import com.tornevo.core.model.OTPSignInResponse
import com.tornevo.core.model.PaymentDetailsModel
import com.tornevo.mahesh_guruji.R
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson

import java.util.Calendar

/**
 * Shared click listener; [selector] picks which screen's action runs on [target].
 */
class ClickDispatchListener(
    val target: Any,
    val selector: Int
) : View.OnClickListener {

    /**
     * Reads the selector on each click and runs one branch. The cast at the top of each branch
     * throws ClassCastException when the target is not the type that branch expects, so a listener
     * built with selector 9, for example, must hold an InstructorSearchActivity.
     */
    override fun onClick(v: View) {
        val activity = target
        val selected = selector

        // Values 0 to 28 each have their own branch. Any other value, negatives included, falls to
        // the last branch, which expects a MyCourseFragment.
        when (selected) {
            0 -> {
                val alarmSetActivity = activity as AlarmSetActivity
                // The activity receives a copy of the current time while the picker is seeded from
                // the original, so edits to one Calendar do not reach the other.
                val instance = Calendar.getInstance()
                alarmSetActivity.alarmTime = instance.clone() as Calendar
                // The picker opens at the current hour and minute in 12-hour mode, since the last
                // argument is false. The chosen time is delivered to the activity's
                // TimeSetListener.
                val timePickerDialog = TimePickerDialog(
                    alarmSetActivity,
                    AlarmSetActivity.TimeSetListener(alarmSetActivity),
                    instance.get(Calendar.HOUR_OF_DAY),
                    instance.get(Calendar.MINUTE),
                    false
                )
                timePickerDialog.setTitle("Select Waking Up Time")
                timePickerDialog.show()
            }

            // Builds and shows the payment bottom sheet for the cart item. Every click inflates a
            // fresh binding and dialog, so all listeners and visibilities below are set again each
            // time.
            1 -> {
                val cartActivity = activity as CartActivity
                // The upsell list is stored as JSON text before the sheet opens. apply() writes to
                // disk asynchronously, but the value is readable from the preferences at once.
                cartActivity.preferences.edit()
                    .putString("COURSE_UPSELL_ITEMS", Gson().toJson(cartActivity.upsellItems))
                    .apply()
                cartActivity.paymentBinding =
                    DialogPaymentsBinding.inflate(cartActivity.layoutInflater)
                // The binding must exist before setContentView, since its root scroll view becomes
                // the sheet's content.
                cartActivity.bottomSheet = BottomSheetDialog(cartActivity)
                cartActivity.bottomSheet.setContentView(cartActivity.paymentBinding.rootScroll)
                cartActivity.bottomSheet.setCanceledOnTouchOutside(true)
                // This payment layout shows only when the item's price string contains "EMI - "
                // with case kept, because ignoreCase is false. A price of "EMI - 499/month" shows
                // it, while "emi - 499" or "499" hides it.
                cartActivity.paymentBinding.bharatxLayout.visibility =
                    if ((
                            (cartActivity.orderModel.getItem() as CourseModel).getPrice()).contains(
                            "EMI - ",
                            false
                        )
                    ) View.VISIBLE else View.GONE
                cartActivity.paymentBinding.razorpayLayout.visibility = View.VISIBLE
                // Fills the sheet's summary from the item's price kicker, price without GST,
                // thumbnail and name, plus the total the activity computes at click time.
                AppUtils.setPaymentDetails(
                    cartActivity.paymentBinding, PaymentDetailsModel(
                        (cartActivity.orderModel.getItem() as CourseModel).getPriceKicker(),
                        (cartActivity.orderModel.getItem() as CourseModel).getPriceWithoutGst(),
                        (cartActivity.orderModel.getItem() as CourseModel).getCourseThumbnail()
                    ), (cartActivity.orderModel.getItem() as CourseModel).getCourseName(), cartActivity.calculateTotalPrice()
                )
                // Each payment option gets its own listener built from the cart activity and a
                // selector, the same target-plus-selector pattern this class uses.
                cartActivity.paymentBinding.razorpayLayout.setOnClickListener(
                    ClickActionHandler(
                        cartActivity,
                        1
                    )
                )
                cartActivity.paymentBinding.bharatxLayout.setOnClickListener(
                    ClickDispatcher6(
                        cartActivity,
                        1
                    )
                )
                // With discounts enabled, earlier coupon text and messages are cleared and the
                // apply-coupon entry is shown. Otherwise the entry is hidden, though its listener
                // is still attached below.
                if (cartActivity.paymentViewModel.isDiscountEnabled) {
                    cartActivity.paymentBinding.couponMessageText.setText("")
                    cartActivity.paymentBinding.couponInput.setText("")
                    cartActivity.paymentBinding.couponMessageLayout.visibility = View.GONE
                    cartActivity.paymentBinding.applyCouponText.visibility = View.VISIBLE
                } else {
                    cartActivity.paymentBinding.applyCouponText.visibility = View.GONE
                }
                cartActivity.paymentBinding.applyCouponText.setOnClickListener(
                    DispatchingClickListener(
                        cartActivity,
                        2
                    )
                )
                cartActivity.paymentBinding.submitCouponLayout.setOnClickListener(
                    ClickDispatcher2(
                        cartActivity,
                        2
                    )
                )
                if (!cartActivity.bottomSheet.isShowing) {
                    cartActivity.bottomSheet.show()
                }
            }

            // Only reveals the coupon layout in the activity's payment binding; nothing else
            // changes.
            2 -> {
                val categorizedCourseActivity = activity as CategorizedCourseActivity
                categorizedCourseActivity.paymentBinding.couponLayout.visibility = View.VISIBLE
            }

            3 -> {
                val coreYoutubePlayer2Activity = activity as CoreYoutubePlayer2Activity
                // The choice is stored before the permission branches, so it is already set on the
                // activity whichever path runs, including the paths that only ask for permission.
                coreYoutubePlayer2Activity.downloadChoice = "1"
                // On API 33 and above the download starts with no storage-permission check here.
                if (Build.VERSION.SDK_INT >= 33) {
                    coreYoutubePlayer2Activity.downloadVideoWithLink()
                } else {
                    // A result of 0 is PERMISSION_GRANTED, so the download starts right away.
                    if (ContextCompat.checkSelfPermission(coreYoutubePlayer2Activity, "android.permission.READ_EXTERNAL_STORAGE") == 0) {
                        coreYoutubePlayer2Activity.downloadVideoWithLink()
                    } else if (ActivityCompat.shouldShowRequestPermissionRationale(
                            coreYoutubePlayer2Activity,
                            "android.permission.READ_EXTERNAL_STORAGE"
                        )
                    ) {
                        // After an earlier denial a short toast shows before the request is made
                        // again. Toast duration 0 is LENGTH_SHORT.
                        Toast.makeText(
                            coreYoutubePlayer2Activity,
                            coreYoutubePlayer2Activity.resources.getString(R.string.storage_permission),
                            0
                        ).show()
                        // Both request branches pass the same permission and request code 10011;
                        // they differ only in the toast shown first.
                        ActivityCompat.requestPermissions(coreYoutubePlayer2Activity, arrayOf("android.permission.READ_EXTERNAL_STORAGE"), 10011)
                    } else {
                        ActivityCompat.requestPermissions(
                            coreYoutubePlayer2Activity,
                            arrayOf("android.permission.READ_EXTERNAL_STORAGE"),
                            10011
                        )
                    }
                }
            }

            4 -> {
                val counsellingWebViewActivity = activity as CounsellingWebViewActivity
                // Asks for confirmation. Only OK runs FinishClickListener with the activity;
                // Cancel has no listener and just closes the dialog.
                AlertDialog.Builder(counsellingWebViewActivity)
                    .setTitle(counsellingWebViewActivity.resources.getString(R.string.exit_confirmation))
                    .setMessage(counsellingWebViewActivity.resources.getString(R.string.exit_confirmation_message))
                    .setPositiveButton(
                        android.R.string.ok,
                        FinishClickListener(counsellingWebViewActivity)
                    )
                    .setNegativeButton(android.R.string.cancel, null as? DialogInterface.OnClickListener?)
                    .setIcon(android.R.drawable.ic_dialog_alert).show()
            }

            5 -> {
                val courseDetailActivity = activity as CourseDetailActivity
                // A blank coupon field shows a short toast and sends nothing. Otherwise the typed
                // code and the course id go to the view model's discount call.
                if (utils.EditTextUtils.isBlank(courseDetailActivity.dialogBinding.couponInput)) {
                    Toast.makeText(
                        courseDetailActivity.activity,
                        courseDetailActivity.resources.getString(R.string.coupon_alert),
                        0
                    ).show()
                } else {
                    courseDetailActivity.paymentViewModel.discount(
                        courseDetailActivity.activity, DiscountRequestModel(
                            courseDetailActivity.dialogBinding.couponInput.getText().toString(),
                            "",
                            "1",
                            courseDetailActivity.courseModel.getId()
                        )
                    )
                }
            }

            6 -> {
                val customExoPlayerActivity = activity as CustomExoPlayerActivity
                // Toggles between two player layouts. isFullscreen, flipped at the end of each
                // branch, picks which layout the next click applies.
                if (customExoPlayerActivity.isFullscreen) {
                    // Leaving fullscreen sets portrait orientation, clears the system UI flags
                    // (0), shows the action bar again and sets resize mode 0, which in ExoPlayer
                    // is RESIZE_MODE_FIT.
                    customExoPlayerActivity.requestedOrientation =
                        ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    customExoPlayerActivity.fullScreenBtn.setImageDrawable(
                        ContextCompat.getDrawable(
                            customExoPlayerActivity,
                            R.drawable.exo_controls_fullscreen_enter
                        )
                    )
                    customExoPlayerActivity.window.decorView.systemUiVisibility = 0
                    if (customExoPlayerActivity.supportActionBar != null) {
                        customExoPlayerActivity.supportActionBar!!.show()
                    }
                    (customExoPlayerActivity.binding.playerView as PlayerView).setResizeMode(0)
                    // Width -1 is MATCH_PARENT, while the height returns to a fixed pixel size
                    // from the dimension resources instead of filling the screen.
                    val layoutParams = (customExoPlayerActivity.binding.videoViewLayout as LinearLayout).getLayoutParams()
                    layoutParams.width = -1
                    layoutParams.height =
                        customExoPlayerActivity.resources.getDimensionPixelSize(R.dimen.potrairtsize2)
                    (customExoPlayerActivity.binding.videoViewLayout as LinearLayout).setLayoutParams(layoutParams)
                    customExoPlayerActivity.isFullscreen = false
                } else {
                    // Entering fullscreen uses sensor-driven landscape and system UI flag 4,
                    // SYSTEM_UI_FLAG_FULLSCREEN, which hides the status bar.
                    customExoPlayerActivity.requestedOrientation =
                        ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                    customExoPlayerActivity.window.decorView.systemUiVisibility = 4
                    customExoPlayerActivity.fullScreenBtn.setImageDrawable(
                        ContextCompat.getDrawable(
                            customExoPlayerActivity,
                            2131231051
                        )
                    )
                    // The action bar may be absent, so it is hidden only when present.
                    if (customExoPlayerActivity.supportActionBar != null) {
                        customExoPlayerActivity.supportActionBar!!.hide()
                    }
                    // Resize mode 1 is RESIZE_MODE_FIXED_WIDTH. When AppUtils says not to use it,
                    // the mode comes from AppUtils.getResizeMode instead.
                    if (!AppUtils.useFixedWidthResize(customExoPlayerActivity as Context)) {
                        (customExoPlayerActivity.binding.playerView as PlayerView).setResizeMode(AppUtils.getResizeMode())
                    } else {
                        (customExoPlayerActivity.binding.playerView as PlayerView).setResizeMode(1)
                    }
                    // Setting both dimensions to -1 (MATCH_PARENT) lets the video container fill
                    // the landscape screen.
                    val layoutParams = (customExoPlayerActivity.binding.videoViewLayout as LinearLayout).getLayoutParams()
                    layoutParams.width = -1
                    layoutParams.height = -1
                    (customExoPlayerActivity.binding.videoViewLayout as LinearLayout).setLayoutParams(layoutParams)
                    customExoPlayerActivity.isFullscreen = true
                }
            }

            // Branches 7, 18, 22 and 23 only dismiss a dialog their target holds, and branches 9
            // and 13 only finish their target activity.
            7 -> {
                (activity as ExampurStyleCourseActivity).requestDemoDialog.dismiss()
            }

            8 -> {
                val fitAppSliderCourseActivity = activity as FitAppSliderCourseActivity
                // Passes the course's id, test series id and paid flag straight to the activity's
                // openMyCourse.
                fitAppSliderCourseActivity.openMyCourse(
                    fitAppSliderCourseActivity.course.getId(),
                    fitAppSliderCourseActivity.course.getTest_series_id(),
                    fitAppSliderCourseActivity.course.getIsPaid()
                )
            }

            9 -> {
                (activity as InstructorSearchActivity).finish()
            }

            // onBackPressed runs the activity's own back handling instead of calling finish
            // directly; branch 20 does the same for WebViewActivity.
            10 -> {
                (activity as NewOTPSignUpActivity).onBackPressed()
            }

            11 -> {
                val oTPAuthenticationActivity = activity as OTPAuthenticationActivity
                // Gives the activity's sign-in handler a response built here, with status 200,
                // message "Valid" and a null third field.
                oTPAuthenticationActivity.onSignInResponse(
                    OTPSignInResponse(
                        200,
                        "Valid",
                        null as String?
                    )
                )
            }

            12 -> {
                val openingActivity = activity as OpeningActivity
                // With OTP sign-in enabled, the OTP screen opens with an "activity" extra naming
                // the sign-in screen, and this activity stays in the back stack. Otherwise the
                // plain sign-in screen opens and this activity finishes.
                if (AppConfig.isOtpSignInEnabled()) {
                    val intent = Intent(openingActivity, OTPSignInActivity::class.java)
                    intent.putExtra("activity", "SignInActivity")
                    openingActivity.startActivity(intent)
                } else {
                    openingActivity.startActivity(Intent(openingActivity, SignInActivity::class.java))
                    openingActivity.finish()
                }
            }

            13 -> {
                (activity as PdfViewerActivity).finish()
            }

            14 -> {
                val playerRecordYoutube2Activity = activity as PlayerRecordYoutube2Activity
                // Touching outside cannot cancel the rating dialog, so it closes only through its
                // own controls.
                playerRecordYoutube2Activity.ratingDialog.setCanceledOnTouchOutside(false)
                (playerRecordYoutube2Activity.ratingDialogBinding.downloadMap as TextView).setText("Rate this Teacher")
                (playerRecordYoutube2Activity.ratingDialogBinding.namespace as RatingBar).setOnRatingBarChangeListener(
                    RatingChangeListener(playerRecordYoutube2Activity)
                )
                (playerRecordYoutube2Activity.ratingDialogBinding.fetcher as Button).setOnClickListener(
                    ClickDispatcher2(
                        playerRecordYoutube2Activity,
                        17
                    )
                )
                // The title, rating listener and button listener are all set before show, so they
                // are in place when the dialog first appears.
                playerRecordYoutube2Activity.ratingDialog.show()
            }

            15 -> {
                val referralActivity = activity as ReferralActivity
                val shareMessage = referralActivity.shareMessage
                try {
                    val packageManager = referralActivity.packageManager
                    // The message is percent-encoded with Uri.encode, so spaces, line breaks and
                    // symbols survive inside the query parameter.
                    val intent = Intent("android.intent.action.VIEW")
                    intent.setData(Uri.parse("https://api.whatsapp.com/send?text=" + Uri.encode(shareMessage)))
                    // The intent is pinned to one package first. If nothing resolves, a second
                    // package is tried, and only if neither resolves does a short toast say the
                    // app is missing.
                    intent.setPackage("com.whatsapp")
                    if (intent.resolveActivity(packageManager) != null) {
                        referralActivity.startActivity(intent)
                    } else {
                        intent.setPackage("com.whatsapp.w4b")
                        if (intent.resolveActivity(packageManager) != null) {
                            referralActivity.startActivity(intent)
                        } else {
                            Toast.makeText(
                                referralActivity,
                                referralActivity.resources.getString(R.string.no_whatsapp),
                                0
                            ).show()
                        }
                    }
                } catch (e: Exception) {
                    // Any exception on the way, such as a failure to start the activity, is logged
                    // and ends in the same toast as the not-installed case.
                    Logger.logError(e)
                    Toast.makeText(
                        referralActivity,
                        referralActivity.resources.getString(R.string.no_whatsapp),
                        0
                    ).show()
                }
            }

            16 -> {
                val signInActivity = activity as SignInActivity
                // If collecting device info throws, the share still happens with an empty string
                // in place of the info, and the stack trace is printed.
                try {
                    AppUtils.shareDeviceInfo(
                        signInActivity,
                        AppUtils.getDeviceInfo(signInActivity)
                    )
                } catch (e: Exception) {
                    AppUtils.shareDeviceInfo(signInActivity, "")
                    e.printStackTrace()
                }
            }

            17 -> {
                val signUpActivity = activity as SignUpActivity
                val intent = Intent(signUpActivity, SignInActivity::class.java)
                // finish() only marks this activity to close, so startActivity still works on the
                // next line, and the sign-up screen leaves the back stack once sign-in opens.
                signUpActivity.finish()
                signUpActivity.startActivity(intent)
            }

            18 -> {
                (activity as StreamingActivity).encryptedLinksDialog.dismiss()
            }

            19 -> {
                val videoDoubtPlayerActivity = activity as VideoDoubtPlayerActivity
                // Orientation -1 is SCREEN_ORIENTATION_UNSPECIFIED and 6 is
                // SCREEN_ORIENTATION_SENSOR_LANDSCAPE. The submitted flag is flipped afterwards,
                // so clicks alternate between forcing landscape and releasing the lock, starting
                // with landscape when the flag is false.
                videoDoubtPlayerActivity.requestedOrientation =
                    if (videoDoubtPlayerActivity.submitted) -1 else 6
                videoDoubtPlayerActivity.submitted = !videoDoubtPlayerActivity.submitted
            }

            20 -> {
                (activity as WebViewActivity).onBackPressed()
            }

            21 -> {
                val youtubePlayerActivity = activity as YoutubePlayerActivity
                // For a slider item the stored url is appended to a watch link; otherwise the
                // videoId field is used as is.
                val g = if (youtubePlayerActivity.isSlider) "https://www.youtube.com/watch?v=" + youtubePlayerActivity.url else youtubePlayerActivity.videoId
                // The shared text joins the left share string (formatted with a name), the quoted
                // title and the right share string. A line break follows, then the watch string
                // with the link, another line break and the download string.
                AppUtils.shareText(
                    youtubePlayerActivity as Context,
                    youtubePlayerActivity.application.resources.getString(
                        R.string.share_video_l,
                        "Bright Path Academy"
                    ) + " \"" + youtubePlayerActivity.title + "\" " + youtubePlayerActivity.application.resources.getString(
                        R.string.share_video_r
                    ) + "\n" + youtubePlayerActivity.application.resources.getString(
                        R.string.share_video_watch
                    ) + " " + g + "\n" + youtubePlayerActivity.application.resources.getString(
                        R.string.download_the
                    )
                )
            }

            22 -> {
                // The target here is an adapter, not an activity; the click closes the dialog it
                // holds.
                val liveVideoAdapter3 = activity as LiveVideoAdapter3
                liveVideoAdapter3.dialog.dismiss()
            }

            23 -> {
                val classListAdapter = activity as ClassListAdapter
                classListAdapter.dialog.dismiss()
            }

            24 -> {
                val courseDetailFragment3 = activity as CourseDetailFragment3
                // Checks run in order. A blank phone field gives a long toast (duration 1 is
                // LENGTH_LONG). A trimmed length of exactly 10 sends the request. Any other
                // length, such as 9 or 11, gives the 10-digit toast.
                if (utils.EditTextUtils.isBlank(courseDetailFragment3.requestDemoBinding.iconView as EditText)) {
                    Toast.makeText(
                        courseDetailFragment3.hostActivity,
                        courseDetailFragment3.hostActivity.resources.getString(R.string.please_enter_your_phone_number_to_continue),
                        1
                    ).show()
                } else if (utils.FieldLengthPrefUtils.trimmedLength(courseDetailFragment3.requestDemoBinding.iconView as EditText) == 10) {
                    // The dialog closes before the demo request is made, and the number sent is
                    // the field's text as typed.
                    courseDetailFragment3.requestDemoDialog.dismiss()
                    courseDetailFragment3.courseViewModel30.requestDemo(
                        courseDetailFragment3,
                        courseDetailFragment3.courseModel.getId(),
                        (courseDetailFragment3.requestDemoBinding.iconView as EditText).getText().toString()
                    )
                } else {
                    Toast.makeText(
                        courseDetailFragment3.hostActivity,
                        courseDetailFragment3.hostActivity.resources.getString(R.string.please_enter_10_digit_number),
                        1
                    ).show()
                }
            }

            25 -> {
                val profileFragment2 = activity as ProfileFragment2
                val hostActivity = profileFragment2.hostActivity
                // The intent is built from the fragment's host activity but started through the
                // fragment.
                profileFragment2.startActivity(Intent(hostActivity, DeveloperAccessActivity::class.java))
            }

            26 -> {
                val helpFragment = activity as HelpFragment
                AppUtils.openUrl("", helpFragment.activityContext)
            }

            27 -> {
                val horizontalHomeFragment = activity as HorizontalHomeFragment
                // Opens the full course list with a title extra from the all_courses string and
                // filter set to false, the same two extras the last branch sets.
                val intent = Intent(
                    horizontalHomeFragment.getActivity(),
                    CourseActivity::class.java
                )
                intent.putExtra(
                    "title",
                    horizontalHomeFragment.hostActivity.getResources().getString(R.string.all_courses)
                )
                intent.putExtra("filter", false)
                horizontalHomeFragment.startActivity(intent)
            }

            28 -> {
                val homeFragment5 = activity as HomeFragment5
                val context = homeFragment5.requireContext()
                // Starts the my-course screen with the context from requireContext, which throws
                // if the fragment is not attached.
                homeFragment5.startActivity(Intent(context, BottomMyCourseActivity::class.java))
            }

            else -> {
                // "Browse course" on the empty course list opens the whole catalogue, as home's does.
                val myCourseFragment = activity as MyCourseFragment
                // requireContext throws IllegalStateException when the fragment is detached, so
                // this branch must run only while the fragment is attached.
                val intent = Intent(myCourseFragment.requireContext(), CourseActivity::class.java)
                intent.putExtra("title", myCourseFragment.getResources().getString(R.string.all_courses))
                intent.putExtra("filter", false)
                myCourseFragment.startActivity(intent)
            }
        }
    }
}
