/*
 * Holds the views of four different screen layouts in one class. Each constructor stores its
 * arguments in the same shared fields and sets variant to 0, 1, 2 or 3, so callers and getRoot can
 * tell which layout the fields came from. inflate builds a variant 0 binding from
 * activity_all_subject, while bind wraps an already inflated FrameLayout tree as variant 3. Both
 * look up each required child by id in a fixed order. If any child is not found they throw a
 * NullPointerException naming that id, so a returned binding never holds a null view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.mahesh_guruji.R;

import app.ui.binding.EmptyStateBinding;
public final class ActivityAllSubjectBinding {
    /**
     * Set only by the constructors: 0 for the RecyclerView screen built by inflate, 1 for the
     * search and progress screen, 2 for the summary review screen, and 3 for the FrameLayout
     * screen built by bind.
     */
    public final int variant;
    public final ViewGroup root;
    public final View goBack;
    /**
     * Typed Object because it holds a LinearLayout in variants 0 and 2, an EmptyStateBinding in
     * variant 1 and a RelativeLayout in variant 3.
     */
    public final Object content;
    public final View heading;
    public final View contentView;
    public final View reviewText;
    public final View extraView;
    /**
     * Holds a ToolbarBinding in variants 0 and 1 and a TextView in variants 2 and 3, so callers
     * must cast it according to variant.
     */
    public final Object scoreText;

    /**
     * Variant 0, the only constructor inflate calls: ebookNoData lands in goBack, tvNoInternet in
     * heading, the SwipeRefreshLayout in extraView and the title TextView in reviewText.
     */
    public ActivityAllSubjectBinding(LinearLayout linearLayout, RecyclerView ebookRcv, TextView ebookNoData, TextView tvNoInternet, SwipeRefreshLayout swipeRefreshLayout, LinearLayout noNetworkLayout, TextView title, ToolbarBinding toolbarBinding) {
        this.variant = 0;
        this.root = linearLayout;
        this.contentView = ebookRcv;
        this.goBack = ebookNoData;
        this.heading = tvNoInternet;
        this.extraView = swipeRefreshLayout;
        this.content = noNetworkLayout;
        this.reviewText = title;
        this.scoreText = toolbarBinding;
    }

    /**
     * Variant 1: the empty-state binding lands in content, the ProgressBar in goBack, the progress
     * ImageView in heading and the search EditText in extraView.
     */
    public ActivityAllSubjectBinding(LinearLayout linearLayout, RecyclerView liveFragmentRecycler, EmptyStateBinding emptyStateBinding, ProgressBar progressBar, ImageView progressImg, RecyclerView relatedVideosRecycler, EditText search, ToolbarBinding toolbarBinding) {
        this.variant = 1;
        this.root = linearLayout;
        this.contentView = liveFragmentRecycler;
        this.content = emptyStateBinding;
        this.goBack = progressBar;
        this.heading = progressImg;
        this.reviewText = relatedVideosRecycler;
        this.extraView = search;
        this.scoreText = toolbarBinding;
    }

    /**
     * Variant 2: here contentView holds the search EditText and extraView holds the summary review
     * LinearLayout.
     */
    public ActivityAllSubjectBinding(LinearLayout linearLayout, TextView btnGoBack, EditText etSearch, TextView overViewHeading, LinearLayout topDetailsLayout, TextView review, LinearLayout llSummaryReview, TextView textView) {
        this.variant = 2;
        this.root = linearLayout;
        this.goBack = btnGoBack;
        this.contentView = etSearch;
        this.heading = overViewHeading;
        this.content = topDetailsLayout;
        this.reviewText = review;
        this.extraView = llSummaryReview;
        this.scoreText = textView;
    }

    /**
     * Variant 3, the constructor bind calls: the overview ImageView lands in contentView, the
     * score TextView in extraView and the your-score TextView in scoreText.
     */
    public ActivityAllSubjectBinding(FrameLayout frameLayout, TextView btnGoBack, RelativeLayout mainLayout, TextView overViewHeading, ImageView overviewImage, TextView review, TextView score, TextView yourScore) {
        this.variant = 3;
        this.root = frameLayout;
        this.goBack = btnGoBack;
        this.content = mainLayout;
        this.heading = overViewHeading;
        this.contentView = overviewImage;
        this.reviewText = review;
        this.extraView = score;
        this.scoreText = yourScore;
    }

    public static ActivityAllSubjectBinding inflate(LayoutInflater from) {
        // Inflated with no parent and not attached, so the caller has to put the returned root
        // into a window or view hierarchy itself.
        View root = from.inflate(R.layout.activity_all_subject, (ViewGroup) null, false);
        // id is reassigned before every lookup, so when the nested checks fall through it still
        // names the view that was not found.
        int id = R.id.eBook_rcv;
        RecyclerView eBookRcv = (RecyclerView) ViewBindings.findChildViewById(root, id);
        if (eBookRcv != null) {
            id = R.id.ebookNoData;
            TextView ebookNoData = (TextView) ViewBindings.findChildViewById(root, id);
            if (ebookNoData != null) {
                id = R.id.ebookNoInternet;
                TextView ebookNoInternet = (TextView) ViewBindings.findChildViewById(root, id);
                if (ebookNoInternet != null) {
                    id = R.id.ebookRefresh;
                    SwipeRefreshLayout ebookRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(root, id);
                    if (ebookRefresh != null) {
                        id = R.id.no_network_layout;
                        LinearLayout noNetworkLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
                        if (noNetworkLayout != null) {
                            // This id comes from the payment library's R class rather than the
                            // app's, so the layout's title view must use that shared id name.
                            id = com.razorpay.R.id.title;
                            TextView title = (TextView) ViewBindings.findChildViewById(root, id);
                            if (title != null) {
                                id = R.id.toolbar;
                                View toolbarView = ViewBindings.findChildViewById(root, id);
                                if (toolbarView != null) {
                                    // The toolbar is a nested layout; its root view is passed to
                                    // ToolbarBinding.bind, whose result is stored in scoreText.
                                    ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
                                    // The root is cast to LinearLayout, so a layout whose root is
                                    // another type fails here with a ClassCastException, even
                                    // after all lookups pass.
                                    return new ActivityAllSubjectBinding((LinearLayout) root, eBookRcv, ebookNoData, ebookNoInternet, ebookRefresh, noNetworkLayout, title, toolbar);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric id back into
        // its package:type/name form for the message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Unlike inflate, this inflates nothing: rootView must already be a FrameLayout holding all
     * seven views below, and the result is variant 3.
     */
    public static ActivityAllSubjectBinding bind(View rootView) {
        int id = R.id.go_back;
        TextView goBack = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (goBack != null) {
            id = R.id.main_layout;
            RelativeLayout mainLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (mainLayout != null) {
                id = R.id.overView_heading;
                TextView overViewHeading = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (overViewHeading != null) {
                    id = R.id.overview_image;
                    ImageView overviewImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (overviewImage != null) {
                        id = R.id.review;
                        TextView review = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (review != null) {
                            id = R.id.score;
                            TextView score = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (score != null) {
                                id = R.id.your_score;
                                TextView yourScore = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (yourScore != null) {
                                    return new ActivityAllSubjectBinding((FrameLayout) rootView, goBack, mainLayout, overViewHeading, overviewImage, review, score, yourScore);
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * The root: a LinearLayout in variants 0 to 2, the FrameLayout in variant 3.
     */
    public final ViewGroup getRoot() {
        // Variants 0 and 1 cast the stored root to LinearLayout; variants 2 and 3 return it as the
        // plain ViewGroup, a LinearLayout for 2 and the FrameLayout for 3.
        switch (this.variant) {
            case 0:
                return (LinearLayout) this.root;
            case 1:
                return (LinearLayout) this.root;
            default:
                return this.root;
        }
    }
}
