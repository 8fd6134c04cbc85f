/*
 * Binds element_audio, a LinearLayout that holds a date label, a title label and a play container.
 * bind finds each of four IDs in turn and throws, naming the ID, at the first one that is absent;
 * otherwise it builds the binding with the bound view as its root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.element_audio.
 */
public final class ElementAudioBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView date;

    /**
     * Looked up by R.id.root rather than taken from rootView; findViewById also matches the view
     * it is called on, so this is rootView itself when the outer LinearLayout carries that ID.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final LinearLayout play;

    @NonNull
    public final TextView title;

    public ElementAudioBinding(@NonNull LinearLayout rootView, @NonNull TextView date, @NonNull LinearLayout root, @NonNull LinearLayout play, @NonNull TextView title) {
        this.rootView = rootView;
        this.date = date;
        this.root = root;
        this.play = play;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ElementAudioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ElementAudioBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    /**
     * Inflation uses the parent only for layout params; the view is added to it afterwards only on
     * request, which then needs a non-null parent.
     */
    @NonNull
    public static ElementAudioBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.element_audio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static ElementAudioBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress, so the message after the block names the missing view;
        // e.g. with date present but root absent it names R.id.root.
        int id;
        missingId: {
            id = R.id.date;
            TextView date = rootView.findViewById(id);
            if (date == null) {
                break missingId;
            }
            id = R.id.root;
            LinearLayout root = rootView.findViewById(id);
            if (root == null) {
                break missingId;
            }
            id = R.id.play;
            LinearLayout play = rootView.findViewById(id);
            if (play == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }
            return new ElementAudioBinding((LinearLayout) rootView, date, root, play, title);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
