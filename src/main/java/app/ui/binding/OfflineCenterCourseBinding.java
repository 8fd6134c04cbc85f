/*
 * Gives typed access to the views of one offline_center_course_item: a card with a name, a
 * thumbnail, an exam logo, five feature lines, an EMI text, live images, a share layout and two
 * text buttons. bind resolves fifteen child IDs in a fixed order and aborts with a
 * NullPointerException that names the first one absent. The inflate overloads build the layout and
 * then go through bind. Each view is stored under two field names, a long one matching its ID and
 * a short alias, and both hold the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.offline_center_course_item.
 */
public final class OfflineCenterCourseBinding implements ViewBinding {
    /**
     * The item's top view. The root field is the same object, set from the same constructor
     * argument.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final View root;

    /**
     * A change made to a view through the long name is seen through the alias, because both hold
     * one reference. The aliases get no lookup of their own.
     */
    @NonNull
    public final TextView offlineCenterCourseButton;

    @NonNull
    public final TextView button;

    @NonNull
    public final CardView offlineCenterCourseCard;

    @NonNull
    public final CardView card;

    @NonNull
    public final TextView offlineCenterCourseEMI;

    @NonNull
    public final TextView emi;

    @NonNull
    public final ImageView offlineCenterCourseExamLogo;

    @NonNull
    public final ImageView examLogo;

    /**
     * The five feature fields map one-to-one to the IDs offlineCenterCourseFeature1 through
     * offlineCenterCourseFeature5. bind requires all five, so any version of the layout must
     * contain all five views.
     */
    @NonNull
    public final TextView offlineCenterCourseFeature1;

    @NonNull
    public final TextView feature1;

    @NonNull
    public final TextView offlineCenterCourseFeature2;

    @NonNull
    public final TextView feature2;

    @NonNull
    public final TextView offlineCenterCourseFeature3;

    @NonNull
    public final TextView feature3;

    @NonNull
    public final TextView offlineCenterCourseFeature4;

    @NonNull
    public final TextView feature4;

    @NonNull
    public final TextView offlineCenterCourseFeature5;

    @NonNull
    public final TextView feature5;

    /**
     * Live and LiveTag are two distinct ImageViews from separate IDs, and each has its own alias.
     */
    @NonNull
    public final ImageView offlineCenterCourseLive;

    @NonNull
    public final ImageView live;

    @NonNull
    public final ImageView offlineCenterCourseLiveTag;

    @NonNull
    public final ImageView liveTag;

    @NonNull
    public final TextView offlineCenterCourseName;

    @NonNull
    public final TextView name;

    @NonNull
    public final LinearLayout offlineCenterCourseShareLayout;

    @NonNull
    public final LinearLayout shareLayout;

    @NonNull
    public final ImageView offlineCenterCourseThumbnail;

    @NonNull
    public final ImageView thumbnail;

    @NonNull
    public final TextView offlineCenterCourseViewDetails;

    @NonNull
    public final TextView viewDetails;

    /**
     * Takes only the fifteen distinct views plus the root. Each argument fills two fields, which
     * is why there are half as many parameters as fields.
     */
    public OfflineCenterCourseBinding(LinearLayout rootView, TextView offlineCenterCourseButton, CardView offlineCenterCourseCard, TextView offlineCenterCourseEMI, ImageView offlineCenterCourseExamLogo, TextView offlineCenterCourseFeature1, TextView offlineCenterCourseFeature2, TextView offlineCenterCourseFeature3, TextView offlineCenterCourseFeature4, TextView offlineCenterCourseFeature5, ImageView offlineCenterCourseLive, ImageView offlineCenterCourseLiveTag, TextView offlineCenterCourseName, LinearLayout offlineCenterCourseShareLayout, ImageView offlineCenterCourseThumbnail, TextView offlineCenterCourseViewDetails) {
        this.rootView = rootView;
        // The alias gets the same reference, so both fields refer to the one root.
        this.root = rootView;
        this.offlineCenterCourseButton = offlineCenterCourseButton;
        this.button = offlineCenterCourseButton;
        this.offlineCenterCourseCard = offlineCenterCourseCard;
        this.card = offlineCenterCourseCard;
        this.offlineCenterCourseEMI = offlineCenterCourseEMI;
        this.emi = offlineCenterCourseEMI;
        this.offlineCenterCourseExamLogo = offlineCenterCourseExamLogo;
        this.examLogo = offlineCenterCourseExamLogo;
        this.offlineCenterCourseFeature1 = offlineCenterCourseFeature1;
        this.feature1 = offlineCenterCourseFeature1;
        this.offlineCenterCourseFeature2 = offlineCenterCourseFeature2;
        this.feature2 = offlineCenterCourseFeature2;
        this.offlineCenterCourseFeature3 = offlineCenterCourseFeature3;
        this.feature3 = offlineCenterCourseFeature3;
        this.offlineCenterCourseFeature4 = offlineCenterCourseFeature4;
        this.feature4 = offlineCenterCourseFeature4;
        this.offlineCenterCourseFeature5 = offlineCenterCourseFeature5;
        this.feature5 = offlineCenterCourseFeature5;
        this.offlineCenterCourseLive = offlineCenterCourseLive;
        this.live = offlineCenterCourseLive;
        this.offlineCenterCourseLiveTag = offlineCenterCourseLiveTag;
        this.liveTag = offlineCenterCourseLiveTag;
        this.offlineCenterCourseName = offlineCenterCourseName;
        this.name = offlineCenterCourseName;
        this.offlineCenterCourseShareLayout = offlineCenterCourseShareLayout;
        this.shareLayout = offlineCenterCourseShareLayout;
        this.offlineCenterCourseThumbnail = offlineCenterCourseThumbnail;
        this.thumbnail = offlineCenterCourseThumbnail;
        this.offlineCenterCourseViewDetails = offlineCenterCourseViewDetails;
        this.viewDetails = offlineCenterCourseViewDetails;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns rootView, which is the same object as root.
        return rootView;
    }

