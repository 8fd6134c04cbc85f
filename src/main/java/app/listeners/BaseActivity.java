/*
 * Base activity that screens extend for shared setup, plus the purchase, coupon, sign-out and link
 * callbacks. The saved language is applied before the context attaches. Then onCreate builds the
 * view models, login session and preferences that every later method reads, so nothing else may
 * run before it. In the purchase path, startPurchase or onPaymentReady multiplies the amount by
 * 100 and calls openRazorpayCheckout, which adds data saved earlier in preferences and
 * paymentViewModel to the checkout notes. onTransactionSuccess then resets cached list versions
 * and posts a purchase notification. The two coupon methods share state through the payment
 * dialog's text views: applyDiscountCoupon writes the price rows and updateCouponPrice parses them
 * back.
 */
package app.listeners;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.Appx;
import com.tornevo.core.activity.BharatXWebViewActivity;
import com.tornevo.core.activity.CheckActivity;
import com.tornevo.core.activity.MyCourseActivity;
import com.tornevo.core.activity.SliderTestSeriesActivity;
import com.tornevo.core.model.BharatXDataModel;
import com.tornevo.core.model.ConfigurationModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.model.NewDownloadModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.viewmodel.BharatXViewModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import com.tornevo.core.viewmodel.DashboardViewModel;
import com.tornevo.core.viewmodel.DynamicLinksViewModel;
import com.tornevo.core.viewmodel.NewDownloadViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.tornevo.mahesh_guruji.R;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.firebase.auth.FirebaseAuth;
import com.razorpay.Checkout;

import app.auth.ApiVersionPrefs;
import app.auth.FirebaseCacheCleaner;
import app.auth.LoginSessionHelper;
import listeners.BaseClickListener;
import callbacks.DynamicLinkListener;
import listeners.PaymentListener;
import config.AppConfig;
import app.ui.binding.DialogPaymentsBinding;
import utils.AppUtils;
import utils.FailedPaymentDialog;
import app.utils.GoogleSignInHelper;
import utils.LoginManager;

import java.io.File;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;
import timber.log.Timber;
import com.google.gson.Gson;

/**
 * Screens extend this class for its setup and for its answers to four listener interfaces; several
 * of those answers have empty bodies that a subclass can override.
 */
public class BaseActivity extends AppCompatActivity implements BaseClickListener, PaymentListener, DynamicLinkListener, listeners.CoursePaymentListener {

    public static final int DEFAULT_FLAG = 0;

    /**
     * Registered in onCreate; its result goes to callStoragePermissionCallback, which resumes the
     * request parked in pendingDynamicLink.
     */
    public ActivityResultLauncher<String> storagePermissionLauncher;

    /**
     * Shown by showProgressDialogDelayed for lead submission and payment failure; built in
     * onCreate with this activity passed as both arguments.
     */
    public FailedPaymentDialog paymentHelper;

    /**
     * Created for each activity in onCreate; signOutUser clears its data, and checkout reads the
     * user id, email, phone and context from it.
     */
    public LoginManager userSession;
    /** The same session as userSession, under the name that most screens read. */
    public LoginManager loginManager;

    /**
     * Supplies the Razorpay order id and the applied discount, both read only when checkout opens.
     */
    public PaymentViewModel paymentViewModel;

    /**
     * Inserts referral leads, and is cleared and loses its user listeners on sign-out.
     */
    public DashboardViewModel dashboardViewModel;
    public com.tornevo.core.viewmodel.TestimonialViewModel testimonialViewModel;
    public BharatXViewModel bharatXViewModel;
    public CourseViewModel courseViewModel;
    public DynamicLinksViewModel dynamicLinksViewModel;

    public CustomPaymentViewModel customPaymentViewModel;

    /**
     * Assigned twice: first in attachBaseContext from the base context, because the language must
     * be read before onCreate, and again in onCreate from the activity.
     */
    public SharedPreferences preferences;
    /** The same store as preferences, under the name that most screens read. */
    public SharedPreferences sharedPreferences;
    /**
     * Comes from the same AppUtils call as preferences.
     */
    public SharedPreferences secureStore;

    /**
     * Each showLoadingDialog call replaces this field with a new dialog; the lifecycle hooks
     * dismiss whichever dialog is current.
     */
    public ProgressDialog progressDialog;

    /**
     * Holds a link request while storage permission is requested; each request made without
     * permission replaces it.
     */
    public DynamicLinkModel pendingDynamicLink;

