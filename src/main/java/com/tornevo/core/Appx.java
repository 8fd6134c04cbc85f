/*
 * Sets up the application: in onCreate it publishes itself through static fields and runs the
 * app-wide initializers. It then builds the download configuration and a FetchImpl download
 * manager for the "DownloadList" namespace. After that it configures the Amplify auth and storage
 * plugins, and the Facebook SDK when all three Facebook resource strings are non-empty. The
 * download modules come from a lock-guarded cache in FetchModulesBuilder keyed by namespace, so a
 * later build with the same name reuses the cached handler, database and coordinators.
 * checkScreenshotExpiry and disableScreenshotAndRestart share the ACTIVATE_SCREENSHOT and
 * SS_EXPIRED_TIME preferences and AppConfig.screenshotDisabled: screenshots are turned off at the
 * stored time and the app restarts from the splash screen.
 */
package com.tornevo.core;

import com.tonyodev.fetch2.downloader.DownloadManagerCoordinator;
import com.tonyodev.fetch2.provider.GroupInfoProvider;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;

import cache.VideoCache;

import com.amplifyframework.AmplifyException;
import com.amplifyframework.auth.cognito.AWSCognitoAuthPlugin;
import com.amplifyframework.core.Amplify;
import com.amplifyframework.storage.s3.AWSS3StoragePlugin;
import com.tornevo.core.activity.SplashActivity;
import com.tornevo.mahesh_guruji.R;

import config.AppConfig;

import com.tornevo.core.utils.MultiDexInstaller;

import java.io.File;
import java.util.LinkedHashMap;

import kj.g_2;
import com.tonyodev.fetch2.HttpUrlConnectionDownloader;
import kj.p_2;

import logging.Logger;

import offline.OfflineViewModel;

import com.tonyodev.fetch2.fetch.FetchImpl;
import com.tonyodev.fetch2.fetch.FetchModulesBuilder;
import com.tonyodev.fetch2.fetch.ListenerCoordinator;
import com.tonyodev.fetch2.fetch.LiveSettings;
import com.tonyodev.fetch2.database.FetchDatabaseManagerImpl;
import com.tonyodev.fetch2.database.migration.Migration;
import com.tonyodev.fetch2.database.migration.MigrationFiveToSix;
import com.tonyodev.fetch2.database.migration.MigrationFourToFive;
import com.tonyodev.fetch2.database.migration.MigrationOneToTwo;
import com.tonyodev.fetch2.database.migration.MigrationSixToSeven;
import com.tonyodev.fetch2.database.migration.MigrationThreeToFour;
import com.tonyodev.fetch2.database.migration.MigrationTwoToThree;

import com.facebook.FacebookSdk;

import com.facebook.appevents.AppEventsLogger;

import com.tonyodev.fetch2.util.FetchDefaults;

import startup.AppInitializer;

import com.tonyodev.fetch2core.FetchLogger;

import utils.AppUtils;

/**
 * The activity lifecycle callbacks are registered in onCreate, but every one of the seven
 * overrides is empty.
 */
public class Appx extends Application implements Application.ActivityLifecycleCallbacks {

    public VideoCache dataStore;

    /**
     * This field and appInstance both point at the same instance once onCreate has run, and both
     * are null before that.
     */
    public static Appx sharedInstance;

    public static  Appx appInstance;

    /**
     * Returns null if called before onCreate has assigned appInstance.
     */
    public static Context getContext() {
        return appInstance;
    }

    public static com.tonyodev.fetch2.FetchConfiguration fetchConfiguration;

    /**
     * Built in onCreate from either the cached or the newly created modules, and null until then.
     */
    public static FetchImpl downloadManager;

