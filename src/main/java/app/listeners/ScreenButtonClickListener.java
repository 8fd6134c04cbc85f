/*
 * Routes click events from many screens through one View.OnClickListener: each instance pairs a
 * target object with an integer action id, and onClick switches on that id, casts the target to
 * the screen, adapter holder or binding that the branch expects, and runs that screen's action
 * through its public fields. Most branches read input or state from the target, check it, and then
 * start an activity, call a view model, show a toast or dialog, or change view visibility. Some
 * branches only forward the click to another view of the target by calling performClick or
 * callOnClick. Both fields are final and set once, so a listener must be built with a target whose
 * type matches its id; any id outside 0 to 27 falls to the course coupon branch.
 */
package app.listeners;

import app.ui.binding.BindingHolder;
import app.ui.binding.StudyMaterialBinding;
import app.ui.binding.ThemeSixBinding;

import android.Manifest;

import com.facebook.appevents.AppEventsLogger;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.amplifyframework.devmenu.DevMenuLogsFragment;
import com.tornevo.core.Appx;
import com.tornevo.core.activity.AllCommentsActivity;
import com.tornevo.core.activity.CoreYoutubePlayer2Activity;
import com.tornevo.core.activity.CounsellingActivity;
import com.tornevo.core.activity.EligibilityCalculatorActivity;
import com.tornevo.core.activity.EligibilityCalculatorResultActivity;
import com.tornevo.core.activity.FitAppSliderCourseActivity;
import com.tornevo.core.activity.FolderCourseDetailActivity;
import com.tornevo.core.activity.LivePlayer1Activity;
import com.tornevo.core.activity.LivePlayer2Activity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.OTPAuthenticationActivity;
import com.tornevo.core.activity.OfflineTestFormActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.PlayerRecordYoutube2Activity;
import com.tornevo.core.activity.SignInActivity;
import com.tornevo.core.activity.SignUpWithExtraFieldsActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.SubscriptionCoursesActivity;
import com.tornevo.core.activity.WebViewPlayerActivity;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.ExamSpecialModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.RequestFormPostModel;
import com.tornevo.mahesh_guruji.R;

import api.ApiClient;
import utils.AppUtils;

import app.ui.fragments.CourseDetailFragment2;
import app.ui.fragments.DismissOnClickListener;
import app.ui.fragments.HomeFragment2;
import app.ui.fragments.HomeFragment5;
import app.ui.fragments.HorizontalHomeFragment;
import app.ui.fragments.PhoneDialog;
import app.ui.fragments.ProfileFragment;
import app.ui.fragments.ProfileFragment2;
import app.ui.fragments.RequestFormFragment;
import app.ui.fragments.TestSeriesDetailFragment;

import app.adapter.ExamSpecialAdapter;
import app.adapter.LiveScheduleAdapter;
import app.adapter.YoutubeSpecialListener;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Objects;
import java.util.regex.Pattern;
import timber.log.Timber;
import com.google.gson.Gson;

/**
 * Holds no state beyond its two final fields, so one instance can stay attached to a view and
 * handle every click. A mismatched target and id fails only when the view is clicked, with a
 * ClassCastException from the branch's cast.
 */
