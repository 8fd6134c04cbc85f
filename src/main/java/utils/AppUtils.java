package utils;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tornevo.core.Appx;
import com.tornevo.core.model.ConfigurationModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.CustomQualityModel;
import com.tornevo.core.model.HlsQualityModel;
import com.tornevo.core.model.LiveChatModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchasedTabOrderingClass;
import com.tornevo.core.model.QualityModel;
import com.tornevo.core.model.SocialLinksModel;
import com.tornevo.core.model.StudyPassDataModel;
import com.tornevo.core.model.Tile;
import com.tornevo.mahesh_guruji.R;

import app.ui.binding.DialogPaymentsBinding;
import logging.Logger;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import api.ApiClient;
import config.AppState;

/**
 * The app's shared helpers: text and list checks, prices, dates, preferences, network, images,
 * video links and qualities, permissions, links and the purchase notification. Every preference
 * lives in the app's default SharedPreferences, the store that the screens read and write.
 */
public final class AppUtils {
    /** Dates as the backend writes them. */
    public static final String SERVER_DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    public static final String PURCHASE_NOTIFICATION_KEY = "PURCHASE_NOTIFICATION_MODEL";
    public static final String QUALITY_LIST_KEY = "QUALITY_LIST";
    public static final String SELECTED_QUALITY_KEY = "SELECTED_QUALITY";
    public static final String STUDY_PASS_KEY = "SELECTED_STUDYPASS";
    private static final Pattern YOUTUBE_ID = Pattern.compile(
            "(?:youtu\\.be/|youtube(?:-nocookie)?\\.com/(?:watch\\?(?:.*&)?v=|embed/|v/|live/|shorts/))([A-Za-z0-9_-]+)");

    private AppUtils() {
    }

    private static Context app() {
        return Appx.appInstance;
    }

    private static String text(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    // ---- text, lists and maps ----

    public static boolean isNullOrEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNullOrEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isNullOrEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static boolean isNullOrEmpty(Object[] array) {
        return array == null || array.length == 0;
    }

    /** Null, empty, only spaces, or the text "null". */
    public static boolean isBlank(CharSequence text) {
        return text == null || text.toString().trim().isEmpty() || "null".equals(text.toString().trim());
    }

    public static boolean isMapEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static boolean hasItems(Collection<?> list) {
        return !isNullOrEmpty(list);
    }

    /** An amount that is missing, blank or not a number. */
    public static boolean isEmptyAmount(String amount) {
        if (isBlank(amount)) {
            return true;
        }
        try {
            Double.parseDouble(amount.trim());
            return false;
        } catch (NumberFormatException e) {
            return true;
        }
    }

    /** A server id: present and not the "-1"/"0" placeholder. */
    public static boolean isValidId(String id) {
        return !isBlank(id) && !"-1".equals(id.trim()) && !"0".equals(id.trim());
    }

    /** A title with its first letter of each word upper-cased, as shown in headers. */
    public static String formatTitle(String title) {
        if (isBlank(title)) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (String word : title.trim().split("\\s+")) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
        }
        return sb.toString();
    }

    /** A link that a browser opens: the scheme is added when missing. */
    public static String formatUrl(String url) {
        if (isBlank(url)) {
            return "";
        }
        String trimmed = url.trim();
        return trimmed.startsWith("http://") || trimmed.startsWith("https://") ? trimmed : "https://" + trimmed;
    }