    static {
        // Runs once when the class loads, before any instance exists, so AppCompat can load vector
        // drawables from resources for the whole process.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The static instances are set before the initializers below run, so code those
        // initializers call can already reach the application through getContext.
        appInstance = this;
        sharedInstance = this;
        registerActivityLifecycleCallbacks(this);
        OfflineViewModel.init(appInstance);
        AppInitializer.initialize();

        Context appContext = this.getApplicationContext();
        download.NetworkType networkType = FetchDefaults.defaultGlobalNetworkType;
        FetchLogger androidFetchHandler = FetchDefaults.defaultLogger;
        g_2 fetchGroupHandler = FetchDefaults.i;
        com.tonyodev.fetch2core.DefaultStorageResolver storageResolver = new com.tonyodev.fetch2core.DefaultStorageResolver(appContext, com.tonyodev.fetch2core.FetchCoreUtils.getFileTempDir(appContext));
        p_2 fileServerDownloader = FetchDefaults.f;
        HttpUrlConnectionDownloader downloader = new HttpUrlConnectionDownloader(null, com.tonyodev.fetch2core.Downloader.FileDownloaderType.PARALLEL);
        // Both branches set enabled. Only this one replaces a "fetch2" value of tag with "DownloadList",
        // so the handler uses the same name as the configuration.
        if (androidFetchHandler instanceof FetchLogger) {
            androidFetchHandler.enabled = true;
            if ("fetch2".equals(androidFetchHandler.tag)) {
                androidFetchHandler.tag = "DownloadList";
            }
        } else {
            androidFetchHandler.enabled = true;
        }
        // The namespace string must match the cache key and the names used further down, because
        // the modules are looked up and stored under "DownloadList".
        com.tonyodev.fetch2.FetchConfiguration configuration = new com.tonyodev.fetch2.FetchConfiguration(appContext, "DownloadList", 4, 2000L, true, downloader, networkType,
                androidFetchHandler, true, true, fetchGroupHandler, true, storageResolver, fileServerDownloader,
                300000L, true, -1, true);
        fetchConfiguration = configuration;

        // Reuse the modules cached for this namespace, or create and cache them
        FetchModulesBuilder.Modules modules;
        // The whole look-up-or-build step runs under FetchModulesBuilder.lock, so two callers
        // cannot both miss the cache and each create a database for the same namespace.
        synchronized (FetchModulesBuilder.lock) {
            LinkedHashMap holders = FetchModulesBuilder.holderMap;
            FetchModulesBuilder.Holder holder = (FetchModulesBuilder.Holder) holders.get("DownloadList");
            if (holder != null) {
                // On a cache hit only the configuration is new. The handler, database wrapper,
                // providers, UI handler and coordinators are the cached ones.
                modules = new FetchModulesBuilder.Modules(configuration, holder.handlerWrapper, holder.fetchDatabaseManagerWrapper, holder.downloadProvider, holder.groupInfoProvider, holder.uiHandler, holder.downloadManagerCoordinator,
                        holder.listenerCoordinator);
            } else {
                com.tonyodev.fetch2core.HandlerWrapper handler = new com.tonyodev.fetch2core.HandlerWrapper("DownloadList", null);
                LiveSettings settings = new LiveSettings("DownloadList");
                // The six migrations are handed to the database manager in this order.
                Migration[] migrations = {new MigrationOneToTwo(), new MigrationTwoToThree(), new MigrationThreeToFour(), new MigrationFourToFive(), new MigrationFiveToSix(),
                        new MigrationSixToSeven()};
                String tempDir = com.tonyodev.fetch2core.FetchCoreUtils.getFileTempDir(appContext);
                com.tonyodev.fetch2core.DefaultStorageResolver databaseStorageResolver = new com.tonyodev.fetch2core.DefaultStorageResolver(appContext, tempDir);
                FetchDatabaseManagerImpl database = new FetchDatabaseManagerImpl(appContext, "DownloadList", androidFetchHandler, migrations, settings,
                        true, databaseStorageResolver);
                store.DownloadDatabase databaseWrapper = new store.DownloadDatabase(database);
                core.DownloadProvider provider = new core.DownloadProvider(databaseWrapper);
                DownloadManagerCoordinator coordinator = new DownloadManagerCoordinator("DownloadList");
                GroupInfoProvider groupProvider = new GroupInfoProvider("DownloadList", provider);
                Handler uiHandler = FetchModulesBuilder.mainUIHandler;
                ListenerCoordinator listenerCoordinator = new ListenerCoordinator("DownloadList", groupProvider, provider, uiHandler);
                modules = new FetchModulesBuilder.Modules(configuration, handler, databaseWrapper, provider, groupProvider, uiHandler,
                        coordinator, listenerCoordinator);
                // The new parts are cached so that the next build for this namespace takes the hit
                // branch above.
                holders.put("DownloadList", new FetchModulesBuilder.Holder(handler, databaseWrapper, provider, groupProvider,
                        uiHandler, coordinator, listenerCoordinator, modules.downloadManagerCoordinator));
            }
            // One more user of the handler is counted on both the hit path and the miss path.
            com.tonyodev.fetch2core.HandlerWrapper usageHandler = modules.handlerWrapper;
            synchronized (usageHandler.lock) {
                // The counter in usageCounter is raised only while closed is false, under the handler's own lock.
                if (!usageHandler.closed) {
                    usageHandler.usageCounter++;
                }
            }
        }
        com.tonyodev.fetch2.FetchConfiguration modulesConfiguration = modules.fetchConfiguration;
        // Every collaborator comes from modules, so on a cache hit the manager shares the cached
        // database and listener coordinator.
        downloadManager = new FetchImpl(modulesConfiguration.namespace, modulesConfiguration, modules.handlerWrapper, modules.uiHandler, modules.downloadProvider,
                modulesConfiguration.logger, modules.listenerCoordinator, modules.fetchDatabaseManagerWrapper);
        // A failure to add a plugin or to configure Amplify is only logged, and startup carries
        // on.
        try {
            Amplify.addPlugin(new AWSCognitoAuthPlugin());
            Amplify.addPlugin(new AWSS3StoragePlugin());
            Amplify.configure(getApplicationContext());
            Logger.debug("Initialized Amplify");
        } catch (AmplifyException error) {
            Logger.debug("Could not initialize Amplify %s", error.toString());
        }

        try {
            // The Facebook SDK starts only when the app id, the login scheme and the client token
            // strings are all non-empty. Any exception from these checks or from starting the SDK
            // is swallowed.
            if(!AppUtils.isNullOrEmpty(AppUtils.getString(R.string.facebook_app_id)) && !AppUtils.isNullOrEmpty(AppUtils.getString(R.string.fb_login_protocol_scheme)) &&
                    !AppUtils.isNullOrEmpty(AppUtils.getString(R.string.facebook_client_token))) {
                FacebookSdk.sdkInitialize(this);
                AppEventsLogger.activateApp(this, null);
            }
        } catch (Exception ignored) {}

    }