    @Override
    public final void attachBaseContext(Context base) {
        // This runs before onCreate, so the stored LANGUAGE code (default en) is read through
        // base. It becomes both the process default locale and the resources' locale, so strings
        // load in that language.
        preferences = AppUtils.getSharedPreferences(base);
        String language = preferences.getString("LANGUAGE", "en");
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        // On N and later a copy of the configuration is changed and applied; on older versions the
        // live configuration object is edited in place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Timber.d("Language : " + language);
            Locale locale2 = new Locale(language);
            Locale.setDefault(locale2);
            Configuration configuration = base.getResources().getConfiguration();
            Configuration configuration2 = new Configuration(configuration);
            configuration2.locale = locale2;

            base.getResources().updateConfiguration(configuration2, base.getResources().getDisplayMetrics());
        } else {
            // Razorpay checkout is preloaded only on this pre-N branch.
            Checkout.preload(base);
            Resources resources = base.getResources();
            Configuration configuration = resources.getConfiguration();
            configuration.locale = locale;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        // Called after the update, so the context it wraps already carries the chosen locale.
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if(AppConfig.screenshotDisabled){
            // FLAG_SECURE blocks screenshots and screen recording, and blanks this window in the
            // recent-apps preview.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        // Each view model comes from a ViewModelProvider scoped to this activity, so it outlives
        // configuration changes but not the activity's finish.
        this.paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        this.userSession = new LoginManager(this);
        // loginManager and sharedPreferences are aliases of userSession and preferences, so both
        // names read the same state.
        this.loginManager = this.userSession;
        this.preferences = AppUtils.getSharedPreferences(this);
        this.sharedPreferences = this.preferences;
        this.secureStore = AppUtils.getSharedPreferences(this);
        this.dashboardViewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
        this.testimonialViewModel = new ViewModelProvider(this).get(com.tornevo.core.viewmodel.TestimonialViewModel.class);
        this.bharatXViewModel = new ViewModelProvider(this).get(BharatXViewModel.class);
        this.courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        this.customPaymentViewModel = new ViewModelProvider(this).get(CustomPaymentViewModel.class);
        this.dynamicLinksViewModel = new ViewModelProvider(this).get(DynamicLinksViewModel.class);
        this.paymentHelper = new FailedPaymentDialog(this, this);
        // registerForActivityResult must be called before the activity reaches STARTED, which is
        // why it sits in onCreate.
        storagePermissionLauncher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.RequestPermission(),
                this::callStoragePermissionCallback);
        Timber.d(getLocalClassName());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finish() runs even when super's back handling, for example popping a fragment, did not
        // close the screen, so back always leaves this activity.
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up button closes the screen; super still runs for every item,
            // including home.
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // isFinishing is already true when destruction follows finish(), so dismissProgressDialog
        // would skip the dialog; this direct check dismisses it in that case.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        dismissProgressDialog();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Loading dialogs do not survive pause or stop; a screen that still needs one after
        // resuming must show it again.
        dismissProgressDialog();
    }

    @Override
    public void onStop() {
        super.onStop();
        dismissProgressDialog();
    }

    public void showProgressDialogDelayed() {
        // The helper cannot be cancelled by back or outside touches. dismissProgressDialog does
        // not close it either, since that method only touches progressDialog.
        paymentHelper.setCancelable(false);
        paymentHelper.setCanceledOnTouchOutside(false);
        // The show is posted to the main looper 200 ms later, so it happens on the UI thread after
        // the caller has returned.
        new Handler(Looper.getMainLooper()).postDelayed(() -> paymentHelper.show(), 200);
    }

