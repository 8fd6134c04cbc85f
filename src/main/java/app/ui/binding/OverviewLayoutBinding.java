/*
 * Holds the result views of a quiz layout as typed final fields, filled by one of two
 * constructors. bind uses the public LinearLayout constructor after finding all fourteen children
 * of overview_layout in a fixed order. The FrameLayout constructor takes views found elsewhere and
 * leaves rootView null. Every inflate overload ends in bind, so instances from inflate or bind
 * always carry a root. getRoot returns whatever rootView holds.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.overview_layout.
 */
public final class OverviewLayoutBinding implements ViewBinding {
    /**
     * Null when the FrameLayout constructor built the instance; otherwise the cast root from bind.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final View backToHome;

    @NonNull
    public final View attemptAnotherQuiz;

    @NonNull
    public final View testSeriesButton;

    @NonNull
    public final ImageView overviewImage;

    @NonNull
    public final TextView score;

    @NonNull
    public final TextView review;

    @NonNull
    public final LinearLayout accuracyLayout;

    @NonNull
    public final TextView accuracy;

    @NonNull
    public final View topScorer;

    @NonNull
    public final View viewSolutions;

    @NonNull
    public final LinearLayout shareLayout;

    /**
     * Declared as a View, though bind finds it as a LinearLayout and the bind-path constructor
     * accepts only a LinearLayout.
     */
    @NonNull
    public final View mainLayout;

    @NonNull
    public final View yourRank;

    @NonNull
    public final View rank;

    /**
     * The quiz result screen (fragment_over_view), whose root is a FrameLayout: rootView stays
     * null there, and the screen keeps its root itself. Arguments come in the order of their ids.
     */
    public OverviewLayoutBinding(FrameLayout root, TextView accuracy, LinearLayout accuracyLayout, View attemptAnotherQuiz,
            View backToHome, View mainLayout, ImageView overviewImage, View rank, TextView review, TextView score,
            LinearLayout shareLayout, View testSeriesButton, View topScorer, View viewSolutions, View yourRank) {
        // rootView is null whatever FrameLayout is passed, so getRoot on such an instance returns
        // null and callers must hold the root themselves.
        this.rootView = null;
        // The remaining fields take their arguments by name, not by position, since this
        // constructor's parameter order differs from the field order.
        this.backToHome = backToHome;
        this.attemptAnotherQuiz = attemptAnotherQuiz;
        this.testSeriesButton = testSeriesButton;
        this.overviewImage = overviewImage;
        this.score = score;
        this.review = review;
        this.accuracyLayout = accuracyLayout;
        this.accuracy = accuracy;
        this.topScorer = topScorer;
        this.viewSolutions = viewSolutions;
        this.shareLayout = shareLayout;
        this.mainLayout = mainLayout;
        this.yourRank = yourRank;
        this.rank = rank;
    }

    /**
     * Used by bind; every argument is a view already found under the LinearLayout root.
     */
    public OverviewLayoutBinding(@NonNull LinearLayout rootView, @NonNull View backToHome, @NonNull View attemptAnotherQuiz, @NonNull View testSeriesButton, @NonNull ImageView overviewImage, @NonNull TextView score, @NonNull TextView review, @NonNull LinearLayout accuracyLayout, @NonNull TextView accuracy, @NonNull View topScorer, @NonNull View viewSolutions, @NonNull LinearLayout shareLayout, @NonNull LinearLayout mainLayout, @NonNull View yourRank, @NonNull View rank) {
        this.rootView = rootView;
        this.backToHome = backToHome;
        this.attemptAnotherQuiz = attemptAnotherQuiz;
        this.testSeriesButton = testSeriesButton;
        this.overviewImage = overviewImage;
        this.score = score;
        this.review = review;
        this.accuracyLayout = accuracyLayout;
        this.accuracy = accuracy;
        this.topScorer = topScorer;
        this.viewSolutions = viewSolutions;
        this.shareLayout = shareLayout;
        this.mainLayout = mainLayout;
        this.yourRank = yourRank;
        this.rank = rank;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OverviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the result is a detached overview_layout tree.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OverviewLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static OverviewLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the inflater returns the layout root that bind expects. The
        // addView below attaches when asked and throws on a null parent.
        View root = inflater.inflate(R.layout.overview_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static OverviewLayoutBinding bind(@NonNull View rootView) {
        // id holds the ID tried last, so the throw names it after a break.
        int id;
        // A break jumps past the return to the throw; the fourteen lookups stop at the first miss.
        missingId: {
            id = R.id.back_to_home;
            View backToHome = rootView.findViewById(id);
            if (backToHome == null) {
                break missingId;
            }
            id = R.id.attempt_another_quiz;
            View attemptAnotherQuiz = rootView.findViewById(id);
            if (attemptAnotherQuiz == null) {
                break missingId;
            }
            id = R.id.test_series_button;
            View testSeriesButton = rootView.findViewById(id);
            if (testSeriesButton == null) {
                break missingId;
            }
            id = R.id.overview_image;
            ImageView overviewImage = rootView.findViewById(id);
            if (overviewImage == null) {
                break missingId;
            }
            id = R.id.score;
            TextView score = rootView.findViewById(id);
            if (score == null) {
                break missingId;
            }
            id = R.id.review;
            TextView review = rootView.findViewById(id);
            if (review == null) {
                break missingId;
            }
            id = R.id.accuracy_layout;
            LinearLayout accuracyLayout = rootView.findViewById(id);
            if (accuracyLayout == null) {
                break missingId;
            }
            id = R.id.accuracy;
            TextView accuracy = rootView.findViewById(id);
            if (accuracy == null) {
                break missingId;
            }
            id = R.id.top_scorer;
            View topScorer = rootView.findViewById(id);
            if (topScorer == null) {
                break missingId;
            }
            id = R.id.view_solutions;
            View viewSolutions = rootView.findViewById(id);
            if (viewSolutions == null) {
                break missingId;
            }
            id = R.id.share_layout;
            LinearLayout shareLayout = rootView.findViewById(id);
            if (shareLayout == null) {
                break missingId;
            }
            // Example: if mainLayout is missing, the eleven views found before it are dropped and
            // id equals R.id.mainLayout at the break, so the message names that resource.
            id = R.id.mainLayout;
            LinearLayout mainLayout = rootView.findViewById(id);
            if (mainLayout == null) {
                break missingId;
            }
            id = R.id.your_rank;
            View yourRank = rootView.findViewById(id);
            if (yourRank == null) {
                break missingId;
            }
            id = R.id.rank;
            View rank = rootView.findViewById(id);
            if (rank == null) {
                break missingId;
            }
            // Casting the root to LinearLayout throws ClassCastException for any other root, such
            // as a FrameLayout.
            return new OverviewLayoutBinding((LinearLayout) rootView, backToHome, attemptAnotherQuiz, testSeriesButton, overviewImage, score, review, accuracyLayout, accuracy, topScorer, viewSolutions, shareLayout, mainLayout, yourRank, rank);
        }
        // Reached only by a break; the numeric ID becomes its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