    // Installs the secondary dex files when the VM has no multidex support of its own
    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        Log.i("MultiDex", "Installing application");
        // When MultiDexInstaller.IS_VM_MULTIDEX_CAPABLE is true, only a log line is written and nothing
        // is installed.
        if (MultiDexInstaller.IS_VM_MULTIDEX_CAPABLE) {
            Log.i("MultiDex", "VM has multidex support, MultiDex support library is disabled.");
        } else {
            try {
                ApplicationInfo applicationInfo;
                try {
                    // getApplicationInfo can throw on a test context. Both that case and a null
                    // result skip installation without failing startup.
                    applicationInfo = getApplicationInfo();
                } catch (RuntimeException error) {
                    Log.w("MultiDex",
                            "Failure while trying to obtain ApplicationInfo from Context. Must be running in test mode. Skip patching.",
                            error);
                    applicationInfo = null;
                }
                if (applicationInfo == null) {
                    Log.i("MultiDex",
                            "No ApplicationInfo available, i.e. running on a test Context: MultiDex support library is disabled.");
                    return;
                }
                // The secondary dex files are installed from the APK at sourceDir, using dataDir
                // as the app's data directory.
                MultiDexInstaller.doInstallation(this, new File(applicationInfo.sourceDir), new File(applicationInfo.dataDir));
            } catch (Exception error) {
                Log.e("MultiDex", "MultiDex installation failure", error);
                // Any other failure is rethrown as a RuntimeException that carries only the
                // cause's message, which stops the application from starting.
                throw new RuntimeException("MultiDex installation failed (" + error.getMessage() + ").");
            }
            Log.i("MultiDex", "install done");
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {}

    @Override
    public void onActivityStarted(@NonNull Activity activity) {}

    @Override
    public void onActivityResumed(@NonNull Activity activity) {}

    @Override
    public void onActivityPaused(@NonNull Activity activity) {}

    @Override
    public void onActivityStopped(@NonNull Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {}

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {}

    public final void checkScreenshotExpiry() {
        // A missing ACTIVATE_SCREENSHOT reads as false, so screenshots start disabled unless that
        // flag was stored as true.
        AppConfig.screenshotDisabled = !AppUtils.getSharedPreferences(this)
                .getBoolean("ACTIVATE_SCREENSHOT", false);
        final long currentTime = System.currentTimeMillis();
        // A missing SS_EXPIRED_TIME reads as 0, which is never later than the current time, so the
        // check below disables screenshots at once.
        final long expiredTime = AppUtils.getSharedPreferences(this.getApplicationContext()).getLong("SS_EXPIRED_TIME", 0);

        Logger.debug("Current - %s and End Time - %s", currentTime, expiredTime);

        // Equal times count as expired. Otherwise a timer runs for the remaining milliseconds with
        // one tick per second. For example, an expiry 90000 ms ahead gives roughly 90 ticks and
        // then disables screenshots in onFinish.
        if (currentTime >= expiredTime) disableScreenshotAndRestart();
        else {
            new CountDownTimer(expiredTime - currentTime, 1000) {
                public void onTick(long onTick) {
                    long sec = onTick / 1000;
                    Logger.debug("Timer sec - %s", sec);
                    // onTick receives the milliseconds left, so any value from 60999 down to 60000
                    // gives sec 60. If less than a minute remains when the timer starts, this
                    // warning never shows.
                    if (sec == 60)
                        Toast.makeText(getApplicationContext(), "1 min left for disabling screenshot", Toast.LENGTH_SHORT).show();
                }

                public void onFinish() {
                    disableScreenshotAndRestart();
                }
            }.start();
        }
    }

    public final void disableScreenshotAndRestart() {
        Toast.makeText(getApplicationContext(), "Screenshot Disabled. Restarting app", Toast.LENGTH_SHORT).show();
        // The preference is cleared and the static flag is set before the restart, so the
        // relaunched screens already see screenshots disabled.
        AppUtils.getSharedPreferences(getApplicationContext()).edit().putBoolean("ACTIVATE_SCREENSHOT", false).apply();
        AppConfig.screenshotDisabled = true;
        final Intent intent = new Intent(appInstance, SplashActivity.class);
        // CLEAR_TOP removes activities above an existing splash instance. NEW_TASK is needed
        // because the start comes from the application context rather than from an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    }