    @Override
    public void dismissProgressDialog() {
        // Does nothing while the activity is finishing, when no loading dialog was ever created,
        // or when the current one is already hidden.
        if (!isFinishing()) {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    @Override
    public final void showLoadingDialog() {
        // Skipped while finishing. Otherwise a new dialog replaces the field and shows the
        // please_wait text, and it cannot be cancelled by back.
        if (!isFinishing()) {
            progressDialog = new ProgressDialog(this);
            progressDialog.show();
            progressDialog.setMessage(getResources().getString(R.string.please_wait));
            progressDialog.setCancelable(false);
        }
    }

    @Override
    public final void openExternalLink(String url) {
        // The URL goes through AppUtils.formatUrl before AppUtils.openUrl receives it.
        AppUtils.openUrl(this, AppUtils.formatUrl(url));
    }

    @Override
    public void showMessageScreen(String title, String message, int icon) {
        Intent in = new Intent(this, CheckActivity.class);
        in.putExtra("title", title);
        in.putExtra("message", message);
        in.putExtra("type", icon);
        // NEW_TASK with CLEAR_TASK empties the task, so CheckActivity becomes the only screen and
        // back cannot return here; the icon travels under the extra key type.
        in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(in);
    }

    @Override
    public final void signOutUser() {
        // Google sign-out runs only when GOOGLE_SIGN_IN is stored as true. Any failure in it or in
        // the Firebase step is logged and does not stop the cleanup that follows.
        if (preferences.getBoolean("GOOGLE_SIGN_IN", false)) {
            try {
                Context applicationContext = getApplicationContext();
                GoogleSignInHelper signInHelper;
                // lazily create the shared sign-in helper
                synchronized (GoogleSignInHelper.class) {
                    if (GoogleSignInHelper.instance == null) {
                        GoogleSignInHelper.instance = new GoogleSignInHelper();
                    }
                    signInHelper = GoogleSignInHelper.instance;
                }
                GoogleSignInOptions options = signInHelper.getSignInOptions(getApplicationContext());
                // Missing options become an exception that the catch below logs; that skips only
                // the Google step.
                Objects.requireNonNull(options, "null reference");
                // Completion is delivered to GoogleSignOutCallback, bound to this activity's
                // lifecycle.
                com.google.android.gms.auth.api.signin.GoogleSignIn.getClient(applicationContext, options).signOut().addOnCompleteListener(this, new GoogleSignOutCallback(this));
            } catch (Exception e) {
                Timber.d("Google SignOut error: %s", e.getMessage());
            }
        }
        try {
            FirebaseAuth.getInstance().signOut();
        } catch (Exception e) {
            Timber.d("FirebaseAuth SignOut error: %s", e.getMessage());
        }
        // Local state is cleared in this order: cached Firebase data, the stored session, the
        // dashboard data, files in the user data folder, then downloads.
        FirebaseCacheCleaner cacheCleaner = new FirebaseCacheCleaner(this);
        cacheCleaner.clearCache();
        userSession.clearUserData();
        dashboardViewModel.clearData();
        String path = AppUtils.getUserDataPath(this);
        File dir = new File(path);
        if (dir.isDirectory()) {
            // list() returns null when the path cannot be listed, and the check below guards that
            // case.
            String[] children = dir.list();
            if (children != null) {
                for (String aChildren : children) {
                    new File(dir, aChildren).delete();
                }
            }
        }
        // The no-argument Handler binds to the calling thread's looper, so signOutUser must be
        // called from a thread that has one, such as the UI thread.
        Handler handler = new Handler();
        com.tonyodev.fetch2.fetch.FetchImpl downloadClient = Appx.downloadManager;
        com.tonyodev.fetch2.fetch.DeleteAllAction logoutTask = new com.tonyodev.fetch2.fetch.DeleteAllAction(downloadClient);
        // Each action is posted to the download client's own handler while its lock is held; the
        // delete-all is queued before the cancel-all.
        synchronized (downloadClient.lock) {
            downloadClient.handlerWrapper.post(new com.tonyodev.fetch2.fetch.DeleteActionRunnable(downloadClient, logoutTask, null));
        }
        com.tonyodev.fetch2.fetch.FetchImpl requestClient = Appx.downloadManager;
        com.tonyodev.fetch2.fetch.CancelAllAction cancelRequestsTask = new com.tonyodev.fetch2.fetch.CancelAllAction(requestClient);
        synchronized (requestClient.lock) {
            requestClient.handlerWrapper.post(new com.tonyodev.fetch2.fetch.CancelActionRunnable(requestClient, cancelRequestsTask));
        }

        // Any loading dialog is dismissed half a second later, after the download work has been
        // queued.
        handler.postDelayed(() -> {
            dismissProgressDialog();
        }, 500);
        dashboardViewModel.removeUserListeners();
    }

    @Override
    public final void onTransactionSuccess() {
        Toast.makeText(this, getResources().getString(R.string.transaction_successful), Toast.LENGTH_LONG).show();
        // The purchase comes from AppUtils.getPurchaseNotification and is posted after the success
        // toast.
        showPurchaseNotification(AppUtils.getPurchaseNotification(this));
    }

    public final void showPurchaseNotification(PurchaseNotificationModel model) {
        LoginSessionHelper sessionHelper = new LoginSessionHelper(this);
        // The marketing notification with this id is removed first, even for type None; every
        // other step needs a real purchase type.
        sessionHelper.removeMarketingNotification(model.getId());
        if (model.getType() != PurchaseType.None) {
            ApiVersionPrefs versionPrefs = new ApiVersionPrefs(this);
            // Each type resets only its own cached version keys; a type without a case here resets
            // none.
            switch (model.getType()) {
                case Course:
                    versionPrefs.resetVersion("NORMAL_COURSE_LIST_API_VERSION");
                    versionPrefs.resetVersion("NORMAL_COURSE_CATEGORY_API_VERSION");
                    break;
                case FolderCourse:
                    versionPrefs.resetVersion("FOLDER_LEVEL_COURSE_LIST_API_VERSION");
                    break;
                case TestSeries:
                    versionPrefs.resetVersion("PAID_TEST_SERIES_API_VERSION");
                    break;
            }
            PurchaseType type = model.getType();
            String id = model.getId();
            // For course purchases, each saved download whose course id matches gets the date from
            // AppUtils.nullSafeDate(null) as its expiration. The whole list is then written back
            // as JSON under the same VIDEO_DOWNLOAD_LIST key.
            if (type == PurchaseType.Course || type == PurchaseType.FolderCourse) {
                List<NewDownloadModel> downloadModelList = new ViewModelProvider(this)
                        .get(NewDownloadViewModel.class).getNewDownloadModelList("VIDEO_DOWNLOAD_LIST");
                if (!AppUtils.isNullOrEmpty(downloadModelList)) {
                    for (NewDownloadModel downloadModel : downloadModelList) {
                        if (!AppUtils.isNullOrEmpty(downloadModel.getCourseId()) && downloadModel.getCourseId().equals(id)) {
                            downloadModel.setExpiration(AppUtils.nullSafeDate(null));
                        }
                    }
                    preferences.edit().putString("VIDEO_DOWNLOAD_LIST",
                            new Gson().toJson(downloadModelList)).apply();
                }
            }
            // The channel id given here matches the channel created below; on O and later a
            // notification whose channel does not exist is not shown.
            androidx.core.app.NotificationCompat.Builder builder = new androidx.core.app.NotificationCompat.Builder(this, "sample_tutor");
            builder.setSmallIcon(R.drawable.ic_notification);
            builder.setContentTitle(model.getTitle() + " Purchased Successfully!");
            androidx.core.app.NotificationCompat.BigTextStyle bigTextStyle = new androidx.core.app.NotificationCompat.BigTextStyle();
            bigTextStyle.bigText(getResources().getString(R.string.purchased_notification_message, model.getTitle()));
            builder.setStyle(bigTextStyle);
            builder.setAutoCancel(true);
            builder.setContentText(getResources().getString(R.string.purchased_notification_message, model.getTitle()));
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Creating a channel that already exists with the same id does not duplicate it,
                // so running this on every purchase is harmless.
                manager.createNotificationChannel(new NotificationChannel("sample_tutor", "sample_tutor",
                        NotificationManager.IMPORTANCE_HIGH));
                builder.setChannelId("sample_tutor");
            }
            // A FolderCourse purchase reaches the default case, so its notification carries this
            // empty intent with no target screen.
            Intent intent = new Intent();
            switch (model.getType()) {
                case Course:
                    intent = new Intent(this, MyCourseActivity.class);
                    intent.putExtra("courseid", model.getId());
                    intent.putExtra("testid", model.getTestId());
                    intent.putExtra("isPurchased", "1");
                    intent.putExtra("is_notification", true);
                    break;
                case TestSeries:
                    intent = new Intent(this, SliderTestSeriesActivity.class);
                    intent.putExtra("is_notification", true);
                    intent.putExtra("id", model.getId());
                    break;
                case None:
                default:
                    break;
            }
            // Tapping the notification replaces the whole task with the target screen.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // The parsed id is the request code here and the notification id later, so each
                // purchase gets its own PendingIntent and notification. The id must be an integer
                // string, or parseInt throws.
                builder.setContentIntent(PendingIntent.getActivity(this, Integer.parseInt(model.getId()), intent,
                        PendingIntent.FLAG_IMMUTABLE));
            } else {
                builder.setContentIntent(PendingIntent.getActivity(this, Integer.parseInt(model.getId()), intent,
                        PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE));
            }
            // With an image, Glide loads it asynchronously and ImageTarget posts the notification
            // once the bitmap arrives or fails; without one, it is posted at once.
            if (!AppUtils.isNullOrEmpty(model.getImage())) {
                com.bumptech.glide.Glide.with(this).asBitmap().load(model.getImage())
                        .into(new ImageTarget(builder, manager, model));
            } else {
                manager.notify(Integer.parseInt(model.getId()), builder.build());
            }
        }
    }

