/*
 * Clicks for many screens are handled by this one View.OnClickListener. The constructor stores a
 * target object and an int kind, and neither changes afterwards. onClick switches on kind, casts
 * target to the activity, fragment or view holder that the branch expects, and works through that
 * object's fields, bindings and view models. Every kind with no case of its own runs the default
 * branch, which casts to CourseDetailFragment3. Kind 4 also wires listeners of other classes onto
 * the dialog it builds.
 */
package app.listeners;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.CounsellingActivity;
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.FitAppSliderCourseActivity;
import com.tornevo.core.activity.LivePlayer2Activity;
import com.tornevo.core.activity.SignInActivity;
import com.tornevo.core.activity.SignUpActivity;
import com.tornevo.core.activity.StockTrackerActivity;
import com.tornevo.core.activity.VideoDownloadActivity;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.mahesh_guruji.R;

import app.adapter.CourseListAdapter3;
import app.ui.fragments.CourseDetailFragment3;
import app.ui.fragments.HelpFragment;
import app.ui.fragments.OverviewFragment;
import app.ui.fragments.ProfileFragment2;
import app.ui.fragments.QuizResultFragment;
import config.AppConfig;
import utils.AppUtils;
import utils.LoginManager;

/**
 * One click listener shared by many screens. kind picks the branch, and target must be of the
 * type that branch casts to, or the click throws ClassCastException.
 */
