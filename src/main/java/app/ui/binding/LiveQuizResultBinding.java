/*
 * Bundles the views of a quiz result screen: a container with an icon, score and overview texts, a
 * close control, and a result block with a button, image and action view. Inflation goes through
 * the three-argument inflate, which inflates detached, attaches on request and calls bind. bind
 * checks nine child IDs in order, throws naming the first one missing, and otherwise builds the
 * binding around the LinearLayout top view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.live_quiz_result.
 */
public final class LiveQuizResultBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout resultContainer;

    @NonNull
    public final ImageView resultIcon;

    @NonNull
    public final TextView scoreText;

    @NonNull
    public final TextView overviewText;

    /**
     * closeButton and resultAction are typed as plain View, so callers can attach click listeners
     * directly but must cast to use widget-specific methods.
     */
    @NonNull
    public final View closeButton;

    @NonNull
    public final RelativeLayout resultLayout;

    /**
     * Although named as a button, this field is typed as TextView, and bind accepts any view with
     * this ID that is a TextView or a subclass.
     */
    @NonNull
    public final TextView resultButton;

    @NonNull
    public final ImageView resultImage;

    @NonNull
    public final View resultAction;

    public LiveQuizResultBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout resultContainer, @NonNull ImageView resultIcon, @NonNull TextView scoreText, @NonNull TextView overviewText, @NonNull View closeButton, @NonNull RelativeLayout resultLayout, @NonNull TextView resultButton, @NonNull ImageView resultImage, @NonNull View resultAction) {
        this.rootView = rootView;
        this.resultContainer = resultContainer;
        this.resultIcon = resultIcon;
        this.scoreText = scoreText;
        this.overviewText = overviewText;
        this.closeButton = closeButton;
        this.resultLayout = resultLayout;
        this.resultButton = resultButton;
        this.resultImage = resultImage;
        this.resultAction = resultAction;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveQuizResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveQuizResultBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static LiveQuizResultBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Returning the detached top view, not the parent, is what lets bind cast it to
        // LinearLayout.
        View root = inflater.inflate(R.layout.live_quiz_result, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static LiveQuizResultBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress. For example, if result_container through close_button
        // are all found but result_layout is not, the throw below names result_layout, and the
        // last three IDs are never searched.
        missingId: {
            id = R.id.result_container;
            LinearLayout resultContainer = rootView.findViewById(id);
            if (resultContainer == null) {
                break missingId;
            }
            id = R.id.result_icon;
            ImageView resultIcon = rootView.findViewById(id);
            if (resultIcon == null) {
                break missingId;
            }
            id = R.id.score_text;
            TextView scoreText = rootView.findViewById(id);
            if (scoreText == null) {
                break missingId;
            }
            id = R.id.overview_text;
            TextView overviewText = rootView.findViewById(id);
            if (overviewText == null) {
                break missingId;
            }
            id = R.id.close_button;
            View closeButton = rootView.findViewById(id);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.result_layout;
            // The assignment casts the found view to RelativeLayout. A view with this ID of
            // another type throws ClassCastException instead of the missing-view message.
            RelativeLayout resultLayout = rootView.findViewById(id);
            if (resultLayout == null) {
                break missingId;
            }
            id = R.id.result_button;
            TextView resultButton = rootView.findViewById(id);
            if (resultButton == null) {
                break missingId;
            }
            id = R.id.result_image;
            ImageView resultImage = rootView.findViewById(id);
            if (resultImage == null) {
                break missingId;
            }
            id = R.id.result_action;
            View resultAction = rootView.findViewById(id);
            if (resultAction == null) {
                break missingId;
            }
            // The top view passed to bind must be a LinearLayout, or this cast throws
            // ClassCastException.
            return new LiveQuizResultBinding((LinearLayout) rootView, resultContainer, resultIcon, scoreText, overviewText, closeButton, resultLayout, resultButton, resultImage, resultAction);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