    @Override
    public void onCouponChanged(String coupon) {
        // ignore the value
    }

    public final void submitReferralLeads(String courseId, int count, int mapping, boolean showProgress) {
        // showProgress also decides whether the used-credit value and referral data are cleared;
        // with false, stored referral state is kept and only the leads are inserted.
        if (showProgress) {
            preferences.edit().remove("CURRENT_REFERRAL_CREDITS").apply();
            new LoginSessionHelper(this).clearReferralData();
            showProgressDialogDelayed();
        }
        dashboardViewModel.insertLeads(courseId, count, mapping);
    }

    public final void updateAvailableCredits() {
        String totalCredits = preferences.getString("AVAILABLE_REFERRAL_CREDITS", "0");
        String usedCredits = preferences.getString("CURRENT_REFERRAL_CREDITS", "0");
        // Used credits may be a decimal and are truncated; available credits must be an integer
        // string or parseInt throws. Example: available 50 and used 12.5 give 50 - 12 = 38.
        int remainingCredits = Integer.parseInt(totalCredits) - (int) Double.parseDouble(usedCredits);
        Timber.d("Total Credits - %s | Used Credits - %s | Remaining Credits - %s", totalCredits, usedCredits, remainingCredits);
        // Removing the used value means a second call subtracts 0 and leaves the total unchanged.
        preferences.edit().remove("CURRENT_REFERRAL_CREDITS").apply();
        preferences.edit().putString("AVAILABLE_REFERRAL_CREDITS", String.valueOf(remainingCredits)).apply();
    }

