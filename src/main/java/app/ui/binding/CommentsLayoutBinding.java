/*
 * Holds typed references for a card layout that combines item-row views (chip, cards, thumbnail,
 * title, price, number, leading icon, status frame), PDF viewer controls (pager, progress bar,
 * placeholder, floating action buttons) and comment views (recyclers, input, post views and a
 * nested CommentsHeaderBinding). bind requires all thirty-two children, binds the nested header
 * through CommentsHeaderBinding.bind, hides an optional installment row and wraps everything; the
 * inflate overloads feed it. Three more constructors build partial bindings from views a caller
 * already holds and set every field they don't take to null, so only bind or the full constructor
 * fill every field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.tornevo.mahesh_guruji.R;
import es.voghdev.pdfviewpager.library.VerticalPdfViewPager;

/**
 * Views of R.layout.course_installment_item_layout.
 */
public final class CommentsLayoutBinding implements ViewBinding {
    /**
     * Null when the PDF constructor receives a root that is not a CardView; otherwise the root
     * that bind cast or that a constructor was given.
     */
    @NonNull
    public final CardView rootView;

    /**
     * chip, button, thumbnail and card are set only by bind, the full constructor and the chip-row
     * constructor; the other two constructors leave them null.
     */
    @NonNull
    public final Chip chip;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final Button button;

    @NonNull
    public final View thumbnail;

    /**
     * title and price are filled by bind, the full constructor and both row constructors, and are
     * null from the PDF constructor.
     */
    @NonNull
    public final TextView title;

    @NonNull
    public final CardView card;

    @NonNull
    public final TextView price;

    /**
     * statusLayout, number and leading are set only by bind, the full constructor and the
     * numbered-row constructor; callers using the other forms must check for null.
     */
    @NonNull
    public final FrameLayout statusLayout;

    @NonNull
    public final TextView number;

    @NonNull
    public final ImageView leading;

    /**
     * The PDF constructor fills this with the same portrait button it puts in menuFab and
     * btnPortraitPdf, so a listener set through any of the three lands on one view.
     */
    @NonNull
    public final ExtendedFloatingActionButton orientationButton;

    /**
     * pdfViewPager and progressBar are set by bind, the full constructor and the PDF constructor;
     * both row constructors leave them null.
     */
    @NonNull
    public final VerticalPdfViewPager pdfViewPager;

    @NonNull
    public final ImageView placeholderImage;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ExtendedFloatingActionButton saveFab;

    @NonNull
    public final ExtendedFloatingActionButton menuFab;

    @NonNull
    public final ExtendedFloatingActionButton downloadFab;

    /**
     * The comment views from here through clickableText are filled only by bind and the full
     * constructor; every partial constructor leaves them null.
     */
    @NonNull
    public final RecyclerView commentsRecycler;

    @NonNull
    public final TextView allCommentsText;

    @NonNull
    public final TextView commentInput;

    @NonNull
    public final View progressView;

    @NonNull
    public final View postView;

    @NonNull
    public final TextView postText;

    @NonNull
    public final RecyclerView commentsRecyclerView;

    @NonNull
    public final TextView allComments;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView clickableText;

    /**
     * A separate binding object for the nested header, built inside this class's bind by
     * CommentsHeaderBinding.bind; null from all partial constructors.
     */
    @NonNull
    public final CommentsHeaderBinding commentsHeader;

    @NonNull
    public final ExtendedFloatingActionButton btnPortraitPdf;

    /**
     * btnExportPdf, btnDownloadPdf and ivError are typed View here, although the PDF constructor
     * takes them as ExtendedFloatingActionButton and ImageView, so callers must cast to use those
     * APIs.
     */
    @NonNull
    public final View btnExportPdf;

    @NonNull
    public final View btnDownloadPdf;

    @NonNull
    public final View ivError;

