/*
 * Gives one typed reference per social-contact icon, plus the surrounding layout, a list and an
 * inner view with ID root. bind requires thirteen child IDs, checked in order from facebook to
 * root, and calls the fourteen-argument constructor. A thirteen-argument constructor builds the
 * same object without that inner view and points root at rootView instead. The inflate overloads
 * feed the three-argument form, which inflates detached, attaches only when asked, then binds.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.socials.
 */
public final class SocialsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView facebook;

    @NonNull
    public final ImageView instagram;

    @NonNull
    public final ImageView linkedin;

    @NonNull
    public final ImageView socialEmail;

    @NonNull
    public final LinearLayout socialLayout;

    @NonNull
    public final RecyclerView socialsRecycler;

    @NonNull
    public final ImageView telegram;

    @NonNull
    public final ImageView telephone;

    @NonNull
    public final ImageView twitter;

    @NonNull
    public final ImageView web;

    @NonNull
    public final ImageView whatsapp;

    @NonNull
    public final ImageView youtube;

    /**
     * The view bind finds under R.id.root, kept apart from rootView; in the shorter constructor it
     * is rootView itself.
     */
    @NonNull
    public final View root;

    public SocialsBinding(@NonNull LinearLayout rootView, @NonNull ImageView facebook, @NonNull ImageView instagram, @NonNull ImageView linkedin, @NonNull ImageView socialEmail, @NonNull LinearLayout socialLayout, @NonNull RecyclerView socialsRecycler, @NonNull ImageView telegram, @NonNull ImageView telephone, @NonNull ImageView twitter, @NonNull ImageView web, @NonNull ImageView whatsapp, @NonNull ImageView youtube, @NonNull View root) {
        this.rootView = rootView;
        this.facebook = facebook;
        this.instagram = instagram;
        this.linkedin = linkedin;
        this.socialEmail = socialEmail;
        this.socialLayout = socialLayout;
        this.socialsRecycler = socialsRecycler;
        this.telegram = telegram;
        this.telephone = telephone;
        this.twitter = twitter;
        this.web = web;
        this.whatsapp = whatsapp;
        this.youtube = youtube;
        this.root = root;
    }

    /**
     * For callers with no separate inner root. root then refers to the outer layout, so code that
     * uses root still gets a view from this instance.
     */
    public SocialsBinding(LinearLayout rootView, ImageView facebook, ImageView instagram, ImageView linkedin, ImageView socialEmail, LinearLayout socialLayout, RecyclerView socialsRecycler, ImageView telegram, ImageView telephone, ImageView twitter, ImageView web, ImageView whatsapp, ImageView youtube) {
        this.rootView = rootView;
        this.facebook = facebook;
        this.instagram = instagram;
        this.linkedin = linkedin;
        this.socialEmail = socialEmail;
        this.socialLayout = socialLayout;
        this.socialsRecycler = socialsRecycler;
        this.telegram = telegram;
        this.telephone = telephone;
        this.twitter = twitter;
        this.web = web;
        this.whatsapp = whatsapp;
        this.youtube = youtube;
        // Alias: root and rootView are the same object for bindings built here.
        this.root = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SocialsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SocialsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static SocialsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // False returns the socials root for bind to search; a non-null parent still supplies
        // layout params.
        View root = inflater.inflate(R.layout.socials, parent, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static SocialsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Icons are looked up in a fixed order; the first missing one stops the block and
            // decides which ID the exception names.
            id = R.id.facebook;
            ImageView facebook = rootView.findViewById(id);
            if (facebook == null) {
                break missingId;
            }
            id = R.id.instagram;
            ImageView instagram = rootView.findViewById(id);
            if (instagram == null) {
                break missingId;
            }
            id = R.id.linkedin;
            ImageView linkedin = rootView.findViewById(id);
            if (linkedin == null) {
                break missingId;
            }
            id = R.id.socialEmail;
            ImageView socialEmail = rootView.findViewById(id);
            if (socialEmail == null) {
                break missingId;
            }
            id = R.id.social_layout;
            LinearLayout socialLayout = rootView.findViewById(id);
            if (socialLayout == null) {
                break missingId;
            }
            id = R.id.socials_recycler;
            RecyclerView socialsRecycler = rootView.findViewById(id);
            if (socialsRecycler == null) {
                break missingId;
            }
            id = R.id.telegram;
            ImageView telegram = rootView.findViewById(id);
            if (telegram == null) {
                break missingId;
            }
            id = R.id.telephone;
            ImageView telephone = rootView.findViewById(id);
            if (telephone == null) {
                break missingId;
            }
            id = R.id.twitter;
            ImageView twitter = rootView.findViewById(id);
            if (twitter == null) {
                break missingId;
            }
            id = R.id.web;
            ImageView web = rootView.findViewById(id);
            if (web == null) {
                break missingId;
            }
            id = R.id.whatsapp;
            ImageView whatsapp = rootView.findViewById(id);
            if (whatsapp == null) {
                break missingId;
            }
            id = R.id.youtube;
            ImageView youtube = rootView.findViewById(id);
            if (youtube == null) {
                break missingId;
            }
            // R.id.root is searched inside rootView. findViewById also matches the view it is
            // called on, so an outer layout carrying this ID satisfies the lookup itself and root
            // becomes rootView.
            id = R.id.root;
            View root = rootView.findViewById(id);
            if (root == null) {
                break missingId;
            }
            // The root must be a LinearLayout or the cast throws. Ten of the arguments are
            // ImageViews, so a swapped pair would compile yet bind the wrong icon; the order must
            // match the constructor exactly.
            return new SocialsBinding((LinearLayout) rootView, facebook, instagram, linkedin, socialEmail, socialLayout, socialsRecycler, telegram, telephone, twitter, web, whatsapp, youtube, root);
        }
        // id names the failed lookup; for example, if only the youtube icon is absent, all earlier
        // checks pass, id is R.id.youtube, and that resource name ends the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
