/*
 * Routes one click callback to one of many screen-specific handlers, picked by the integer action
 * fixed at construction. Each branch casts the target to the type that action expects, so the two
 * values must be chosen together: a mismatched target makes the cast throw ClassCastException only
 * when the view is clicked. Branches mostly switch layout visibility, dismiss dialogs, validate
 * form fields before calling a view model, or start another activity with extras. The listener
 * keeps no state of its own between clicks; everything it reads or changes lives on the target.
 */
package com.amplifyframework.devmenu

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.RemoteException
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast

import androidx.cardview.widget.CardView

import com.tornevo.core.activity.AllCommentsActivity
import com.tornevo.core.activity.CoreYoutubePlayer2Activity
import com.tornevo.core.activity.EligibilityCalculatorActivity
import com.tornevo.core.activity.ExoLiveActivity
import com.tornevo.core.activity.FolderCourseDetailActivity
import com.tornevo.core.activity.LinkedCourseActivity
import com.tornevo.core.activity.LivePlayer2Activity
import com.tornevo.core.activity.NavigationLiveClassActivity
import com.tornevo.core.activity.NewPDFViewerActivity
import com.tornevo.core.activity.PDFNotesDynamicActivity
import com.tornevo.core.activity.PdfViewerActivity
import com.tornevo.core.activity.SignUpWithExtraFieldsActivity
import com.tornevo.core.activity.SliderCourseActivity
import com.tornevo.core.activity.StudyMaterialActivity
import com.tornevo.core.activity.UploadImageActivity
import com.tornevo.core.activity.VideoDownloadActivity
import com.tornevo.core.model.PurchaseType
import com.tornevo.mahesh_guruji.R
import com.google.android.material.snackbar.Snackbar
import com.google.android.youtube.player.YouTubePlayer

import app.ui.binding.NewTestAttemptItemBinding

import app.ui.fragments.HomeFragment
import app.ui.fragments.CourseDetailFragment
import app.ui.fragments.ProductCheckoutFragment
import app.ui.fragments.HomeFragment2
import app.ui.fragments.HorizontalHomeFragment
import app.ui.fragments.SettingsFragment
import app.ui.fragments.CustomDoubtExpandedFragment
import app.ui.fragments.CustomDoubtsFragment
import app.ui.fragments.HomeFragment5
import app.ui.fragments.GoogleDriveCourseDetailFragment
import app.ui.fragments.TestSeriesDetailFragment

import utils.AppUtils

import config.AppConfig

import app.listeners.ActionClickListener5 as PairedClickDispatcher
import app.listeners.ActionClickListener10 as BoundClickDispatcher
import app.listeners.ButtonClickListener as TargetClickDispatcher

import app.adapter.ClickDispatcher as AdapterClickDispatcher
import app.adapter.CourseListAdapter
import app.adapter.LiveScheduleAdapter

import logging.Logger

/**
 * Shared click listener: [action] selects the handler and [target] is the object it acts on.
 */
