/*
 * Gathers the app's configuration in one static class. The server's configuration is parsed
 * lazily: each getConfig call runs load, which parses the cached JSON again only when the stored
 * string differs from the last one seen, and drops the model when the key is gone or the JSON does
 * not parse. Next come helpers for the user id, dates, exam category and ExoPlayer media sources.
 * The rest are public static switches and labels, most with a getter that returns the field as it
 * is; of these getters, only isCartEnabled also consults the server's configuration.
 */
package config;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.gson.Gson;
import com.tornevo.core.Appx;
import com.tornevo.core.model.ConfigurationModel;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import utils.LoginManager;

/**
 * The app's configuration. The server's configuration (ConfigurationModel) is cached by the
 * dashboard as JSON under {@value #CONFIGURATION_KEY} in the default SharedPreferences; it is asked
 * for with {@link #isConfigLoaded()} and read with {@link #getConfig()}. The rest are this build's
 * feature switches and labels, one field each.
 */
public final class AppConfig {
    /**
     * This has to match the key the cached JSON is written under; otherwise isConfigLoaded stays
     * false and every check based on the configuration takes its default branch.
     */
    public static final String CONFIGURATION_KEY = "CONFIGURATION_MODEL";

    /** Screenshots and screen recording are blocked (FLAG_SECURE) while this is true. */
    public static boolean screenshotDisabled = true;

    /**
     * The last string that load handled, kept so that an unchanged string is not parsed again; it
     * also remembers a string that failed to parse.
     */
    private static String loadedJson;
    /**
     * The parsed model, or null when nothing is cached, the cache failed to parse, or load has not
     * run with an application yet.
     */
    private static ConfigurationModel config;

    private AppConfig() {
    }

    /**
     * It uses the application instance as its context, which is why load checks that instance
     * before calling this.
     */
    private static SharedPreferences preferences() {
        return PreferenceManager.getDefaultSharedPreferences(Appx.appInstance);
    }

    /** Reads the cached configuration again when the stored JSON changed since the last read. */
    public static synchronized void load() {
        // Before the application instance exists, load keeps whatever it held before, which is
        // null at start-up.
        if (Appx.appInstance == null) {
            return;
        }
        String json = preferences().getString(CONFIGURATION_KEY, null);
        // When the key is removed, both fields are cleared, so the same JSON stored again later is
        // parsed afresh.
        if (json == null) {
            loadedJson = null;
            config = null;
        } else if (!json.equals(loadedJson)) {
            try {
                config = new Gson().fromJson(json, ConfigurationModel.class);
            } catch (RuntimeException e) {
                config = null;
            }
            // This is set even after a failed parse, so the same bad string is not parsed again on
            // every call; only a changed string is tried again.
            loadedJson = json;
        }
    }

    /**
     * This and load lock on the same class monitor, and the lock can be re-entered, so loadedJson
     * and config are always updated and read as a pair.
     */
    public static synchronized ConfigurationModel getConfig() {
        load();
        return config;
    }

    /**
     * Each check reads the preferences again; a caller that checks and then calls getConfig does
     * two loads, but the second one skips parsing while the JSON has not changed.
     */
    public static boolean isConfigLoaded() {
        return getConfig() != null;
    }

    /** The cached configuration as sent back to the server: its JSON under "configuration". */
    public static Map<String, String> getConfigurationData() {
        // A fresh map on each call, so callers may change it without affecting anything else.
        Map<String, String> data = new HashMap<>();
        ConfigurationModel model = getConfig();
        // With no cached configuration the value is "", not null; otherwise the model is
        // serialised again by Gson, so its text can differ from what was stored.
        data.put("configuration", model == null ? "" : new Gson().toJson(model));
        data.put("userid", LoginManager.getInstance().getUserId());
        return data;
    }

