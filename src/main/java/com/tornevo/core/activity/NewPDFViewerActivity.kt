/*
 * Shows a PDF loaded from a URL passed in the launching intent and offers to save it to the public
 * Downloads folder. onCreate builds the view binding by hand and reads the url, title and
 * save_flag extras. It then either hands the url to FileDownloader with a main-thread Handler and
 * a PdfLoadCallback, or shows the error image when the url is empty or there is no network. Saving
 * goes through checkStoragePermissionAndDownload, which calls downloadPdf once both storage
 * permissions are held and otherwise requests them, with onRequestPermissionsResult picking up the
 * answer. downloadReceiver is registered in onCreate and unregistered in onDestroy, and
 * isLandscape survives recreation through the saved-state bundle.
 */
package com.tornevo.core.activity

import android.Manifest
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.StrictMode
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings

import config.AppConfig
import app.listeners.ClickActionHandler
import app.listeners.ClickDispatcher6
import app.listeners.DispatchingClickListener
import app.listeners.PdfLoadCallback
import app.listeners.PurchaseActivity
import logging.Logger
import app.ui.binding.CommentsLayoutBinding
import utils.AppUtils
import app.utils.FileDownloader

import com.tornevo.core.model.NewDownloadModel
import com.tornevo.core.viewmodel.CourseViewModel
import com.tornevo.core.viewmodel.NewDownloadViewModel
import com.tornevo.mahesh_guruji.R
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.snackbar.Snackbar

import es.voghdev.pdfviewpager.library.VerticalPdfViewPager
import es.voghdev.pdfviewpager.library.adapter.BasePDFPagerAdapter

import java.io.IOException

class NewPDFViewerActivity : PurchaseActivity() {
    lateinit var binding: CommentsLayoutBinding
    lateinit var newDownloadViewModel: NewDownloadViewModel
    lateinit var courseViewModel: CourseViewModel
    /**
     * Read by onRequestPermissionsResult after a grant: true retries the download path, false
     * queues a NewDownloadModel and opens DownloadsActivity instead.
     */
    @JvmField var isDownloading = false
    lateinit var url: String
    lateinit var pdfTitle: String
    lateinit var saveFlag: String
    /**
     * Saved under the key "islandscape" in onSaveInstanceState and read back under the same key in
     * onCreate, so both keys must stay identical.
     */
    @JvmField var isLandscape = false

