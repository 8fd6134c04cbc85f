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
    public final View root;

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

    public OfflineCenterCourseBinding(LinearLayout arg0, TextView arg1, CardView arg2, TextView arg3, ImageView arg4, TextView arg5, TextView arg6, TextView arg7, TextView arg8, TextView arg9, ImageView arg10, ImageView arg11, TextView arg12, LinearLayout arg13, ImageView arg14, TextView arg15) {
        this.rootView = arg0;
        this.root = arg0;
        this.offlineCenterCourseButton = arg1;
        this.button = arg1;
        this.offlineCenterCourseCard = arg2;
        this.card = arg2;
        this.offlineCenterCourseEMI = arg3;
        this.emi = arg3;
        this.offlineCenterCourseExamLogo = arg4;
        this.examLogo = arg4;
        this.offlineCenterCourseFeature1 = arg5;
        this.feature1 = arg5;
        this.offlineCenterCourseFeature2 = arg6;
        this.feature2 = arg6;
        this.offlineCenterCourseFeature3 = arg7;
        this.feature3 = arg7;
        this.offlineCenterCourseFeature4 = arg8;
        this.feature4 = arg8;
        this.offlineCenterCourseFeature5 = arg9;
        this.feature5 = arg9;
        this.offlineCenterCourseLive = arg10;
        this.live = arg10;
        this.offlineCenterCourseLiveTag = arg11;
        this.liveTag = arg11;
        this.offlineCenterCourseName = arg12;
        this.name = arg12;
        this.offlineCenterCourseShareLayout = arg13;
        this.shareLayout = arg13;
        this.offlineCenterCourseThumbnail = arg14;
        this.thumbnail = arg14;
        this.offlineCenterCourseViewDetails = arg15;
        this.viewDetails = arg15;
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
            id = R.id.offlineCenterCourseButton;
            TextView v1 = rootView.findViewById(id);
            if (v1 == null) {
                break missingId;
            }
            id = R.id.offlineCenterCourseCard;
            CardView v2 = rootView.findViewById(id);
            if (v2 == null) {
                break missingId;
            }
            id = R.id.offlineCenterCourseEMI;
            TextView v3 = rootView.findViewById(id);
            if (v3 == null) {
                break missingId;
            }
            id = R.id.offlineCenterCourseExamLogo;
            ImageView v4 = rootView.findViewById(id);
            if (v4 == null) {
                break missingId;
            }
            id = R.id.offlineCenterCourseFeature1;
            TextView v5 = rootView.findViewById(id);
            if (v5 == null) {
                break missingId;
            }
            id = R.id.offlineCenterCourseFeature2;
            TextView v6 = rootView.findViewById(id);
            if (v6 == null) {
                break missingId;
            }
            id = R.id.offlineCenterCourseFeature3;
            TextView v7 = rootView.findViewById(id);
            if (v7 == null) {
                break missingId;
            }
            id = R.id.offlineCenterCourseFeature4;
            TextView v8 = rootView.findViewById(id);
            if (v8 == null) {
                break missingId;
            }
            id = R.id.offlineCenterCourseFeature5;
            TextView v9 = rootView.findViewById(id);
            if (v9 == null) {
                break missingId;
            }
            id = R.id.offlineCenterCourseLive;
            ImageView v10 = rootView.findViewById(id);
            if (v10 == null) {
                break missingId;
            }
            id = R.id.offlineCenterCourseLiveTag;
            ImageView v11 = rootView.findViewById(id);
            if (v11 == null) {
                break missingId;
            }
            id = R.id.offlineCenterCourseName;
            TextView v12 = rootView.findViewById(id);
            if (v12 == null) {
                break missingId;
            }
            id = R.id.offlineCenterCourseShareLayout;
            LinearLayout v13 = rootView.findViewById(id);
            if (v13 == null) {
                break missingId;
            }
            id = R.id.offlineCenterCourseThumbnail;
            ImageView v14 = rootView.findViewById(id);
            if (v14 == null) {
                break missingId;
            }
            id = R.id.offlineCenterCourseViewDetails;
            TextView v15 = rootView.findViewById(id);
            if (v15 == null) {
                break missingId;
            }
            return new OfflineCenterCourseBinding((LinearLayout) rootView, v1, v2, v3, v4, v5, v6, v7, v8, v9, v10, v11, v12, v13, v14, v15);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
