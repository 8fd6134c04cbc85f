/*
 * Looks up a course card's views once, at construction, and keeps them as public fields. Unlike
 * the checked bindings, bind only calls the private constructor and nothing is verified. A missing
 * ID leaves its field null. A view of the wrong type fails with ClassCastException as soon as it
 * is assigned.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.tornevo.mahesh_guruji.R;

/**
 * Views of element_all_course_exampur, the card form of CourseListAdapter3's course rows.
 */
public final class CourseCardBinding2 {

    public final LinearLayout root;
    public final CardView cardView;
    public final ImageView thumbnail;
    public final ImageView examLogo;
    public final ImageView liveCourseIcon;
    public final ImageView liveTagIcon;
    public final TextView nameText;
    public final TextView priceText;
    public final TextView feature1;
    public final TextView feature2;
    public final TextView feature3;
    public final TextView feature4;
    public final TextView feature5;
    public final TextView freeText;
    public final LinearLayout shareLayout;
    public final Button buyButton;
    public final Button emiButton;
    public final Button installmentButton;
    public final Button viewDetails;

    private CourseCardBinding2(View view) {
        // The passed view must be the card's LinearLayout root, or this cast throws before any
        // lookup.
        this.root = (LinearLayout) view;
        this.cardView = view.findViewById(R.id.card_view);
        this.thumbnail = view.findViewById(R.id.thumbnail);
        this.examLogo = view.findViewById(R.id.exam_logo);
        this.liveCourseIcon = view.findViewById(R.id.live_course);
        this.liveTagIcon = view.findViewById(R.id.live_tag);
        // nameText comes from R.id.name and priceText from R.id.price_text, so those IDs must be
        // on TextViews in this layout.
        this.nameText = view.findViewById(R.id.name);
        this.priceText = view.findViewById(R.id.price_text);
        this.feature1 = view.findViewById(R.id.feature_1);
        this.feature2 = view.findViewById(R.id.feature_2);
        this.feature3 = view.findViewById(R.id.feature_3);
        this.feature4 = view.findViewById(R.id.feature_4);
        this.feature5 = view.findViewById(R.id.feature_5);
        this.freeText = view.findViewById(R.id.free);
        this.shareLayout = view.findViewById(R.id.share_layout);
        // buyButton is found under R.id.buy_now and assigned as a Button. That view must be a
        // Button here, although ContentBinding treats a view with the same ID as a plain View.
        this.buyButton = view.findViewById(R.id.buy_now);
        this.emiButton = view.findViewById(R.id.emi_button);
        this.installmentButton = view.findViewById(R.id.installment);
        this.viewDetails = view.findViewById(R.id.view_details);
    }

    public static CourseCardBinding2 bind(View view) {
        return new CourseCardBinding2(view);
    }
}