    /**
     * Stores all thirty-three references without checks; bind calls it only after every lookup has
     * succeeded.
     */
    public CommentsLayoutBinding(@NonNull CardView rootView, @NonNull Chip chip, @NonNull CardView cardView, @NonNull Button button, @NonNull View thumbnail, @NonNull TextView title, @NonNull CardView card, @NonNull TextView price, @NonNull FrameLayout statusLayout, @NonNull TextView number, @NonNull ImageView leading, @NonNull ExtendedFloatingActionButton orientationButton, @NonNull VerticalPdfViewPager pdfViewPager, @NonNull ImageView placeholderImage, @NonNull ProgressBar progressBar, @NonNull ExtendedFloatingActionButton saveFab, @NonNull ExtendedFloatingActionButton menuFab, @NonNull ExtendedFloatingActionButton downloadFab, @NonNull RecyclerView commentsRecycler, @NonNull TextView allCommentsText, @NonNull TextView commentInput, @NonNull View progressView, @NonNull View postView, @NonNull TextView postText, @NonNull RecyclerView commentsRecyclerView, @NonNull TextView allComments, @NonNull RecyclerView recyclerView, @NonNull TextView clickableText, @NonNull CommentsHeaderBinding commentsHeader, @NonNull ExtendedFloatingActionButton btnPortraitPdf, @NonNull View btnExportPdf, @NonNull View btnDownloadPdf, @NonNull View ivError) {
        this.rootView = rootView;
        this.chip = chip;
        this.cardView = cardView;
        this.button = button;
        this.thumbnail = thumbnail;
        this.title = title;
        this.card = card;
        this.price = price;
        this.statusLayout = statusLayout;
        this.number = number;
        this.leading = leading;
        this.orientationButton = orientationButton;
        this.pdfViewPager = pdfViewPager;
        this.placeholderImage = placeholderImage;
        this.progressBar = progressBar;
        this.saveFab = saveFab;
        this.menuFab = menuFab;
        this.downloadFab = downloadFab;
        this.commentsRecycler = commentsRecycler;
        this.allCommentsText = allCommentsText;
        this.commentInput = commentInput;
        this.progressView = progressView;
        this.postView = postView;
        this.postText = postText;
        this.commentsRecyclerView = commentsRecyclerView;
        this.allComments = allComments;
        this.recyclerView = recyclerView;
        this.clickableText = clickableText;
        this.commentsHeader = commentsHeader;
        this.btnPortraitPdf = btnPortraitPdf;
        this.btnExportPdf = btnExportPdf;
        this.btnDownloadPdf = btnDownloadPdf;
        this.ivError = ivError;
    }

    /**
     * Builds a row binding from seven views. card and cardView both receive the cardView argument,
     * and the ImageView thumbnail goes into the View-typed field. Every numbered-row, PDF and
     * comment field is null.
     */
    public CommentsLayoutBinding(CardView rootView, Chip chip, CardView cardView, ImageView thumbnail, TextView title, Button button, TextView price) {
        this.rootView = rootView;
        this.chip = chip;
        this.cardView = cardView;
        this.button = button;
        this.thumbnail = thumbnail;
        this.title = title;
        this.card = cardView;
        this.price = price;
        this.statusLayout = null;
        this.number = null;
        this.leading = null;
        this.orientationButton = null;
        this.pdfViewPager = null;
        this.placeholderImage = null;
        this.progressBar = null;
        this.saveFab = null;
        this.menuFab = null;
        this.downloadFab = null;
        this.commentsRecycler = null;
        this.allCommentsText = null;
        this.commentInput = null;
        this.progressView = null;
        this.postView = null;
        this.postText = null;
        this.commentsRecyclerView = null;
        this.allComments = null;
        this.recyclerView = null;
        this.clickableText = null;
        this.commentsHeader = null;
        this.btnPortraitPdf = null;
        this.btnExportPdf = null;
        this.btnDownloadPdf = null;
        this.ivError = null;
    }

    /**
     * Has the same arity as the previous constructor and is told apart by its parameter types. It
     * fills leading, number and statusLayout along with cardView, title and price, and leaves
     * chip, button, thumbnail and card null, so code using this form must not touch those.
     */
    public CommentsLayoutBinding(CardView rootView, CardView cardView, ImageView leading, TextView number, TextView price, FrameLayout statusLayout, TextView title) {
        this.rootView = rootView;
        this.chip = null;
        this.cardView = cardView;
        this.button = null;
        this.thumbnail = null;
        this.title = title;
        this.card = null;
        this.price = price;
        this.statusLayout = statusLayout;
        this.number = number;
        this.leading = leading;
        this.orientationButton = null;
        this.pdfViewPager = null;
        this.placeholderImage = null;
        this.progressBar = null;
        this.saveFab = null;
        this.menuFab = null;
        this.downloadFab = null;
        this.commentsRecycler = null;
        this.allCommentsText = null;
        this.commentInput = null;
        this.progressView = null;
        this.postView = null;
        this.postText = null;
        this.commentsRecyclerView = null;
        this.allComments = null;
        this.recyclerView = null;
        this.clickableText = null;
        this.commentsHeader = null;
        this.btnPortraitPdf = null;
        this.btnExportPdf = null;
        this.btnDownloadPdf = null;
        this.ivError = null;
    }

