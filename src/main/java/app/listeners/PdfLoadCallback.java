/*
 * Reacts to a PDF download for NewPDFViewerActivity. On success it binds the file to a vertical
 * pager and swaps the loading views for the action buttons; on failure it shows a toast. The
 * activity's saveFlag decides which buttons appear. Reading binding or saveFlag before they are
 * set throws an uninitialized-property exception.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import app.ui.binding.CommentsLayoutBinding;
import kotlin.jvm.internal.Intrinsics;
import config.AppConfig;
import download.DownloadListener;
import logging.Logger;
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;

import com.tornevo.core.activity.NewPDFViewerActivity;
import com.tornevo.mahesh_guruji.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import es.voghdev.pdfviewpager.library.VerticalPdfViewPager;

import java.io.File;
import java.util.Objects;

public final class PdfLoadCallback implements DownloadListener {

    public final NewPDFViewerActivity activity;

    public PdfLoadCallback(NewPDFViewerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStarted() {}

    @Override
    public final void onDownloaded(String fileName, File file) {
        Logger.debug(file.getPath());
        NewPDFViewerActivity a = this.activity;
        int flag = NewPDFViewerActivity.DEFAULT_FLAG;
        Objects.requireNonNull(a);

        PDFPagerAdapter pdfViewPagerAdapter = new PDFPagerAdapter(a, file.getPath());
        CommentsLayoutBinding commentsBinding = a.binding;
        if (commentsBinding == null) {
            // Throws because binding was read before being assigned; the throw null after it is
            // never reached.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((VerticalPdfViewPager) commentsBinding.pdfViewPager).setAdapter(pdfViewPagerAdapter);

        CommentsLayoutBinding binding2 = a.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ImageView) binding2.placeholderImage).setVisibility(View.GONE);
        ((ProgressBar) binding2.progressBar).setVisibility(View.GONE);

        String saveFlag = a.saveFlag;
        if (saveFlag == null) {
            Intrinsics.throwUninitializedPropertyAccessException("saveFlag");
            throw null;
        }

        // Example: saveFlag "1" or "0" with downloads enabled gives 0, which is View.VISIBLE. "2",
        // or any flag while AppConfig disables downloads, gives 8, which is View.GONE.
        int fab = (Intrinsics.areEqual("1", saveFlag) || Intrinsics.areEqual("0", saveFlag)) && !AppConfig.isDownloadDisabled() ? 0 : 8;

        CommentsLayoutBinding binding3 = a.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ExtendedFloatingActionButton) binding3.saveFab).setVisibility(fab);
        ((ExtendedFloatingActionButton) binding3.menuFab).setVisibility(View.VISIBLE);

        String saveFlag4 = a.saveFlag;
        if (saveFlag4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("saveFlag");
            throw null;
        }
        ((ExtendedFloatingActionButton) binding3.downloadFab).setVisibility(Intrinsics.areEqual("1", saveFlag4) ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void onFailure(Exception ex) {
        // The placeholder and progress bar are left as they were on failure.
        Toast.makeText(this.activity, R.string.error_loading_pdf, Toast.LENGTH_SHORT).show();
    }
}
