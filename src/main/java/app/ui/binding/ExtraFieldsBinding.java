/*
 * Binds the views of fragment_custom_doubts: a question EditText, two Spinners with their layouts,
 * image and audio views, a heading, a RecyclerView and a no-data view. bind checks thirteen IDs in
 * order and calls the first constructor. The second constructor accepts the same views in another
 * order and forwards them to the first. On both paths audioFileName is filled by a direct lookup
 * inside the first constructor rather than by a checked lookup in bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.fragment_custom_doubts.
 */
public final class ExtraFieldsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * postDoubt, uploadImage and clearAudio are declared as View, so the Button and ImageViews
     * passed by the second constructor need casts for type-specific calls.
     */
    @NonNull
    public final View postDoubt;

    @NonNull
    public final View uploadImage;

    @NonNull
    public final View clearAudio;

    @NonNull
    public final EditText askQuestion;

    @NonNull
    public final Spinner examSpinner;

    @NonNull
    public final Spinner teacherSpinner;

    @NonNull
    public final LinearLayout audioLayout;

    @NonNull
    public final LinearLayout examLayout;

    @NonNull
    public final LinearLayout teacherLayout;

    /**
     * Declared as View; both bind and the second constructor supply a RelativeLayout here.
     */
    @NonNull
    public final View noDataLayout;

    @NonNull
    public final RecyclerView doubtRecycler;

    @NonNull
    public final ImageView uploadedImage;

    @NonNull
    public final TextView doubtsHeading;

    /**
     * Never checked by bind; the first constructor fills it with findViewById, which returns null
     * when the hierarchy has no audio_file_name view.
     */
    @NonNull
    public final TextView audioFileName;

    /**
     * Every construction path ends here, so this is the only place audioFileName is set, and it is
     * found under rootView at construction time.
     */
    public ExtraFieldsBinding(@NonNull LinearLayout rootView, @NonNull View postDoubt, @NonNull View uploadImage, @NonNull View clearAudio, @NonNull EditText askQuestion, @NonNull Spinner examSpinner, @NonNull Spinner teacherSpinner, @NonNull LinearLayout audioLayout, @NonNull LinearLayout examLayout, @NonNull LinearLayout teacherLayout, @NonNull View noDataLayout, @NonNull RecyclerView doubtRecycler, @NonNull ImageView uploadedImage, @NonNull TextView doubtsHeading) {
        this.rootView = rootView;
        this.postDoubt = postDoubt;
        this.uploadImage = uploadImage;
        this.clearAudio = clearAudio;
        this.askQuestion = askQuestion;
        this.examSpinner = examSpinner;
        this.teacherSpinner = teacherSpinner;
        this.audioLayout = audioLayout;
        this.examLayout = examLayout;
        this.teacherLayout = teacherLayout;
        this.noDataLayout = noDataLayout;
        this.doubtRecycler = doubtRecycler;
        this.uploadedImage = uploadedImage;
        this.doubtsHeading = doubtsHeading;
        // Searches the whole hierarchy under rootView, so the view may sit at any depth below it.
        this.audioFileName = rootView.findViewById(R.id.audio_file_name);
    }

    /**
     * The order in which CustomDoubtsFragment hands its views over; the audio file name is the
     * same view that the other constructor looks up.
     */
    public ExtraFieldsBinding(@NonNull LinearLayout rootView, @NonNull EditText askQuestion, @NonNull TextView audioFileName, @NonNull LinearLayout audioLayout, @NonNull ImageView clearAudio, @NonNull RecyclerView doubtRecycler, @NonNull TextView doubtsHeading, @NonNull LinearLayout examLayout, @NonNull Spinner examSpinner, @NonNull RelativeLayout noDataLayout, @NonNull Button postDoubt, @NonNull LinearLayout teacherLayout, @NonNull Spinner teacherSpinner, @NonNull ImageView uploadImage, @NonNull ImageView uploadedImage) {
        // Reorders the arguments into the first constructor's order; e.g. postDoubt, eleventh
        // here, becomes the second argument there, and noDataLayout, tenth here, becomes the
        // eleventh.
        this(rootView, postDoubt, uploadImage, clearAudio, askQuestion, examSpinner, teacherSpinner, audioLayout, examLayout, teacherLayout, noDataLayout, doubtRecycler, uploadedImage, doubtsHeading);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExtraFieldsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExtraFieldsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    /**
     * The parent only lends layout params during inflation; attaching happens afterwards, and
     * needs a non-null parent when attachToParent is true.
     */
    @NonNull
    public static ExtraFieldsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_custom_doubts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static ExtraFieldsBinding bind(@NonNull View rootView) {
        // Holds the ID under test, so a missing view is reported by its resource name; e.g.
        // without exam_spinner the method stops after ask_question and names R.id.exam_spinner.
        int id;
        missingId: {
            id = R.id.post_doubt;
            View postDoubt = rootView.findViewById(id);
            if (postDoubt == null) {
                break missingId;
            }
            id = R.id.upload_image;
            View uploadImage = rootView.findViewById(id);
            if (uploadImage == null) {
                break missingId;
            }
            id = R.id.clear_audio;
            View clearAudio = rootView.findViewById(id);
            if (clearAudio == null) {
                break missingId;
            }
            id = R.id.ask_question;
            EditText askQuestion = rootView.findViewById(id);
            if (askQuestion == null) {
                break missingId;
            }
            id = R.id.exam_spinner;
            Spinner examSpinner = rootView.findViewById(id);
            if (examSpinner == null) {
                break missingId;
            }
            id = R.id.teacher_spinner;
            Spinner teacherSpinner = rootView.findViewById(id);
            if (teacherSpinner == null) {
                break missingId;
            }
            id = R.id.audio_layout;
            LinearLayout audioLayout = rootView.findViewById(id);
            if (audioLayout == null) {
                break missingId;
            }
            id = R.id.exam_layout;
            LinearLayout examLayout = rootView.findViewById(id);
            if (examLayout == null) {
                break missingId;
            }
            id = R.id.teacher_layout;
            LinearLayout teacherLayout = rootView.findViewById(id);
            if (teacherLayout == null) {
                break missingId;
            }
            id = R.id.no_data_layout;
            RelativeLayout noDataLayout = rootView.findViewById(id);
            if (noDataLayout == null) {
                break missingId;
            }
            id = R.id.doubt_recycler;
            RecyclerView doubtRecycler = rootView.findViewById(id);
            if (doubtRecycler == null) {
                break missingId;
            }
            id = R.id.uploaded_image;
            ImageView uploadedImage = rootView.findViewById(id);
            if (uploadedImage == null) {
                break missingId;
            }
            id = R.id.doubts_heading;
            TextView doubtsHeading = rootView.findViewById(id);
            if (doubtsHeading == null) {
                break missingId;
            }
            // The bound view must itself be a LinearLayout for the cast to succeed; audioFileName
            // is then looked up inside the constructor.
            return new ExtraFieldsBinding((LinearLayout) rootView, postDoubt, uploadImage, clearAudio, askQuestion, examSpinner, teacherSpinner, audioLayout, examLayout, teacherLayout, noDataLayout, doubtRecycler, uploadedImage, doubtsHeading);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
