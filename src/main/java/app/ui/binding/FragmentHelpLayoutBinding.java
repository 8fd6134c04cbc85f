/*
 * Gives typed access to the 20 child views of the help layout plus its root. The inflate overloads
 * create the view tree and call bind, which looks up each child by ID in a fixed order and passes
 * the views to the constructor. Seven fields are typed as plain View, so their layout entries may
 * be any view class. The other fields must match their declared widget type or bind fails with
 * ClassCastException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.fragment_help_layout.
 */
public final class FragmentHelpLayoutBinding implements ViewBinding {
    /**
     * Top view, cast in bind to LinearLayout and returned by getRoot.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * The four EditText fields must be EditText or a subclass in the layout, or bind throws
     * ClassCastException.
     */
    @NonNull
    public final EditText descriptionInput;

    @NonNull
    public final EditText emailInput;

    @NonNull
    public final EditText phoneInput;

    @NonNull
    public final EditText nameInput;

    @NonNull
    public final Spinner categorySpinner;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ImageView newImage;

    /**
     * Typed as plain View, so the layout may use any view class under this ID; only View methods
     * are reachable through the field. The same holds for the other View-typed fields below.
     */
    @NonNull
    public final View submitIssue;

    @NonNull
    public final View uploadImage;

    @NonNull
    public final View whatsappSupport;

    @NonNull
    public final View telegramSupport;

    @NonNull
    public final View appTutorial;

    @NonNull
    public final View callUs;

    /**
     * name, email and phone are TextViews separate from the nameInput, emailInput and phoneInput
     * EditTexts, each with its own ID.
     */
    @NonNull
    public final TextView name;

    @NonNull
    public final TextView email;

    @NonNull
    public final TextView phone;

    /**
     * Declared as TextView, which also accepts an EditText because EditText extends TextView;
     * EditText-only methods then need a cast.
     */
    @NonNull
    public final TextView contactInput;

    @NonNull
    public final TextView messageInput;

    /**
     * A LinearLayout, while attachmentPreview is typed only as View.
     */
    @NonNull
    public final LinearLayout attachmentLayout;

    @NonNull
    public final View attachmentPreview;

