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
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView button;

    @NonNull
    public final CardView card;

    @NonNull
    public final TextView emi;

    @NonNull
    public final ImageView examLogo;

    @NonNull
    public final TextView feature1;

    @NonNull
    public final TextView feature2;

    @NonNull
    public final TextView feature3;

    @NonNull
    public final TextView feature4;

    @NonNull
    public final TextView feature5;

    @NonNull
    public final ImageView live;

    @NonNull
    public final ImageView liveTag;

    @NonNull
    public final TextView name;

    @NonNull
    public final LinearLayout shareLayout;

    @NonNull
    public final ImageView thumbnail;

    @NonNull
    public final TextView viewDetails;

    @NonNull
    public final View root;

    public OfflineCenterCourseBinding(@NonNull LinearLayout rootView, @NonNull TextView button, @NonNull CardView card, @NonNull TextView emi, @NonNull ImageView examLogo, @NonNull TextView feature1, @NonNull TextView feature2, @NonNull TextView feature3, @NonNull TextView feature4, @NonNull TextView feature5, @NonNull ImageView live, @NonNull ImageView liveTag, @NonNull TextView name, @NonNull LinearLayout shareLayout, @NonNull ImageView thumbnail, @NonNull TextView viewDetails, @NonNull View root) {
        this.rootView = rootView;
        this.button = button;
        this.card = card;
        this.emi = emi;
        this.examLogo = examLogo;
        this.feature1 = feature1;
        this.feature2 = feature2;
        this.feature3 = feature3;
        this.feature4 = feature4;
        this.feature5 = feature5;
        this.live = live;
        this.liveTag = liveTag;
        this.name = name;
        this.shareLayout = shareLayout;
        this.thumbnail = thumbnail;
        this.viewDetails = viewDetails;
        this.root = root;
    }

    public OfflineCenterCourseBinding(LinearLayout arg0, TextView arg1, CardView arg2, TextView arg3, ImageView arg4, TextView arg5, TextView arg6, TextView arg7, TextView arg8, TextView arg9, ImageView arg10, ImageView arg11, TextView arg12, LinearLayout arg13, ImageView arg14, TextView arg15) {
        this.rootView = arg0;
        this.button = arg1;
        this.card = arg2;
        this.emi = arg3;
        this.examLogo = arg4;
        this.feature1 = arg5;
        this.feature2 = arg6;
        this.feature3 = arg7;
        this.feature4 = arg8;
        this.feature5 = arg9;
        this.live = arg10;
        this.liveTag = arg11;
        this.name = arg12;
        this.shareLayout = arg13;
        this.thumbnail = arg14;
        this.viewDetails = arg15;
        this.root = arg0;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OfflineCenterCourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OfflineCenterCourseBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static OfflineCenterCourseBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.offline_center_course_item, parent, false);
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
        int id;
        missingId: {
            id = R.id.button;
            TextView button = rootView.findViewById(id);
            if (button == null) {
                break missingId;
            }
            id = R.id.card;
            CardView card = rootView.findViewById(id);
            if (card == null) {
                break missingId;
            }
            id = R.id.emi;
            TextView emi = rootView.findViewById(id);
            if (emi == null) {
                break missingId;
            }
            id = R.id.exam_logo;
            ImageView examLogo = rootView.findViewById(id);
            if (examLogo == null) {
                break missingId;
            }
            id = R.id.feature_1;
            TextView feature1 = rootView.findViewById(id);
            if (feature1 == null) {
                break missingId;
            }
            id = R.id.feature_2;
            TextView feature2 = rootView.findViewById(id);
            if (feature2 == null) {
                break missingId;
            }
            id = R.id.feature_3;
            TextView feature3 = rootView.findViewById(id);
            if (feature3 == null) {
                break missingId;
            }
            id = R.id.feature_4;
            TextView feature4 = rootView.findViewById(id);
            if (feature4 == null) {
                break missingId;
            }
            id = R.id.feature_5;
            TextView feature5 = rootView.findViewById(id);
            if (feature5 == null) {
                break missingId;
            }
            id = R.id.live;
            ImageView live = rootView.findViewById(id);
            if (live == null) {
                break missingId;
            }
            id = R.id.live_tag;
            ImageView liveTag = rootView.findViewById(id);
            if (liveTag == null) {
                break missingId;
            }
            id = R.id.name;
            TextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }
            id = R.id.share_layout;
            LinearLayout shareLayout = rootView.findViewById(id);
            if (shareLayout == null) {
                break missingId;
            }
            id = R.id.thumbnail;
            ImageView thumbnail = rootView.findViewById(id);
            if (thumbnail == null) {
                break missingId;
            }
            id = R.id.view_details;
            TextView viewDetails = rootView.findViewById(id);
            if (viewDetails == null) {
                break missingId;
            }
            id = R.id.root;
            View root = rootView.findViewById(id);
            if (root == null) {
                break missingId;
            }
            return new OfflineCenterCourseBinding((LinearLayout) rootView, button, card, emi, examLogo, feature1, feature2, feature3, feature4, feature5, live, liveTag, name, shareLayout, thumbnail, viewDetails, root);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