    /**
     * Views of R.layout.activity_new_pdfviewer (NewPDFViewerActivity). Its root is no CardView, so
     * the screen keeps the root view itself. The PDF screen's three buttons also stand in the save,
     * menu and download slots that PdfLoadCallback shows, the error image in the placeholder slot.
     */
    public CommentsLayoutBinding(ViewGroup root, ExtendedFloatingActionButton btnDownloadPdf, ExtendedFloatingActionButton btnExportPdf, ExtendedFloatingActionButton btnPortraitPdf, ImageView ivError, VerticalPdfViewPager pdfViewPager, ProgressBar progressBar, int kind) {
        // instanceof is false for a null root as well, so a null root also leaves rootView null
        // instead of throwing.
        this.rootView = root instanceof CardView ? (CardView) root : null;
        this.chip = null;
        this.cardView = null;
        this.button = null;
        this.thumbnail = null;
        this.title = null;
        this.card = null;
        this.price = null;
        this.statusLayout = null;
        this.number = null;
        this.leading = null;
        this.orientationButton = btnPortraitPdf;
        this.pdfViewPager = pdfViewPager;
        this.placeholderImage = ivError;
        this.progressBar = progressBar;
        // By slot, saveFab takes the download button and downloadFab the export button, so code
        // acting on downloadFab drives the export button on this screen.
        this.saveFab = btnDownloadPdf;
        this.menuFab = btnPortraitPdf;
        this.downloadFab = btnExportPdf;
        this.commentsRecycler = null;
        this.allCommentsText = null;
        this.commentInput = null;
        this.progressView = null;
        this.postView = null;
        this.postText = null;
        this.commentsRecyclerView = null;
        this.allComments = null;
        this.recyclerView = null;
        this.clickableText = null;
        this.commentsHeader = null;
        this.btnPortraitPdf = btnPortraitPdf;
        this.btnExportPdf = btnExportPdf;
        this.btnDownloadPdf = btnDownloadPdf;
        // ivError and placeholderImage hold the same view, so hiding one of them hides the other.
        this.ivError = ivError;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        // Returns the stored root unchanged; for an instance built by the PDF constructor this is
        // null unless the root passed in was a CardView.
        return rootView;
    }

