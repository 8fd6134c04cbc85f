/*
 * Dispatches a click to one numbered case from 0 to 28, or to a default branch, chosen by the
 * action fixed at construction. Each case casts the stored target to the screen, adapter, view
 * holder or player it needs. It then reads state that target already holds, such as bindings,
 * dialogs, view models and selected models. With that it changes visibility, dismisses a dialog,
 * starts another activity or hands off to a view model call. The target's runtime type must match
 * the case, or the cast throws ClassCastException, so callers must pair target and action
 * correctly.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.CoreYoutubePlayer2Activity;
import com.tornevo.core.activity.CounsellingActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.CustomExoPlayerActivity;
import com.tornevo.core.activity.DownloadsActivity;
import com.tornevo.core.activity.FolderLevelCoursesActivity;
import com.tornevo.core.activity.ForgotPasswordActivity;
import com.tornevo.core.activity.LiveInteractiveActivity;
import com.tornevo.core.activity.LivePlayer2Activity;
import com.tornevo.core.activity.NewCartActivity;
import com.tornevo.core.activity.OTPAuthenticationActivity;
import com.tornevo.core.activity.OnBoardingActivity;
import com.tornevo.core.activity.OpeningActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.PlayerRecordYoutube2Activity;
import com.tornevo.core.activity.SignInActivity;
import com.tornevo.core.activity.SignUpActivity;
import com.tornevo.core.activity.SignUpWithExtraFieldsActivity;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.activity.TestSectionActivity;
import com.tornevo.core.model.CounsellingDataModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomExoPlayerBundle;
import com.tornevo.core.model.ExamSpecialModel;
import com.tornevo.core.model.NewDownloadModel;
import com.tornevo.core.model.PaymentType;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.CounsellingViewModel;
import com.tornevo.mahesh_guruji.R;

import in.aabhasjindal.otptextview.OtpTextView;

import app.adapter.ExamSpecialAdapter;
import app.adapter.LiveClassAdapter2;
import app.adapter.LiveVideoAdapter;
import app.adapter.LiveVideoAdapter3;
import app.adapter.YoutubeSpecialListener;
import app.auth.PaymentHelper2;
import config.AppConfig;
import androidx.core.content.ContextCompat;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import kotlin.text.StringsKt;
import app.ui.binding.DialogPaymentsBinding;
import app.ui.binding.DialogWarningBinding;
import app.ui.binding.LayoutBindings;
import app.ui.binding.RelativeViewHolder;
import app.ui.fragments.BaseFragment;
import app.ui.fragments.CourseDetailFragment3;
import app.ui.fragments.HelpFragment;
import app.ui.fragments.HomeFragment2;
import app.ui.fragments.HomeFragment5;
import app.ui.fragments.HorizontalHomeFragment;
import app.ui.fragments.OverviewFragment;
import app.ui.fragments.QuestionFragment;
import app.ui.fragments.SolutionFragment;
import app.ui.fragments.TestSeriesDetailFragment;
import utils.AppUtils;

import java.util.Objects;

/**
 * Click listener shared by several screens; {@code action} selects what a click does
 * and {@code target} is the screen, adapter or holder it acts on.
 */
public final class CloseClickListener implements View.OnClickListener {
   /**
    * Selects the switch branch in onClick; it is final, so one instance keeps one behaviour for
    * its whole life.
    */
   public final int action;
   /**
    * Stored untyped so one class can serve many hosts; each case casts it to the single type that
    * case expects.
    */
   public final Object target;