class ClickDispatcher(val target: Any, val action: Int) : View.OnClickListener {
    /**
     * The view argument is only read in action 2, for its window token, and that branch checks it
     * for null first. Every other branch ignores it, so a null view is harmless there.
     */
    override fun onClick(view: View?) {
        when (action) {
            // Hands the click to a static handler on the fragment, passing both the fragment and
            // the clicked view.
            0 -> DevMenuFileIssueFragment.d0(target as DevMenuFileIssueFragment, view)
            1 -> {
                val activity = target as CoreYoutubePlayer2Activity
                // The fullscreen flag is cleared before the layout switch, so the activity's flag
                // and its portrait layout agree once the call returns.
                activity.isFullscreen = false
                activity.setPortraitLayout()
            }
            2 -> {
                val activity = target as EligibilityCalculatorActivity
                // The typed text must be non-empty and must match an entry in the activity's state
                // list exactly. A partially typed name, or one with different case, falls through
                // to the toast.
                if (activity.autoComplete.text.toString() != "" && activity.states.contains(activity.autoComplete.text.toString())) {
                    activity.calculatorModel.state = activity.autoComplete.text.toString()
                    if (view != null) {
                        // The keyboard is hidden using the clicked view's window token, so the
                        // input method closes before the step layouts change.
                        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(view.windowToken, 0)
                    }
                    // This moves the calculator to its second step: only the second layout stays
                    // visible and the other three are hidden.
                    activity.firstLayout.setVisibility(View.GONE)
                    activity.secondLayout.setVisibility(View.VISIBLE)
                    activity.thirdLayout.setVisibility(View.GONE)
                    activity.fourthLayout.setVisibility(View.GONE)
                } else {
                    Toast.makeText(activity, "Please select a state", Toast.LENGTH_SHORT).show()
                }
            }
            3 -> {
                val activity = target as ExoLiveActivity
                // Toggles the details panel. The label is set to the action the next click will
                // perform: "show" while the panel is hidden and "hide" while it is visible.
                if (activity.binding.content.detailsLayout.getVisibility() == View.VISIBLE) {
                    activity.binding.content.toggleText.text = AppUtils.getString(R.string.show)
                    activity.binding.content.detailsLayout.setVisibility(View.GONE)
                } else {
                    activity.binding.content.toggleText.text = AppUtils.getString(R.string.hide)
                    activity.binding.content.detailsLayout.setVisibility(View.VISIBLE)
                }
                // The underline flag is OR-ed into the current paint flags on every click. Setting
                // a bit that is already set changes nothing, so repeated clicks keep one
                // underline.
                activity.binding.content.toggleText.setPaintFlags(activity.binding.content.toggleText.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG)
            }
            4 -> {
                val activity = target as FolderCourseDetailActivity
                // The purchase is started before the payment dialog is dismissed. Both run in the
                // same click, whatever the purchase call goes on to do.
                activity.paymentHelper.startPurchase()
                activity.paymentDialog.dismiss()
            }
            5 -> {
                val activity = target as LinkedCourseActivity
                // This only reveals the coupon entry layout. Nothing here hides it again.
                activity.paymentsBinding.couponLayout.setVisibility(View.VISIBLE)
            }
            6 -> {
                val activity = target as LivePlayer2Activity
                // With no player object yet, the click does nothing at all, and the play and pause
                // icons stay as they are.
                if (activity.youTubePlayer != null) {
                    (activity.binding.play as ImageView).setVisibility(View.GONE)
                    (activity.binding.pause as ImageView).setVisibility(View.VISIBLE)
                    // The player is cast to the YouTube player interface before play() is called.
                    val player = activity.youTubePlayer as YouTubePlayer
                    player.play()
                }
            }
            7 -> {
                val activity = target as PDFNotesDynamicActivity
                // Reveals the coupon layout, the same way action 5 does for its activity.
                activity.couponLayout.setVisibility(View.VISIBLE)
            }
            8 -> {
                val activity = target as PdfViewerActivity
                // Forwards this viewer's PDF URL, title and save flag as extras under the keys
                // "url", "title" and "save_flag". The new viewer reads them by those key names.
                val intent = Intent(activity, NewPDFViewerActivity::class.java)
                intent.putExtra("url", activity.pdfUrl)
                intent.putExtra("title", activity.pdfTitle)
                intent.putExtra("save_flag", activity.saveFlag)
                activity.startActivity(intent)
            }
            9 -> {
                val activity = target as SignUpWithExtraFieldsActivity
                // A bare ACTION_VIEW intent with an https URI lets the system pick an app that
                // handles web links, usually a browser.
                val browserIntent = Intent(Intent.ACTION_VIEW)
                browserIntent.data = Uri.parse("https://legal.example/terms.html")
                activity.startActivity(browserIntent)
            }
            10 -> {
                val activity = target as SliderCourseActivity
                // A blank field gets the "enter your phone number" message. Otherwise the number
                // is accepted only when the helper's trimmed length is exactly 10. A 9-digit or
                // 11-digit entry gets the 10-digit message, and the dialog stays open.
                if (utils.EditTextUtils.isBlank(activity.inputEditText)) {
                    Toast.makeText(activity.currentActivity, activity.currentActivity.getResources().getString(R.string.please_enter_your_phone_number_to_continue), Toast.LENGTH_LONG).show()
                } else if (utils.FieldLengthPrefUtils.trimmedLength(activity.inputEditText) == 10) {
                    activity.dialog.dismiss()
                    // The dialog is dismissed before the demo request, and the raw, untrimmed
                    // field text is what is sent with the course id.
                    activity.courseViewModel.requestDemo(activity.thisActivity, activity.courseModel.id, activity.inputEditText.getText().toString())
                } else {
                    Toast.makeText(activity.currentActivity, activity.currentActivity.getResources().getString(R.string.please_enter_10_digit_number), Toast.LENGTH_LONG).show()
                }
            }
            // Here the target is the player itself rather than an activity, and no icons are
            // updated.
            11 -> (target as YouTubePlayer).play()
            12 -> {
                val activity = target as StudyMaterialActivity
                // Same order as action 4: the purchase starts first, then the payment dialog
                // closes.
                activity.paymentHelper.startPurchase()
                activity.paymentDialog.dismiss()
            }
            13 -> {
                val activity = target as UploadImageActivity
                val binding = activity.binding
                // Switches from the image picker to the preview layout.
                binding.pickerLayout.setVisibility(View.GONE)
                binding.previewLayout.setVisibility(View.VISIBLE)
            }
            14 -> {
                val activity = target as VideoDownloadActivity
                // Opens the comments screen with the selected recorded video's title and the
                // activity's chat key, passed under "title" and "key".
                val intent = Intent(activity, AllCommentsActivity::class.java)
                intent.putExtra("title", activity.selectedRecordVideo.title)
                intent.putExtra("key", activity.chatKey)
                activity.startActivity(intent)
            }
            15 -> {
                val newTestBinding = target as NewTestAttemptItemBinding
                // callOnClick runs the root view's attached click listener directly, so a click on
                // this child behaves like a click on the whole item.
                newTestBinding.root.callOnClick()
            }
            16 -> {
                // performClick on the header card reuses the header's own click handling for the
                // holder's item.
                val holder = target as CourseListAdapter.CourseViewHolder
                (holder.binding.header as CardView).performClick()
            }
            17 -> {
                val adapter = target as LiveScheduleAdapter
                // Dismisses the adapter's dialog. The adapter must hold a dialog when this fires.
                adapter.dialog.dismiss()
            }
            18 -> {
                val fragment = target as CustomDoubtExpandedFragment
                Logger.debug("showImageDialog")
                // Builds a new image-source dialog on every click, so each click shows a fresh
                // dialog.
                val dialog = Dialog(fragment.requireContext())
                dialog.setCancelable(true)
                // The non-null assertion throws if the dialog has no window. The transparent
                // background must be set before the content is shown.
                val window = dialog.window!!
                window.setBackgroundDrawableResource(android.R.color.transparent)
                dialog.setContentView(R.layout.image_dialog)
                val camera = dialog.findViewById<View>(R.id.camera) as Button
                // The camera, gallery and audio buttons each get a different listener class, built
                // from the dialog, the fragment and a fixed code. The close icon's listener gets
                // only the dialog.
                camera.setOnClickListener(PairedClickDispatcher(dialog, fragment, 18))
                val gallery = dialog.findViewById<View>(R.id.gallery) as Button
                gallery.setOnClickListener(AdapterClickDispatcher(dialog, fragment, 17))
                val audio = dialog.findViewById<View>(R.id.choose_audio) as Button
                audio.setOnClickListener(BoundClickDispatcher(dialog, fragment, 16))
                val close = dialog.findViewById<View>(R.id.close) as ImageView
                close.setOnClickListener(TargetClickDispatcher(dialog, 10))
                dialog.show()
            }
            19 -> {
                val fragment = target as CustomDoubtsFragment
                fragment.binding.audioLayout.setVisibility(View.GONE)
                // Hides the audio layout and also clears the selected image URI. Both are reset
                // together on this click.
                fragment.selectedImageUri = null
            }
            20 -> {
                val fragment = target as HomeFragment
                // Swaps "en" and "hi". Any other language value stays as it is, but the activity
                // is still restarted.
                if ("en".equals(fragment.settingViewModel.language)) {
                    fragment.settingViewModel.language = "hi"
                } else if ("hi".equals(fragment.settingViewModel.language)) {
                    fragment.settingViewModel.language = "en"
                }
                // The intent is read before finish() is called, then used to relaunch the same
                // activity so the new language setting takes effect. The non-null assertions throw
                // if the fragment is no longer attached.
                val intent = (fragment.activityContext as Activity).intent
                fragment.activity!!.finish()
                fragment.activity!!.startActivity(intent)
            }
            21 -> {
                val fragment = target as GoogleDriveCourseDetailFragment
                // Same phone rules as action 10: blank gives one message, and only a trimmed
                // length of exactly 10 dismisses the dialog and requests the demo.
                if (utils.EditTextUtils.isBlank(fragment.demoNumberInput)) {
                    Toast.makeText(fragment.requireActivity(), fragment.requireActivity().getResources().getString(R.string.please_enter_your_phone_number_to_continue), Toast.LENGTH_LONG).show()
                } else if (utils.FieldLengthPrefUtils.trimmedLength(fragment.demoNumberInput) == 10) {
                    fragment.demoDialog.dismiss()
                    fragment.courseViewModel.requestDemo(fragment.fragment, fragment.courseModel.id, fragment.demoNumberInput.getText().toString())
                } else {
                    Toast.makeText(fragment.requireActivity(), fragment.requireActivity().getResources().getString(R.string.please_enter_10_digit_number), Toast.LENGTH_LONG).show()
                }
            }
            22 -> {
                val fragment = target as HorizontalHomeFragment
                // Opens the live-class screen with the fixed title "Featured Videos" passed under
                // the "title" key.
                val intent = Intent(fragment.activity, NavigationLiveClassActivity::class.java)
                intent.putExtra("title", "Featured Videos")
                fragment.startActivity(intent)
            }
            23 -> {
                val fragment = target as HomeFragment5
                // Shows a message through the shared utility, using the fragment's context.
                AppUtils.showMessage(fragment.requireContext(), "")
            }
            24 -> {
                val fragment = target as SettingsFragment
                // Same language swap and restart as action 20. requireActivity() throws
                // IllegalStateException if the fragment is detached.
                if ("en" == fragment.settingViewModel.language) {
                    fragment.settingViewModel.language = "hi"
                } else if ("hi" == fragment.settingViewModel.language) {
                    fragment.settingViewModel.language = "en"
                }
                val intent = (fragment.activityContext as Activity).intent
                fragment.requireActivity().finish()
                fragment.requireActivity().startActivity(intent)
            }
            25 -> {
                val fragment = target as TestSeriesDetailFragment
                // The payment dialog is dismissed first, so it throws if the dialog is null. The
                // installment amount is converted to Long and the test series id to Int, and the
                // coupon field's text goes along as it stands.
                fragment.paymentDialog!!.dismiss()
                fragment.bharatXViewModel.initiatePayment(fragment, fragment.testSeriesModel.installmentAmount.toLong(), PurchaseType.TestSeries.key, fragment.testSeriesModel.id.toInt(), fragment.paymentsBinding.couponInput.text.toString())
            }
            26 -> {
                val fragment = target as ProductCheckoutFragment
                // When the enabled flag is false, only the pincode toast is shown, and no field is
                // read or checked.
                if (fragment.enabled) {
                    // All form fields are copied, trimmed, into the fragment before any check.
                    // Even a failed check leaves these values stored on the fragment.
                    fragment.phone = utils.TextParamsLayoutUtils.trimmedText(fragment.binding.phoneInput)
                    fragment.phone2 = utils.TextParamsLayoutUtils.trimmedText(fragment.binding.phone2Input)
                    fragment.careOf = utils.TextParamsLayoutUtils.trimmedText(fragment.binding.careOfInput)
                    fragment.post = utils.TextParamsLayoutUtils.trimmedText(fragment.binding.postInput)
                    // The pincode field is cast to EditText before its text is trimmed. A
                    // different view type would throw here.
                    fragment.pinCode = utils.TextParamsLayoutUtils.trimmedText(fragment.binding.userPinCode as EditText)
                    fragment.address = utils.TextParamsLayoutUtils.trimmedText(fragment.binding.addressInput)
                    fragment.city = utils.TextParamsLayoutUtils.trimmedText(fragment.binding.cityInput)
                    fragment.landmark = utils.TextParamsLayoutUtils.trimmedText(fragment.binding.landmarkInput)
                    fragment.userName = utils.TextParamsLayoutUtils.trimmedText(fragment.binding.nameInput)
                    // With no network, only the connection snackbar is shown and no field is
                    // validated.
                    if (com.paytm.pgsdk.PaytmUtility.isNetworkAvailable(fragment.context)) {
                        // The config flag "1" selects the extra-fields rule set: name, care-of,
                        // phone, address, city, state. Any other value, or a config that is not
                        // loaded, uses post and landmark instead of care-of.
                        if (AppConfig.isConfigLoaded() && "1" == AppConfig.getConfig().studyMaterial.getEXTRA_FIELDS_IN_BOOK_ORDER()) {
                            if (!fragment.userName.equals("", ignoreCase = true)) {
                                if (!fragment.careOf.equals("", ignoreCase = true)) {
                                    // Phone only needs 10 or more characters. A 12-character entry
                                    // passes, a 9-character one fails. The second phone, the
                                    // pincode and the landmark are not checked in this rule set.
                                    if (fragment.phone.length >= 10) {
                                        if (!fragment.address.equals("", ignoreCase = true)) {
                                            if (!fragment.city.equals("", ignoreCase = true)) {
                                                // The literal "State" means no state has been
                                                // chosen, and placeOrder() runs only once every
                                                // earlier check has passed.
                                                if (fragment.state != "State") {
                                                    fragment.placeOrder()
                                                } else {
                                                    Snackbar.make(fragment.binding.root, fragment.resources.getString(R.string.please_select_state), Snackbar.LENGTH_LONG).show()
                                                }
                                            } else {
                                                Snackbar.make(fragment.binding.root, fragment.resources.getString(R.string.invalid_city), Snackbar.LENGTH_LONG).show()
                                            }
                                        } else {
                                            Snackbar.make(fragment.binding.root, fragment.resources.getString(R.string.please_enter_your_address), Snackbar.LENGTH_LONG).show()
                                        }
                                    } else {
                                        Snackbar.make(fragment.binding.root, fragment.resources.getString(R.string.please_enter_your_phone_number_validation), Snackbar.LENGTH_LONG).show()
                                    }
                                } else {
                                    Snackbar.make(fragment.binding.root, fragment.resources.getString(R.string.please_enter_your_co), Snackbar.LENGTH_LONG).show()
                                }
                            } else {
                                Snackbar.make(fragment.binding.root, fragment.resources.getString(R.string.enter_your_name), Snackbar.LENGTH_LONG).show()
                            }
                        } else {
                            // The fields are checked in a fixed order and only the first failure
                            // is reported. For example, an empty name and an empty city produce
                            // only the name snackbar.
                            if (!fragment.userName.equals("", ignoreCase = true)) {
                                if (fragment.phone.length >= 10) {
                                    if (!fragment.address.equals("", ignoreCase = true)) {
                                        if (!fragment.post.equals("", ignoreCase = true)) {
                                            // The landmark is required here, unlike in the
                                            // extra-fields branch, which does not check it at all.
                                            if (!fragment.landmark.equals("", ignoreCase = true)) {
                                                if (!fragment.city.equals("", ignoreCase = true)) {
                                                    if (fragment.state != "State") {
                                                        fragment.placeOrder()
                                                    } else {
                                                        Snackbar.make(fragment.binding.root, fragment.resources.getString(R.string.please_select_state), Snackbar.LENGTH_LONG).show()
                                                    }
                                                } else {
                                                    Snackbar.make(fragment.binding.root, fragment.resources.getString(R.string.invalid_city), Snackbar.LENGTH_LONG).show()
                                                }
                                            } else {
                                                Snackbar.make(fragment.binding.root, fragment.resources.getString(R.string.enter_landmark), Snackbar.LENGTH_LONG).show()
                                            }
                                        } else {
                                            Snackbar.make(fragment.binding.root, fragment.resources.getString(R.string.please_enter_your_post), Snackbar.LENGTH_LONG).show()
                                        }
                                    } else {
                                        Snackbar.make(fragment.binding.root, fragment.resources.getString(R.string.please_enter_your_address), Snackbar.LENGTH_LONG).show()
                                    }
                                } else {
                                    Snackbar.make(fragment.binding.root, fragment.resources.getString(R.string.please_enter_your_phone_number_validation), Snackbar.LENGTH_LONG).show()
                                }
                            } else {
                                Snackbar.make(fragment.binding.root, fragment.resources.getString(R.string.enter_your_name), Snackbar.LENGTH_LONG).show()
                            }
                        }
                    } else {
                        Snackbar.make(fragment.binding.root, fragment.resources.getString(R.string.no_internet_connection), Snackbar.LENGTH_LONG).show()
                    }
                } else {
                    // The toast text tells the user to verify the pincode, and it is shown only
                    // when the enabled flag is false.
                    Toast.makeText(fragment.context, "Verify Pincode Before Proceeding", Toast.LENGTH_SHORT).show()
                }
            }
            27 -> {
                val fragment = target as CourseDetailFragment
                // Only dismisses the demo dialog. No number is read or sent.
                fragment.demoDialog.dismiss()
            }
            else -> {
                // Any unlisted action, including negative values or values above 27, lands here,
                // and the target must then be a HomeFragment2 for the cast to succeed.
                val fragment = target as HomeFragment2
                fragment.startActivity(Intent(fragment.activity, UploadImageActivity::class.java))
            }
        }
    }
}
