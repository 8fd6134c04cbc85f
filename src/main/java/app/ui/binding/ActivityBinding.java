/*
 * Holds typed references to seventeen views: text labels, images, a comments RecyclerView, a
 * comment field, an audio layout and several controls. It is filled in one of two ways. bind looks
 * each ID up in an inflated activity layout whose root must be a LinearLayout. The second
 * constructor takes views that a fragment has already found and passes them, reordered, to the
 * first constructor. Several fields are typed only as View, so users cast them to the widget class
 * they need.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.FrameLayout;
import android.widget.EditText;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.activity.
 */
public final class ActivityBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final View attachmentView;

    @NonNull
    public final View fileNameText;

    @NonNull
    public final View root;

    @NonNull
    public final TextView comment;

    @NonNull
    public final LinearLayout audioLayout;

    @NonNull
    public final RecyclerView commentsRecycler;

    @NonNull
    public final ImageView uploadedImage;

    @NonNull
    public final TextView username;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView doubtText;

    @NonNull
    public final TextView examName;

    @NonNull
    public final ImageView doubtImage;

    @NonNull
    public final View audio;

    @NonNull
    public final View postReply;

    @NonNull
    public final View uploadImage;

    @NonNull
    public final View clearAudio;

    /**
     * Stores every argument as given; both bind and the second constructor end here.
     */
    public ActivityBinding(@NonNull LinearLayout rootView, @NonNull View attachmentView, @NonNull View fileNameText, @NonNull View root, @NonNull TextView comment, @NonNull LinearLayout audioLayout, @NonNull RecyclerView commentsRecycler, @NonNull ImageView uploadedImage, @NonNull TextView username, @NonNull TextView time, @NonNull TextView doubtText, @NonNull TextView examName, @NonNull ImageView doubtImage, @NonNull View audio, @NonNull View postReply, @NonNull View uploadImage, @NonNull View clearAudio) {
        this.rootView = rootView;
        this.attachmentView = attachmentView;
        this.fileNameText = fileNameText;
        this.root = root;
        this.comment = comment;
        this.audioLayout = audioLayout;
        this.commentsRecycler = commentsRecycler;
        this.uploadedImage = uploadedImage;
        this.username = username;
        this.time = time;
        this.doubtText = doubtText;
        this.examName = examName;
        this.doubtImage = doubtImage;
        this.audio = audio;
        this.postReply = postReply;
        this.uploadImage = uploadImage;
        this.clearAudio = clearAudio;
    }

    /**
     * The order in which CustomDoubtExpandedFragment hands over the views of
     * fragment_custom_doubt_expanded, whose root is a RelativeLayout: root holds it, rootView stays
     * null. The file name text, comment frame and shadow it looks up stand in the attachment slots.
     */
    public ActivityBinding(@NonNull RelativeLayout root, @NonNull ImageView audio, @NonNull TextView fileNameText, @NonNull LinearLayout audioLayout, @NonNull ImageView clearAudio, @NonNull EditText comment, @NonNull FrameLayout commentLayout, @NonNull RecyclerView commentsRecycler, @NonNull ImageView doubtImage, @NonNull TextView doubtText, @NonNull TextView examName, @NonNull Button postReply, @NonNull View shadow, @NonNull TextView time, @NonNull ImageView uploadImage, @NonNull ImageView uploadedImage, @NonNull TextView username) {
        // Mapping by position: commentLayout fills attachmentView, the RelativeLayout fills root,
        // the EditText fills comment, and the Button and ImageViews fill the View-typed slots
        // postReply, audio, uploadImage and clearAudio.
        this(null, commentLayout, fileNameText, root, comment, audioLayout, commentsRecycler, uploadedImage, username, time, doubtText, examName, doubtImage, audio, postReply, uploadImage, clearAudio);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // For an object built by the second constructor this returns null, so its RelativeLayout
        // has to be read from root.
        return rootView;
    }

    @NonNull
    public static ActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static ActivityBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachment off returns the layout's own root rather than the parent. It
        // is added by hand when asked, and then parent must not be null.
        View root = inflater.inflate(R.layout.activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static ActivityBinding bind(@NonNull View rootView) {
        int id;
        // Every miss breaks out with id set to the ID just tried. If the first twelve views are
        // found but doubt_image is not, id holds R.id.doubt_image and only that name is reported.
        missingId: {
            id = R.id.attachment_view;
            View attachmentView = rootView.findViewById(id);
            if (attachmentView == null) {
                break missingId;
            }
            id = R.id.file_name_text;
            View fileNameText = rootView.findViewById(id);
            if (fileNameText == null) {
                break missingId;
            }
            // The root field is whatever view carries ID root, found by the same search as the
            // others; it is kept apart from rootView, the view passed in.
            id = R.id.root;
            View root = rootView.findViewById(id);
            if (root == null) {
                break missingId;
            }
            id = R.id.comment;
            TextView comment = rootView.findViewById(id);
            if (comment == null) {
                break missingId;
            }
            id = R.id.audio_layout;
            LinearLayout audioLayout = rootView.findViewById(id);
            if (audioLayout == null) {
                break missingId;
            }
            id = R.id.comments_recycler;
            RecyclerView commentsRecycler = rootView.findViewById(id);
            if (commentsRecycler == null) {
                break missingId;
            }
            id = R.id.uploaded_image;
            ImageView uploadedImage = rootView.findViewById(id);
            if (uploadedImage == null) {
                break missingId;
            }
            id = R.id.username;
            TextView username = rootView.findViewById(id);
            if (username == null) {
                break missingId;
            }
            id = R.id.time;
            TextView time = rootView.findViewById(id);
            if (time == null) {
                break missingId;
            }
            id = R.id.doubt_text;
            TextView doubtText = rootView.findViewById(id);
            if (doubtText == null) {
                break missingId;
            }
            id = R.id.exam_name;
            TextView examName = rootView.findViewById(id);
            if (examName == null) {
                break missingId;
            }
            id = R.id.doubt_image;
            ImageView doubtImage = rootView.findViewById(id);
            if (doubtImage == null) {
                break missingId;
            }
            id = R.id.audio;
            // audio, postReply, uploadImage and clearAudio are looked up as plain View, so any
            // widget class under those IDs passes this step.
            View audio = rootView.findViewById(id);
            if (audio == null) {
                break missingId;
            }
            id = R.id.post_reply;
            View postReply = rootView.findViewById(id);
            if (postReply == null) {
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
            // rootView must be a LinearLayout, or this cast throws ClassCastException.
            return new ActivityBinding((LinearLayout) rootView, attachmentView, fileNameText, root, comment, audioLayout, commentsRecycler, uploadedImage, username, time, doubtText, examName, doubtImage, audio, postReply, uploadImage, clearAudio);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