   @Override
   public final void onClick(View view) {
      switch(this.action) {
      case 0:
         ((CategorizedCourseActivity)this.target).paymentBinding.couponLayout.setVisibility(View.VISIBLE);
         break;
      case 1:
         CoreYoutubePlayer2Activity youtubeActivity = (CoreYoutubePlayer2Activity)this.target;
         // The flag is cleared first so that setFullscreenLayout runs with it already false.
         youtubeActivity.isFullscreen = false;
         youtubeActivity.setFullscreenLayout();
         break;
      case 2:
         CounsellingActivity counsellingActivity = (CounsellingActivity)this.target;
         BottomSheetDialog bottomSheetDialog = counsellingActivity.bottomSheetDialog;
         // The sheet is dismissed before the payment call, so it is gone whichever way that call
         // ends.
         bottomSheetDialog.dismiss();
         CounsellingViewModel viewModel = counsellingActivity.viewModel;
         int itemId = counsellingActivity.itemId;
         int purchaseType = counsellingActivity.purchaseType;
         CounsellingDataModel selectedModel = counsellingActivity.selectedModel;
         // Pays for the item the activity has selected, using its id, its purchase type and the
         // selected model's price, with the Razorpay payment type; selectedModel must be set or
         // this line throws NullPointerException.
         viewModel.startPaymentApi(counsellingActivity, itemId, purchaseType, selectedModel.getCPrice(), PaymentType.RAZORPAY);
         break;
      case 3:
         ((CourseActivity)this.target).paymentSheetBinding.couponLayout.setVisibility(View.VISIBLE);
         break;
      case 4:
         FolderLevelCoursesActivity folderActivity = (FolderLevelCoursesActivity)this.target;
         PaymentHelper2 playBillingHelper = folderActivity.folderAdapter;
         // The purchase starts through the helper held in folderAdapter before the payment sheet
         // closes.
         playBillingHelper.startPurchase();
         BottomSheetDialog paymentDialog = folderActivity.paymentDialog;
         paymentDialog.dismiss();
         break;
      case 5:
         BaseActivity liveActivity = (LiveInteractiveActivity)this.target;
         // Behaves exactly like the system back action on the live screen.
         liveActivity.onBackPressed();
         break;
      case 6:
         LivePlayer2Activity playerActivity = (LivePlayer2Activity)this.target;
         // A fresh dialog and binding are built on every click, and the new binding replaces
         // playerActivity.warningBinding, so the activity only keeps a reference to the latest
         // one.
         Dialog warningDialog = new Dialog(playerActivity.self);
         warningDialog.setCancelable(true);
         Drawable warningIcon = ContextCompat.getDrawable(playerActivity, R.drawable.ic_warning);
         // Window features must be requested before setContentView below, which is why this call
         // comes first.
         warningDialog.requestWindowFeature(1);
         playerActivity.warningBinding = DialogWarningBinding.inflate(playerActivity.getLayoutInflater());
         warningDialog.setContentView((LinearLayout)playerActivity.warningBinding.root);
         ((TextView)playerActivity.warningBinding.firstOption).setCompoundDrawablesRelativeWithIntrinsicBounds((Drawable)null, (Drawable)null, warningIcon, (Drawable)null);
         ((TextView)playerActivity.warningBinding.secondOption).setCompoundDrawablesRelativeWithIntrinsicBounds((Drawable)null, (Drawable)null, warningIcon, (Drawable)null);
         // shared selection flag read by the option and submit listeners
         Boolean[] selected = new Boolean[]{Boolean.FALSE};
         ((TextView)playerActivity.warningBinding.firstOption).setOnClickListener(new ActionClickListener8(playerActivity, "", selected, 4));
         ((TextView)playerActivity.warningBinding.secondOption).setOnClickListener(new ActionClickListener7(playerActivity, "", selected, 3));
         ((Button)playerActivity.warningBinding.submitButton).setOnClickListener(new ActionClickListener6(playerActivity, selected, warningDialog, 3));
         // Shown only after all three listeners are attached, so no tap can reach an unwired view.
         warningDialog.show();
         break;
      case 7:
         NewCartActivity cartActivity = (NewCartActivity)this.target;
         DialogPaymentsBinding paymentsBinding = cartActivity.paymentsBinding;
         // Same coupon reveal as the other payment screens, here on the cart's payment dialog
         // binding.
         paymentsBinding.couponLayout.setVisibility(View.VISIBLE);
         break;
      case 8:
         ((OTPAuthenticationActivity)this.target).onBackPressed();
         break;
      case 9:
         OnBoardingActivity onBoardingActivity = (OnBoardingActivity)this.target;
         // A page value above 2 counts as the end of onboarding: the opening screen starts and
         // this activity finishes, so back does not return here. Otherwise the pager moves to the
         // index getCurrentPage returns; for example a value of 3 leaves, while 1 moves to item 1.
         if(onBoardingActivity.getCurrentPage() > 2) {
            onBoardingActivity.startActivity(new Intent(onBoardingActivity, OpeningActivity.class));
            onBoardingActivity.finish();
         } else {
            LayoutBindings binding = onBoardingActivity.binding;
            ((ViewPager)binding.tabs).setCurrentItem(onBoardingActivity.getCurrentPage());
         }
         break;
      case 10:
         PdfViewerActivity pdfActivity = (PdfViewerActivity)this.target;
         // Marks the viewer closed and hides the download prompt before deciding how the file can
         // be saved.
         pdfActivity.isPdfOpen = false;
         String pdfUrl = pdfActivity.pdfUrl;
         String pdfTitle = pdfActivity.pdfTitle;
         pdfActivity.binding.downloadLayout.setVisibility(View.GONE);
         // From API level 33 no read-storage check is made. Below it, the file is queued only once
         // READ_EXTERNAL_STORAGE is granted, which checkSelfPermission reports as 0.
         if(Build.VERSION.SDK_INT >= 33) {
            NewDownloadModel downloadModel;
            // The course lookup can throw, for instance when no course is selected and a getter is
            // called on null; the catch then builds a model with type "pdf", an empty course id
            // and the validity of a null course.
            try {
               CourseModel selectedCourseModel = pdfActivity.courseViewModel.getSelectedCourseModel();
               // The type is "pdf-1" only when the course's folder-wise value equals "1"; a null
               // or any other value gives "pdf", since Objects.equals handles null without
               // throwing.
               downloadModel = new NewDownloadModel("0", pdfTitle, "", pdfUrl, AppUtils.getDownloadPath(pdfActivity.loginManager.getUserId(), pdfActivity), Objects.equals(selectedCourseModel.getFolderWiseCourse(), "1")?"pdf-1":"pdf", "0", pdfActivity.pdfId, AppUtils.getCourseValidity(selectedCourseModel), selectedCourseModel.getId(), "-1");
            } catch (Exception e) {
               downloadModel = new NewDownloadModel("0", pdfTitle, "", pdfUrl, AppUtils.getDownloadPath(pdfActivity.loginManager.getUserId(), pdfActivity), "pdf", "0", pdfActivity.pdfId, AppUtils.getCourseValidity((CourseModel)null), "", "-1");
            }

            // A null or empty key leaves the encryption fields unset; a non-empty key marks the
            // model as encrypted and stores that key with it.
            if(!AppUtils.isNullOrEmpty(pdfActivity.pdfKey)) {
               downloadModel.setEncryption("1");
               downloadModel.setKey(pdfActivity.pdfKey);
            }

            // The model is handed to the download view model before the downloads screen is
            // launched on tab 1.
            pdfActivity.downloadViewModel.setLatestPdfDownloadModel(downloadModel);
            Intent downloadsIntent = new Intent(pdfActivity, DownloadsActivity.class);
            downloadsIntent.putExtra("tab", 1);
            // finish runs before startActivity; an activity that is finishing can still launch the
            // intent.
            pdfActivity.finish();
            pdfActivity.startActivity(downloadsIntent);
         } else if(ContextCompat.checkSelfPermission(pdfActivity, "android.permission.READ_EXTERNAL_STORAGE") == 0) {
            // Same model-building steps as the API 33 branch, reached when the permission is
            // already granted.
            NewDownloadModel downloadModel;
            try {
               CourseModel selectedCourseModel = pdfActivity.courseViewModel.getSelectedCourseModel();
               downloadModel = new NewDownloadModel("0", pdfTitle, "", pdfUrl, AppUtils.getDownloadPath(pdfActivity.loginManager.getUserId(), pdfActivity), Objects.equals(selectedCourseModel.getFolderWiseCourse(), "1")?"pdf-1":"pdf", "0", pdfActivity.pdfId, AppUtils.getCourseValidity(selectedCourseModel), selectedCourseModel.getId(), "-1");
            } catch (Exception e) {
               downloadModel = new NewDownloadModel("0", pdfTitle, "", pdfUrl, AppUtils.getDownloadPath(pdfActivity.loginManager.getUserId(), pdfActivity), "pdf", "0", pdfActivity.pdfId, AppUtils.getCourseValidity((CourseModel)null), "", "-1");
            }

            if(!AppUtils.isNullOrEmpty(pdfActivity.pdfKey)) {
               downloadModel.setEncryption("1");
               downloadModel.setKey(pdfActivity.pdfKey);
            }

            pdfActivity.downloadViewModel.setLatestPdfDownloadModel(downloadModel);
            Intent downloadsIntent = new Intent(pdfActivity, DownloadsActivity.class);
            downloadsIntent.putExtra("tab", 1);
            pdfActivity.finish();
            pdfActivity.startActivity(downloadsIntent);
         } else if(!ActivityCompat.shouldShowRequestPermissionRationale(pdfActivity, "android.permission.READ_EXTERNAL_STORAGE")) {
            ActivityCompat.requestPermissions(pdfActivity, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 10011);
         } else {
            Toast.makeText(pdfActivity, pdfActivity.getResources().getString(R.string.storage_permission), 1).show();
            ActivityCompat.requestPermissions(pdfActivity, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 10011);
         }
         break;
      case 11:
         PlayerRecordYoutube2Activity recordActivity = (PlayerRecordYoutube2Activity)this.target;
         // Same permission ladder as action 10, but the API 33 and granted paths call
         // downloadSecondLink, and requests use the activity's own requestCode.
         if(Build.VERSION.SDK_INT >= 33) {
            recordActivity.downloadSecondLink();
         } else if(ContextCompat.checkSelfPermission(recordActivity, "android.permission.READ_EXTERNAL_STORAGE") == 0) {
            recordActivity.downloadSecondLink();
         } else if(!ActivityCompat.shouldShowRequestPermissionRationale(recordActivity, "android.permission.READ_EXTERNAL_STORAGE")) {
            ActivityCompat.requestPermissions(recordActivity, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, recordActivity.requestCode);
         } else {
            Toast.makeText(recordActivity, recordActivity.getResources().getString(R.string.storage_permission), 0).show();
            ActivityCompat.requestPermissions(recordActivity, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, recordActivity.requestCode);
         }
         break;
      case 12:
         Context signInContext = (SignInActivity)this.target;
         // Opens the forgot-password screen on top; the sign-in screen is not finished and stays
         // in the back stack.
         signInContext.startActivity(new Intent(signInContext, ForgotPasswordActivity.class));
         break;
      case 13:
         ((SignUpActivity)this.target).finish();
         break;
      case 14:
         SignUpWithExtraFieldsActivity signUpActivity = (SignUpWithExtraFieldsActivity)this.target;
         Dialog imageDialog = signUpActivity.optionsDialog;
         // The options dialog closes first, whichever way the storage check goes.
         imageDialog.dismiss();
         // With storage access, a chooser over an image pick intent is launched through
         // pickLauncher; without it, the permission request goes through galleryLauncher instead.
         if(AppUtils.hasStoragePermission(signUpActivity)) {
            Intent pickIntent = new Intent();
            pickIntent.setType("image/*");
            pickIntent.setAction("android.intent.action.PICK");
            ActivityResultLauncher<Intent> galleryLauncher = signUpActivity.pickLauncher;
            galleryLauncher.launch(Intent.createChooser(pickIntent, AppUtils.getString(R.string.select_image)));
         } else {
            ActivityResultLauncher<String> readStoragePermission = signUpActivity.galleryLauncher;
            AppUtils.requestStoragePermission(readStoragePermission);
         }
         break;
      case 15:
         TestSectionActivity sectionActivity = (TestSectionActivity)this.target;
         // When canContinue is false the click does nothing. Otherwise the test screen starts from
         // hostActivity, with isQuizTestSeries added only for quiz series, and this section screen
         // finishes so back skips it.
         if(sectionActivity.canContinue) {
            Intent testIntent = new Intent(sectionActivity.hostActivity, TestActivity.class);
            if(sectionActivity.isQuizSeries) {
               testIntent.putExtra("isQuizTestSeries", true);
            }

            sectionActivity.startActivity(testIntent);
            sectionActivity.finish();
         }
         break;
      case 16:
         ((LiveVideoAdapter3)this.target).dialog.dismiss();
         break;
      case 17:
         ExamSpecialAdapter.SpecialLiveViewHolder holder = (ExamSpecialAdapter.SpecialLiveViewHolder)this.target;
         ExamSpecialAdapter adapter = holder.outer;
         YoutubeSpecialListener listener = adapter.loadMoreListener;
         // A null listener makes the click a no-op; otherwise the listener gets the item at the
         // holder's adapter position, read at click time rather than at bind time.
         if(listener != null) {
            listener.onExamSpecialSelected((ExamSpecialModel)adapter.items.get(holder.getAdapterPosition()));
         }
         break;
      case 18:
         RelativeViewHolder relativeHolder = (RelativeViewHolder)this.target;
         ((TextView)relativeHolder.extra).callOnClick();
         break;
      case 19:
         ((LiveClassAdapter2.LiveViewHolder)this.target).binding.itemLayout.performClick();
         break;
      case 20:
         Context adapterContext = ((LiveVideoAdapter)this.target).context;
         // Only tells the user the video is not live; nothing is opened.
         Toast.makeText(adapterContext, adapterContext.getResources().getString(R.string.video_not_live_now), 0).show();
         break;
      case 21:
         CourseDetailFragment3 detailFragment = (CourseDetailFragment3)this.target;
         // Sends the code typed into the OTP view, with the course id, for demo verification; the
         // view model also receives the fragment and the host activity.
         detailFragment.courseViewModel.requestDemoVerification(detailFragment.fragment, detailFragment.courseModel.getId(), ((OtpTextView)detailFragment.otpBinding.otpView).getOTP(), detailFragment.hostActivity);
         break;
      case 22:
         ((com.google.android.youtube.player.YouTubePlayer)(com.google.android.youtube.player.YouTubePlayer)this.target).play();
         break;
      case 23:
         HelpFragment helpFragment = (HelpFragment)this.target;
         // All four text inputs must have a non-zero trimmedLength and the category must be past
         // position 0, so the first spinner entry counts as none chosen; any one failing shows a
         // single mandatory-fields toast.
         if(utils.FieldLengthPrefUtils.trimmedLength(helpFragment.binding.descriptionInput) != 0 && utils.FieldLengthPrefUtils.trimmedLength(helpFragment.binding.emailInput) != 0 && utils.FieldLengthPrefUtils.trimmedLength(helpFragment.binding.phoneInput) != 0 && utils.FieldLengthPrefUtils.trimmedLength(helpFragment.binding.nameInput) != 0 && helpFragment.binding.categorySpinner.getSelectedItemPosition() != 0) {
            String email = helpFragment.binding.emailInput.getText().toString();
            // Email is checked before phone, so when both are wrong only the email toast appears.
            boolean validEmail = !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
            if(!validEmail) {
               Toast.makeText(helpFragment.getActivity(), helpFragment.getActivity().getResources().getString(R.string.invalid_email_address), 0).show();
            } else {
               String phone = helpFragment.binding.phoneInput.getText().toString();
               boolean validPhone = !TextUtils.isEmpty(phone) && Patterns.PHONE.matcher(phone).matches();
               if(!validPhone) {
                  Toast.makeText(helpFragment.getActivity(), helpFragment.getActivity().getResources().getString(R.string.invalid_phone_number), 0).show();
               } else {
                  // The progress dialog is shown and made non-cancelable before the request
                  // starts, so back cannot dismiss it while the request runs; imageBase64 is sent
                  // along with the text fields.
                  helpFragment.progressDialog.show();
                  helpFragment.progressDialog.setMessage(helpFragment.getActivity().getResources().getString(R.string.submit_issue));
                  helpFragment.progressDialog.setCancelable(false);
                  helpFragment.viewModel.callHelp(helpFragment.helpFragment, helpFragment.binding.emailInput.getText().toString(), helpFragment.binding.nameInput.getText().toString(), helpFragment.binding.phoneInput.getText().toString(), helpFragment.binding.categorySpinner.getSelectedItem().toString(), helpFragment.binding.descriptionInput.getText().toString(), helpFragment.imageBase64);
               }
            }
         } else {
            Toast.makeText(helpFragment.getActivity(), helpFragment.getActivity().getResources().getString(R.string.all_fields_are_mandatory), 0).show();
         }

         // Runs after every submit attempt, valid or not: when paymentFailed is set, the host
         // activity finishes even if validation just failed.
         if(helpFragment.paymentFailed) {
            helpFragment.getActivity().finish();
         }
         break;
      case 24:
         Fragment horizontalFragment = (HorizontalHomeFragment)this.target;
         // Opens the categorized course list using the fragment's activity as context.
         horizontalFragment.startActivity(new Intent(horizontalFragment.getActivity(), CategorizedCourseActivity.class));
         break;
      case 25:
         Fragment homeFragment = (HomeFragment5)this.target;
         Intent dialIntent = new Intent("android.intent.action.DIAL");
         // Only opens the dialer; ACTION_DIAL needs no call permission and places no call by
         // itself.
         dialIntent.setData(Uri.parse("tel:"));
         homeFragment.startActivity(dialIntent);
         break;
      case 26:
         TestSeriesDetailFragment seriesFragment = (TestSeriesDetailFragment)this.target;
         TestSeriesModel testSeriesModel = seriesFragment.testSeriesModel;
         String title = testSeriesModel.getTitle();
         // Builds the share text from the test_series_get string, the title in quotes, one of two
         // source lines, a newline and the download_the string. The case-sensitive "PREVIOUS"
         // check picks the previous-paper line: a title "PREVIOUS YEAR PAPER" matches, "Previous
         // Year Paper" does not.
         String shareMessage = seriesFragment.getResources().getString(R.string.test_series_get) + " \"" + title + "\" " + (StringsKt.contains(title, "PREVIOUS", false)?seriesFragment.getResources().getString(R.string.prev_paper_from, new Object[]{"Example Academy"}):seriesFragment.getResources().getString(R.string.test_series_from, new Object[]{"Example Academy"})) + '\n' + seriesFragment.requireActivity().getResources().getString(R.string.download_the);
         AppUtils.shareText(seriesFragment.getActivity(), shareMessage);
         break;
      case 27:
         SolutionFragment solutionFragment = (SolutionFragment)this.target;
         Context solutionContext = solutionFragment.context;
         Toast.makeText(solutionContext, solutionContext.getResources().getString(R.string.solution_language_switch), 0).show();
         // Flips the stored flag, false to true and back, and commit writes it synchronously
         // before the three cached question pages refresh.
         boolean changeLanguage = solutionFragment.sharedPreferences.getBoolean("CHANGE_SOLUTION_LANGUAGE", false);
         solutionFragment.editor.putBoolean("CHANGE_SOLUTION_LANGUAGE", !changeLanguage);
         solutionFragment.editor.commit();
         // The previous, current and next pages are each refreshed only if present; each is cast
         // to QuestionFragment, so these slots must hold that type.
         BaseFragment pageFragment = solutionFragment.previousFragment;
         if(pageFragment != null) {
            ((QuestionFragment)pageFragment).refreshLanguage();
         }

         pageFragment = solutionFragment.currentFragment;
         if(pageFragment != null) {
            ((QuestionFragment)pageFragment).refreshLanguage();
         }

         pageFragment = solutionFragment.nextFragment;
         if(pageFragment != null) {
            ((QuestionFragment)pageFragment).refreshLanguage();
         }

         // The solution view reloads only when it exists and the app config enables language
         // switching.
         if(solutionFragment.solutionView != null && AppConfig.isLanguageSwitchEnabled()) {
            solutionFragment.solutionView.reload();
         }
         break;
      case 28:
         OverviewFragment overviewFragment = (OverviewFragment)this.target;
         Intent playerIntent = new Intent(overviewFragment.context, CustomExoPlayerActivity.class);
         // The player receives the selected test's solution video and its title bundled together.
         playerIntent.putExtra("model", new CustomExoPlayerBundle(overviewFragment.viewModel.getSelectedTestTitle().getTestSolutionsVideo(), overviewFragment.viewModel.getSelectedTestTitle().getTitle()));
         overviewFragment.startActivity(playerIntent);
         break;
      default:
         // Any action outside 0 to 28 lands here and expects a HomeFragment2 target.
         BaseFragment baseFragment = (HomeFragment2)this.target;
         AppUtils.openUrl(baseFragment.context, "");
      }
   }

   /**
    * Argument order is target first, then action.
    */
   public CloseClickListener(Object target, int action) {
      this.action = action;
      this.target = target;
   }
}
