package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.all_records_row.
 */
public final class AllRecordsRowBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final LinearLayout linearLayout3;

    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final View lock;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView time;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final View videoButton;

    @NonNull
    public final View attemptQuiz;

    @NonNull
    public final View viewPdfButton;

    @NonNull
    public final View viewPdfButton2;

    @NonNull
    public final LinearLayout dataLayout;

    public AllRecordsRowBinding(@NonNull View rootView, @NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout2, @NonNull ImageView imageView2, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull LinearLayout linearLayout3, @NonNull LinearLayout layout, @NonNull View lock, @NonNull TextView title, @NonNull TextView time, @NonNull ImageView icon, @NonNull View videoButton, @NonNull View attemptQuiz, @NonNull View viewPdfButton, @NonNull View viewPdfButton2, @NonNull LinearLayout dataLayout) {
        this.rootView = rootView;
        this.linearLayout = linearLayout;
        this.imageView = imageView;
        this.linearLayout2 = linearLayout2;
        this.imageView2 = imageView2;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.linearLayout3 = linearLayout3;
        this.layout = layout;
        this.lock = lock;
        this.title = title;
        this.time = time;
        this.icon = icon;
        this.videoButton = videoButton;
        this.attemptQuiz = attemptQuiz;
        this.viewPdfButton = viewPdfButton;
        this.viewPdfButton2 = viewPdfButton2;
        this.dataLayout = dataLayout;
    }

    public AllRecordsRowBinding(TextView arg0, LinearLayout arg1, ImageView arg2, LinearLayout arg3, ImageView arg4, TextView arg5, TextView arg6, TextView arg7, TextView arg8, LinearLayout arg9) {
        this.rootView = arg0;
        this.linearLayout = arg1;
        this.imageView = arg2;
        this.linearLayout2 = arg3;
        this.imageView2 = arg4;
        this.textView2 = arg5;
        this.textView3 = arg6;
        this.textView4 = arg7;
        this.textView5 = arg8;
        this.linearLayout3 = arg9;
        this.layout = arg3;
        this.lock = arg4;
        this.title = null;
        this.time = null;
        this.icon = arg2;
        this.videoButton = null;
        this.attemptQuiz = arg0;
        this.viewPdfButton = null;
        this.viewPdfButton2 = null;
        this.dataLayout = arg1;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static AllRecordsRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AllRecordsRowBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static AllRecordsRowBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.all_records_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static AllRecordsRowBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.linear_layout;
            LinearLayout linearLayout = rootView.findViewById(id);
            if (linearLayout == null) {
                break missingId;
            }
            id = R.id.image_view;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.linear_layout2;
            LinearLayout linearLayout2 = rootView.findViewById(id);
            if (linearLayout2 == null) {
                break missingId;
            }
            id = R.id.imageView2;
            ImageView imageView2 = rootView.findViewById(id);
            if (imageView2 == null) {
                break missingId;
            }
            id = R.id.textView2;
            TextView textView2 = rootView.findViewById(id);
            if (textView2 == null) {
                break missingId;
            }
            id = R.id.text_view3;
            TextView textView3 = rootView.findViewById(id);
            if (textView3 == null) {
                break missingId;
            }
            id = R.id.text_view4;
            TextView textView4 = rootView.findViewById(id);
            if (textView4 == null) {
                break missingId;
            }
            id = R.id.text_view5;
            TextView textView5 = rootView.findViewById(id);
            if (textView5 == null) {
                break missingId;
            }
            id = R.id.linear_layout3;
            LinearLayout linearLayout3 = rootView.findViewById(id);
            if (linearLayout3 == null) {
                break missingId;
            }
            id = R.id.layout;
            LinearLayout layout = rootView.findViewById(id);
            if (layout == null) {
                break missingId;
            }
            id = R.id.lock;
            View lock = rootView.findViewById(id);
            if (lock == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }
            id = R.id.time;
            TextView time = rootView.findViewById(id);
            if (time == null) {
                break missingId;
            }
            id = R.id.icon;
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.video_button;
            View videoButton = rootView.findViewById(id);
            if (videoButton == null) {
                break missingId;
            }
            id = R.id.attemptQuiz;
            View attemptQuiz = rootView.findViewById(id);
            if (attemptQuiz == null) {
                break missingId;
            }
            id = R.id.view_pdf_button;
            View viewPdfButton = rootView.findViewById(id);
            if (viewPdfButton == null) {
                break missingId;
            }
            id = R.id.view_pdf_button2;
            View viewPdfButton2 = rootView.findViewById(id);
            if (viewPdfButton2 == null) {
                break missingId;
            }
            id = R.id.data_layout;
            LinearLayout dataLayout = rootView.findViewById(id);
            if (dataLayout == null) {
                break missingId;
            }
            return new AllRecordsRowBinding((View) rootView, linearLayout, imageView, linearLayout2, imageView2, textView2, textView3, textView4, textView5, linearLayout3, layout, lock, title, time, icon, videoButton, attemptQuiz, viewPdfButton, viewPdfButton2, dataLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
