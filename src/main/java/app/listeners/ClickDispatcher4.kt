/*
 * Routes a view click to one of 29 screen actions, picked by the integer action code fixed at
 * construction and run against the host object passed in. Each branch casts host to the one
 * activity, fragment, adapter, view holder or binding that branch expects, then reads and changes
 * that object's public fields, views, dialogs and view models directly. Codes 0 to 28 match their
 * own branches, and any other code falls through to the last branch. No state is kept between
 * clicks apart from what the branches write back onto the host.
 */
package app.listeners

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.app.ActionBar
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.CoursePricingAdapter
import app.adapter.RecordAdapter
import app.adapter.TestSectionAdapter
import com.google.common.collect.Iterables
import config.AppConfig
import app.ui.binding.PricingPlansDialogBinding
import logging.Logger
import app.ui.binding.NewOtpSignUpBinding
import app.ui.binding.OfflineCenterBinding
import app.ui.fragments.CourseDetailFragment3
import app.ui.fragments.FolderCourseSubscriptionFragment
import app.ui.fragments.HelpFragment
import app.ui.fragments.HomeFragment2
import app.ui.fragments.HomeFragment5
import app.ui.fragments.ProfileFragment2
import app.ui.fragments.QuestionSolutionFilter
import app.ui.fragments.QuizResultFragment
import app.ui.fragments.TestSolutionFragment
import utils.AppUtils
import com.tornevo.core.activity.AllCommentsActivity
import com.tornevo.core.activity.CoreYoutubePlayer2Activity
import com.tornevo.core.activity.CounsellingActivity
import com.tornevo.core.activity.CourseDetailActivity
import com.tornevo.core.activity.ExampurStyleCourseActivity
import com.tornevo.core.activity.Exo2Activity
import com.tornevo.core.activity.FitAppSliderCourseActivity
import com.tornevo.core.activity.FolderLevelCoursesActivity
import com.tornevo.core.activity.InstantDoubtsAnswerActivity
import com.tornevo.core.activity.LivePlayer1Activity
import com.tornevo.core.activity.LivePlayer2Activity
import com.tornevo.core.activity.MainActivity
import com.tornevo.core.activity.NewOTPSignUpActivity
import com.tornevo.core.activity.OTPAuthenticationActivity
import com.tornevo.core.activity.OpeningActivity
import com.tornevo.core.activity.PdfViewerActivity
import com.tornevo.core.activity.PlayerRecordYoutube2Activity
import com.tornevo.core.activity.ReferralActivity
import com.tornevo.core.activity.SearchActivity
import com.tornevo.core.activity.SignInActivity
import com.tornevo.core.activity.SignUpActivity
import com.tornevo.core.model.TestQuestionSolutionModel
import com.tornevo.mahesh_guruji.R
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import java.util.HashMap

/**
 * Click listener that runs one of several screen actions, chosen by [action], on [host].
 */