    @NonNull
    public static CommentsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommentsLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static CommentsLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated against parent without attaching, so bind gets the card root; attachToParent
        // true with a null parent throws from addView.
        View root = inflater.inflate(R.layout.course_installment_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static CommentsLayoutBinding bind(@NonNull View rootView) {
        // Always holds the last ID tried, so the throw names the lookup that broke out of the
        // block.
        int id;
        missingId: {
            // Lookups run in field order, so with both chip and card absent the message names
            // chip. A view found under an ID but of another type fails with ClassCastException at
            // the assignment instead.
            id = R.id.chip;
            Chip chip = rootView.findViewById(id);
            if (chip == null) {
                break missingId;
            }
            id = R.id.card_view;
            CardView cardView = rootView.findViewById(id);
            if (cardView == null) {
                break missingId;
            }
            id = R.id.button;
            Button button = rootView.findViewById(id);
            if (button == null) {
                break missingId;
            }
            id = R.id.thumbnail;
            View thumbnail = rootView.findViewById(id);
            if (thumbnail == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }
            id = R.id.card;
            CardView card = rootView.findViewById(id);
            if (card == null) {
                break missingId;
            }
            id = R.id.price;
            TextView price = rootView.findViewById(id);
            if (price == null) {
                break missingId;
            }
            id = R.id.status_layout;
            FrameLayout statusLayout = rootView.findViewById(id);
            if (statusLayout == null) {
                break missingId;
            }
            id = R.id.number;
            TextView number = rootView.findViewById(id);
            if (number == null) {
                break missingId;
            }
            id = R.id.leading;
            ImageView leading = rootView.findViewById(id);
            if (leading == null) {
                break missingId;
            }
            id = R.id.orientation_button;
            ExtendedFloatingActionButton orientationButton = rootView.findViewById(id);
            if (orientationButton == null) {
                break missingId;
            }
            id = R.id.pdfViewPager;
            VerticalPdfViewPager pdfViewPager = rootView.findViewById(id);
            if (pdfViewPager == null) {
                break missingId;
            }
            id = R.id.placeholder_image;
            ImageView placeholderImage = rootView.findViewById(id);
            if (placeholderImage == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.save_fab;
            ExtendedFloatingActionButton saveFab = rootView.findViewById(id);
            if (saveFab == null) {
                break missingId;
            }
            id = R.id.menu_fab;
            ExtendedFloatingActionButton menuFab = rootView.findViewById(id);
            if (menuFab == null) {
                break missingId;
            }
            id = R.id.download_fab;
            ExtendedFloatingActionButton downloadFab = rootView.findViewById(id);
            if (downloadFab == null) {
                break missingId;
            }
            id = R.id.comments_recycler;
            RecyclerView commentsRecycler = rootView.findViewById(id);
            if (commentsRecycler == null) {
                break missingId;
            }
            id = R.id.all_comments_text;
            TextView allCommentsText = rootView.findViewById(id);
            if (allCommentsText == null) {
                break missingId;
            }
            id = R.id.comment_input;
            TextView commentInput = rootView.findViewById(id);
            if (commentInput == null) {
                break missingId;
            }
            id = R.id.progress_view;
            View progressView = rootView.findViewById(id);
            if (progressView == null) {
                break missingId;
            }
            id = R.id.post_view;
            View postView = rootView.findViewById(id);
            if (postView == null) {
                break missingId;
            }
            id = R.id.post_text;
            TextView postText = rootView.findViewById(id);
            if (postText == null) {
                break missingId;
            }
            id = R.id.comments_recycler_view;
            RecyclerView commentsRecyclerView = rootView.findViewById(id);
            if (commentsRecyclerView == null) {
                break missingId;
            }
            id = R.id.all_comments;
            TextView allComments = rootView.findViewById(id);
            if (allComments == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.clickable_text;
            TextView clickableText = rootView.findViewById(id);
            if (clickableText == null) {
                break missingId;
            }
            id = R.id.comments_header;
            // Looked up first as a plain View so that its absence is reported under
            // comments_header; only a found view is handed to the nested bind.
            View commentsHeaderView = rootView.findViewById(id);
            if (commentsHeaderView == null) {
                break missingId;
            }
            // The nested bind throws its own NullPointerException naming comments_list or
            // expand_icon if either is absent inside the header; that exception leaves this method
            // directly, bypassing the throw below.
            CommentsHeaderBinding commentsHeader = CommentsHeaderBinding.bind(commentsHeaderView);
            id = R.id.btn_portrait_pdf;
            ExtendedFloatingActionButton btnPortraitPdf = rootView.findViewById(id);
            if (btnPortraitPdf == null) {
                break missingId;
            }
            id = R.id.btn_export_pdf;
            View btnExportPdf = rootView.findViewById(id);
            if (btnExportPdf == null) {
                break missingId;
            }
            id = R.id.btn_download_pdf;
            View btnDownloadPdf = rootView.findViewById(id);
            if (btnDownloadPdf == null) {
                break missingId;
            }
            id = R.id.iv_error;
            View ivError = rootView.findViewById(id);
            if (ivError == null) {
                break missingId;
            }
            // A player's comments show their list and field: the installments page's row (filled by InstallmentAdapter,
            // which binds its rows itself) stays hidden.
            View installmentRow = rootView.findViewById(R.id.installment_row);
            // The row is optional: when findViewById returns null, hiding is skipped and binding
            // goes on. The row is not stored in any field, and it is hidden on every bind,
            // including binds reached through inflate.
            if (installmentRow != null) {
                installmentRow.setVisibility(View.GONE);
            }
            // The CardView cast runs only after all lookups and the hide step, so a root of
            // another type throws ClassCastException with the installment row already hidden.
            return new CommentsLayoutBinding((CardView) rootView, chip, cardView, button, thumbnail, title, card, price, statusLayout, number, leading, orientationButton, pdfViewPager, placeholderImage, progressBar, saveFab, menuFab, downloadFab, commentsRecycler, allCommentsText, commentInput, progressView, postView, postText, commentsRecyclerView, allComments, recyclerView, clickableText, commentsHeader, btnPortraitPdf, btnExportPdf, btnDownloadPdf, ivError);
        }
        // Reached only through a break; getResourceName renders the first of the thirty-two IDs
        // that was not found, and throws Resources.NotFoundException if the ID is unknown.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