public final class ScreenButtonClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick: 0 to 27 each have their own branch, and every other
     * value runs the default course coupon branch.
     */
    public final int actionId;
    /**
     * The object that the chosen branch casts and acts on. It is typed Object so that activities,
     * fragments, view holders and bindings can share this one listener class.
     */
    public final Object target;

    /**
     * No check ties target to actionId here, so the pairing rule is enforced only by the cast in
     * onClick.
     */
    public ScreenButtonClickListener(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    /**
     * The clicked view is passed on only by branch 0; every other branch takes what it needs from
     * target.
     */
    @Override
    public final void onClick(View view) {

        switch (this.actionId) {
            case 0:
                DevMenuLogsFragment.d0((DevMenuLogsFragment) target, view);
                break;
            case 1:
                 CoreYoutubePlayer2Activity youtubeActivity 
                    = (CoreYoutubePlayer2Activity) target;
                
                    // Opens the comments screen for the video being played, passing its title and
                    // the activity's video key as extras. The branch returns instead of breaking,
                    // which ends onClick the same way.
                    Intent intent1 = new Intent(youtubeActivity,
                            AllCommentsActivity.class);
                    intent1.putExtra("title",
                            youtubeActivity.selectedRecordVideo.getTitle());
                    intent1.putExtra("key", youtubeActivity.videoKey);
                    youtubeActivity.startActivity(intent1);
                        return;
            case 2:
                CounsellingActivity counsellingActivity = (CounsellingActivity) target;

                // The discount request is sent only when FieldLengthPrefUtils.trimmedLength returns non-zero for the coupon
                // field. Otherwise the coupon alert is shown.
                if ((utils.FieldLengthPrefUtils.trimmedLength(counsellingActivity.paymentsBinding.couponInput) == 0)) {
                    Toast.makeText(counsellingActivity, counsellingActivity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                } else {
                    // Sends the coupon text as typed, untrimmed, even though the emptiness check
                    // uses the trimmed length. The purchase type key marks the request as
                    // counselling, and the selected model's id names the item.
                    counsellingActivity.paymentViewModel.discount(counsellingActivity, new DiscountRequestModel(counsellingActivity.paymentsBinding.couponInput.getText().toString(), "",
                            String.valueOf(PurchaseType.Counselling.getKey()),
                            counsellingActivity.selectedModel.getCId()));
                }
                break;
            case 3:
                EligibilityCalculatorActivity calculatorActivity = (EligibilityCalculatorActivity) target;
                // A null attempt history stops the flow with a toast and leaves the calculator
                // open.
                if (calculatorActivity.calculatorModel.getAttemptHistory() == null) {
                    Toast.makeText(calculatorActivity, "Please select attempt history", Toast.LENGTH_SHORT).show();
                    break;
                } else {
                    Log.d("EligibilityCalculatorActivity", "onCreate: " + calculatorActivity.calculatorModel.toString());
                    // The progress bar and label are set to full before the result screen starts.
                    // finish then removes the calculator, so pressing back from the result does
                    // not return to it.
                    calculatorActivity.progressBar.setProgress(100);
                    calculatorActivity.percentageText.setText("100%");
                    Intent resultIntent = new Intent(calculatorActivity, EligibilityCalculatorResultActivity.class);
                    // The whole calculator model travels as an extra, so it must be Parcelable or
                    // Serializable for putExtra to accept it.
                    resultIntent.putExtra("calculator_model", calculatorActivity.calculatorModel);
                    calculatorActivity.startActivity(resultIntent);
                    calculatorActivity.finish();
                    break;
                }
            case 4:
                 FitAppSliderCourseActivity sliderActivity =
                            (FitAppSliderCourseActivity) target;
    
                        sliderActivity.otpDialog.dismiss();
                        break;
                    
            case 5:
                FolderCourseDetailActivity folderActivity = (FolderCourseDetailActivity) target;
                // Reveals the coupon entry row and hides nothing in return, so repeated taps have
                // no further effect.
                folderActivity.paymentsBinding.couponLayout.setVisibility(View.VISIBLE);
                break;
            case 6:
                LivePlayer1Activity livePlayer1Activity = (LivePlayer1Activity) target;
                // Hides the overlay and shows the player controls in its place.
                livePlayer1Activity.binding.overlay.overlayLayout.setVisibility(View.GONE);
                livePlayer1Activity.binding.controls.controlsLayout.setVisibility(View.VISIBLE);
                break;
            case 7:
                LivePlayer2Activity livePlayer2Activity = (LivePlayer2Activity) target;
                // The flag is set before updateControls is called, so that call sees the new
                // value.
                livePlayer2Activity.showControls = false;
                livePlayer2Activity.updateControls();
                break;
            // Starts the purchase through the main activity's payment helper first, and only then
            // dismisses its payments dialog.
            case 8:
                 (
                            (MainActivity) target)
                        .paymentHelper6.startPurchase();
                    (
                            (MainActivity) target)
                        .paymentsDialog.dismiss();
                    break;
                
            case 9:
                OTPAuthenticationActivity otpActivity = (OTPAuthenticationActivity) target;
                String otp = otpActivity.binding.otpView.getOTP();
                // The code must be exactly four characters. A null, empty or short entry such as
                // 123 shows the field's error, and no request is made.
                if (AppUtils.isNullOrEmpty(otp) || otp.length() != 4) {
                    otpActivity.binding.otpView.showError();
                    break;
                } else {
                    // Progress is shown before verifyOTP is called. The activity passes itself
                    // along with its stored login id and the entered code.
                    otpActivity.showProgress();
                    otpActivity.viewModel.verifyOTP(otpActivity.loginId, otp, otpActivity);
                    break;
                }
            case 10:
                PdfViewerActivity pdfActivity = (PdfViewerActivity) target;
                    // From landscape (isLandscape true), the icon becomes the portrait one and the
                    // orientation is released to unspecified. Otherwise the icon becomes the
                    // landscape one and the orientation is locked to sensor landscape.
                    if (pdfActivity.isLandscape) {
                        pdfActivity.binding.rotateButton.setIcon(androidx.core.content.res.ResourcesCompat.getDrawable(
                                pdfActivity.getResources(), R.drawable.ic_to_portrait, pdfActivity.getTheme()));
                        pdfActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    } else {
                        pdfActivity.binding.rotateButton.setIcon(androidx.core.content.res.ResourcesCompat.getDrawable(
                                pdfActivity.getResources(), R.drawable.ic_to_landscape, pdfActivity.getTheme()));
                        pdfActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                    }
                    // The flag flips only after the request, so each branch reads the state from
                    // before the tap; two taps return to the starting orientation and icon.
                    pdfActivity.isLandscape = !pdfActivity.isLandscape;
                    break;

            case 11:
                PlayerRecordYoutube2Activity recordActivity =
                            (PlayerRecordYoutube2Activity) target;
                    // From API 33 the download starts with no storage permission check. On earlier
                    // versions it starts only when READ_EXTERNAL_STORAGE is already granted;
                    // otherwise the permission is requested and this click starts no download.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        recordActivity.downloadFirstLink();
                    } else if (androidx.core.content.ContextCompat.checkSelfPermission(recordActivity,
                            "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                        recordActivity.downloadFirstLink();
                    } else {
                        // When this returns true a toast is shown before the request is made
                        // again. The permission is requested with recordActivity.requestCode,
                        // which the result handling has to match.
                        if (androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(recordActivity,
                                "android.permission.READ_EXTERNAL_STORAGE")) {
                            Toast.makeText(recordActivity,
                                    recordActivity.getResources().getString(R.string.storage_permission),
                                    Toast.LENGTH_SHORT).show();
                            androidx.core.app.ActivityCompat.requestPermissions(recordActivity, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, recordActivity.requestCode);
                        } else {
                            androidx.core.app.ActivityCompat.requestPermissions(recordActivity,
                                    new String[]{"android.permission.READ_EXTERNAL_STORAGE"},
                                    recordActivity.requestCode);
                        }
                    }
                    break;
                
            case 12:
                SignInActivity signInActivity = (SignInActivity) target;
                signInActivity.openOpeningScreen();
                break;
            case 13:
 SignUpWithExtraFieldsActivity signUpActivity = (SignUpWithExtraFieldsActivity) target;

                    // The options dialog is dismissed first, in every outcome, including when the
                    // camera permission is missing.
                    signUpActivity.optionsDialog.dismiss();
                    // Without the camera permission, the permission launcher runs instead and no
                    // capture starts in this click.
                    if (AppUtils.hasCameraPermission(signUpActivity)) {
                        Intent takePictureIntent =
                                new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // resolveActivity returns null when no installed app handles the capture
                        // intent, and then nothing more happens after the dialog closes.
                        if (takePictureIntent.resolveActivity(signUpActivity.getPackageManager()) != null) {
                            // Create the File where the photo should go
                            File photoFile = null;
                            // An IOException leaves photoFile null, and the capture is then
                            // skipped with a message.
                            try {
                                photoFile = AppUtils.createImageFile(signUpActivity);
                            } catch (IOException ex) {
                                Toast.makeText(signUpActivity, "Could not create image file", Toast.LENGTH_SHORT).show();
                            }
                            // Continue only if the File was successfully created
                            if (photoFile != null) {
                                // The file path is recorded on the activity before the launch,
                                // since the launcher itself receives only the content URI.
                                signUpActivity.imagePath = photoFile.getAbsolutePath();
                                // The authority is the package name plus .provider. getUriForFile
                                // throws IllegalArgumentException if no FileProvider with that
                                // authority covers the file's directory.
                                Uri photoURI = FileProvider.getUriForFile(signUpActivity,
                                        signUpActivity.getApplicationContext().getPackageName() + ".provider",
                                        photoFile);
                                signUpActivity.cropLauncher.launch(photoURI);
                            }
                        }
                    } else {
                        signUpActivity.permissionLauncher.launch(Manifest.permission.CAMERA);
                    }
                    break;
                
            case 14:
                StreamingActivity streamingActivity = (StreamingActivity) target;
                    String webUrl = "";
                    // A DRM stream needs a selected quality. Without one, a toast is shown and the
                    // branch ends before the model is changed or saved.
                    if (streamingActivity.isDrmStream) {
                        if (streamingActivity.selectedQuality != null) {
                            Timber.d("Model : %s",
                                    streamingActivity.recordModel.toString());
                            Timber.d("qualityModel : %s",
                                    streamingActivity.selectedQuality.toString());
                            try {
                                // The secured path and the secured video key are each URL-encoded
                                // as UTF-8 query values, so characters such as & or = inside them
                                // cannot split the query.
                                webUrl =
                                        "https://player.example/drm-player" + "?src="
                                                + java.net.URLEncoder.encode(streamingActivity.selectedQuality.getPathSecured(),
                                                "UTF" + "-8") + "&video_key" +
                                                "=" + java.net.URLEncoder.encode(
                                                streamingActivity.recordModel.getVideoKeySecured(), "UTF-8");
                            } catch (UnsupportedEncodingException e) {
                                // The catch only logs, so the embed URL is still set and saved,
                                // and the player still starts, with whatever webUrl held.
                                Timber.d("UnsupportedEncodingException : %s", e.toString());
                            }
                        } else {
                            Toast.makeText(streamingActivity, "Quality is empty", Toast.LENGTH_SHORT).show();
                            break;
                        }
                    } else {
                        // The non-DRM URL appends the record's current URL as it is, without
                        // encoding.
                        webUrl = "https://cms.streamos.co/embed?url=" + streamingActivity.recordModel.getCurrentUrl();
                    }
                    Timber.d("webUrl : %s", webUrl);

                    // The embed URL is written into the record model, and the whole model is
                    // serialised to JSON with Gson under SELECTED_RECORD_VIDEO. apply writes to
                    // disk asynchronously but updates the in-memory preferences at once.
                    streamingActivity.recordModel.setEmbedUrl(webUrl);
                    streamingActivity.sharedPreferences.edit().putString("SELECTED_RECORD_VIDEO",
                            new Gson().toJson(streamingActivity.recordModel)).apply();
                    // The intent carries only the flag that hides download buttons; the record
                    // itself is only written to shared preferences above.
                    Intent intent = new Intent(streamingActivity, WebViewPlayerActivity.class);
                    intent.putExtra("hide_download_buttons", true);
                    streamingActivity.startActivity(intent);
                    break;
                
            case 15:
                ExamSpecialAdapter.SpecialLiveViewHolder viewHolder =
                            (ExamSpecialAdapter.SpecialLiveViewHolder) target;
                    // The listener is read from the adapter through outer; when none is set, the
                    // click is ignored.
                    YoutubeSpecialListener youtubeSpecialListener =
                            viewHolder.outer.loadMoreListener;
                    if (youtubeSpecialListener != null) {
                        // The item is looked up by the holder's adapter position at click time and
                        // cast to ExamSpecialModel before it is handed on.
                        youtubeSpecialListener.onExamSpecialSelected(
                                (ExamSpecialModel) viewHolder.outer.items.get(viewHolder.getAdapterPosition())
                        );
                    }
                    break;
                
            case 16:
                 // Forwards the tap to the item's card view so that the card's own click handling
                 // runs. Cases 17 to 19 forward clicks in the same way to a root view, an item
                 // layout and a component view.
                 BindingHolder itemHolder =
                            (BindingHolder) target;
                    ((CardView) itemHolder.card).performClick();
                        break;
                    
            case 17:
                ThemeSixBinding themeBinding = (ThemeSixBinding) target;
 themeBinding.getRoot().performClick();
                break;
                
            case 18:
                StudyMaterialBinding itemBinding = (StudyMaterialBinding) target;
                // callOnClick runs the layout's listener directly, without the click sound and
                // accessibility event that performClick adds.
                itemBinding.itemLayout.callOnClick();
                break;
                
            case 19:
                LiveScheduleAdapter.LiveViewHolder liveHolder = (LiveScheduleAdapter.LiveViewHolder) target;
                ((LinearLayout) liveHolder.binding.component).performClick();
                break;
                
            case 20:
                ProfileFragment2 profileFragment2 = (ProfileFragment2) target;
                FragmentActivity activity2 = profileFragment2.getActivity();
                // Replaces the contents of containerId with a new ProfileFragment for the same
                // container. The back stack entry named UpdateProfile lets back return to this
                // fragment.
                androidx.fragment.app.FragmentTransaction transaction2 = activity2.getSupportFragmentManager().beginTransaction();
                transaction2.addToBackStack("UpdateProfile");
                transaction2.replace(profileFragment2.containerId, new ProfileFragment(profileFragment2.containerId), null);
                // commitAllowingStateLoss lets the commit go through even after the activity has
                // saved its state; the change may then be lost if the activity is restored.
                transaction2.commitAllowingStateLoss();
                break;
                
            case 21:
                HorizontalHomeFragment horizontalHomeFragment = (HorizontalHomeFragment) target;
                // Starts the subscription courses screen from the fragment, using its activity as
                // the intent context.
                horizontalHomeFragment.startActivity(new Intent(horizontalHomeFragment.getActivity(), SubscriptionCoursesActivity.class));
                break;
                
            case 22:
                HomeFragment5 homeFragment5 = (HomeFragment5) target;
                AppUtils.openUrl(homeFragment5.requireContext(),"");
                break;
                
            case 23:
                TestSeriesDetailFragment testSeriesDetailFragment = (TestSeriesDetailFragment) target;

                AppEventsLogger analyticsLogger = null;
                // The app events logger is created only when the app id, login protocol scheme and
                // client token string resources are all non-empty. Otherwise the event is skipped,
                // and the purchase flow still continues.
                if (!AppUtils.isNullOrEmpty(AppUtils.getString(R.string.facebook_app_id)) && !AppUtils.isNullOrEmpty(AppUtils.getString(R.string.fb_login_protocol_scheme)) && !AppUtils.isNullOrEmpty(AppUtils.getString(R.string.facebook_client_token))) {
                    analyticsLogger = AppEventsLogger.newLogger(Appx.appInstance);
                }
                Bundle bundle = new Bundle();

                // The event bundle carries the test series id, a fixed type label and the series
                // title.
                bundle.putString("id", testSeriesDetailFragment.testSeriesModel.getId());
                bundle.putString("type", "Test-Series");
                bundle.putString("title", testSeriesDetailFragment.testSeriesModel.getTitle());
                if (analyticsLogger != null) {
                    analyticsLogger.logEvent("BUY_NOW_CLICKED_TEST_SERIES", bundle);
                }

                // An offline test is marked by the value "1"; null, empty or any other value falls
                // through to the online purchase options. For an offline test, the model is handed
                // to the view model before the form activity starts.
                if (!AppUtils.isNullOrEmpty(testSeriesDetailFragment.testSeriesModel.getOfflineTest()) && testSeriesDetailFragment.testSeriesModel.getOfflineTest().equals("1")) {
                    testSeriesDetailFragment.testSeriesViewModel.setOfflineTestSeries(testSeriesDetailFragment.testSeriesModel);
                    Intent intent2 = new Intent(testSeriesDetailFragment.requireActivity(), OfflineTestFormActivity.class);
                    testSeriesDetailFragment.startActivity(intent2);
                    break;
                }
                // The purchase layout replaces the buy layout before the options are shown.
                testSeriesDetailFragment.binding.purchaseLayout.setVisibility(View.VISIBLE);
                testSeriesDetailFragment.binding.buyNow.setVisibility(View.GONE);
                testSeriesDetailFragment.showPurchaseOptions();
                break;
                
            case 24:
                ProfileFragment profileFragment = (ProfileFragment) target;
                 boolean connected = false;
                    ConnectivityManager connectivityManager =
                            (ConnectivityManager) (profileFragment.getActivity()).getSystemService(Context.CONNECTIVITY_SERVICE);
                    if (connectivityManager.getActiveNetworkInfo() != null) {
                        connected = true;
                    } else {
                        connected = false;
                    }
                    if (connected) {
                        // isValidPhone first records whether the trimmed name is non-empty, and
                        // only then is reused for the phone result. A blank name therefore skips
                        // both the phone check and the request.
                        String val = profileFragment.binding.nameInput.getText().toString().trim();
                        boolean isValidPhone = false;
                        if (AppUtils.isNullOrEmpty(val)) {
                            Toast.makeText(profileFragment.getActivity(),
                                    "Your Name cannot be blank",
                                    Toast.LENGTH_SHORT).show();
                        } else {
                            isValidPhone = true;
                        }
                        if (isValidPhone) {
                            String phone =
                                    profileFragment.binding.mobileInput.getText().toString().trim();
                            // Accepts ten digits starting with 6, 7, 8 or 9. They may be prefixed
                            // by +91, 91, 091 or 0091 with an optional dash, or by a single 0:
                            // 9876543210, +91-9876543210 and 09876543210 match, and 5876543210
                            // does not.
                            String regexStr = "^(?:(?:\\+|0{0,2})91(\\s*[\\-]\\s*)?|[0]?)?[6789]\\d{9}$";
                            isValidPhone = false;
                            if (!AppUtils.isNullOrEmpty(phone)) {
                                isValidPhone = Pattern.compile(regexStr).matcher(phone).matches();
                            }

                            if (isValidPhone) {

                            } else {
                                isValidPhone = false;
                                Toast.makeText(profileFragment.getActivity(), AppUtils.getString(R.string.please_enter_your_phone_number_validation), Toast.LENGTH_SHORT).show();
                            }
                        }
                        if (isValidPhone) {
                            ProgressDialog progress =
                                    new ProgressDialog(profileFragment.getActivity());
                            progress.setTitle("Updating Profile");
                            progress.setMessage("Please wait...");
                            progress.show();
                            // The request sends the name and phone untrimmed, as typed, although
                            // validation used trimmed values. The photo comes from the default
                            // shared preferences of the login manager's context, with an empty
                            // default.
                            HashMap<String, String> typeMap = new HashMap<String, String>();
                            typeMap.put("userid", profileFragment.loginManager.getUserId());
                            typeMap.put("name",
                                    profileFragment.binding.nameInput.getText().toString());
                            typeMap.put("phone",
                                    profileFragment.binding.mobileInput.getText().toString());
                            typeMap.put("photo",
                                    PreferenceManager.getDefaultSharedPreferences(profileFragment.loginManager.context).getString("photo", ""));
                            typeMap.put("devicetoken",
                                    profileFragment.loginManager.getDeviceToken());
                            typeMap.put("mydeviceid",
                                    AppUtils.getDeviceId(profileFragment.activity));
                            // The call runs asynchronously through enqueue. The progress dialog is
                            // handed to UpdateCallback along with the fragment, and nothing in
                            // this branch dismisses it.
                            ApiClient.getInstance(Appx.appInstance).getApi().updateProfile(typeMap).enqueue(new ProfileFragment.UpdateCallback(profileFragment, progress));
                        }
                    } else {
                        //CODE FOR NO INTERNET CONNECTION
                        AlertDialog.Builder builder = new AlertDialog.Builder(profileFragment.getActivity());
                        builder.setMessage("No Internet Connection");
                        // Without a network, the dialog only informs and no request is attempted.
                        // Its Ok button uses the shared DismissOnClickListener instance.
                        builder.setCancelable(true)
                                .setPositiveButton("Ok", DismissOnClickListener.INSTANCE)
                                .create()
                                .show();
                    }
                    break;
            case 25:
                RequestFormFragment requestFormFragment = (RequestFormFragment) target;
                // The four fields are checked in a fixed order, exam, subject, topic, then
                // comment, and only the first missing one is reported. A field counts as missing
                // when isBlank is true or its trimmed length is zero.
                if (utils.EditTextUtils.isBlank((EditText) requestFormFragment.binding.subtitleView) || (utils.FieldLengthPrefUtils.trimmedLength((EditText) requestFormFragment.binding.subtitleView) == 0)) {
                    requestFormFragment.showToast("Exam Field is Missing");
                } else if (utils.EditTextUtils.isBlank((EditText) requestFormFragment.binding.tabs) || (utils.FieldLengthPrefUtils.trimmedLength((EditText) requestFormFragment.binding.tabs) == 0)) {
                    requestFormFragment.showToast("Subject Field is Missing");
                } else if (utils.EditTextUtils.isBlank((EditText) requestFormFragment.binding.pager) || (utils.FieldLengthPrefUtils.trimmedLength((EditText) requestFormFragment.binding.pager) == 0)) {
                    requestFormFragment.showToast("Topic Field is Missing");
                } else if (utils.EditTextUtils.isBlank((EditText) requestFormFragment.binding.titleView) || (utils.FieldLengthPrefUtils.trimmedLength((EditText) requestFormFragment.binding.titleView) == 0)) {
                    requestFormFragment.showToast("Comment Field is Missing");
                } else {
                    // The keyboard is hidden only once all four fields pass.
                    AppUtils.hideKeyboard(requestFormFragment.getActivity());
                    // The model's constructor takes the course id, exam, comment, subject, topic
                    // and user id, which differs from the checking order. The view model receives
                    // the fragment together with the model.
                    requestFormFragment.requestFormViewModel.postRequest(requestFormFragment, new RequestFormPostModel(requestFormFragment.courseId, ((EditText) requestFormFragment.binding.subtitleView).getText().toString(),
                            ((EditText) requestFormFragment.binding.titleView).getText().toString(),
                            ((EditText) requestFormFragment.binding.tabs).getText().toString(),
                            ((EditText) requestFormFragment.binding.pager).getText().toString(),
                            requestFormFragment.loginManager.getUserId()));
                }
                break;

            case 26:
                HomeFragment2 homeFragment2 = (HomeFragment2) target;
                AppUtils.openUrl(homeFragment2.context,"");
                break;
                
            case 27:
               PhoneDialog phoneDialog = (PhoneDialog) target;
                // Only reveals the dialog's content layout; nothing is hidden or reset.
                phoneDialog.contentLayout.setVisibility(View.VISIBLE);
                break;

            default:
                // Reached for every actionId other than 0 to 27, so any such id must be paired
                // with a CourseDetailFragment2.
                CourseDetailFragment2 courseDetailFragment2 = (CourseDetailFragment2) target;

                // Same coupon rule as the counselling branch: a zero trimmed length shows the
                // alert, and otherwise the untrimmed text is sent with the course purchase key.
                if ((utils.FieldLengthPrefUtils.trimmedLength(courseDetailFragment2.paymentsBinding.couponInput) == 0)) {
                    Toast.makeText(courseDetailFragment2.context, courseDetailFragment2.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                } else {
                    // The discount goes through the fragment's videoCourseDetailFragment.
                    // requireNonNull throws a NullPointerException when courseModel is null,
                    // before any request is made.
                    courseDetailFragment2.paymentViewModel.discount(courseDetailFragment2.videoCourseDetailFragment,
                            new DiscountRequestModel(courseDetailFragment2.paymentsBinding.couponInput.getText().toString(), "",
                                    String.valueOf(PurchaseType.Course.getKey()),
                                    Objects.requireNonNull(courseDetailFragment2.courseModel).getId()));
                }
                break;
        }
    }
}