    @NonNull
    public static OfflineCenterCourseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating without a parent drops the root's own layout_ attributes, because there is no
        // container to build params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OfflineCenterCourseBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static OfflineCenterCourseBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent, if there is one, lends layout params to the inflated root. attachToRoot
        // false keeps the root detached, so root below is the item view itself, which is what bind
        // needs.
        View root = inflater.inflate(R.layout.offline_center_course_item, parent, false);
        // Attaching is opt-in and calls addView on parent directly, so a true flag must come with
        // a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static OfflineCenterCourseBinding bind(@NonNull View rootView) {
        // Tracks the ID currently being resolved. It is the only state carried to the throw after
        // a break.
        int id;
        // Lookups run in the order the constructor takes its arguments. The first null breaks out
        // and skips the rest, so each call reports at most one missing ID.
        missingId: {
            id = R.id.offlineCenterCourseButton;
            TextView offlineCenterCourseButton = rootView.findViewById(id);
            if (offlineCenterCourseButton == null) {
                break missingId;
            }
            id = R.id.offlineCenterCourseCard;
            // findViewById searches rootView and its descendants, so the card may sit at any depth
            // in the item layout.
            CardView offlineCenterCourseCard = rootView.findViewById(id);
            if (offlineCenterCourseCard == null) {
                break missingId;
            }
            id = R.id.offlineCenterCourseEMI;
            TextView offlineCenterCourseEMI = rootView.findViewById(id);
            if (offlineCenterCourseEMI == null) {
                break missingId;
            }
            id = R.id.offlineCenterCourseExamLogo;
            ImageView offlineCenterCourseExamLogo = rootView.findViewById(id);
            if (offlineCenterCourseExamLogo == null) {
                break missingId;
            }
            id = R.id.offlineCenterCourseFeature1;
            TextView offlineCenterCourseFeature1 = rootView.findViewById(id);
            if (offlineCenterCourseFeature1 == null) {
                break missingId;
            }
            id = R.id.offlineCenterCourseFeature2;
            TextView offlineCenterCourseFeature2 = rootView.findViewById(id);
            if (offlineCenterCourseFeature2 == null) {
                break missingId;
            }
            id = R.id.offlineCenterCourseFeature3;
            TextView offlineCenterCourseFeature3 = rootView.findViewById(id);
            if (offlineCenterCourseFeature3 == null) {
                break missingId;
            }
            id = R.id.offlineCenterCourseFeature4;
            TextView offlineCenterCourseFeature4 = rootView.findViewById(id);
            if (offlineCenterCourseFeature4 == null) {
                break missingId;
            }
            id = R.id.offlineCenterCourseFeature5;
            TextView offlineCenterCourseFeature5 = rootView.findViewById(id);
            if (offlineCenterCourseFeature5 == null) {
                break missingId;
            }
            id = R.id.offlineCenterCourseLive;
            ImageView offlineCenterCourseLive = rootView.findViewById(id);
            if (offlineCenterCourseLive == null) {
                break missingId;
            }
            id = R.id.offlineCenterCourseLiveTag;
            ImageView offlineCenterCourseLiveTag = rootView.findViewById(id);
            if (offlineCenterCourseLiveTag == null) {
                break missingId;
            }
            id = R.id.offlineCenterCourseName;
            TextView offlineCenterCourseName = rootView.findViewById(id);
            if (offlineCenterCourseName == null) {
                break missingId;
            }
            id = R.id.offlineCenterCourseShareLayout;
            LinearLayout offlineCenterCourseShareLayout = rootView.findViewById(id);
            if (offlineCenterCourseShareLayout == null) {
                break missingId;
            }
            id = R.id.offlineCenterCourseThumbnail;
            ImageView offlineCenterCourseThumbnail = rootView.findViewById(id);
            if (offlineCenterCourseThumbnail == null) {
                break missingId;
            }
            id = R.id.offlineCenterCourseViewDetails;
            TextView offlineCenterCourseViewDetails = rootView.findViewById(id);
            if (offlineCenterCourseViewDetails == null) {
                break missingId;
            }
            // The root is cast to LinearLayout only after all fifteen lookups succeed, so a
            // missing child is reported before a wrong root type.
            return new OfflineCenterCourseBinding((LinearLayout) rootView, offlineCenterCourseButton, offlineCenterCourseCard, offlineCenterCourseEMI, offlineCenterCourseExamLogo, offlineCenterCourseFeature1, offlineCenterCourseFeature2, offlineCenterCourseFeature3, offlineCenterCourseFeature4, offlineCenterCourseFeature5, offlineCenterCourseLive, offlineCenterCourseLiveTag, offlineCenterCourseName, offlineCenterCourseShareLayout, offlineCenterCourseThumbnail, offlineCenterCourseViewDetails);
        }
        // Example: if offlineCenterCourseLiveTag is absent, the checks stop there with id equal to
        // R.id.offlineCenterCourseLiveTag. getResourceName then turns it into a
        // package:id/offlineCenterCourseLiveTag name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
