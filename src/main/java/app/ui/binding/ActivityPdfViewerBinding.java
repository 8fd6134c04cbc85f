/*
 * Collects the views of one layout into public final fields. inflate creates the tree without a
 * parent, casts its root to FrameLayout and passes it to the private constructor, which fills each
 * of the other sixteen fields with one findViewById call. It does not implement ViewBinding, so
 * there is no getRoot and callers read the root field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.tornevo.mahesh_guruji.R;

import es.voghdev.pdfviewpager.library.VerticalPdfViewPager;

/** The views of activity_pdf_viewer that PdfViewerActivity and its listeners use. */
public final class ActivityPdfViewerBinding {
    public final FrameLayout root;
    public final LinearLayout contentLayout, controlsLayout, downloadLayout, loadingLayout, messageLayout, errorLayout;
    public final VerticalPdfViewPager pdfView;
    public final TextView pageNumber, errorText;
    public final MaterialButton menuButton, rotateButton, downloadButton, actionButton, openInWebButton;
    public final ProgressBar progressBar;
    public final View overlayView;

    /**
     * Lookups are stored unchecked, so a missing ID leaves its field null, while a view whose type
     * does not match its field throws ClassCastException.
     */
    private ActivityPdfViewerBinding(FrameLayout root) {
        this.root = root;
        contentLayout = root.findViewById(R.id.content_layout);
        controlsLayout = root.findViewById(R.id.controls_layout);
        downloadLayout = root.findViewById(R.id.download_layout);
        loadingLayout = root.findViewById(R.id.loading_layout);
        messageLayout = root.findViewById(R.id.message_layout);
        errorLayout = root.findViewById(R.id.error_layout);
        pdfView = root.findViewById(R.id.pdf_view);
        pageNumber = root.findViewById(R.id.page_number);
        errorText = root.findViewById(R.id.error_text);
        menuButton = root.findViewById(R.id.menu_button);
        rotateButton = root.findViewById(R.id.rotate_button);
        downloadButton = root.findViewById(R.id.download_button);
        actionButton = root.findViewById(R.id.action_button);
        openInWebButton = root.findViewById(R.id.open_in_web_button);
        progressBar = root.findViewById(R.id.progress_bar);
        overlayView = root.findViewById(R.id.overlay_view);
    }

    public static ActivityPdfViewerBinding inflate(LayoutInflater inflater) {
        // The cast throws ClassCastException if the layout root is not a FrameLayout.
        return new ActivityPdfViewerBinding((FrameLayout) inflater.inflate(R.layout.activity_pdf_viewer, null, false));
    }
}