    /**
     * Writes a coupon result into the payment dialog. A null model means the coupon was rejected.
     * Otherwise a flat or percentage discount is shown, the total is recomputed by
     * updateCouponPrice, and the referral-credit checkbox is rebuilt for the new price.
     */
    public final void applyDiscountCoupon(DialogPaymentsBinding binding, DiscountModel discountModel) {
        binding.loadingBar.setVisibility(View.GONE);
        if (discountModel == null) {
            binding.couponLayout.setVisibility(View.GONE);
            binding.couponMessageLayout.setVisibility(View.VISIBLE);
            binding.couponIcon.setImageDrawable(androidx.core.content.res.ResourcesCompat.getDrawable(getResources(), R.drawable.ic_clear_red, getTheme()));
            binding.couponMessageText.setTextColor(getResources().getColor(R.color.red_900));
            binding.couponMessageText.setText(getResources().getString(R.string.invalid_coupon));
            binding.discountLayout.setVisibility(View.GONE);
            // With no discount, the total row stays visible only if a kicker or GST row still
            // needs a sum.
            binding.totalLayout.setVisibility((binding.kickerLayout.getVisibility() == View.VISIBLE || binding.gstLayout.getVisibility() == View.VISIBLE) ? View.VISIBLE : View.GONE);
        } else {
            // The referral checkbox is unchecked; its label, visibility and listener are rebuilt
            // at the end of this branch.
            binding.referralCheckBox.setChecked(false);
            binding.applyCouponText.setVisibility(View.GONE);

            double totalReferralCredits = Double.parseDouble(preferences.getString("AVAILABLE_REFERRAL_CREDITS", "0"));
            // When CONFIGURATION_MODEL is absent, Gson returns null for the null string and the
            // credits are hidden further down.
            ConfigurationModel configurationModel = new Gson().fromJson(preferences.getString("CONFIGURATION_MODEL", null), ConfigurationModel.class);
            double discountText = 0;
            binding.couponLayout.setVisibility(View.GONE);
            binding.couponMessageLayout.setVisibility(View.VISIBLE);
            binding.couponIcon.setImageDrawable(androidx.core.content.res.ResourcesCompat.getDrawable(getResources(), R.drawable.ic_check_green, getTheme()));
            binding.couponMessageText.setTextColor(getResources().getColor(R.color.success));
            binding.couponMessageText.setText(String.format("%s - %s", getResources().getString(R.string.coupon_applied_successfully), discountModel.getCouponMessage()));

            // A flat price takes precedence; the percentage branch runs only when the flat price
            // is empty or "0". A max discount that is empty, "0" or "-1" means no cap.
            if (!AppUtils.isNullOrEmpty(discountModel.getFlatPrice()) && !discountModel.getFlatPrice().equals("0")) {
                binding.discountLayout.setVisibility(View.VISIBLE);
                binding.totalLayout.setVisibility(View.VISIBLE);
                // The price is read back from the dialog's text, so priceText must hold a plain
                // number once the rupee sign is removed, or parseDouble throws.
                String price = binding.priceText.getText().toString().replace("₹", "").trim();
                double flatPrice = Double.parseDouble(discountModel.getFlatPrice());
                if (!AppUtils.isNullOrEmpty(discountModel.getMaxDiscount()) && !"0".equals(discountModel.getMaxDiscount())
                        && !"-1".equals(discountModel.getMaxDiscount()) && flatPrice > Double.parseDouble(discountModel.getMaxDiscount())) {
                    // Example: a flat 300 with a max of 200 shows a discount of 200, and the
                    // message reads Flat 200/- Off.
                    flatPrice = Double.parseDouble(discountModel.getMaxDiscount());
                    binding.couponMessageText.setText(String.format("%s - %s", getResources().getString(R.string.coupon_applied_successfully), "Flat " + discountModel.getMaxDiscount() + "/- Off"));
                }
                binding.discountText.setText("- " + AppUtils.formatPrice(flatPrice));
                // calculatedPrice is the listed price rounded up, not the net. updateCouponPrice
                // overwrites the total text right after with the net, while discountText keeps
                // this listed value for the credit cap below.
                double calculatedPrice = Math.ceil(Double.parseDouble(price));
                binding.totalText.setText(AppUtils.formatPrice(calculatedPrice));

                updateCouponPrice(binding);
                discountText = calculatedPrice;
                Timber.d("Total Price - %s", calculatedPrice);
            } else if (!AppUtils.isNullOrEmpty(discountModel.getPercentOff()) && !discountModel.getPercentOff().equals("0")) {
                binding.discountLayout.setVisibility(View.VISIBLE);
                binding.totalLayout.setVisibility(View.VISIBLE);
                String price = binding.priceText.getText().toString().replace("₹", "").trim();
                // Example: 20 percent of a 1500 price is 0.2 * 1500 = 300 before any cap is
                // applied.
                double percentOff = (Double.parseDouble(discountModel.getPercentOff()) / 100) * Double.parseDouble(price);
                if (!AppUtils.isNullOrEmpty(discountModel.getMaxDiscount()) && !"0".equals(discountModel.getMaxDiscount())
                        && !"-1".equals(discountModel.getMaxDiscount()) && percentOff > Double.parseDouble(discountModel.getMaxDiscount())) {
                    percentOff = Double.parseDouble(discountModel.getMaxDiscount());
                    binding.couponMessageText.setText(String.format("%s - %s", getResources().getString(R.string.coupon_applied_successfully), "Flat " + discountModel.getMaxDiscount() + "/- Off"));
                }
                binding.discountText.setText("- " + AppUtils.formatPrice(percentOff));
                // As in the flat branch, this is the rounded-up listed price; the net total comes
                // from updateCouponPrice.
                double calculatedPrice = Math.ceil(Double.parseDouble(price));
                binding.totalText.setText(AppUtils.formatPrice(calculatedPrice));

                updateCouponPrice(binding);
                discountText = calculatedPrice;
                Timber.d("Total Price - %s", calculatedPrice);
            }

            // Credits are offered only when refer-and-earn is enabled with the value "1"; every
            // other case removes the used value, hides the box and passes zero credits on.
            if (!Objects.equals(totalReferralCredits, 0) && configurationModel != null && !AppUtils.isNullOrEmpty(configurationModel.getEnableReferEarn())) {
                if (configurationModel.getEnableReferEarn().equals("1")) {
                    // keep at least 10 payable after the credits are used
                    if (discountText - totalReferralCredits < 10) {
                        totalReferralCredits = discountText - 10;
                    }

                    // Example: discountText 40 with 50 credits caps the credits at 30. Neither
                    // branch above sets discountText when there is no discount, so it stays 0, the
                    // credits become -10 and the box is hidden.
                    if (totalReferralCredits <= 0) {
                        preferences.edit().remove("CURRENT_REFERRAL_CREDITS").apply();
                        binding.referralCheckBox.setVisibility(View.GONE);
                    } else {
                        binding.referralCheckBox.setVisibility(View.VISIBLE);
                        binding.referralCheckBox.setText("Use Credits : ₹ " + totalReferralCredits);
                    }
                } else {
                    preferences.edit().remove("CURRENT_REFERRAL_CREDITS").apply();
                    binding.referralCheckBox.setVisibility(View.GONE);
                    totalReferralCredits = 0;
                }
            } else {
                preferences.edit().remove("CURRENT_REFERRAL_CREDITS").apply();
                binding.referralCheckBox.setVisibility(View.GONE);
                totalReferralCredits = 0;
            }

            // A new listener with the capped amount replaces the earlier one on every call.
            binding.referralCheckBox.setOnCheckedChangeListener(new ReferralCheckListener(this, totalReferralCredits, binding));
        }
    }