    /**
     * Long.parseLong throws NumberFormatException for null as well as for non-numeric text, so a
     * missing or empty id both give -1.
     */
    public static Long getUserId() {
        try {
            return Long.parseLong(LoginManager.getInstance().getUserId());
        } catch (NumberFormatException e) {
            return -1L;
        }
    }

    public static boolean isLoggedIn() {
        return LoginManager.getInstance().isLoggedIn();
    }

    /** Today, as the backend's dates are written (yyyy-MM-dd HH:mm:ss). */
    public static String getCurrentDate() {
        // Locale.US keeps ASCII digits, HH gives the hour on a 24-hour clock, and the time is in
        // the device's default time zone.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    /** The first exam category that the user picked, or "" when none is picked. */
    public static String getDefaultExamCategory() {
        String categories = LoginManager.getInstance().getSelectedCategories();
        // Null, blank, or "-1" after trimming all mean that no category was picked.
        if (categories == null || categories.trim().isEmpty() || "-1".equals(categories.trim())) {
            return "";
        }
        // Only the first comma-separated token is used, trimmed; for example " 12, 7" gives "12",
        // while ",5" gives "".
        return categories.split(",")[0].trim();
    }

    /** This build treats its users as paying members (switch). */
    public static boolean paidUser = true;

    public static boolean isPaidUser() {
        return paidUser;
    }

    /**
     * The media source of a video link: HLS for an .m3u8 playlist, else a plain file. The player
     * reads the link with data sources made from the context.
     */
    public static MediaSource buildMediaSource(Context context, String url) {
        // The URL goes into the MediaItem unchanged; only the choice of factory below depends on
        // it.
        MediaItem item = MediaItem.fromUri(url);
        // Only the path is checked, so a query after the path, such as a token, does not hide the
        // extension.
        String path = Uri.parse(url).getPath();
        // The check is case-sensitive: a path ending in ".M3U8" is played as a plain file, and so
        // is a link with no path.
        if (path != null && path.endsWith(".m3u8")) {
            // The package name is passed as the data source's user agent, both here and for plain
            // files.
            return new HlsMediaSource.Factory(new DefaultDataSourceFactory(context, context.getPackageName())).createMediaSource(item);
        }
        // Every link that is not an .m3u8 playlist, downloaded or local, is read as a single
        // progressive file.
        return new ProgressiveMediaSource.Factory(new DefaultDataSourceFactory(context, context.getPackageName())).createMediaSource(item);
    }

    /** A player, prepared, for a video saved on the device. */
    public static SimpleExoPlayer createOfflinePlayer(Context context, File file) {
        // Each call builds a new player; the caller owns it and has to release it.
        SimpleExoPlayer player = (SimpleExoPlayer) new ExoPlayer.Builder(context).build();
        // The file's URI takes the same route as an online link, so a saved .m3u8 playlist would
        // also be read as HLS.
        player.setMediaSource(buildMediaSource(context, Uri.fromFile(file).toString()));
        // The media source must be set before prepare, which starts loading; playback itself waits
        // until the caller starts it.
        player.prepare();
        return player;
    }

    public static boolean isDownloadEnabled() {
        // This has no field of its own; it always returns the opposite of downloadDisabled.
        return !isDownloadDisabled();
    }

    /** True while the app's process has a started activity (set by the application's callbacks). */
    public static boolean appVisible = true;

    public static boolean isAppVisible() {
        return appVisible;
    }

    /**
     * These fields are public and not final, so any code can change them while the app runs, and
     * the getters return whatever is current.
     */
    public static int bufferDurationSeconds = 10;
    public static int getBufferDurationSeconds() {
        return bufferDurationSeconds;
    }

    public static String buyButtonText = "Buy Now";
    public static String getBuyButtonText() {
        return buyButtonText;
    }

    /**
     * The position values, videoPosition 0, dailyPosition 1, monthlyPosition 2, quizPosition 3,
     * pdfPosition 4 and this one 5, are currently all different from one another.
     */
    public static int bytesPosition = 5;
    public static int getBytesPosition() {
        return bytesPosition;
    }

    /**
     * Empty by default, as are codeLabUrl, footerText and webTabUrl.
     */
    public static String codeFixerUrl = "";
    public static String getCodeFixerUrl() {
        return codeFixerUrl;
    }

    public static String codeLabUrl = "";
    public static String getCodeLabUrl() {
        return codeLabUrl;
    }

    public static int dailyPosition = 1;
    public static int getDailyPosition() {
        return dailyPosition;
    }

    public static String ebookTitle = "E-Books";
    public static String getEbookTitle() {
        return ebookTitle;
    }

    public static String expiredText = "Expired";
    public static String getExpiredText() {
        return expiredText;
    }

    // The filter tiles' exam categories (a course's exam_category): the paid ones SSC and Banking in turn, the folder
    // ones Banking, the category of the data's folder courses.
    public static String folderCourseFilterEight = "Banking";
    /**
     * All eight folder filter getters return "Banking", so switching between the folder tiles does
     * not change the category.
     */
    public static String getFolderCourseFilterEight() {
        return folderCourseFilterEight;
    }

    public static String folderCourseFilterFive = "Banking";
    public static String getFolderCourseFilterFive() {
        return folderCourseFilterFive;
    }

    public static String folderCourseFilterFour = "Banking";
    public static String getFolderCourseFilterFour() {
        return folderCourseFilterFour;
    }

    public static String folderCourseFilterOne = "Banking";
    public static String getFolderCourseFilterOne() {
        return folderCourseFilterOne;
    }

    public static String folderCourseFilterSeven = "Banking";
    public static String getFolderCourseFilterSeven() {
        return folderCourseFilterSeven;
    }

    public static String folderCourseFilterSix = "Banking";
    public static String getFolderCourseFilterSix() {
        return folderCourseFilterSix;
    }

    public static String folderCourseFilterThree = "Banking";
    public static String getFolderCourseFilterThree() {
        return folderCourseFilterThree;
    }

    public static String folderCourseFilterTwo = "Banking";
    public static String getFolderCourseFilterTwo() {
        return folderCourseFilterTwo;
    }

    public static String footerText = "";
    public static String getFooterText() {
        return footerText;
    }

    /**
     * A plain number with no clamping; whatever it is set to is returned as it is.
     */
    public static int httpTimeoutSeconds = 30;
    public static int getHttpTimeoutSeconds() {
        return httpTimeoutSeconds;
    }

    /**
     * The four job indexes, vacancy 0, result 1, admit card 2 and syllabus 3, are currently all
     * different from one another.
     */
    public static int jobAdmitCardIndex = 2;
    public static int getJobAdmitCardIndex() {
        return jobAdmitCardIndex;
    }

    public static int jobResultIndex = 1;
    public static int getJobResultIndex() {
        return jobResultIndex;
    }

    public static int jobSyllabusIndex = 3;
    public static int getJobSyllabusIndex() {
        return jobSyllabusIndex;
    }

    public static int jobVacancyIndex = 0;
    public static int getJobVacancyIndex() {
        return jobVacancyIndex;
    }

    public static String liveTabTitle = "Live & Upcoming";
    public static String getLiveTabTitle() {
        return liveTabTitle;
    }

    public static int monthlyPosition = 2;
    public static int getMonthlyPosition() {
        return monthlyPosition;
    }

    public static String notesTitle = "Notes";
    public static String getNotesTitle() {
        return notesTitle;
    }

    /**
     * With the paid filters one to four as SSC, Banking, SSC and Banking, only two distinct
     * categories are offered.
     */
    public static String paidCourseFilterFour = "Banking";
    public static String getPaidCourseFilterFour() {
        return paidCourseFilterFour;
    }

    public static String paidCourseFilterOne = "SSC";
    public static String getPaidCourseFilterOne() {
        return paidCourseFilterOne;
    }

    public static String paidCourseFilterThree = "SSC";
    public static String getPaidCourseFilterThree() {
        return paidCourseFilterThree;
    }

    public static String paidCourseFilterTwo = "Banking";
    public static String getPaidCourseFilterTwo() {
        return paidCourseFilterTwo;
    }

    public static int pdfPosition = 4;
    public static int getPdfPosition() {
        return pdfPosition;
    }

    public static int quizPosition = 3;
    public static int getQuizPosition() {
        return quizPosition;
    }

    public static String recordedTabTitle = "Recorded";
    public static String getRecordedTabTitle() {
        return recordedTabTitle;
    }

    /**
     * This is an int with no lower bound; the getter does not guard against zero or negative
     * values.
     */
    public static int sliderScrollTime = 3;
    public static int getSliderScrollTime() {
        return sliderScrollTime;
    }

    public static String storeTitle = "Store";
    public static String getStoreTitle() {
        return storeTitle;
    }

    public static String syllabusTitle = "Syllabus";
    public static String getSyllabusTitle() {
        return syllabusTitle;
    }

    public static String testTabTitle = "Test";
    public static String getTestTabTitle() {
        return testTabTitle;
    }

    public static int videoPosition = 0;
    public static int getVideoPosition() {
        return videoPosition;
    }

    public static String vodTabTitle = "Course";
    public static String getVodTabTitle() {
        return vodTabTitle;
    }

    public static String webStoreTitle = "Web Store";
    public static String getWebStoreTitle() {
        return webStoreTitle;
    }

    public static String webTabName = "Web";
    public static String getWebTabName() {
        return webTabName;
    }

    public static String webTabUrl = "";
    public static String getWebTabUrl() {
        return webTabUrl;
    }

    public static boolean marking = true;
    public static boolean hasMarking() {
        return marking;
    }

    /**
     * The default false here holds until something assigns the field; nothing in this class
     * changes it.
     */
    public static boolean subscription = false;
    public static boolean hasSubscription() {
        return subscription;
    }

    public static boolean aadhaarEnabled = false;
    public static boolean isAadhaarEnabled() {
        return aadhaarEnabled;
    }

    public static boolean actionLayoutEnabled = false;
    public static boolean isActionLayoutEnabled() {
        return actionLayoutEnabled;
    }

    public static boolean alternateCourseLayoutEnabled = false;
    public static boolean isAlternateCourseLayoutEnabled() {
        return alternateCourseLayoutEnabled;
    }

    public static boolean autoNextQuiz = false;
    public static boolean isAutoNextQuiz() {
        return autoNextQuiz;
    }

    public static boolean autoQualityEnabled = true;
    public static boolean isAutoQualityEnabled() {
        return autoQualityEnabled;
    }

    public static boolean backgroundDownloadEnabled = false;
    public static boolean isBackgroundDownloadEnabled() {
        return backgroundDownloadEnabled;
    }

    public static boolean backgroundPlaybackAllowed = true;
    public static boolean isBackgroundPlaybackAllowed() {
        return backgroundPlaybackAllowed;
    }

    public static boolean bytesEnabled = true;
    public static boolean isBytesEnabled() {
        return bytesEnabled;
    }

    public static boolean cardSliderEnabled = false;
    public static boolean isCardSliderEnabled() {
        return cardSliderEnabled;
    }

    public static boolean cartEnabled = false;
    /** On in this build, or by the server's configuration (basic.ADD_TO_CART "1"). */
    public static boolean isCartEnabled() {
        // && binds tighter than ||, so this reads as cartEnabled || (loaded && flag is "1"); with
        // cartEnabled true the configuration is never read, and "1".equals makes a null flag
        // simply false.
        return cartEnabled || isConfigLoaded() && "1".equals(getConfig().getBasic().getADD_TO_CART());
    }

    public static boolean chatRoomEnabled = true;
    public static boolean isChatRoomEnabled() {
        return chatRoomEnabled;
    }

    public static boolean commentsEnabled = true;
    public static boolean isCommentsEnabled() {
        return commentsEnabled;
    }

    public static boolean contentEnabled = true;
    public static boolean isContentEnabled() {
        return contentEnabled;
    }

    public static boolean contentLockEnabled = true;
    public static boolean isContentLockEnabled() {
        return contentLockEnabled;
    }

    public static boolean courseExploreEnabled = false;
    public static boolean isCourseExploreEnabled() {
        return courseExploreEnabled;
    }

    public static boolean customOrderEnabled = false;
    public static boolean isCustomOrderEnabled() {
        return customOrderEnabled;
    }

    public static boolean customPaymentEnabled = false;
    public static boolean isCustomPaymentEnabled() {
        return customPaymentEnabled;
    }

    public static boolean dailyEnabled = true;
    public static boolean isDailyEnabled() {
        return dailyEnabled;
    }

    public static boolean dateFilterEnabled = false;
    public static boolean isDateFilterEnabled() {
        return dateFilterEnabled;
    }

    public static boolean deepLinkExitEnabled = false;
    public static boolean isDeepLinkExitEnabled() {
        return deepLinkExitEnabled;
    }

    public static boolean demoEnabled = true;
    public static boolean isDemoEnabled() {
        return demoEnabled;
    }

    public static boolean detailsEnabled = true;
    public static boolean isDetailsEnabled() {
        return detailsEnabled;
    }

    public static boolean directPurchaseEnabled = false;
    public static boolean isDirectPurchaseEnabled() {
        return directPurchaseEnabled;
    }

    public static boolean districtEnabled = false;
    public static boolean isDistrictEnabled() {
        return districtEnabled;
    }

    public static boolean doubtsEnabled = true;
    public static boolean isDoubtsEnabled() {
        return doubtsEnabled;
    }

    /**
     * This is the only download switch with a field; isDownloadEnabled is built from it.
     */
    public static boolean downloadDisabled = false;
    public static boolean isDownloadDisabled() {
        return downloadDisabled;
    }

    public static boolean downloadSizeEnabled = true;
    public static boolean isDownloadSizeEnabled() {
        return downloadSizeEnabled;
    }

    public static boolean dynamicLinkEnabled = true;
    public static boolean isDynamicLinkEnabled() {
        return dynamicLinkEnabled;
    }

    /**
     * Like every switch here, this is only read through its getter in this class, which never
     * checks the server's configuration.
     */
    public static boolean enabled = true;
    public static boolean isEnabled() {
        return enabled;
    }

    public static boolean exitAllowed = true;
    public static boolean isExitAllowed() {
        return exitAllowed;
    }

    public static boolean facultyEnabled = true;
    public static boolean isFacultyEnabled() {
        return facultyEnabled;
    }

    public static boolean folderCourseExploreEnabled = false;
    public static boolean isFolderCourseExploreEnabled() {
        return folderCourseExploreEnabled;
    }

    public static boolean freeFlagEnabled = false;
    public static boolean isFreeFlagEnabled() {
        return freeFlagEnabled;
    }

    public static boolean inAppUpdateEnabled = true;
    public static boolean isInAppUpdateEnabled() {
        return inAppUpdateEnabled;
    }

    // The paged course list is the Exampur-style screen's (its adapter takes that screen as host).
    public static boolean infiniteScrollEnabled = false;
    public static boolean isInfiniteScrollEnabled() {
        return infiniteScrollEnabled;
    }

    public static boolean infoOneEnabled = false;
    public static boolean isInfoOneEnabled() {
        return infoOneEnabled;
    }

    public static boolean jobAdmitCardEnabled = true;
    public static boolean isJobAdmitCardEnabled() {
        return jobAdmitCardEnabled;
    }

    public static boolean jobResultEnabled = true;
    public static boolean isJobResultEnabled() {
        return jobResultEnabled;
    }

    public static boolean jobSyllabusEnabled = true;
    public static boolean isJobSyllabusEnabled() {
        return jobSyllabusEnabled;
    }

    public static boolean jobVacancyEnabled = true;
    public static boolean isJobVacancyEnabled() {
        return jobVacancyEnabled;
    }

    public static boolean labelSelected = false;
    public static boolean isLabelSelected() {
        return labelSelected;
    }

    public static boolean languageSwitchEnabled = false;
    public static boolean isLanguageSwitchEnabled() {
        return languageSwitchEnabled;
    }

    public static boolean legacyLayout = false;
    public static boolean isLegacyLayout() {
        return legacyLayout;
    }

    public static boolean listLayout = false;
    public static boolean isListLayout() {
        return listLayout;
    }

    public static boolean liveEnabled = true;
    public static boolean isLiveEnabled() {
        return liveEnabled;
    }

    public static boolean liveUserEnabled = true;
    public static boolean isLiveUserEnabled() {
        return liveUserEnabled;
    }

    public static boolean marketingEnabled = false;
    public static boolean isMarketingEnabled() {
        return marketingEnabled;
    }

    public static boolean marqueeEnabled = true;
    public static boolean isMarqueeEnabled() {
        return marqueeEnabled;
    }

    public static boolean monthlyEnabled = true;
    public static boolean isMonthlyEnabled() {
        return monthlyEnabled;
    }

    public static boolean myTestSeriesEnabled = true;
    public static boolean isMyTestSeriesEnabled() {
        return myTestSeriesEnabled;
    }

    /**
     * Default false, with online payments switched on by onlinePaymentEnabled below.
     */
    public static boolean nativePayment = false;
    public static boolean isNativePayment() {
        return nativePayment;
    }

    public static boolean newCourseUiEnabled = false;
    public static boolean isNewCourseUiEnabled() {
        return newCourseUiEnabled;
    }

    public static boolean newFolderUi = false;
    public static boolean isNewFolderUi() {
        return newFolderUi;
    }

    public static boolean newUi = false;
    public static boolean isNewUi() {
        return newUi;
    }

    /**
     * Each of the following switches keeps its build-time default for the whole run unless some
     * code assigns it.
     */
    public static boolean notesCategoryListEnabled = false;
    public static boolean isNotesCategoryListEnabled() {
        return notesCategoryListEnabled;
    }

    public static boolean offlinePlaybackAllowed = true;
    public static boolean isOfflinePlaybackAllowed() {
        return offlinePlaybackAllowed;
    }

    public static boolean onlinePaymentEnabled = true;
    public static boolean isOnlinePaymentEnabled() {
        return onlinePaymentEnabled;
    }

    public static boolean otpSignInEnabled = false;
    public static boolean isOtpSignInEnabled() {
        return otpSignInEnabled;
    }

    public static boolean paymentFormEnabled = false;
    public static boolean isPaymentFormEnabled() {
        return paymentFormEnabled;
    }

    public static boolean pdfApiEnabled = false;
    public static boolean isPdfApiEnabled() {
        return pdfApiEnabled;
    }

    public static boolean pdfEnabled = true;
    public static boolean isPdfEnabled() {
        return pdfEnabled;
    }

    public static boolean pdfPurchaseCheckEnabled = true;
    public static boolean isPdfPurchaseCheckEnabled() {
        return pdfPurchaseCheckEnabled;
    }

    public static boolean qualityFetchEnabled = false;
    public static boolean isQualityFetchEnabled() {
        return qualityFetchEnabled;
    }

    public static boolean questionReloadDisabled = false;
    public static boolean isQuestionReloadDisabled() {
        return questionReloadDisabled;
    }

    public static boolean quizEnabled = true;
    public static boolean isQuizEnabled() {
        return quizEnabled;
    }

    public static boolean quizFeatureEnabled = true;
    public static boolean isQuizFeatureEnabled() {
        return quizFeatureEnabled;
    }

    public static boolean quizNavigationEnabled = true;
    public static boolean isQuizNavigationEnabled() {
        return quizNavigationEnabled;
    }

    public static boolean rateTeacherEnabled = true;
    public static boolean isRateTeacherEnabled() {
        return rateTeacherEnabled;
    }

    /**
     * Default false; the getter returns the field unchanged.
     */
    public static boolean recordingProcessingIgnored = false;
    public static boolean isRecordingProcessingIgnored() {
        return recordingProcessingIgnored;
    }

    public static boolean resumePlaybackEnabled = true;
    public static boolean isResumePlaybackEnabled() {
        return resumePlaybackEnabled;
    }

    public static boolean searchEnabled = true;
    public static boolean isSearchEnabled() {
        return searchEnabled;
    }

    public static boolean shareEnabled = true;
    public static boolean isShareEnabled() {
        return shareEnabled;
    }

    public static boolean showAllPopUps = false;
    public static boolean isShowAllPopUps() {
        return showAllPopUps;
    }

    public static boolean signInEnabled = true;
    public static boolean isSignInEnabled() {
        return signInEnabled;
    }

    public static boolean stateEnabled = true;
    public static boolean isStateEnabled() {
        return stateEnabled;
    }

    /**
     * Default true; nothing in this class checks passwords, it only exposes the switch.
     */
    public static boolean strongPasswordRequired = true;
    public static boolean isStrongPasswordRequired() {
        return strongPasswordRequired;
    }

    public static boolean testSeriesDemoEnabled = true;
    public static boolean isTestSeriesDemoEnabled() {
        return testSeriesDemoEnabled;
    }

    public static boolean testSeriesShareEnabled = true;
    public static boolean isTestSeriesShareEnabled() {
        return testSeriesShareEnabled;
    }

    public static boolean testimonialsEnabled = true;
    public static boolean isTestimonialsEnabled() {
        return testimonialsEnabled;
    }

    public static boolean videoEnabled = true;
    public static boolean isVideoEnabled() {
        return videoEnabled;
    }

    public static boolean viewCourseEnabled = true;
    public static boolean isViewCourseEnabled() {
        return viewCourseEnabled;
    }

    public static boolean vodCoursesEnabled = true;
    public static boolean isVodCoursesEnabled() {
        return vodCoursesEnabled;
    }

    /**
     * Default true, returned unchanged by isWatermarkEnabled.
     */
    public static boolean watermarkEnabled = true;
    public static boolean isWatermarkEnabled() {
        return watermarkEnabled;
    }

    public static boolean webStoreEnabled = false;
    public static boolean isWebStoreEnabled() {
        return webStoreEnabled;
    }

    public static boolean wideViewPortEnabled = true;
    public static boolean isWideViewPortEnabled() {
        return wideViewPortEnabled;
    }

    /**
     * From here the getters are named after the behaviour rather than the field, but each one
     * still just returns its field.
     */
    public static boolean restartOnBackFlag = false;
    public static boolean restartOnBack() {
        return restartOnBackFlag;
    }

    public static boolean restrictPaidVideosFlag = true;
    public static boolean restrictPaidVideos() {
        return restrictPaidVideosFlag;
    }

    public static boolean openMainActivity = false;
    public static boolean shouldOpenMainActivity() {
        return openMainActivity;
    }

    public static boolean recordDate = true;
    public static boolean showRecordDate() {
        return recordDate;
    }

    /**
     * true makes skipOpeningScreen return true, so the field's value reads directly as "skip".
     */
    public static boolean openingScreen = false;
    public static boolean skipOpeningScreen() {
        return openingScreen;
    }

    public static boolean appLogoAsThumbnail = false;
    public static boolean useAppLogoAsThumbnail() {
        return appLogoAsThumbnail;
    }

    /**
     * Default false, so useLiveStreamLinks returns false unless the field is changed at runtime.
     */
    public static boolean liveStreamLinks = false;
    public static boolean useLiveStreamLinks() {
        return liveStreamLinks;
    }
}