    /**
     * onRequestPermissionsResult acts only on results carrying this code and ignores every other
     * request code.
     */
    val storagePermissionRequestCode = 10011
    private val downloadReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The download id is read but never compared, so receiving any completion broadcast is
            // enough to hide the download button.
            intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            binding.btnDownloadPdf.visibility = View.GONE
        }
    }

    fun downloadPdf() {
        Toast.makeText(
            application,
            application.resources.getString(R.string.downloading_file),
            Toast.LENGTH_SHORT
        )
            .show()
        val downloadUrlOfImage = Uri.parse(url)
        // Epoch seconds by integer division, so 1234567 ms gives "1234.pdf"; two downloads started
        // within the same second get the same name.
        val fileName = "${System.currentTimeMillis() / 1000}.pdf"
        Logger.d("Url : %s", url)
        Logger.d("File Name : %s", fileName)
        val dm = application.getSystemService(DOWNLOAD_SERVICE) as DownloadManager
        val request = DownloadManager.Request(downloadUrlOfImage)
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
        request.setTitle(fileName)
        request.setDescription(fileName)
        request.allowScanningByMediaScanner()
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        // The file goes to the shared Downloads directory under the generated name, which also
        // serves as the notification title and description.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
        request.setMimeType("*/*")

        try {
            // The app-specific Downloads directory is created when it exists but is not a
            // directory; when it is null, the ?. call does nothing.
            val file = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
            if ((file == null) || !file.isDirectory) {
                file?.mkdir()
            }

            // enqueue returns as soon as the request is queued, so the dialog closes before the
            // transfer ends; completion shows up through the system notification and
            // downloadReceiver.
            dm.enqueue(request)
            dismissProgressDialog()
        } catch (e: Exception) {
            dismissProgressDialog()
            Toast.makeText(this, R.string.error_downloading, Toast.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * Downloads only when both read and write storage are granted. If the rationale should be
     * shown, a toast comes first. Either way it asks for both, and the answer arrives in
     * onRequestPermissionsResult under storagePermissionRequestCode.
     */
    fun checkStoragePermissionAndDownload() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // The dialog is opened here and closed by downloadPdf on both of its paths; this catch
            // covers exceptions thrown before downloadPdf's own try, such as during request setup.
            showLoadingDialog()
            try {
                downloadPdf()
            } catch (e: Exception) {
                dismissProgressDialog()
                Toast.makeText(this, R.string.could_not_download, Toast.LENGTH_SHORT)
                    .show()
            }
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) ||
            ActivityCompat.shouldShowRequestPermissionRationale(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        ) {
            Toast.makeText(this, resources.getString(R.string.storage_permission), Toast.LENGTH_LONG)
                .show()
            // Both permissions are requested again even when only one of them triggered the
            // rationale.
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE), storagePermissionRequestCode)
        } else {
            ActivityCompat.requestPermissions(
                this, arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ), storagePermissionRequestCode
            )
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Chooses between two drawable ids so the orientation button's icon follows the new
        // orientation.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            (binding.btnPortraitPdf as ExtendedFloatingActionButton).setIcon(
                ResourcesCompat.getDrawable(
                    getResources(),
                    2131231978,
                    getTheme()
                )
            )
        } else {
            (binding.btnPortraitPdf as ExtendedFloatingActionButton).setIcon(
                ResourcesCompat.getDrawable(
                    getResources(),
                    2131231977,
                    getTheme()
                )
            )
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_new_pdfviewer, null, false)
        // Each lookup throws NullPointerException naming the missing resource, so a layout lacking
        // any of these six views fails here at startup.
        val btnDownloadPdf = ViewBindings.findChildViewById(view, R.id.btn_download_pdf) as ExtendedFloatingActionButton?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.btn_download_pdf))
        val btnExportPdf = ViewBindings.findChildViewById(view, R.id.btn_export_pdf) as ExtendedFloatingActionButton?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.btn_export_pdf))
        val btnPortraitPdf = ViewBindings.findChildViewById(view, R.id.btn_portrait_pdf) as ExtendedFloatingActionButton?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.btn_portrait_pdf))
        val ivError = ViewBindings.findChildViewById(view, R.id.iv_error) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.iv_error))
        val pdfViewPager = ViewBindings.findChildViewById(view, R.id.pdfViewPager) as VerticalPdfViewPager?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.pdfViewPager))
        val progressBar = ViewBindings.findChildViewById(view, R.id.progressBar) as ProgressBar?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.progressBar))
        // The inflated root is cast to RelativeLayout, so a different root type in the layout
        // throws ClassCastException here.
        binding = CommentsLayoutBinding(
            view as RelativeLayout,
            btnDownloadPdf,
            btnExportPdf,
            btnPortraitPdf,
            ivError,
            pdfViewPager,
            progressBar,
            0
        )
        setContentView(view)
        // Restores the flag written by onSaveInstanceState; on a first launch it keeps its default
        // of false.
        if (savedInstanceState != null) isLandscape = savedInstanceState.getBoolean("islandscape");
        // Lifts the main-thread disk and network restrictions
        StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().permitAll().build())
        // Registered before any download can be enqueued and paired with unregisterReceiver in
        // onDestroy.
        registerReceiver(downloadReceiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
        newDownloadViewModel = ViewModelProvider(this).get(NewDownloadViewModel::class.java)
        courseViewModel = ViewModelProvider(this).get(
            CourseViewModel::class.java
        )
        // All three extras are required: the !! operator throws if the launching intent omits any
        // of them.
        url = intent.getStringExtra("url")!!
        pdfTitle = intent.getStringExtra("title")!!
        saveFlag = intent.getStringExtra("save_flag")!!
        Logger.d("Url - %s | Title - %s | saveFlag - %s", url, pdfTitle, saveFlag)
        // The screen starts in its loading state, and each failure branch below swaps the spinner
        // for the error image.
        binding.progressBar.visibility = View.VISIBLE
        binding.ivError.visibility = View.GONE
        if (!AppUtils.isNullOrEmpty(url)) {
            if (url.contains("0")) {
                binding.btnDownloadPdf.visibility = View.INVISIBLE
            }
            // Connectivity is checked before loading, so offline no fetch is attempted and the
            // download button is removed.
            if (!com.paytm.pgsdk.PaytmUtility.isNetworkAvailable(this)) {
                binding.btnDownloadPdf.visibility = View.GONE
                binding.progressBar.visibility = View.GONE
                binding.ivError.visibility = View.VISIBLE
                Snackbar.make(
                    view,
                    resources.getString(R.string.no_internet_connection),
                    Snackbar.LENGTH_LONG
                )
                    .show()
            } else {
                val handler = Handler(Looper.getMainLooper())
                // The Handler is bound to the main looper and passed to FileDownloader together
                // with a PdfLoadCallback built around this activity.
                val holder = FileDownloader(this, handler, PdfLoadCallback(this))
                holder.loadPdf(url)
            }
        } else {
            binding.btnDownloadPdf.visibility = View.GONE
            binding.progressBar.visibility = View.GONE
            binding.ivError.visibility = View.VISIBLE
            Snackbar.make(
                view,
                "URL Not found",
                Snackbar.LENGTH_LONG
            )
                .show()
        }
        // Each button gets a listener holding this activity and its own integer code: 10, 11 and
        // 12.
        binding.btnPortraitPdf.setOnClickListener(ClickActionHandler(this, 10))
        binding.btnDownloadPdf.setOnClickListener(ClickDispatcher6(this, 11))
        binding.btnExportPdf.setOnClickListener(DispatchingClickListener(this, 12))
    }

    override fun onDestroy() {
        super.onDestroy()
        ((binding.pdfViewPager as VerticalPdfViewPager).getAdapter() as BasePDFPagerAdapter?)?.close()
        unregisterReceiver(downloadReceiver)
    }

    override fun onPause() {
        super.onPause()
        // When AppConfig reports the app as no longer visible, the viewer finishes instead of
        // staying behind in the task.
        if (!AppConfig.isAppVisible()) finish()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == storagePermissionRequestCode) {
            // Only the first result is checked, which is WRITE_EXTERNAL_STORAGE in the arrays
            // built by checkStoragePermissionAndDownload; an empty array, as from a cancelled
            // request, falls to the toast.
            if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (isDownloading) {
                    try {
                        // Re-runs the full check, so if read access was still denied the
                        // permissions are requested again instead of downloading.
                        checkStoragePermissionAndDownload()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                } else {
                    val courseModel = courseViewModel.selectedCourseModel
                    val userAgent = AppUtils.getUserAgent(userSession.userId, this)
                    var type = "pdf"
                    // A folder-wise course turns the type "pdf" into "pdf-1"; any other
                    // folderWiseCourse value keeps "pdf".
                    if ("1" == courseModel.folderWiseCourse) {
                        type = "$type-1"
                    }
                    val item = NewDownloadModel(
                        "0",
                        pdfTitle,
                        "",
                        url,
                        userAgent,
                        type,
                        "0",
                        saveFlag,
                        AppUtils.getCourseSlug(courseModel),
                        courseModel.id,
                        "-1"
                    )
                    // The item is handed to the view model before navigating, so
                    // DownloadsActivity, opened on tab 1, can pick it up.
                    newDownloadViewModel.setLatestPdfDownloadModel(item)
                    val intent = Intent(this, DownloadsActivity::class.java)
                    intent.putExtra("tab", 1)
                    // finish only marks this activity for removal, so the following startActivity
                    // still launches and this viewer leaves the back stack.
                    finish()
                    startActivity(intent)
                }
            } else {
                Toast.makeText(
                    this,
                    resources.getString(R.string.allow_permission_to_continue),
                    Toast.LENGTH_LONG
                )
                    .show()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Written under the same key that onCreate reads when the activity is recreated.
        outState.putBoolean("islandscape", isLandscape)
    }

    companion object {
        const val DEFAULT_FLAG: Int = 0
    }
}
