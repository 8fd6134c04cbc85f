package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.fragment_course_detail.
 */
public final class FragmentCourseDetailBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final View root;

    @NonNull
    public final LinearLayout buyCourse;

    @NonNull
    public final TextView buyText;

    @NonNull
    public final LinearLayout courseInstallment;

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView discountRange;

    @NonNull
    public final TextView endTime;

    @NonNull
    public final LinearLayout facultyLayout;

    @NonNull
    public final RecyclerView facultyRecycler;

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
    public final LinearLayout free;

    @NonNull
    public final FrameLayout imageOutline;

    @NonNull
    public final TextView mrp;

    @NonNull
    public final TextView name;

    @NonNull
    public final RecyclerView offers;

    @NonNull
    public final LinearLayout physicalBook;

    @NonNull
    public final ImageButton playVideo;

    @NonNull
    public final RelativeLayout playerLayout;

    @NonNull
    public final PlayerView playerView;

    @NonNull
    public final TextView price;

    @NonNull
    public final ConstraintLayout priceLayout;

    @NonNull
    public final LinearLayout requestDemo;

    @NonNull
    public final LinearLayout requestEmi;

    @NonNull
    public final TextView rupeeMrp;

    @NonNull
    public final LinearLayout showDemoPdf;

    @NonNull
    public final LinearLayout startEndLayout;

    @NonNull
    public final TextView startTime;

    @NonNull
    public final ImageView thumbnail;

    @NonNull
    public final LinearLayout viewCourse;

    @NonNull
    public final RelativeLayout webViewlayout;

    @NonNull
    public final RelativeLayout webViewLayout;

    @NonNull
    public final RelativeLayout playerContainer;

    public FragmentCourseDetailBinding(LinearLayout arg0, LinearLayout arg1, TextView arg2, LinearLayout arg3, TextView arg4, TextView arg5, TextView arg6, LinearLayout arg7, RecyclerView arg8, TextView arg9, TextView arg10, TextView arg11, TextView arg12, TextView arg13, LinearLayout arg14, FrameLayout arg15, TextView arg16, TextView arg17, RecyclerView arg18, LinearLayout arg19, ImageButton arg20, RelativeLayout arg21, PlayerView arg22, TextView arg23, ConstraintLayout arg24, LinearLayout arg25, LinearLayout arg26, TextView arg27, LinearLayout arg28, LinearLayout arg29, TextView arg30, ImageView arg31, LinearLayout arg32, RelativeLayout arg33) {
        this.rootView = arg0;
        this.root = arg0;
        this.buyCourse = arg1;
        this.buyText = arg2;
        this.courseInstallment = arg3;
        this.description = arg4;
        this.discountRange = arg5;
        this.endTime = arg6;
        this.facultyLayout = arg7;
        this.facultyRecycler = arg8;
        this.feature1 = arg9;
        this.feature2 = arg10;
        this.feature3 = arg11;
        this.feature4 = arg12;
        this.feature5 = arg13;
        this.free = arg14;
        this.imageOutline = arg15;
        this.mrp = arg16;
        this.name = arg17;
        this.offers = arg18;
        this.physicalBook = arg19;
        this.playVideo = arg20;
        this.playerLayout = arg21;
        this.playerView = arg22;
        this.price = arg23;
        this.priceLayout = arg24;
        this.requestDemo = arg25;
        this.requestEmi = arg26;
        this.rupeeMrp = arg27;
        this.showDemoPdf = arg28;
        this.startEndLayout = arg29;
        this.startTime = arg30;
        this.thumbnail = arg31;
        this.viewCourse = arg32;
        this.webViewlayout = arg33;
        this.webViewLayout = arg33;
        this.playerContainer = arg21;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCourseDetailBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static FragmentCourseDetailBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_course_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static FragmentCourseDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.buy_course;
            LinearLayout v1 = rootView.findViewById(id);
            if (v1 == null) {
                break missingId;
            }
            id = R.id.buy_text;
            TextView v2 = rootView.findViewById(id);
            if (v2 == null) {
                break missingId;
            }
            id = R.id.course_installment;
            LinearLayout v3 = rootView.findViewById(id);
            if (v3 == null) {
                break missingId;
            }
            id = R.id.description;
            TextView v4 = rootView.findViewById(id);
            if (v4 == null) {
                break missingId;
            }
            id = R.id.discount_range;
            TextView v5 = rootView.findViewById(id);
            if (v5 == null) {
                break missingId;
            }
            id = R.id.end_time;
            TextView v6 = rootView.findViewById(id);
            if (v6 == null) {
                break missingId;
            }
            id = R.id.faculty_layout;
            LinearLayout v7 = rootView.findViewById(id);
            if (v7 == null) {
                break missingId;
            }
            id = R.id.faculty_recycler;
            RecyclerView v8 = rootView.findViewById(id);
            if (v8 == null) {
                break missingId;
            }
            id = R.id.feature_1;
            TextView v9 = rootView.findViewById(id);
            if (v9 == null) {
                break missingId;
            }
            id = R.id.feature_2;
            TextView v10 = rootView.findViewById(id);
            if (v10 == null) {
                break missingId;
            }
            id = R.id.feature_3;
            TextView v11 = rootView.findViewById(id);
            if (v11 == null) {
                break missingId;
            }
            id = R.id.feature_4;
            TextView v12 = rootView.findViewById(id);
            if (v12 == null) {
                break missingId;
            }
            id = R.id.feature_5;
            TextView v13 = rootView.findViewById(id);
            if (v13 == null) {
                break missingId;
            }
            id = R.id.free;
            LinearLayout v14 = rootView.findViewById(id);
            if (v14 == null) {
                break missingId;
            }
            id = R.id.image_outline;
            FrameLayout v15 = rootView.findViewById(id);
            if (v15 == null) {
                break missingId;
            }
            id = R.id.mrp;
            TextView v16 = rootView.findViewById(id);
            if (v16 == null) {
                break missingId;
            }
            id = R.id.name;
            TextView v17 = rootView.findViewById(id);
            if (v17 == null) {
                break missingId;
            }
            id = R.id.offers;
            RecyclerView v18 = rootView.findViewById(id);
            if (v18 == null) {
                break missingId;
            }
            id = R.id.physical_book;
            LinearLayout v19 = rootView.findViewById(id);
            if (v19 == null) {
                break missingId;
            }
            id = R.id.playVideo;
            ImageButton v20 = rootView.findViewById(id);
            if (v20 == null) {
                break missingId;
            }
            id = R.id.player_layout;
            RelativeLayout v21 = rootView.findViewById(id);
            if (v21 == null) {
                break missingId;
            }
            id = R.id.player_view;
            PlayerView v22 = rootView.findViewById(id);
            if (v22 == null) {
                break missingId;
            }
            id = R.id.price;
            TextView v23 = rootView.findViewById(id);
            if (v23 == null) {
                break missingId;
            }
            id = R.id.price_layout;
            ConstraintLayout v24 = rootView.findViewById(id);
            if (v24 == null) {
                break missingId;
            }
            id = R.id.request_demo;
            LinearLayout v25 = rootView.findViewById(id);
            if (v25 == null) {
                break missingId;
            }
            id = R.id.request_emi;
            LinearLayout v26 = rootView.findViewById(id);
            if (v26 == null) {
                break missingId;
            }
            id = R.id.rupee_mrp;
            TextView v27 = rootView.findViewById(id);
            if (v27 == null) {
                break missingId;
            }
            id = R.id.showDemoPdf;
            LinearLayout v28 = rootView.findViewById(id);
            if (v28 == null) {
                break missingId;
            }
            id = R.id.start_end_layout;
            LinearLayout v29 = rootView.findViewById(id);
            if (v29 == null) {
                break missingId;
            }
            id = R.id.start_time;
            TextView v30 = rootView.findViewById(id);
            if (v30 == null) {
                break missingId;
            }
            id = R.id.thumbnail;
            ImageView v31 = rootView.findViewById(id);
            if (v31 == null) {
                break missingId;
            }
            id = R.id.view_course;
            LinearLayout v32 = rootView.findViewById(id);
            if (v32 == null) {
                break missingId;
            }
            id = R.id.web_viewlayout;
            RelativeLayout v33 = rootView.findViewById(id);
            if (v33 == null) {
                break missingId;
            }
            return new FragmentCourseDetailBinding((LinearLayout) rootView, v1, v2, v3, v4, v5, v6, v7, v8, v9, v10, v11, v12, v13, v14, v15, v16, v17, v18, v19, v20, v21, v22, v23, v24, v25, v26, v27, v28, v29, v30, v31, v32, v33);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
