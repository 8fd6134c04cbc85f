/*
 * Reads the PDF extras in onCreate, wires the viewer buttons and calls reloadPdf. reloadPdf draws
 * the saved file directly when the "uri" extra points to an existing file. Otherwise it starts
 * FileDownloader with this activity as the DownloadListener. onDownloaded closes any earlier
 * adapter and pages the file with PDFPagerAdapter. onFailure hides the loading views and hands the
 * error to CctUploadCallback. closeAdapter runs both before each new adapter and on destroy.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.amplifyframework.devmenu.ClickDispatcher;
import app.listeners.ScreenButtonClickListener;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.NewDownloadViewModel;

import java.io.File;

import app.listeners.CctUploadCallback;
import app.listeners.ClickDispatcher4;
import app.listeners.CloseClickListener;
import app.listeners.MultiCallback2;
import app.ui.binding.ActivityPdfViewerBinding;
import app.utils.FileDownloader;
import download.DownloadListener;
import es.voghdev.pdfviewpager.library.adapter.BasePDFPagerAdapter;
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;

/**
 * Shows the PDF named by the intent's "url" extra ("title", "save_flag" and "key" go with it):
 * the file is downloaded to the cache and its pages drawn in the pager; a downloaded PDF's saved
 * file, handed as the "uri" extra, is drawn as it is. A load error hands over
 * to the web view (CctUploadCallback).
 */
public class PdfViewerActivity extends app.listeners.PurchaseActivity implements DownloadListener {
    public static final int DEFAULT_VALUE = 0, DEFAULT_FLAG = 0;
    public ActivityPdfViewerBinding binding;
    /**
     * Only pdfId gets an initial value, "0"; the other strings stay null until onCreate reads the
     * extras.
     */
    public String pdfUrl, pdfTitle, pdfKey, pdfType, pdfLink, saveFlag, pdfId = "0";
    public boolean isPdfOpen, isLandscape;
    public CourseViewModel courseViewModel;
    public NewDownloadViewModel downloadViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPdfViewerBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        downloadViewModel = new ViewModelProvider(this).get(NewDownloadViewModel.class);
        Intent intent = getIntent();
        pdfUrl = intent.getStringExtra("url");
        pdfTitle = intent.getStringExtra("title");
        saveFlag = intent.getStringExtra("save_flag");
        pdfKey = intent.getStringExtra("key");
        // pdfLink comes from the separate "pdfUrl" extra, not from "url".
        pdfLink = intent.getStringExtra("pdfUrl");
        // pdfType takes the same value as the "save_flag" extra.
        pdfType = saveFlag;
        setTitle(pdfTitle);
        binding.pdfView.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPageNumber(position);
            }
        });
        // The menu button toggles the controls between visible and gone.
        binding.menuButton.setOnClickListener(v -> binding.controlsLayout.setVisibility(
                binding.controlsLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        binding.rotateButton.setOnClickListener(new ScreenButtonClickListener(this, 10));
        binding.downloadButton.setOnClickListener(new CloseClickListener(this, 10));
        binding.actionButton.setOnClickListener(new ClickDispatcher(this, 8));
        binding.errorLayout.setOnClickListener(new ClickDispatcher4(this, 14));
        binding.openInWebButton.setOnClickListener(v -> {
            Intent web = new Intent(this, PdfWebViewActivity.class);
            web.putExtra("url", pdfUrl);
            // Both "url" and "pdfUrl" get this screen's "url" value.
            web.putExtra("pdfUrl", pdfUrl);
            web.putExtra("title", pdfTitle);
            web.putExtra("save_flag", saveFlag);
            web.putExtra("key", pdfKey);
            startActivity(web);
            // finish removes this viewer, so Back from the web view skips it.
            finish();
        });
        reloadPdf();
    }

    /** Downloads the PDF again and shows it, or shows its saved file. */
    public void reloadPdf() {
        // Resets the views to the loading state, so a repeated call starts clean after an error.
        binding.errorLayout.setVisibility(View.GONE);
        binding.pdfView.setVisibility(View.VISIBLE);
        binding.loadingLayout.setVisibility(View.VISIBLE);
        binding.progressBar.setVisibility(View.VISIBLE);
        Uri saved = getIntent().getParcelableExtra("uri");
        // A saved uri is used only when its path names an existing regular file; otherwise the
        // code falls through to the download.
        if (saved != null && saved.getPath() != null && new File(saved.getPath()).isFile()) {
            onDownloaded(saved.toString(), new File(saved.getPath()));
            return;
        }
        // A null or empty url goes straight to onFailure without starting a download.
        if (pdfUrl == null || pdfUrl.isEmpty()) {
            onFailure(new IllegalArgumentException("no url"));
            return;
        }
        new FileDownloader(this, new Handler(Looper.getMainLooper()), this).loadPdf(pdfUrl);
    }

    private void showPageNumber(int position) {
        // For example, position 0 of a 12-page file shows "1 / 12". The adapter is always set
        // before this runs.
        binding.pageNumber.setText((position + 1) + " / " + binding.pdfView.getAdapter().getCount());
    }

    @Override
    public void onStarted() {
    }

    @Override
    public void onDownloaded(String url, File file) {
        // A result that arrives after the screen started finishing touches no views.
        if (isFinishing()) return;
        // Closes the previous adapter first, so a reload does not keep two renderers open.
        closeAdapter();
        PDFPagerAdapter adapter = new PDFPagerAdapter(this, file.getPath());
        // A file that yields no pages is treated as a load failure.
        if (adapter.getCount() == 0) {
            onFailure(new IllegalStateException("not a PDF: " + url));
            return;
        }
        binding.pdfView.setAdapter(adapter);
        binding.pageNumber.setVisibility(View.VISIBLE);
        binding.menuButton.setVisibility(View.VISIBLE);
        showPageNumber(0);
        isPdfOpen = true;
        new MultiCallback2(this).onLoadComplete();
    }

    @Override
    public void onFailure(Exception e) {
        // Same guard as onDownloaded: a finishing screen is left alone.
        if (isFinishing()) return;
        binding.loadingLayout.setVisibility(View.GONE);
        binding.overlayView.setVisibility(View.GONE);
        binding.contentLayout.setVisibility(View.VISIBLE);
        new CctUploadCallback(this, DEFAULT_VALUE).onLoadError(e);
    }

    private void closeAdapter() {
        // instanceof is false for a null adapter, so this does nothing before the first load.
        if (binding.pdfView.getAdapter() instanceof BasePDFPagerAdapter) {
            ((BasePDFPagerAdapter) binding.pdfView.getAdapter()).close();
        }
    }

    @Override
    public void onDestroy() {
        // The adapter is closed before super.onDestroy.
        closeAdapter();
        super.onDestroy();
    }
}