public final class ClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick. The cases present are 2 to 5, 11 to 13, 15 to 17, 21 and 24 to
     * 26, and any other value runs the default branch.
     */
    public final int kind;
    /**
     * Cast again on every click. Some branches write back into it, as kind 4 does with
     * checkoutDialog and couponEdit.
     */
    public final Object target;

    public ClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 2: {
                // The other payment option is Play Billing; the sheet closes once it has started.
                CounsellingActivity activity = (CounsellingActivity) target;
                // The purchase is started before dismiss, so the sheet stays open until
                // startPurchase returns.
                activity.paymentHelper3.startPurchase();
                activity.bottomSheetDialog.dismiss();
                return;
            }
            case 3: {
                // The poll's option list toggles between shown and hidden, and the arrow follows.
                ExoLiveActivity activity = (ExoLiveActivity) target;
                RecyclerView options = (RecyclerView) activity.binding.chat.livePoll.optionsRecycler;
                // Visibility is read from the list itself, so the toggle follows whatever state it
                // is in now. GONE and INVISIBLE both count as hidden and lead to showing it.
                if (options.getVisibility() == View.VISIBLE) {
                    ((ImageView) activity.binding.chat.livePoll.expandIcon).setRotation(360.0f);
                    options.setVisibility(View.GONE);
                } else {
                    ((ImageView) activity.binding.chat.livePoll.expandIcon).setRotation(180.0f);
                    options.setVisibility(View.VISIBLE);
                }
                return;
            }
            case 4: {
                // Opens the request-demo dialog. Its number goes into couponEdit, where the
                // submit branch (ClickDispatcher6 kind 4) reads it.
                FitAppSliderCourseActivity activity = (FitAppSliderCourseActivity) target;
                // Every click builds a fresh Dialog and overwrites the previous one in
                // checkoutDialog.
                activity.checkoutDialog = new Dialog(activity);
                // Feature 1 is Window.FEATURE_NO_TITLE, and it has to be requested before
                // setContentView.
                activity.checkoutDialog.requestWindowFeature(1);
                // A ColorDrawable of 0 is fully transparent, so only the layout's own background
                // shows.
                activity.checkoutDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                activity.checkoutDialog.setContentView(R.layout.dialog_request_demo);
                // couponEdit is pointed at the new dialog's field on each click, so the submit
                // branch reads the latest dialog.
                activity.couponEdit = (EditText) activity.checkoutDialog.findViewById(R.id.number);
                activity.checkoutDialog.show();
                // findViewById works here because setContentView has already inflated the layout.
                activity.checkoutDialog.findViewById(R.id.submit_request).setOnClickListener(new ClickDispatcher6(activity, 4));
                activity.checkoutDialog.findViewById(R.id.cancel_request).setOnClickListener(new ClickActionHandler(activity, 5));
                return;
            }
            case 5: {
                // Hides the chat list, or shows it again.
                LivePlayer2Activity activity = (LivePlayer2Activity) target;
                RecyclerView chatList = activity.binding.chat.chatList;
                // Any state other than VISIBLE, INVISIBLE included, becomes VISIBLE.
                chatList.setVisibility(chatList.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                return;
            }
            case 11: {
                // Signs in with the typed email and password.
                SignInActivity activity = (SignInActivity) target;
                String email = activity.emailField.getText().toString().trim();
                // The password goes through String.valueOf, so a null from getText becomes the
                // text "null" and not a NullPointerException.
                String password = String.valueOf(activity.passwordField.getText()).trim();
                // Both values are trimmed first, so input of only spaces counts as empty.
                if (email.isEmpty() || password.isEmpty()) {
                    Toast.makeText(activity, activity.getResources().getString(R.string.all_fields_are_mandatory), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The keyboard is hidden only after both fields pass, and just before the login
                // call.
                AppUtils.hideKeyboard(activity);
                activity.authViewModel.makeUserToLogin(activity, email, password);
                return;
            }
            case 12: {
                // Registers the user once every field passes; the first failing field is reported.
                SignUpActivity activity = (SignUpActivity) target;
                String name = activity.binding.name.getText().toString().trim();
                String email = activity.binding.email.getText().toString().trim();
                String phone = activity.binding.number.getText().toString().trim();
                String username = activity.binding.username.getText().toString().trim();
                String district = activity.binding.district.getText().toString().trim();
                String password = String.valueOf(activity.binding.password.getText()).trim();
                // Checks run in this order and stop at the first failure, so one click shows one
                // toast. A bad email with a short password reports only the email.
                if (!utils.FormAndDownloadUtils.isValidName(name)) {
                    Toast.makeText(activity, activity.getResources().getString(R.string.enter_your_name), Toast.LENGTH_SHORT).show();
                } else if (!utils.FormAndDownloadUtils.isValidEmail(email)) {
                    Toast.makeText(activity, activity.getResources().getString(R.string.please_enter_your_email_id), Toast.LENGTH_SHORT).show();
                } else if (!utils.FormAndDownloadUtils.isValidPhone(phone)) {
                    Toast.makeText(activity, activity.getResources().getString(R.string.please_enter_your_phone_number_validation), Toast.LENGTH_SHORT).show();
                } else if (AppConfig.isStrongPasswordRequired() ? !SignUpActivity.passwordPattern.matcher(password).matches() : password.length() < 6) {
                    Toast.makeText(activity, activity.getResources().getString(AppConfig.isStrongPasswordRequired() ? R.string.password_validation_extra : R.string.password_validation), Toast.LENGTH_SHORT).show();
                } else if (AppConfig.isStateEnabled() && activity.binding.stateSpinner.getSelectedItemPosition() == 0) {
                    Toast.makeText(activity, activity.getResources().getString(R.string.please_select_state), Toast.LENGTH_SHORT).show();
                } else if (AppConfig.isDistrictEnabled() && district.isEmpty()) {
                    Toast.makeText(activity, activity.getResources().getString(R.string.enter_district), Toast.LENGTH_SHORT).show();
                } else if (!activity.binding.tcCheckBox.isChecked()) {
                    Toast.makeText(activity, activity.getResources().getString(R.string.all_fields_are_mandatory), Toast.LENGTH_SHORT).show();
                } else {
                    // With the state check off, the spinner can still sit at position 0, so an
                    // empty string is sent in place of that item.
                    String state = activity.binding.stateSpinner.getSelectedItemPosition() == 0 ? "" : String.valueOf(activity.binding.stateSpinner.getSelectedItem());
                    activity.binding.progressBar.setVisibility(View.VISIBLE);
                    // Disabling the button before the request stops a second tap from sending
                    // another sign-up. Both views are passed on to makeUserToSignUp.
                    activity.binding.button.setEnabled(false);
                    activity.authViewModel.makeUserToSignUp(activity, email, phone, name, username, state, password,
                            LoginManager.getInstance(), activity.binding.progressBar, activity.binding.button, district);
                }
                return;
            }
            case 13: {
                // The search icon runs the same search as the keyboard's search action.
                StockTrackerActivity activity = (StockTrackerActivity) target;
                // A null KeyEvent is passed because no key was pressed. Only the action id makes
                // it look like the keyboard's search.
                new StockSearchEditorListener(activity).onEditorAction((TextView) activity.binding.extraView, EditorInfo.IME_ACTION_SEARCH, null);
                return;
            }
            case 15: {
                // Sends the rating picked in the dialog for the current video, then closes it.
                VideoDownloadActivity activity = (VideoDownloadActivity) target;
                // selectedRecordVideo must already be set, since its getters are called with no
                // null check.
                AllRecordModel record = activity.selectedRecordVideo;
                // getYtFlag goes over as a string, and the folder-course flag is read from
                // secureStore at click time.
                activity.dashboardViewModel.rateTeacher(activity, record.getCourseId(), record.getId(),
                        String.valueOf(record.getYtFlag()), activity.pendingTab, AppUtils.isFolderCourse(activity.secureStore));
                // The dialog closes as soon as the rating call is made, not when its result comes
                // back.
                activity.dialog.dismiss();
                return;
            }
            case 16:
                ((YoutubePlayer2Activity) target).youtubePlayer.toggleFullscreen();
                return;
            case 17:
                // The card does what its details button does.
                ((CourseListAdapter3.CourseViewHolder) target).cardBinding.viewDetails.performClick();
                return;
            case 21:
                ((ProfileFragment2) target).openSecurityScreen();
                return;
            case 24:
                ((QuizResultFragment) target).openHome();
                return;
            case 25: {
                // Asks for the rank again; the answer comes back to showRankDetails.
                OverviewFragment fragment = (OverviewFragment) target;
                // Without a loaded overview the click does nothing, because its score is needed
                // for the request.
                if (fragment.overview != null) {
                    fragment.viewModel.getTestRank(fragment.callback2, fragment.overview.score);
                }
                return;
            }
            case 26: {
                HelpFragment fragment = (HelpFragment) target;
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached when the click arrives.
                AppUtils.openTelegram("", fragment.requireContext());
                return;
            }
            default: {
                // Kind 28: the pay button closes the checkout sheet and starts the checkout.
                CourseDetailFragment3 fragment = (CourseDetailFragment3) target;
                // The sheet closes before checkout starts, so it is not left open behind it.
                fragment.checkoutSheet.dismiss();
                fragment.startCourseCheckout();
                return;
            }
        }
    }
}
