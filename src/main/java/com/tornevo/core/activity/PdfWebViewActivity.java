/*
 * Shows a URL in a full-screen WebView with floating action buttons, and can save PDFs into the
 * public Downloads folder. onCreate reads the launch extras into fields and builds the view
 * binding by looking up each required child view. It then configures the WebView and registers a
 * download-complete receiver, which onDestroy unregisters. The save_flag extra picks the download
 * route: "1" hands the URL to the system DownloadManager, and "3" asks dashboardViewModel for a
 * password-protected PDF. downloadPdfFile writes a response body to a timestamped file and posts a
 * notification that opens it. Below Android 13, storage permission goes through
 * checkStoragePermissionAndDownload and onRequestPermissionsResult under request code 10011, and
 * isDownloadPending decides what a grant does.
 */
package com.tornevo.core.activity;

import app.ui.binding.ActionHandler;
import app.ui.binding.ToolbarBinding;
import android.Manifest;
import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;

import androidx.core.app.NotificationCompat;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.NewDownloadModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.NewDownloadViewModel;
import com.tornevo.mahesh_guruji.R;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.common.collect.ImmutableSet;


import listener.PdfActionListener;

import utils.ActivityUtils;
import utils.AppUtils;


import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Objects;

import com.google.common.io.FileWriteMode;
import com.google.common.io.Closer;

import app.listeners.ButtonClickListener;
import ui.ClickDispatcher;
import app.listeners.PdfDownloadListener;
import app.listeners.PurchaseActivity;
import app.listeners.SwitchClickListener;

import logging.Logger;

import okhttp3.ResponseBody;

public class PdfWebViewActivity extends PurchaseActivity implements PdfActionListener, listener.PdfListener {
    
    /**
     * Set once in onCreate from the inflated layout; the toolbar and WebView are reached by
     * casting its fields.
     */
    public ActionHandler binding;
    /**
     * saveFlag selects the route in startDownload; key becomes "" in onCreate when
     * AppUtils.isNullOrEmpty reports it missing, so later calls receive a non-null string.
     */
    public String url, title, saveFlag, key, pdfUrl; 
    /**
     * Read from intent extras in onCreate; fromNotification, rotate and goBackOnExit steer where
     * onBackPressed navigates, and hideToolbar hides the toolbar.
     */
    public boolean fromNotification, goBackOnExit, rotate, hideToolbar;
    public NewDownloadViewModel newDownloadViewModel;
    public Uri uri;
    public CourseViewModel courseViewModel;
    /**
     * Read in onRequestPermissionsResult: true makes a granted request retry the download, false
     * queues a download model and opens DownloadsActivity.
     */
    public boolean isDownloadPending = false;