    public static int countOccurrences(String text, char c) {
        if (text == null) {
            return 0;
        }
        int count = 0;
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == c) {
                count++;
            }
        }
        return count;
    }

    /** Option 1, 2, 3... shown as A, B, C... */
    public static String toOptionLabel(String optionNumber) {
        try {
            int n = Integer.parseInt(optionNumber.trim());
            return n >= 1 && n <= 26 ? String.valueOf((char) ('A' + n - 1)) : optionNumber;
        } catch (RuntimeException e) {
            return text(optionNumber);
        }
    }

    public static String toOptionLabel(int optionNumber) {
        return toOptionLabel(String.valueOf(optionNumber));
    }

    /** The keys of the selected items, comma separated. */
    public static String getUpsellItems(Map<?, ?> items) {
        if (isMapEmpty(items)) {
            return "";
        }
        return TextUtils.join(",", items.keySet());
    }

    public static List<Integer> parseIdList(String ids) {
        List<Integer> list = new ArrayList<>();
        if (isBlank(ids)) {
            return list;
        }
        for (String part : ids.split(",")) {
            try {
                list.add(Integer.parseInt(part.trim()));
            } catch (NumberFormatException ignored) {
                // not an id
            }
        }
        return list;
    }

    /** The selected category ids kept for this user. */
    public static List<Integer> getSelectedCategoryIds(String userId) {
        return parseIdList(LoginManager.getInstance().getSelectedCategories());
    }

    /** True when the user's picked categories are not all among the categories the app offers. */
    public static boolean hasCategoryChanges(String userId, List<?> categories) {
        return !containsCategory(LoginManager.getInstance().getSelectedCategories(), categories);
    }

    /** True when each picked category id is the id of one of the given categories. */
    public static boolean containsCategory(String selectedIds, List<?> categories) {
        List<Integer> ids = parseIdList(selectedIds);
        if (ids.isEmpty() || isNullOrEmpty(categories)) {
            return false;
        }
        List<String> known = new ArrayList<>();
        for (Object category : categories) {
            JsonObject json = new Gson().toJsonTree(category).getAsJsonObject();
            if (json.has("id")) {
                known.add(json.get("id").getAsString());
            }
        }
        for (Integer id : ids) {
            if (!known.contains(String.valueOf(id))) {
                return false;
            }
        }
        return true;
    }

    /** Exam categories compare without case and surrounding spaces. */
    public static boolean isSameCategory(String first, String second) {
        return first != null && second != null && first.trim().equalsIgnoreCase(second.trim());
    }

    // ---- resources ----

    public static String getString(int resId) {
        return app().getString(resId);
    }

    public static String getString(int resId, Object... args) {
        return app().getString(resId, args);
    }

    /** A drawable of the app by its name, 0 when there is none. */
    public static int getDrawableId(Context context, String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    // ---- preferences ----

    public static SharedPreferences getSharedPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /** This device's id: read from a Context, or kept in the given preferences once read. */
    public static String getDeviceId(Object source) {
        if (source instanceof Context) {
            String id = Settings.Secure.getString(((Context) source).getContentResolver(), Settings.Secure.ANDROID_ID);
            return id == null ? "" : id;
        }
        SharedPreferences preferences = (SharedPreferences) source;
        String id = preferences.getString("DEVICE_ID", null);
        if (isBlank(id)) {
            id = getDeviceId(app());
            preferences.edit().putString("DEVICE_ID", id).apply();
        }
        return id;
    }

    public static String getDeviceInfo(Context context) {
        return Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE + ", " + getDeviceId(context);
    }

    public static String getStoredUserId(SharedPreferences preferences) {
        return preferences.getString(LoginManager.KEY_USER_ID, "-1");
    }

    public static String getUserId(SharedPreferences preferences) {
        return getStoredUserId(preferences);
    }

    public static String getUserId(LoginManager loginManager) {
        return loginManager.getUserId();
    }

    public static String getReferralCredits(SharedPreferences preferences) {
        return preferences.getString("CURRENT_REFERRAL_CREDITS", "0");
    }

    public static String getReferralCode(SharedPreferences preferences) {
        return preferences.getString("REFERRAL_CODE", "");
    }

    /** The chosen installments ("1,2"), set by the installment screen. */
    public static String getInstallmentDetails() {
        return getSharedPreferences(app()).getString("SELECTED_INSTALLMENTS", "");
    }

    /** A course opened from a folder: the key SELECTED_FOLDER_COURSE holds one. */
    public static boolean isFolderCourse(SharedPreferences preferences) {
        return !isBlank(preferences.getString("SELECTED_FOLDER_COURSE", null));
    }

    /** Tiles on the home screen come from the stored TILES_CONFIG. */
    public static boolean isTilesEnabled(SharedPreferences preferences) {
        return !isBlank(preferences.getString("TILES_CONFIG", null));
    }

    public static LoginManager getCurrentUser() {
        return LoginManager.getInstance();
    }

    public static boolean isLoggedIn() {
        return LoginManager.getInstance().isLoggedIn();
    }

    /** The key under which the dance classes of an exam are cached. */
    public static String getDanceClassPrefKey(String examId) {
        return "DANCE_LIVE_CLASS_" + examId;
    }

    // ---- study pass (a pass whose courses come from its own API) ----

    public static StudyPassDataModel getStudyPass() {
        String json = getSharedPreferences(app()).getString(STUDY_PASS_KEY, null);
        return isBlank(json) ? null : new Gson().fromJson(json, StudyPassDataModel.class);
    }

    public static boolean isStudyPassActive() {
        return getStudyPass() != null;
    }

    /** The app's own API base, as the linked-course requests name it. */
    public static String getBaseUrlDomain() {
        return ApiClient.getBaseUrl();
    }

    /** Cached lists are fetched again after the app settings version changed. */
    public static boolean shouldRefreshData() {
        return AppState.appSettingsChanged;
    }

    public static boolean isFilteredCourseMode() {
        return !isBlank(getSharedPreferences(app()).getString("NEW_COURSE_FILTER", null));
    }

    // ---- network ----

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isNetworkAvailable() {
        return isNetworkAvailable(app());
    }

    // ---- prices ----

    static double toDouble(Object value) {
        try {
            return Double.parseDouble(text(value).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** An amount without decimals when it has none: 499 or 499.5. */
    public static String formatAmount(double amount) {
        return new DecimalFormat("0.##").format(amount);
    }

    public static String formatAmount(String amount) {
        return formatAmount(toDouble(amount));
    }

    public static String formatAmount(CourseModel course) {
        return getCourseAmount(course);
    }

    public static String formatPrice(double price) {
        return "\u20b9 " + formatAmount(price);
    }

    public static String formatPrice(String price) {
        return formatPrice(toDouble(price));
    }

    /** The shown price (getDisplayPrice) alone: its callers put the rupee sign before it. */
    public static String formatPrice(String price, String priceWithoutGst, boolean withoutGst) {
        return getDisplayPrice(price, priceWithoutGst, withoutGst);
    }

    /** Whether an item opens without a purchase now: bought by the user (is_paid "1") or free (price "0"). */
    public static boolean isOpen(String isPaid, String price) {
        return "1".equals(isPaid) || "0".equals(price);
    }

    public static String getPriceSymbol(double price) {
        return formatPrice(price);
    }

    public static String getPriceSymbol(String price) {
        return formatPrice(price);
    }

    public static double roundOff(double value) {
        return Math.round(value * 100.0) / 100.0;
    }

    /**
     * The price to show: the price with GST, or without it when withoutGst is asked and the
     * course has one.
     */
    public static String getDisplayPrice(String price, String priceWithoutGst, boolean withoutGst) {
        if (withoutGst && !isEmptyAmount(priceWithoutGst) && toDouble(priceWithoutGst) > 0) {
            return formatAmount(toDouble(priceWithoutGst));
        }
        return formatAmount(toDouble(price));
    }

    public static String getDisplayPrice(Object price, Object priceWithoutGst, boolean withoutGst) {
        return getDisplayPrice(text(price), text(priceWithoutGst), withoutGst);
    }

    /** The saving from the MRP in percent, as "25% off"; "" when there is none. */
    public static String getDiscountText(String mrp, String price) {
        double full = toDouble(mrp);
        double paid = toDouble(price);
        if (full <= 0 || paid >= full) {
            return "";
        }
        return Math.round((full - paid) * 100 / full) + "% off";
    }

    public static String getDiscountText(Object mrp, Object price) {
        return getDiscountText(text(mrp), text(price));
    }

    /** The amount that a course's order is made for. */
    public static String getCourseAmount(CourseModel course) {
        return course == null ? "0" : formatAmount(toDouble(course.getPrice()));
    }

    /** A course bought together with its book. */
    public static String getBookOrderAmount(CourseModel course) {
        if (course == null) {
            return "0";
        }
        double amount = toDouble(course.getPrice());
        if (course.getBookModel() != null) {
            JsonObject book = new Gson().toJsonTree(course.getBookModel()).getAsJsonObject();
            if (book.has("price")) {
                amount += toDouble(book.get("price").getAsString());
            }
        }
        return formatAmount(amount);
    }

    /** The course price plus the prices of the upsell items picked for it. */
    public static String getPriceWithUpsell(CourseModel course, Map<String, String> upSellPrices) {
        double amount = toDouble(course.getPrice());
        if (upSellPrices != null) {
            for (String value : upSellPrices.values()) {
                amount += toDouble(value);
            }
        }
        return formatAmount(amount);
    }

    public static String getUpsellPrice(CourseModel course, Map<String, String> upSellPrices) {
        return getPriceWithUpsell(course, upSellPrices);
    }

    public static boolean hasStudyMaterial(CourseModel course) {
        return course != null && course.getStudyMaterial() != null && !isBlank(text(course.getStudyMaterial()))
                && !"0".equals(text(course.getStudyMaterial()));
    }

    public static boolean hasBook(CourseModel course) {
        return course != null && course.getBookModel() != null && isValidId(text(course.getBookId()));
    }

    public static boolean hasPricingPlans(List<?> plans) {
        return !isNullOrEmpty(plans);
    }

    /** The upsell screen shows when upsell items are picked. */
    public static boolean isUpSellMode(Map<?, ?> selected) {
        return !isMapEmpty(selected);
    }

    // ---- courses ----

    /** The course's expiry date, which a download keeps; "" without a course. */
    public static String getCourseValidity(CourseModel course) {
        return course == null || course.getExpiryDate() == null ? "" : text(course.getExpiryDate());
    }

    public static String getCourseSlug(CourseModel course) {
        return course == null ? "" : text(course.getCourseSlug());
    }

    public static String getCourseKey(CourseModel course) {
        return getCourseValidity(course);
    }

    /** A validity of "till exam" is given as an empty or zero date. */
    public static boolean isValidTillExam(String date) {
        return isBlank(date) || date.startsWith("0000") || "0".equals(date.trim());
    }

    /** Tab order of a bought course's screen, from its test series, purchase and contents. */
    public static PurchasedTabOrderingClass getTabOrdering(String testId, String isPurchased, CourseModel course) {
        // A free course (price "0") is open to all, as the course lists treat it: no demo tab, no Buy.
        boolean purchased = course == null ? "1".equals(isPurchased) : isOpen(isPurchased, course.getPrice());
        JsonObject json = new JsonObject();
        json.addProperty("recorded_as_first", true);
        json.addProperty("demo_as_first", !purchased && course != null && !isBlank(text(course.getCourseDemoVideo())));
        json.addProperty("vod_as_first", course != null && !isBlank(text(course.getVodCourses())));
        json.addProperty("live_and_upcoming", true);
        json.addProperty("test", isValidId(testId));
        // A folder course's "All" tab, which its screen fills with the folder's contents when the
        // configuration's RECORDED_TAB_NAME_IN_FOLDER names it.
        json.addProperty("recorded_upcoming", course != null && "1".equals(course.getFolderWiseCourse()));
        // A bought course's doubts (all, mine, live and video; a folder course's too), where the app's doubts are on.
        boolean doubts = "1".equals(isPurchased) && config.AppConfig.isDoubtsEnabled();
        for (String tab : new String[] {"all_doubts", "my_doubts", "live_doubts", "video_doubts", "all_doubts_in_folder", "my_doubts_in_folder"}) {
            json.addProperty(tab, doubts);
        }
        return new Gson().fromJson(json, PurchasedTabOrderingClass.class);
    }

    public static boolean isVideoLimitEnabled(ConfigurationModel configuration) {
        return configuration != null && "1".equals(configuration.getEnableCheckVideoLimits());
    }

    // ---- dates ----

    private static Date parse(String date, SimpleDateFormat format) {
        if (isBlank(date)) {
            return null;
        }
        try {
            return format.parse(date.trim());
        } catch (ParseException e) {
            return null;
        }
    }

    private static SimpleDateFormat serverFormat() {
        return new SimpleDateFormat(SERVER_DATE_TIME, Locale.getDefault());
    }

    public static long toMillis(String date, SimpleDateFormat format) {
        Date parsed = parse(date, format);
        return parsed == null ? 0 : parsed.getTime();
    }

    public static long toMillis(String date, String pattern) {
        return toMillis(date, new SimpleDateFormat(pattern, Locale.getDefault()));
    }

    public static long parseDateToMillis(String date, SimpleDateFormat format) {
        return toMillis(date, format);
    }

    public static Long parseDate(String date, SimpleDateFormat format) {
        return toMillis(date, format);
    }

    /** "2024-05-01 10:00:00" shown as "01 May 2024, 10:00 AM". */
    public static String convertDateTime(String date) {
        Date parsed = parse(date, serverFormat());
        return parsed == null ? text(date) : new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.getDefault()).format(parsed);
    }

    public static String formatDateTime(String date) {
        return convertDateTime(date);
    }

    /** A server date shown as "01 May 2024". */
    public static String formatDate(String date) {
        Date parsed = parse(date, serverFormat());
        if (parsed == null) {
            parsed = parse(date, new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()));
        }
        return parsed == null ? text(date) : new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(parsed);
    }

    public static String formatTimestamp(Long millis) {
        return millis == null ? "" : new SimpleDateFormat("dd MMM, hh:mm a", Locale.getDefault()).format(new Date(millis));
    }

    /** An end date without a time runs to the end of that day. */
    public static String adjustEndDate(String date) {
        if (!isBlank(date) && date.trim().length() == 10) {
            return date.trim() + " 23:59:59";
        }
        return text(date);
    }

    /** The null date of a download without expiry. */
    public static String nullSafeDate(String date) {
        return date == null ? "" : date;
    }

    public static long daysBetween(Date start, Date end) {
        return TimeUnit.MILLISECONDS.toDays(end.getTime() - start.getTime());
    }

    public static long getDateDifference(Date start, Date end) {
        return daysBetween(start, end);
    }

    public static boolean isDatePresent(String date) {
        return parse(date, serverFormat()) != null;
    }

    public static boolean isDateMissing(String date) {
        return !isDatePresent(date);
    }

    /** A record's date is valid once it is set and has come: a future release is not yet valid. */
    public static boolean isValidDate(String date) {
        return isPastDate(date);
    }

    public static boolean isFutureDate(String date) {
        Date parsed = parse(date, serverFormat());
        return parsed != null && parsed.after(new Date());
    }

    public static boolean isPastDate(String date) {
        Date parsed = parse(date, serverFormat());
        return parsed != null && !parsed.after(new Date());
    }

    public static boolean isPastDate(String date, SimpleDateFormat format) {
        Date parsed = parse(date, format);
        return parsed != null && !parsed.after(new Date());
    }

    /** Seconds left shown as mm:ss. */
    public static String formatTimer(int seconds) {
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }

    // ---- sizes and screens ----

    /** "100 MB" as bytes. */
    public static long parseSize(String size) {
        if (isBlank(size)) {
            return 0;
        }
        Matcher m = Pattern.compile("([0-9.]+)\\s*([KMGT]?)B?", Pattern.CASE_INSENSITIVE).matcher(size.trim());
        if (!m.find()) {
            return 0;
        }
        double value = Double.parseDouble(m.group(1));
        String unit = m.group(2).toUpperCase(Locale.ROOT);
        int power = "KMGT".indexOf(unit.isEmpty() ? ' ' : unit.charAt(0)) + 1;
        return (long) (value * Math.pow(1024, power));
    }

    public static double getScreenSizeInches(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        double width = metrics.widthPixels / (double) metrics.xdpi;
        double height = metrics.heightPixels / (double) metrics.ydpi;
        return Math.sqrt(width * width + height * height);
    }

    public static boolean isTablet(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    public static boolean isTablet() {
        return isTablet(app());
    }

    /** Phones show video at the player's full width. */
    public static boolean useFixedWidthResize(Context context) {
        return !isTablet(context);
    }

    /** AspectRatioFrameLayout's RESIZE_MODE_FIXED_WIDTH on phones, RESIZE_MODE_FIT on tablets. */
    public static int getResizeMode() {
        return isTablet() ? 0 : 1;
    }

    /** The width that shows every tab at its natural size. */
    public static int getTabLayoutWidth(TabLayout tabs) {
        int width = 0;
        for (int i = 0; i < tabs.getTabCount(); i++) {
            View tab = ((android.view.ViewGroup) tabs.getChildAt(0)).getChildAt(i);
            tab.measure(0, 0);
            width += tab.getMeasuredWidth();
        }
        return width;
    }

    /** Shows the view's text in at most maxLines lines; when expandable, a tap (labelled moreText) shows it whole. */
    public static void setTruncatedText(TextView view, int maxLines, String moreText, boolean expandable) {
        view.setMaxLines(maxLines);
        view.setEllipsize(TextUtils.TruncateAt.END);
        if (expandable) {
            view.setContentDescription(moreText);
            view.setOnClickListener(v -> {
                view.setMaxLines(Integer.MAX_VALUE);
                view.setEllipsize(null);
            });
        }
    }

    /** Chat input: at most 500 characters. */
    public static InputFilter[] getInputFilters() {
        return new InputFilter[]{new InputFilter.LengthFilter(500)};
    }

    /**
     * The speeds a player offers, the one it starts at (1.0x) first: a spinner that selects none shows it. Each label is
     * its speed before "x", as the YouTube players' listeners read it ("1.0", "2.0") and the others parse it.
     */
    public static List<String> getPlaybackSpeeds() {
        return new ArrayList<>(Arrays.asList("1.0x", "0.5x", "0.75x", "1.25x", "1.5x", "1.75x", "2.0x"));
    }

    public static ArrayAdapter<String> createSpinnerAdapter(Context context, List<String> items, int layout, int dropDownLayout) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, layout, items);
        adapter.setDropDownViewResource(dropDownLayout);
        return adapter;
    }

    public static void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (view != null && manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    // ---- lists ----

    public static boolean isAtBottom(RecyclerView list) {
        return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0 && !list.canScrollVertically(1);
    }

    public static boolean isScrolledToTop(RecyclerView list) {
        return list != null && !list.canScrollVertically(-1);
    }

    /** Chat messages oldest first. */
    public static void sortByPostedAt(List<LiveChatModel> messages) {
        if (messages != null) {
            Collections.sort(messages, (a, b) -> Long.compare(((Number) a.getPostedAt()).longValue(), ((Number) b.getPostedAt()).longValue()));
        }
    }

    /** The home tiles, kept by the server as a JSON list. */
    public static List<Tile> toGridList(String tilesJson) {
        if (isBlank(tilesJson)) {
            return new ArrayList<>();
        }
        List<Tile> tiles = new Gson().fromJson(tilesJson, new com.google.gson.reflect.TypeToken<List<Tile>>() {
        }.getType());
        return tiles == null ? new ArrayList<>() : tiles;
    }

    // ---- video links, thumbnails and qualities ----

    /** The 11-character id of a YouTube link, or the text itself when it is already an id. */
    public static String getYoutubeVideoId(String url) {
        if (isBlank(url)) {
            return "";
        }
        Matcher m = YOUTUBE_ID.matcher(url);
        return m.find() ? m.group(1) : url.trim();
    }

    public static boolean isYoutubeUrl(String url) {
        return !isBlank(url) && YOUTUBE_ID.matcher(url).find();
    }

    public static String getYoutubeThumbnailUrl(String videoId) {
        return "https://img.youtube.com/vi/" + getYoutubeVideoId(videoId) + "/maxresdefault.jpg";
    }

    public static String getYoutubeFallbackThumbnailUrl(String videoId) {
        return "https://img.youtube.com/vi/" + getYoutubeVideoId(videoId) + "/hqdefault.jpg";
    }

    /**
     * A thumbnail for a link: YouTube's image for a YouTube link, the link itself where it names a picture; none for
     * another file (a video or a PDF is not fetched whole to find a picture in it: the row keeps its placeholder).
     */
    public static String getThumbnailFromLink(String link) {
        return isYoutubeUrl(link) ? getYoutubeThumbnailUrl(link) : text(link).toLowerCase(Locale.ROOT).matches(".*\\.(png|jpe?g|webp|gif)(\\?.*)?") ? text(link) : "";
    }

    /** The name of a link's file; for a YouTube link, its video id. */
    public static String getFileName(String link) {
        if (isBlank(link)) {
            return "";
        }
        if (isYoutubeUrl(link)) {
            return getYoutubeVideoId(link);
        }
        String path = Uri.parse(link).getLastPathSegment();
        return path == null ? link : path;
    }

    /** A download link without its "save" flag parameter. */
    public static String removeSaveFlag(String url) {
        if (url == null) {
            return null;
        }
        return url.replaceAll("([?&])save=[^&]*&?", "$1").replaceAll("[?&]$", "");
    }

    public static String getTokenValue(String token) {
        return isBlank(token) ? "" : token.trim();
    }

    public static ArrayList<CustomQualityModel> toCustomQualities(List<QualityModel> qualities) {
        ArrayList<CustomQualityModel> list = new ArrayList<>();
        if (qualities != null) {
            for (QualityModel q : qualities) {
                list.add(new CustomQualityModel(text(q.getQuality()), text(q.getPath())));
            }
        }
        return list;
    }

    public static ArrayList<CustomQualityModel> hlsToCustomQualities(List<HlsQualityModel> qualities) {
        ArrayList<CustomQualityModel> list = new ArrayList<>();
        if (qualities != null) {
            for (HlsQualityModel q : qualities) {
                list.add(new CustomQualityModel(text(q.getRes()), text(q.getUrl())));
            }
        }
        return list;
    }

    public static void saveQualityList(List<CustomQualityModel> qualities) {
        getSharedPreferences(app()).edit().putString(QUALITY_LIST_KEY, new Gson().toJson(qualities)).apply();
    }

    public static void saveSelectedQuality(String quality) {
        getSharedPreferences(app()).edit().putString(SELECTED_QUALITY_KEY, quality).apply();
    }

    public static String getSavedQuality() {
        return getSharedPreferences(app()).getString(SELECTED_QUALITY_KEY, "");
    }

    private static int resolution(String quality) {
        Matcher m = Pattern.compile("(\\d+)").matcher(text(quality));
        return m.find() ? Integer.parseInt(m.group(1)) : 0;
    }

    /** The quality that the user picked before, else the lowest one (the quickest to load). */
    public static QualityModel pickPreferredQuality(List<QualityModel> qualities) {
        if (isNullOrEmpty(qualities)) {
            return null;
        }
        String saved = getSavedQuality();
        QualityModel lowest = qualities.get(0);
        for (QualityModel q : qualities) {
            if (!isBlank(saved) && saved.equals(text(q.getQuality()))) {
                return q;
            }
            if (resolution(text(q.getQuality())) < resolution(text(lowest.getQuality()))) {
                lowest = q;
            }
        }
        return lowest;
    }

    public static String pickPreferredHlsUrl(List<HlsQualityModel> qualities) {
        if (isNullOrEmpty(qualities)) {
            return "";
        }
        String saved = getSavedQuality();
        HlsQualityModel lowest = qualities.get(0);
        for (HlsQualityModel q : qualities) {
            if (!isBlank(saved) && saved.equals(text(q.getRes()))) {
                return text(q.getUrl());
            }
            if (resolution(text(q.getRes())) < resolution(text(lowest.getRes()))) {
                lowest = q;
            }
        }
        return text(lowest.getUrl());
    }

    // ---- images ----

    public static void loadImage(Context context, ImageView view, String url) {
        if (context instanceof Activity && ((Activity) context).isDestroyed()) {
            return;
        }
        Glide.with(context).load(url).placeholder(R.drawable.app_logo).error(R.drawable.app_logo).into(view);
    }

    /** A video's thumbnail from its link. */
    public static void loadThumbnail(Context context, ImageView view, String link) {
        loadImage(context, view, getThumbnailFromLink(link));
    }

    /** An image saved on this device. */
    public static void loadLocalImage(Context context, ImageView view, String path) {
        if (isBlank(path)) {
            view.setImageResource(R.drawable.app_logo);
            return;
        }
        Glide.with(context).load(path.startsWith("http") ? path : new File(path)).placeholder(R.drawable.app_logo).into(view);
    }

    public static String bitmapToBase64(Bitmap bitmap) {
        if (bitmap == null) {
            return "";
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    public static String encodeBitmap(Bitmap bitmap) {
        return bitmapToBase64(bitmap);
    }

    public static String encodeToBase64(Bitmap bitmap) {
        return bitmapToBase64(bitmap);
    }

    /** A new, empty JPEG file in the app's pictures folder for the camera to write. */
    public static File createImageFile(Context context) throws IOException {
        String stamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        return File.createTempFile("JPEG_" + stamp + "_", ".jpg", dir);
    }

    public static File getShareDirectory(Context context) {
        File dir = new File(context.getCacheDir(), "share");
        dir.mkdirs();
        return dir;
    }

    // ---- downloads ----

    private static File baseDirectory(Context context) {
        File dir = context.getExternalFilesDir(null);
        return dir == null ? context.getFilesDir() : dir;
    }

    /** Each user's downloads stay in a folder of their own. */
    private static File downloadDirectory(String owner, Context context) {
        String name = isBlank(owner) ? LoginManager.getInstance().getUserId() : owner.replaceAll("[^A-Za-z0-9_.-]", "_");
        File dir = new File(baseDirectory(context), "downloads/" + name);
        dir.mkdirs();
        return dir;
    }

    /** A new file in the owner's download folder, which one download is saved to and played from. */
    public static String getDownloadPath(String owner, Context context) {
        return new File(downloadDirectory(owner, context), java.util.UUID.randomUUID().toString()).getAbsolutePath();
    }

    public static String getDownloadPath(boolean loggedIn, Context context) {
        return getDownloadPath(loggedIn ? LoginManager.getInstance().getUserId() : "guest", context);
    }

    public static String getUserDataPath(Context context) {
        return downloadDirectory(LoginManager.getInstance().getUserId(), context).getAbsolutePath();
    }

    public static String getUserAgent(String userId, Context context) {
        return context.getPackageName() + "/" + userId + " (Android " + Build.VERSION.RELEASE + ")";
    }

    // ---- permissions ----

    private static boolean granted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Android 13 asks for media images; before it, for reading storage. */
    public static String storagePermission() {
        return Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
    }

    public static boolean hasStoragePermission(Context context) {
        return granted(context, storagePermission());
    }

    public static boolean hasCameraPermission(Context context) {
        return granted(context, Manifest.permission.CAMERA);
    }

    public static void requestStoragePermission(ActivityResultLauncher<String> launcher) {
        launcher.launch(storagePermission());
    }

    public static void requestCameraPermission(ActivityResultLauncher<String> launcher) {
        launcher.launch(Manifest.permission.CAMERA);
    }

    public static boolean isPackageInstalled(String packageName, PackageManager manager) {
        try {
            manager.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        return isPackageInstalled(packageName, context.getPackageManager());
    }

    // ---- links, sharing and messages ----

    public static void openUrl(Context context, String url) {
        if (isBlank(url)) {
            showToast(context, getString(R.string.something_went_wrong_));
            return;
        }
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(formatUrl(url))).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            showToast(context, getString(R.string.something_went_wrong_));
        }
    }

    public static void openUrl(String url, Context context) {
        openUrl(context, url);
    }

    public static void openTelegram(String url, Context context) {
        openUrl(context, url);
    }

    public static void shareText(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** Shares this device's details, for support to identify it. */
    public static void shareDeviceInfo(Context context, String extra) {
        shareText(context, getDeviceInfo(context) + (isBlank(extra) ? "" : "\n" + extra));
    }

    public static void showToast(Context context, String message) {
        if (context != null && !isBlank(message)) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    public static void showMessage(Context context, String message) {
        showToast(context, message);
    }

    public static void showMessage(String message, Context context) {
        showToast(context, message);
    }

    /** The server's error message, or the app's general one when it sent none. */
    public static String getErrorMessage(String message) {
        return isBlank(message) ? getString(R.string.something_went_wrong_) : message;
    }

    public static String getErrorMessage(Context context) {
        return context.getString(R.string.something_went_wrong_);
    }

    // ---- purchase notification: what was bought, shown after the payment ----

    public static void savePurchaseNotification(Context context, PurchaseNotificationModel model) {
        getSharedPreferences(context).edit().putString(PURCHASE_NOTIFICATION_KEY, new Gson().toJson(model)).apply();
    }

    public static PurchaseNotificationModel getPurchaseNotification(Context context) {
        String json = getSharedPreferences(context).getString(PURCHASE_NOTIFICATION_KEY, null);
        return isBlank(json) ? null : new Gson().fromJson(json, PurchaseNotificationModel.class);
    }

    /** Logs which course the user opened. */
    public static void trackCourseClick(Context context, CourseModel course) {
        Logger.log("Course opened: %s (%s)", course == null ? "" : course.getCourseName(), course == null ? "" : course.getId());
    }

    // ---- payment sheet ----

    /** Switches of this build's payment sheet and chat. */
    public static boolean playBillingEnabled = false;
    public static boolean razorpayDisabled = false;
    public static boolean paymentButtonHidden = false;
    public static boolean alternatePaymentEnabled = false;
    public static boolean chatDisabled = false;

    public static boolean isPlayBillingEnabled() {
        return playBillingEnabled;
    }

    public static boolean isRazorpayDisabled() {
        return razorpayDisabled;
    }

    public static boolean isPaymentButtonHidden() {
        return paymentButtonHidden;
    }

    public static boolean isAlternatePaymentEnabled() {
        return alternatePaymentEnabled;
    }

    public static boolean isChatDisabled() {
        return chatDisabled;
    }

    /**
     * Fills the payment sheet: the item, its price (GST included, with the GST part shown), the
     * kicker (a percentage added on the price) and the total. The details are kept under
     * CURRENT_PAYMENT_DETAIL_MODEL, where the sheet reads the kicker again when a coupon changes
     * the price.
     */
    public static void setPaymentDetails(DialogPaymentsBinding binding, PaymentDetailsModel details, String title, double price) {
        Context context = binding.priceText.getContext();
        getSharedPreferences(context).edit().putString("CURRENT_PAYMENT_DETAIL_MODEL", new Gson().toJson(details)).apply();
        binding.titleText.setText(title);
        if (details != null && !isBlank(details.getImage())) {
            loadImage(context, binding.imageView, details.getImage());
        }
        binding.priceText.setText(getPriceSymbol(price));
        binding.discountText.setText("- " + getPriceSymbol(0));
        binding.discountLayout.setVisibility(View.GONE);
        double withoutGst = details == null ? 0 : toDouble(details.getPriceWithoutGst());
        if (withoutGst > 0 && withoutGst < price) {
            binding.gstLayout.setVisibility(View.VISIBLE);
            binding.gstText.setText(getPriceSymbol(roundOff(price - withoutGst)));
        } else {
            binding.gstLayout.setVisibility(View.GONE);
        }
        double total = price;
        double kicker = details == null ? 0 : toDouble(details.getKicker());
        if (kicker > 0) {
            double kickerPrice = Math.ceil(kicker / 100 * price);
            binding.kickerLayout.setVisibility(View.VISIBLE);
            binding.kickerText.setText("+ " + getPriceSymbol(kickerPrice));
            total += kickerPrice;
        } else {
            binding.kickerLayout.setVisibility(View.GONE);
        }
        binding.totalLayout.setVisibility(View.VISIBLE);
        binding.totalText.setText(getPriceSymbol(total));
    }

    // ---- screens ----

    /** The home screen, opened on top of a cleared stack after a purchase. */
    public static Intent getHomeScreen(Context context) {
        return new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    public static void openMainScreen(Activity activity) {
        activity.startActivity(getHomeScreen(activity));
        activity.finish();
    }

    /** Opens the WhatsApp link among the app's social links. */
    public static void openWhatsAppHelp(Context context, List<SocialLinksModel> links) {
        if (links != null) {
            for (SocialLinksModel link : links) {
                if ("whatsapp".equalsIgnoreCase(text(link.getType()))) {
                    openUrl(context, text(link.getUrl()));
                    return;
                }
            }
        }
        showToast(context, getString(R.string.something_went_wrong_));
    }

    /** The password that a protected PDF is made with: the signed-in user's phone number. */
    public static String getPassword() {
        String phone = LoginManager.getInstance().getPhone();
        return isBlank(phone) ? LoginManager.getInstance().getUserId() : phone;
    }

    /**
     * The key of an encrypted PDF, which the server needs to protect it with a password. The key
     * is not part of the app: it is the setting "pdf.encryption.key" (system property) or
     * PDF_ENCRYPTION_KEY (environment); empty when neither is set.
     */
    public static String getEncryptionKey(String encrypted) {
        String key = System.getProperty("pdf.encryption.key");
        if (key == null) {
            key = System.getenv("PDF_ENCRYPTION_KEY");
        }
        return "1".equals(encrypted) && key != null ? key : "";
    }
}