    public final void updateCouponPrice(DialogPaymentsBinding binding) {
        // Both texts are parsed back to numbers after stripping the rupee sign and the "- ₹"
        // prefix; any other format makes parseDouble throw.
        double calculatedPrice = Double.parseDouble(binding.priceText.getText().toString()
                .replace("₹", "")
                .trim());
        double calculatedDiscount = Double.parseDouble(binding.discountText.getText().toString()
                .replace("- ₹", "")
                .trim());

        Timber.d("calculatedPrice : " + calculatedPrice);
        Timber.d("calculatedDiscount : " + calculatedDiscount);

        // Total is price minus discount, plus a kicker percentage of that net when the kicker row
        // is visible. Example: price 1000, discount 200 and kicker 18 give 800 + ceil(144) = 944.
        double price = calculatedPrice - calculatedDiscount;
        if (binding.kickerLayout.getVisibility() == View.VISIBLE) {
            SharedPreferences preferences = AppUtils.getSharedPreferences(binding.applyCouponText.getContext());
            // CURRENT_PAYMENT_DETAIL_MODEL must be stored whenever the kicker row is visible;
            // otherwise Gson returns null and getKicker throws.
            PaymentDetailsModel paymentModel = new Gson().fromJson(preferences.getString("CURRENT_PAYMENT_DETAIL_MODEL", null), PaymentDetailsModel.class);
            binding.kickerLayout.setVisibility(View.VISIBLE);
            binding.totalLayout.setVisibility(View.VISIBLE);
            Timber.d("price : " + price);

            double kickerPrice = Math.ceil((Double.parseDouble(paymentModel.getKicker()) / 100) * price);
            binding.kickerText.setText("+ " + AppUtils.formatPrice(kickerPrice));
            price = price + kickerPrice;
        }

        binding.totalText.setText(AppUtils.formatPrice(price));
    }