class ClickDispatcher4(
    val host: Any,
    val action: Int
) : View.OnClickListener {
    /**
     * The action code and the host type must match: each branch uses an unchecked cast, so a host
     * of another type throws ClassCastException on the click, not when the listener is built.
     */
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                // Logs the quiz title id and user id, then asks the video quiz view model to load
                // the quiz for the selected recorded video, with the activity passed as the second
                // argument.
                val host = host as CoreYoutubePlayer2Activity
                Logger.log("onCreate: \n${host.selectedRecordVideo.quizTitleId}\n${host.loginManager.userId}")
                host.videoQuizViewModel.fetchQuizByTitleId(
                    host,
                    host.selectedRecordVideo.quizTitleId
                )
            }

            1 -> {
                val host = host as CounsellingActivity
                // The bottom sheet is dismissed before the payment starts, and the non-null
                // assertion throws if the sheet was never created.
                host.bottomSheetDialog!!.dismiss()
                // The installment amount is converted with toLong before it is passed, and the
                // coupon field's current text is sent as it is, even when empty.
                host.bharatXViewModel.initiatePayment(
                    host,
                    host.selectedModel.installmentAmount.toLong(),
                    host.purchaseType,
                    host.itemId,
                    host.paymentsBinding.couponInput.text.toString()
                )
            }

            2 -> {
                val host = host as CourseDetailActivity
                // Only shows the dialog's loading bar; hiding it again is left to whatever handles
                // the result.
                host.dialogBinding.loadingBar.visibility = View.VISIBLE
            }

            3 -> {
                val host = host as ExampurStyleCourseActivity
                val mIntent = Intent(host, SearchActivity::class.java)
                // The ScreenName extra tells SearchActivity which screen opened it.
                mIntent.putExtra("ScreenName", "Dashboard")
                host.startActivity(mIntent)
            }

            4 -> {
                val host = host as Exo2Activity
                // isFullScreen says which mode the player is in now, so each tap switches it: the
                // true branch goes back to the embedded player and the false branch goes full
                // screen.
                if (host.isFullScreen) {
                    host.fullScreenBtn.setImageDrawable(
                        ContextCompat.getDrawable(
                            host,
                            R.drawable.exo_controls_fullscreen_enter
                        )
                    )
                    val actionBar: ActionBar? = host.supportActionBar
                    actionBar?.show()
                    // Clearing the orientation lock lets the activity return to whatever
                    // orientation the system picks after the landscape lock set on entry.
                    host.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                    host.binding.videoView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
                    // The video view's parent must be a RelativeLayout, or this cast throws.
                    val params = host.binding.videoView
                        .layoutParams as RelativeLayout.LayoutParams
                    params.width = RelativeLayout.LayoutParams.MATCH_PARENT
                    // In the embedded mode the height comes from the potrairtsize2 dimension
                    // resource, and the width still fills the parent.
                    params.height = host.resources.getDimensionPixelSize(R.dimen.potrairtsize2)
                    // The changed params are set back on the view so that it is laid out again
                    // with the new size.
                    host.binding.videoView.layoutParams = params

                    host.isFullScreen = false
                } else {
                    host.fullScreenBtn.setImageDrawable(
                        ContextCompat.getDrawable(
                            host,
                            2131231051
                        )
                    )
                    val actionBar: ActionBar? = host.supportActionBar
                    actionBar?.hide()
                    host.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                    // Full screen uses fixed-width resizing when AppUtils.useFixedWidthResize says
                    // so for this activity; otherwise it uses the mode AppUtils.getResizeMode
                    // returns.
                    if (AppUtils.useFixedWidthResize(host)){
                        host.binding.videoView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH
                    } else {
                        host.binding.videoView.resizeMode = AppUtils.getResizeMode()
                    }

                    val params = host.binding.videoView
                        .layoutParams as RelativeLayout.LayoutParams
                    params.width = RelativeLayout.LayoutParams.MATCH_PARENT
                    params.height = RelativeLayout.LayoutParams.MATCH_PARENT
                    host.binding.videoView.layoutParams = params

                    // The flag is flipped only after all the views are changed, so the next tap
                    // takes the other branch.
                    host.isFullScreen = true
                }
            }

            5 -> {
                val host = host as FitAppSliderCourseActivity
                // With no course loaded the click does nothing.
                host.course ?: return
                // A course counts as already open when isPaid is "1" or price is "0". For example,
                // isPaid "0" with price "0" opens the course, while isPaid "0" with price "499"
                // goes on to the buy path.
                if ("1" == host.course?.isPaid
                    || "0" == host.course?.price
                ) {
                    host.openMyCourse(
                        host.course?.id, host.course?.test_series_id,
                        host.course?.isPaid
                    )
                } else {
                    // With no pricing plans the buy options are shown with the "-1" argument;
                    // otherwise the user picks a plan from a list in a bottom sheet.
                    if (AppUtils.isNullOrEmpty(host.course?.pricingPlans)) {
                        host.showBuyOptions(host.course, "-1")
                    }else {
                        val coursePricingAdapter = CoursePricingAdapter(host.course!!, host)
                        // A new bottom sheet is built on each click and stored on the activity,
                        // replacing any earlier one.
                        host.pricePlanDialog = BottomSheetDialog(host, R.style.SheetDialog)

                        val pricingPlansDialogBinding: PricingPlansDialogBinding =
                            PricingPlansDialogBinding.inflate(host.layoutInflater)
                        host.pricePlanDialog.setContentView(
                            pricingPlansDialogBinding.root
                        )

                        (pricingPlansDialogBinding.plansList as RecyclerView).layoutManager = LinearLayoutManager(host)
                        (pricingPlansDialogBinding.plansList as RecyclerView).adapter = coursePricingAdapter

                        // The dialog is shown only if it is not already showing.
                        if (!host.pricePlanDialog.isShowing) {
                            host.pricePlanDialog.show()
                        }
                    }
                }
            }

            6 -> {
                val host = host as FolderLevelCoursesActivity
                // Only shows the coupon field inside the payments layout.
                host.paymentsBinding.couponLayout.visibility = View.VISIBLE
            }

            7 -> {
                val host = host as InstantDoubtsAnswerActivity
                // wasPlaying acts as this screen's full-screen flag: true means the player is full
                // screen now and this tap leaves it.
                if (host.wasPlaying) {
                    host.fullscreenIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                            host,
                            R.drawable.exo_controls_fullscreen_enter
                        )
                    )
                    // Clearing the system UI flags brings back the status and navigation bars that
                    // the full-screen branch hid.
                    host.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
                    val actionBar: ActionBar? = host.supportActionBar
                    actionBar?.show()
                    // Leaving full screen locks the screen to portrait, not to an unspecified
                    // orientation.
                    host.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    (host.binding.videoView as PlayerView).resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
                    // The video view's parent must be a LinearLayout, or this cast throws.
                    val params = (host.binding.videoView)
                        .layoutParams as LinearLayout.LayoutParams
                    params.width = LinearLayout.LayoutParams.MATCH_PARENT
                    params.height = host.resources.getDimensionPixelSize(R.dimen.potrairtsize2)
                    (host.binding.videoView).layoutParams = params

                    host.wasPlaying = false
                } else {
                    host.fullscreenIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                            host,
                            2131231051
                        )
                    )
                    // Immersive sticky together with fullscreen and hide-navigation hides both
                    // system bars; a swipe shows them only for a moment.
                    host.window.decorView.systemUiVisibility =
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                            View.SYSTEM_UI_FLAG_FULLSCREEN or
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    val actionBar: ActionBar? = host.supportActionBar
                    actionBar?.hide()
                    // Landscape follows the sensor, so either landscape direction works while in
                    // full screen.
                    host.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                    (host.binding.videoView as PlayerView).resizeMode = AppUtils.getResizeMode()

                    val params = (host.binding.videoView)
                        .layoutParams as LinearLayout.LayoutParams
                    params.width = LinearLayout.LayoutParams.MATCH_PARENT
                    params.height = LinearLayout.LayoutParams.MATCH_PARENT
                    (host.binding.videoView).layoutParams = params

                    // The flag is set only after the views are changed, so the next tap takes the
                    // exit branch.
                    host.wasPlaying = true
                }
            }

            8 -> {
                val host = host as LivePlayer1Activity
                // The comment dialog's window is made full width, sized to its content and
                // anchored to the bottom; the non-null assertion throws if the dialog has no
                // window.
                host.commentDialog.window!!.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                host.commentDialog.window!!.setGravity(Gravity.BOTTOM)
                // The post button in the main comments layout is turned off while the dialog is in
                // use.
                host.binding.commentsLayout.postView.isEnabled = false
                // The dialog's submit view gets a new CommentSubmitClickListener with code 1 on
                // each open, replacing the one set before.
                host.commentDialogBinding.second.setOnClickListener(CommentSubmitClickListener(host,1))
                host.binding.commentsLayout.progressView.visibility = View.GONE
                host.commentDialog.show()
                // The runnable is posted 200 ms later on the dialog's input view, so it runs after
                // show has put the dialog on screen.
                host.commentDialogBinding.first.postDelayed(
                    app.runnables.KeyboardOrNextPageRunnable(host, 4),
                    200
                )

            }

            9 -> {
                val host = host as LivePlayer2Activity
                // Asks the view model for the leaderboard of the current video id.
                host.firebaseViewModel.getLeaderBoardList(host.videoId,host)
            }

            10 -> {
                val host = host as MainActivity
                host.openUrl("")
            }

            11 -> {
                val host = host as NewOTPSignUpActivity
                val binding: NewOtpSignUpBinding = host.binding
                // The checks run in order, and the first one that fails shows a Snackbar and
                // stops: network, then name, then district, then state.
                if (com.paytm.pgsdk.PaytmUtility.isNetworkAvailable(host)) {
                    val fullName = binding.name.text.toString().trim()
                    if (!AppUtils.isNullOrEmpty(fullName)) {
                        val info1 = binding.infoOne.text.toString().trim()
                        val info2 = binding.infoTwo.text.toString().trim()
                        // The district only has to be filled in when the district field is turned
                        // on in AppConfig; when it is off, the check passes.
                        val isDistrictValid = !AppConfig.isDistrictEnabled() ||
                            !AppUtils.isNullOrEmpty(binding.district.text.toString().trim())

                        if (isDistrictValid) {
                            // Spinner position 0 counts as no state selected, and it blocks the
                            // form only when the state field is turned on.
                            if (binding.stateSpinner.selectedItemPosition == 0 && AppConfig.isStateEnabled()) {

                                Snackbar.make(binding.root, host.resources.getString(R.string.please_select_state), Snackbar.LENGTH_LONG).show()
                            } else {
                                // Show progress bar and disable submit button
                                binding.progressBar.visibility = View.VISIBLE
                                // Turning the register button off stops a second tap from sending
                                // the profile update again while this one runs.
                                binding.register.isEnabled = false
                                binding.register.isClickable = false

                                // Prepare data to send to ViewModel
                                val params = HashMap<String, String>()
                                val userId = host.loginManager.userId
                                // The user id comes from the login manager, not from the form.
                                params["userid"] = userId
                                params["name"] =
                                    binding.name.text.toString().trim()
                                params["phone"] = host.phone
                                // Email is added only when it is filled in, so the server gets no
                                // email key for a blank field.
                                if (!AppUtils.isNullOrEmpty(
                                        binding.email.text.toString().trim()
                                    )
                                ) {
                                    params["email"] =
                                        binding.email.text.toString().trim()
                                }
                                params["password"] =
                                    binding.password.text.toString().trim()
                                // The state key is always sent; its value comes from the spinner
                                // only when state is turned on.
                                val state = if (AppConfig.isStateEnabled())
                                    binding.stateSpinner.selectedItem.toString()
                                else
                                    ""
                                params["state"] = state
                                params["info_1"] =
                                    binding.infoOne.text.toString().trim()
                                params["info_2"] =
                                    binding.infoTwo.text.toString().trim()

                                // District is added only when that field is turned on, so the
                                // params match the check made above.
                                if (AppConfig.isDistrictEnabled()) {
                                    params["district"] =
                                        binding.district.text.toString().trim()
                                }

                                // Call the ViewModel function to handle the profile update
                                host.dashboardViewModel.updateProfileThroughOTP(params, host)
                            }

                        } else {
                            Snackbar.make(binding.root, host.resources.getString(R.string.enter_district), Snackbar.LENGTH_LONG).show()
                        }
                    } else {
                        Snackbar.make(binding.root, host.resources.getString(R.string.enter_your_name), Snackbar.LENGTH_LONG).show()
                    }

                } else {
                    Snackbar.make(binding.root, host.resources.getString(R.string.no_internet_connection), Snackbar.LENGTH_LONG).show()
                }
            }

            12 -> {
                val host = host as OTPAuthenticationActivity
                // Both resend buttons are turned off before the voice OTP request so that it is
                // not sent twice; this branch does not turn them back on.
                host.binding.voiceButton.isEnabled = false
                host.binding.resendButton.isEnabled = false
                host.authViewModel.resendOtp(host.phone, "voice", host)
            }

            13 -> {
                val host = host as OpeningActivity
                // Request code 111 is the code the opening activity gets back with the sign-up
                // result.
                host.startActivityForResult(Intent(host, SignUpActivity::class.java), 111)
            }

            14 -> {
                val host = host as PdfViewerActivity
                // Delegates to the viewer's reloadPdf.
                host.reloadPdf()
            }

            15 -> {
                val host = host as PlayerRecordYoutube2Activity
                val mIntent = Intent(host, AllCommentsActivity::class.java)
                // The comments screen gets the record's title and the node key that points to its
                // comments.
                mIntent.putExtra("title", host.allRecordModel.title)
                mIntent.putExtra("key", host.firebaseNode)
                host.startActivity(mIntent)
            }

            16 -> {
                val host = host as ReferralActivity
                val sendIntent = Intent()
                // A plain-text send intent with the referral message; the system chooses which app
                // receives it.
                sendIntent.action = Intent.ACTION_SEND
                sendIntent.putExtra(Intent.EXTRA_TEXT, host.shareMessage)
                sendIntent.type = "text/plain"
                host.startActivity(sendIntent)
            }

            17 -> {
                val host = host as SignInActivity
                host.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:")))
            }

            18 -> {
                val host = host as SignUpActivity
                host.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:5550100000")))
            }

            19 -> {
                val host = host as OfflineCenterBinding
                // Forwards the tap to the binding's root view, so the root's own click listener
                // runs.
                host.root.performClick()
            }

            20 -> {
                val host = host as RecordAdapter
                // Dismisses the adapter's dialog; the non-null assertion throws if none was
                // created.
                host.dialog!!.dismiss()
            }

            21 -> {
                val host = host as TestSectionAdapter.SectionViewHolder
                // Only GONE counts as collapsed. A grid that is INVISIBLE takes the else branch
                // and is set to GONE.
                if (host.gridRecyclerView.visibility == View.GONE) {
                    host.gridRecyclerView.visibility = View.VISIBLE
                    // The arrow icon at the end of the title follows the grid state: up when
                    // expanded, down when collapsed.
                    host.sectionTitle.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_arrow_drop_up,
                        0
                    )
                } else {
                    host.gridRecyclerView.visibility = View.GONE
                    host.sectionTitle.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_arrow_drop_down,
                        0
                    )
                }
            }

            22 -> {
                val host = host as CourseDetailFragment3
                // Dismisses the request-demo dialog held by the fragment.
                host.requestDemoDialog.dismiss()
            }

            23 -> {
                val host = host as ProfileFragment2
                // Passes the fragment to the view model's disableAccount call.
                host.dashboardViewModel.disableAccount(host)
            }

            24 -> {
                val host = host as HelpFragment
                // The social links are read from the activity-scoped DashboardViewModel, so the
                // instance shared with the activity's other fragments is used.
                AppUtils.openWhatsAppHelp(host.activity, androidx.lifecycle.ViewModelProvider(host.requireActivity()).get(com.tornevo.core.viewmodel.DashboardViewModel::class.java).socialLinks)
            }

            25 -> {
                val host = host as HomeFragment5
                // Switches between "en" and "hi"; any other stored language is left as it is, but
                // the activity is still restarted.
                if ("en" == host.settingViewModel.language) {
                    host.settingViewModel.language = "hi"
                } else if ("hi" == host.settingViewModel.language) {
                    host.settingViewModel.language = "en"
                }
                // The intent is read before finish, and the same activity is started again with it
                // so that its screens are rebuilt for the new setting.
                val intent = (host.context as Activity).intent
                host.requireActivity().finish()
                host.requireActivity().startActivity(intent)
            }

            26 -> {
                val host = host as QuizResultFragment
                // When showAccuracy is set the whole activity is closed; otherwise only the top
                // back-stack entry is popped.
                if (host.showAccuracy) {
                    host.activity!!.finish()
                } else {
                    // If getting the activity's fragment manager throws NullPointerException, the
                    // pop is sent to the fragment's parent manager instead.
                    try {
                        (host.context as FragmentActivity).supportFragmentManager.popBackStack()
                    } catch (e: NullPointerException) {
                        host.parentFragmentManager.popBackStack()
                    }
                }
            }

            27 -> {
                val host = host as FolderCourseSubscriptionFragment
                // Starts the subscription purchase through the billing helper, which needs the
                // hosting activity.
                host.playBillingHelper.purchaseSubscription(host.requireActivity())
            }

            28 -> {
                val host = host as TestSolutionFragment
                try {
                    // Steps back one question: with questionIndex 3 this reads questions[2]. At
                    // index 0 the lookup throws, the catch prints it, and nothing is changed.
                    val question = host.questions[host.questionIndex - 1]
                    // Looks in the solutions list for the first entry that matches
                    // QuestionSolutionFilter built from this question; orNull gives null when none
                    // matches.
                    val solution =
                        Iterables.tryFind(host.solutions, QuestionSolutionFilter(question, 0))
                            .orNull() as TestQuestionSolutionModel?
                    host.question = question
                    host.solution = solution
                    // When no solution matches the question, an empty model is used, so
                    // solution is never null by the time the views are populated.
                    if (host.solution == null)
                        host.solution =
                            TestQuestionSolutionModel()
                    // The index is lowered only after the lookups succeed, so a failed lookup
                    // leaves the current position unchanged.
                    host.questionIndex--
                    host.populateViews()
                } catch (e: Exception) {
                    // Any error here is only printed, and the screen stays on the question it
                    // showed.
                    e.printStackTrace()
                }
            }

            else -> {
                // Every action code not listed above lands here and needs a HomeFragment2 host.
                val host = host as HomeFragment2
                AppUtils.openUrl(host.context, "")
            }
        }
    }
}