    /**
     * Flag "3" delegates to dashboardViewModel with pdfUrl, key, the trimmed password and this
     * activity as listener, then returns; flag "1" enqueues a DownloadManager request; any other
     * value, including null, does nothing.
     */
    public final void startDownload(){
        if("3".equals(this.saveFlag)){
            dashboardViewModel.getPasswordProtectPdf(pdfUrl, key, AppUtils.getPassword().trim(), this);
            return;
        }
        if(!"1".equals(this.saveFlag)) return;
        Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.downloading_file), Toast.LENGTH_SHORT).show();
        String url = this.url;
        // The save_flag parameter is stripped before the URL is parsed, so the download request
        // goes to the address without it.
        if(url.contains("&save_flag")){
            url = AppUtils.removeSaveFlag(this.url);
        }
        Uri uri = Uri.parse(url);
        // The name is whole Unix seconds plus ".pdf", e.g. 5999 ms gives "5.pdf", so two downloads
        // started within the same second get the same name.
        String toBeDownloadedFileName = Long.toString(System.currentTimeMillis() / 1000) + ".pdf";
        Logger.debug("Url : %s", url);
        Logger.debug("File Name : %s", toBeDownloadedFileName);
        DownloadManager downloadManager = (DownloadManager)getApplication().getSystemService(DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        // The two network bits are OR-ed, so the download may run on either Wi-Fi or mobile data.
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
        request.setTitle(toBeDownloadedFileName);
        request.setDescription(toBeDownloadedFileName);
        request.allowScanningByMediaScanner();
        // The system notification stays visible while downloading and remains after completion.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // The file lands in the shared public Downloads folder under the timestamped name, not in
        // the app-specific directory checked below.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, toBeDownloadedFileName);
        request.setMimeType("*/*");
        // A failure while preparing the directory or enqueuing closes the loading dialog and shows a toast.
        try {
            File directory = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            // mkdir runs only when the app-specific Downloads path exists as something other than
            // a directory or does not exist; a null directory skips it.
            if (directory != null && !directory.isDirectory()){
                directory.mkdir();
            }
            // The returned download id is not kept; completion is noticed by
            // downloadCompleteReceiver through its broadcast.
            downloadManager.enqueue(request);
            dismissProgressDialog();
        } catch (Exception e) {
            dismissProgressDialog();
            Toast.makeText(this, R.string.error_downloading, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * From Android 13 (TIRAMISU) on, the download starts without any storage check. Below that,
     * both read and write storage must be granted. If either is missing and the user declined
     * before, a rationale toast comes first. The request goes out with code 10011, which
     * onRequestPermissionsResult handles.
     */
    public final void checkStoragePermissionAndDownload() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            startDownload();
        }
        else if(ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
            || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED){
            String[] permission = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
            if(ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)){
                Toast.makeText(this, getResources().getString(R.string.storage_permission), Toast.LENGTH_LONG).show();
            }
            // The request goes out even right after the rationale toast, since a toast does not
            // wait for the user.
            ActivityCompat.requestPermissions(this, permission, 10011);
        } else {
            // The loading dialog opens only on the already-granted path; the "1" route in
            // startDownload or the catch below closes it.
            showLoadingDialog();
            try {
                startDownload();
            } catch (Exception e) {
                dismissProgressDialog();
                Toast.makeText(this, R.string.could_not_download, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Writes the whole response body to a new file in the public Downloads folder, then posts the
     * downloaded notification; a null body only shows an error toast.
     */
    public final void downloadPdfFile(ResponseBody body) {
        if (body == null) {
            Toast.makeText(this, "Error downloading file", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            Toast.makeText(this, "Downloading pdf file...", Toast.LENGTH_SHORT).show();
            // Uses the same seconds-plus-".pdf" naming as startDownload.
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), Long.toString(System.currentTimeMillis() / 1000) + ".pdf");
            Logger.debug("Downloading File Name - %s", file.getPath());
            // The boolean result is ignored; if the file already exists, the stream below still
            // opens it and overwrites it.
            file.createNewFile();
            // The set is built from an empty array, so contains(APPEND) below is false and the
            // stream truncates rather than appends.
            ImmutableSet options = ImmutableSet.copyOf(new FileWriteMode[0]);
            // bytes() reads the entire body into memory before the file is opened.
            byte[] bytes = body.bytes();
            Closer closer = Closer.create();
            try {
                OutputStream out = new FileOutputStream(file, options.contains(FileWriteMode.APPEND));
                closer.register(out);
                out.write(bytes);
                out.flush();
            } catch (Throwable e) {
                // Remember the failure so closing can suppress secondary errors.
                // IOExceptions reach the toast below. Any other throwable is wrapped in a
                // RuntimeException, which that handler does not catch.
                throw closer.rethrow(e);
            } finally {
                // Closing also runs after a failure; an IOException raised by close reaches the
                // outer catch and its toast.
                closer.close();
            }
            // Reached only after the write and close both succeed.
            showPdfDownloadedNotification(this, file);
        } catch (IOException e) {
            Toast.makeText(this, "Error while downloading file", Toast.LENGTH_SHORT).show();
            Logger.error(e);
        }
    }

    /**
     * Builds a notification whose tap opens the file with ACTION_VIEW through the FileProvider
     * authority packageName + ".provider". On Android O and later the channel is created on each
     * call; creating a channel whose id already exists does not add a second one. Importance 4 is
     * IMPORTANCE_HIGH.
     */
    public final void showPdfDownloadedNotification(Context context, File file) {
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel("example_academy", "example_academy", 4));
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // getUriForFile throws IllegalArgumentException when the file lies outside the paths
        // configured for that provider.
        intent.setData(FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", file));
        // Lets the app that handles ACTION_VIEW read the content URI without holding storage
        // permission.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // 67108864 is PendingIntent.FLAG_IMMUTABLE, so the receiver cannot alter the wrapped
        // intent.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, intent, 67108864);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "example_academy");
        builder.setSmallIcon(2131231480);
        builder.setContentTitle("Example Academy");
        builder.setContentText("PDF Downloaded successfully!");
        builder.setContentIntent(contentIntent);
        builder.setPriority(1);
        // All defaults, the lights among them.
        builder.setDefaults(-1);
        // The notification is removed once the user taps it.
        builder.setAutoCancel(true);
        // The fixed id 2 makes each later download replace the previous notification instead of
        // adding another.
        notificationManager.notify(2, builder.build()); 
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // fromNotification opens SplashActivity; otherwise, unless rotate is set, goBackOnExit
        // just finishes and else MainActivity opens. The finish() after the branches runs in every
        // case, so a rotate launch only closes.
        if (fromNotification) {
            startActivity(new Intent(this, SplashActivity.class));
        } else if(!rotate) {
            if (goBackOnExit) {
                finish();
            } else {
                startActivity(new Intent(this, MainActivity.class));
            }
        }
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // The window hides the status bar for the whole time this screen is shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        View view = getLayoutInflater().inflate(R.layout.activity_pdf_web_view, null, false);
        ActionHandler inflatedBinding = null;
        // missingId always holds the id being looked up, so the exception names the first absent
        // view, e.g. R.id.toolbar when menu and both buttons exist but the toolbar does not.
        int missingId = R.id.fab_menu;
        FloatingActionMenu fabMenu = (FloatingActionMenu) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.fab_menu);
        if (fabMenu != null) {
            missingId = R.id.item_download;
            FloatingActionButton downloadButton = (FloatingActionButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.item_download);
            if (downloadButton != null) {
                missingId = R.id.item_export;
                FloatingActionButton exportButton = (FloatingActionButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.item_export);
                if (exportButton != null) {
                    missingId = R.id.toolbar;
                    View toolbarView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.toolbar);
                    if (toolbarView != null) {
                        ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                        missingId = R.id.web_view;
                        WebView webView = (WebView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.web_view);
                        if (webView != null) {
                            inflatedBinding = new ActionHandler((LinearLayout) view, fabMenu, downloadButton, exportButton, toolbarBinding, webView);
                        }
                    }
                }
            }
        }
        if (inflatedBinding == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        this.binding = inflatedBinding;
        setContentView(this.binding.getLayout());
        newDownloadViewModel = new ViewModelProvider(this).get(NewDownloadViewModel.class);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);

        // The ToolbarBinding kept in binding.enabled supplies the Toolbar used as the support
        // action bar.
        setSupportActionBar((Toolbar) ((ToolbarBinding) this.binding.enabled).titleView);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");

        Intent intent = getIntent();
        this.url = intent.getStringExtra("url");
        this.pdfUrl = intent.getStringExtra("pdfUrl");
        this.key = intent.getStringExtra("key");
        this.fromNotification = intent.getBooleanExtra("is_notification", false);
        this.uri = getIntent().getParcelableExtra("uri");
        this.title = getIntent().getStringExtra("title");
        this.saveFlag = getIntent().getStringExtra("save_flag");
        this.key = getIntent().getStringExtra("key");
        // A missing or empty key becomes "", the value startDownload then passes on and the button
        // check below tests.
        if(AppUtils.isNullOrEmpty(this.key)) this.key = "";
        boolean enableScreenshot = intent.getBooleanExtra("enableScreenshot", false);
        this.goBackOnExit = intent.getBooleanExtra("goBack", false);
        this.rotate = intent.getBooleanExtra("rotate", false);
        this.hideToolbar = intent.getBooleanExtra("hideToolbar", false);
        Logger.debug("url : %s", this.url);
        // enableScreenshot removes FLAG_SECURE, allowing screenshots and screen recording of the
        // page.
        if(enableScreenshot) getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        ((View) ((ToolbarBinding) this.binding.enabled).root).setVisibility(this.hideToolbar ? View.GONE : View.VISIBLE);
        ((WebView) this.binding.fourth).getSettings().setJavaScriptEnabled(true);
        ((WebView) this.binding.fourth).setWebChromeClient(new WebChromeClient());
        ((WebView) this.binding.fourth).getSettings().setDomStorageEnabled(true);
        ((WebView) this.binding.fourth).getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        ((WebView) this.binding.fourth).loadUrl(this.url);
        ((Toolbar) ((ToolbarBinding) this.binding.enabled).titleView).setNavigationOnClickListener(new SwitchClickListener(this,11));
        ((WebView) this.binding.fourth).setDownloadListener(new PdfDownloadListener(this));
        // A rotate launch hides the toolbar and locks to sensor landscape, and onBackPressed then
        // skips its navigation branches.
        if(this.rotate){
            ((Toolbar) ((ToolbarBinding) this.binding.enabled).titleView).setVisibility(View.GONE);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }

        // permitAll lifts every StrictMode check on this thread, so disk or network work on the
        // main thread is not flagged.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        // Registered here and unregistered in onDestroy; both calls pair on this one receiver
        // instance.
        registerReceiver(this.downloadCompleteReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        // finish() does not end onCreate, so the listeners and visibility below are still set on a
        // blocked launch.
        if(ActivityUtils.isBlocked(this)) finish();
        ((View) this.binding.second).setOnClickListener(new ClickDispatcher(this,9));
        ((View) this.binding.third).setOnClickListener(new ButtonClickListener(this,8));
        // && binds before ||, so the button shows for flag "1" with an empty key, or for flag "3";
        // flag "1" with key "abc" hides it together with binding.first.
        if("1".equals(this.saveFlag) && AppUtils.isNullOrEmpty(this.key) || "3".equals(this.saveFlag)){
            ((View) this.binding.third).setVisibility(View.VISIBLE);
        } else{
            ((View) this.binding.third).setVisibility(View.GONE);
            ((View) this.binding.first).setVisibility(View.GONE);
        }
    }

    /**
     * One instance per activity, so the same object passed to registerReceiver can be passed to
     * unregisterReceiver.
     */
    public final DownloadCompleteReceiver downloadCompleteReceiver = new DownloadCompleteReceiver();

    /**
     * Runs on each ACTION_DOWNLOAD_COMPLETE broadcast and, as an inner class, reaches the
     * activity's binding to hide binding.second.
     */
    private class DownloadCompleteReceiver extends BroadcastReceiver {
        @Override
        public final void onReceive(Context context, Intent intent) {
            long referenceId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            ((View) binding.second).setVisibility(View.GONE);            
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate.
        unregisterReceiver(this.downloadCompleteReceiver);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for any other request code are left to the superclass alone.
        if (requestCode != 10011) return;
        // Only the first entry is checked, which is WRITE_EXTERNAL_STORAGE in the request sent
        // above; 0 is PERMISSION_GRANTED, and an empty array from a cancelled request also shows
        // the toast.
        if (grantResults.length <= 0 || grantResults[0] != 0){
            Toast.makeText(this, getResources().getString(R.string.allow_permission_to_continue), Toast.LENGTH_LONG).show();
            return;
        }
        if(isDownloadPending){
            // The retry checks both permissions again, so a denied read permission leads to a new
            // request.
            checkStoragePermissionAndDownload();
        } else {
            CourseModel courseModel = this.courseViewModel.getSelectedCourseModel();
            // The model takes the title, URL and the user's download path; its type is "pdf-1"
            // when the selected course has folder-wise value "1", otherwise "pdf".
            NewDownloadModel newDownloadModel = new NewDownloadModel("0", this.title, "", this.url, 
            AppUtils.getDownloadPath(this.userSession.getUserId(),this), 
            Objects.equals(courseModel.getFolderWiseCourse(), "1") ? "pdf-1" : "pdf", 
            "0", this.saveFlag, AppUtils.getCourseSlug(courseModel), courseModel.getId(), "-1");
            this.newDownloadViewModel.setLatestPdfDownloadModel(newDownloadModel);
            Intent intent = new Intent(this, DownloadsActivity.class);
            intent.putExtra("tab", 1);
            // finish() only marks the activity to close, so the DownloadsActivity intent on the
            // next line still starts, on its second tab.
            finish();
            startActivity(intent);
        }
    }
}