    /**
     * Sends the arguments plus state that earlier steps saved: upsell items, installment course,
     * price plan and referral credits from preferences, and the order id and coupon from
     * paymentViewModel. Callers pass price already multiplied by 100.
     */
    public final void openRazorpayCheckout(Activity activity, int itemId, int itemType, String itemTitle, double price, int isMaterialPurchase, int isWithBook) {
        final Checkout checkout = new Checkout();
        checkout.setImage(R.drawable.app_logo);
        JSONObject note = new JSONObject();
        String type = preferences.getString("COURSE_UPSELL_ITEMS", null);
        // MapTypeToken gives Gson the generic Map<String, String> type, which a plain class
        // literal cannot express.
        Map<String, String> upSellItems = new Gson().fromJson(type, new MapTypeToken().getType());

        CourseModel courseModel = new Gson().fromJson(preferences.getString("COURSE_INSTALLMENT_MODEL", null), CourseModel.class);
        String pricingPlanId = preferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1");

        String refferalCredits = AppUtils.getReferralCredits(preferences);

        try {
            note.put("user_id", userSession.getUserId());
            note.put("item_type", itemType);
            note.put("item_id", itemId);
            note.put("amount", price);
            if (AppUtils.isStudyPassActive()) {
                // With an active study pass, its teacher id and API url go into the notes;
                // otherwise a fixed base url is sent.
                note.put("bharatstudy_teacher_id", AppUtils.getStudyPass().getId());
                note.put("base_url", AppUtils.getStudyPass().getApiUrl());
            } else {
                note.put("base_url", "https://api.sampletutor.example/");
            }

            note.put("is_studymaterial_selected", isMaterialPurchase);
            note.put("is_book_selected", isWithBook);
            note.put("upsell_items", !AppUtils.isMapEmpty(upSellItems) ? AppUtils.getUpsellItems(upSellItems) : "");
            note.put("upsell_prices", !AppUtils.isMapEmpty(upSellItems) ? new Gson().toJson(upSellItems) : "");
            // courseModel acts only as a flag: installment details come from AppUtils and are sent
            // only when an installment course is stored.
            if (courseModel == null) {
                note.put("installment_no", "");
            } else {
                note.put("installment_no", AppUtils.getInstallmentDetails());
            }
            note.put("pricing_plan_id", pricingPlanId);

            // The coupon code is added only when a discount has been applied to the view model.
            if (paymentViewModel.getDiscount() != null) {
                note.put("coupon_code", paymentViewModel.getDiscount().getCouponCode());
            }
            if (!AppUtils.isNullOrEmpty(refferalCredits)) {
                note.put("refer_credits", refferalCredits);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            JSONObject options = new JSONObject();
            options.put("order_id", paymentViewModel.getRazorPayOrderId());
            options.put("name", "Sample Tutor");
            // The description adds the state saved in the default shared preferences of the
            // session's context, after the separator &&state=.
            options.put("description", itemTitle + "&&state=" + PreferenceManager.getDefaultSharedPreferences(userSession.context).getString("state", ""));
            options.put("currency", "INR");
            options.put("amount", price);
            options.put("prefill.email", userSession.getEmail());
            options.put("prefill.contact", userSession.getPhone());
            options.put("payment_capture", 1);
            options.put("notes", note);
            // Any exception, including one from open, is only logged, so the caller gets no sign
            // that checkout did not start.
            checkout.open(activity, options);
            Timber.d(options.toString());
        } catch (Exception e) {
            Timber.d(getResources().getString(R.string.error_razorpay), e);
        }
    }

    /**
     * Builds the same options as openRazorpayCheckout, but the caller supplies the full notes
     * object and nothing is read from preferences except the state.
     */
    public final void openRazorpayCheckoutWithNotes(Activity activity, String itemTitle, double price, JSONObject notes) {
        final Checkout checkout = new Checkout();
        checkout.setImage(R.drawable.app_logo);
        try {
            JSONObject options = new JSONObject();
            options.put("order_id", paymentViewModel.getRazorPayOrderId());
            options.put("name", "Sample Tutor");
            options.put("description", itemTitle + "&&state=" + PreferenceManager.getDefaultSharedPreferences(userSession.context).getString("state", ""));
            options.put("currency", "INR");
            options.put("amount", price);
            options.put("prefill.email", userSession.getEmail());
            options.put("prefill.contact", userSession.getPhone());
            options.put("payment_capture", 1);
            options.put("notes", notes);
            checkout.open(activity, options);
            Timber.d(options.toString());
        } catch (Exception e) {
            Timber.d(getResources().getString(R.string.error_razorpay), e);
        }
    }

    @Override
    public void onPaymentInitiated(BharatXDataModel model) {
        // The transaction model is stored as JSON before the web screen opens with its redirect
        // url.
        preferences.edit().putString("BHARATX_TRANSACTION_MODEL", new Gson().toJson(model)).apply();
        Intent intent = new Intent(this, BharatXWebViewActivity.class);
        intent.putExtra("url", model.getRedirectUrl());
        startActivity(intent);
    }

    @Override
    public final void buyFreeCourse(String courseId) {
        courseViewModel.buyCourseForFree(this, courseId);
    }

    @Override
    public final void requestDynamicLink(DynamicLinkModel linkModel) {
        // Without storage permission the request is parked and permission is requested;
        // callStoragePermissionCallback sends it once granted.
        if (AppUtils.hasStoragePermission(this)) {
            dynamicLinksViewModel.generateDynamicLink(this, linkModel);
        } else {
            pendingDynamicLink = linkModel;
            AppUtils.requestStoragePermission(storagePermissionLauncher);
        }
    }

    @Override
    public void shareCourse(String text) {
        AppUtils.shareText(this, text);
    }

    /** After a purchase, opens the given screen (the home screen) and closes this one. */
    public void openScreen(Intent intent) {
        startActivity(intent);
        finish();
    }

    /** A failed payment: records a lead with the reason and, if asked, shows paymentHelper. */
    public void recordPaymentFailure(String reason, int itemType, int itemId, boolean showDialog) {
        if (showDialog) {
            showProgressDialogDelayed();
        }
        new ViewModelProvider(this).get(com.tornevo.core.viewmodel.LeadsViewModel.class).insertLead(itemId, itemType, reason);
    }

    /** The checksum is ready (mode 0): opens Razorpay checkout for the item. */
    @Override
    public void startPurchase(int itemId, int itemType, String desc, String amount, int isStudyMaterialSelected, int isBookSelected) {
        // The amount arrives as a rupee string and is multiplied by 100 for Razorpay; for example,
        // "499.50" becomes 49950.0.
        openRazorpayCheckout(this, itemId, itemType, desc, Double.parseDouble(amount) * 100, isStudyMaterialSelected, isBookSelected);
    }

    /** The Razorpay order exists: opens checkout for the item. */
    public void onPaymentReady(int itemId, int itemType, String desc, String amount) {
        // The study material and book flags are always sent as 0 from this path.
        openRazorpayCheckout(this, itemId, itemType, desc, Double.parseDouble(amount) * 100, 0, 0);
    }

    @Override
    public void onPlanSelected(String coursePricePlan) {

    }

    private void callStoragePermissionCallback(boolean isGranted) {
        // A denial, or a grant with no parked request, does nothing.
        if (isGranted) {
            if (pendingDynamicLink == null) {
                return;
            }
            dynamicLinksViewModel.generateDynamicLink(this, pendingDynamicLink);
        }
    }

    @Override
    public void onPaymentOptionChanged(int coursePrice, String planId, int totalBatches, int liveTestSeriesPrice, int offlinePrice) {

    }

}