    /**
     * Takes 21 arguments, one per field, and stores them in the same order with no checks.
     */
    public FragmentHelpLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText descriptionInput, @NonNull EditText emailInput, @NonNull EditText phoneInput, @NonNull EditText nameInput, @NonNull Spinner categorySpinner, @NonNull ImageView image, @NonNull ImageView newImage, @NonNull View submitIssue, @NonNull View uploadImage, @NonNull View whatsappSupport, @NonNull View telegramSupport, @NonNull View appTutorial, @NonNull View callUs, @NonNull TextView name, @NonNull TextView email, @NonNull TextView phone, @NonNull TextView contactInput, @NonNull TextView messageInput, @NonNull LinearLayout attachmentLayout, @NonNull View attachmentPreview) {
        this.rootView = rootView;
        this.descriptionInput = descriptionInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.nameInput = nameInput;
        this.categorySpinner = categorySpinner;
        this.image = image;
        this.newImage = newImage;
        this.submitIssue = submitIssue;
        this.uploadImage = uploadImage;
        this.whatsappSupport = whatsappSupport;
        this.telegramSupport = telegramSupport;
        this.appTutorial = appTutorial;
        this.callUs = callUs;
        this.name = name;
        this.email = email;
        this.phone = phone;
        this.contactInput = contactInput;
        this.messageInput = messageInput;
        this.attachmentLayout = attachmentLayout;
        this.attachmentPreview = attachmentPreview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHelpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root view gets no LayoutParams from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHelpLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        // parent only supplies LayoutParams; the view is not added to it.
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static FragmentHelpLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the result is the layout root that bind expects rather than
        // parent.
        View root = inflater.inflate(R.layout.fragment_help_layout, parent, false);
        if (attachToParent) {
            // parent must be non-null when attaching; the view is added before bind, so it stays
            // attached if bind throws.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static FragmentHelpLayoutBinding bind(@NonNull View rootView) {
        // Last ID tried; after a break it names the missing view in the exception.
        int id;
        // Each of the 20 lookups breaks out of this block on null, and the block ends in a return,
        // so the throw after it runs only on a break. Only the first missing view in this order is
        // reported.
        missingId: {
            id = R.id.description_input;
            EditText descriptionInput = rootView.findViewById(id);
            if (descriptionInput == null) {
                break missingId;
            }
            id = R.id.email_input;
            EditText emailInput = rootView.findViewById(id);
            if (emailInput == null) {
                break missingId;
            }
            id = R.id.phone_input;
            EditText phoneInput = rootView.findViewById(id);
            if (phoneInput == null) {
                break missingId;
            }
            id = R.id.name_input;
            EditText nameInput = rootView.findViewById(id);
            if (nameInput == null) {
                break missingId;
            }
            id = R.id.category_spinner;
            // Assigned as Spinner, so another view class under category_spinner throws
            // ClassCastException instead of the missing-view error.
            Spinner categorySpinner = rootView.findViewById(id);
            if (categorySpinner == null) {
                break missingId;
            }
            id = R.id.image;
            ImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }
            id = R.id.new_image;
            ImageView newImage = rootView.findViewById(id);
            if (newImage == null) {
                break missingId;
            }
            id = R.id.submit_issue;
            // Stored as View, so any view found under submit_issue passes; only its absence fails
            // the bind.
            View submitIssue = rootView.findViewById(id);
            if (submitIssue == null) {
                break missingId;
            }
            id = R.id.upload_image;
            View uploadImage = rootView.findViewById(id);
            if (uploadImage == null) {
                break missingId;
            }
            id = R.id.whatsapp_support;
            View whatsappSupport = rootView.findViewById(id);
            if (whatsappSupport == null) {
                break missingId;
            }
            id = R.id.telegram_support;
            View telegramSupport = rootView.findViewById(id);
            if (telegramSupport == null) {
                break missingId;
            }
            id = R.id.app_tutorial;
            View appTutorial = rootView.findViewById(id);
            if (appTutorial == null) {
                break missingId;
            }
            id = R.id.call_us;
            View callUs = rootView.findViewById(id);
            if (callUs == null) {
                break missingId;
            }
            // Uses the same ID name as the course detail binding; each bind searches only the
            // subtree of its own rootView, so the two do not clash.
            id = R.id.name;
            TextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }
            id = R.id.email;
            TextView email = rootView.findViewById(id);
            if (email == null) {
                break missingId;
            }
            id = R.id.phone;
            TextView phone = rootView.findViewById(id);
            if (phone == null) {
                break missingId;
            }
            id = R.id.contact_input;
            TextView contactInput = rootView.findViewById(id);
            if (contactInput == null) {
                break missingId;
            }
            id = R.id.message_input;
            TextView messageInput = rootView.findViewById(id);
            if (messageInput == null) {
                break missingId;
            }
            id = R.id.attachment_layout;
            LinearLayout attachmentLayout = rootView.findViewById(id);
            if (attachmentLayout == null) {
                break missingId;
            }
            id = R.id.attachment_preview;
            View attachmentPreview = rootView.findViewById(id);
            if (attachmentPreview == null) {
                break missingId;
            }
            // Reached only after all 20 views are found; the cast requires the layout's top view
            // to be a LinearLayout.
            return new FragmentHelpLayoutBinding((LinearLayout) rootView, descriptionInput, emailInput, phoneInput, nameInput, categorySpinner, image, newImage, submitIssue, uploadImage, whatsappSupport, telegramSupport, appTutorial, callUs, name, email, phone, contactInput, messageInput, attachmentLayout, attachmentPreview);
        }
        // For example, a missing attachment_preview gives a message ending in
        // id/attachment_preview.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
