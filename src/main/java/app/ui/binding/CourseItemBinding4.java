/*
 * Binds the views of a course card layout to final fields so calling code can fill them without
 * repeated lookups. The static bind method looks up each required child by id in a fixed order,
 * throws NullPointerException with the resource name at the first missing one, and then passes
 * everything to the first constructor with the card as both root fields. A second constructor
 * takes a different set of view types into the same fields, which is why many fields are typed as
 * plain View or ViewGroup. Code that reads those fields must know which constructor built the
 * object before casting them.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.mahesh_guruji.R;
import com.google.android.exoplayer2.ui.PlayerView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every field is final, so each constructor must assign all 29 exactly once; a new field has to be
 * added to both constructors and to the argument list in bind.
 */
public final class CourseItemBinding4 {
    /**
     * Holds the card itself when built by bind, and a RelativeLayout when built by the second
     * constructor.
     */
    public final ViewGroup root;
    /**
     * A Button from bind, a RelativeLayout from the second constructor.
     */
    public final View view_course;
    public final ImageView exam_logo;
    public final Button course_button;
    public final TextView course_price;
    public final TextView discount_range;
    /**
     * Always the same card as root when built by bind; in the second constructor it is a CardView
     * separate from root.
     */
    public final CardView rootView;
    public final ImageView live_course;
    public final LinearLayout linearlivetag;
    public final TextView feature_1;
    public final TextView feature_2;
    public final TextView feature_3;
    public final TextView feature_4;
    public final LinearLayout price_layout;
    /**
     * A Button from bind, a RecyclerView from the second constructor.
     */
    public final View view_details;
    public final LinearLayout share_layout;
    /**
     * A TextView from bind but a RecyclerView from the second constructor, so it is typed View and
     * needs a checked cast before any setText call.
     */
    public final View teacher_name;
    public final LinearLayout teacher_layout;
    public final Button course_installment;
    public final Button free_button;
    public final TextView feature_5;
    public final TextView mrp;
    /**
     * An ImageView from bind, a RecyclerView from the second constructor.
     */
    public final View price_ic;
    /**
     * An ImageView from bind, a NestedScrollView from the second constructor.
     */
    public final View share;
    /**
     * An ImageView from bind, a PlayerView from the second constructor.
     */
    public final View thumbnail;
    /**
     * A CircleImageView from bind, a LinearLayout from the second constructor.
     */
    public final View teacher_img;
    public final TextView course_name;
    public final TextView share_tv;
    public final ImageView livetag;

    /**
     * Used by bind, which passes the same card as rootView and root; the viewdetails parameter
     * lands in the view_details field.
     */
    public CourseItemBinding4(CardView rootView, Button course_button, CardView root, Button course_installment, TextView course_price, TextView discount_range, ImageView exam_logo, TextView feature_1, TextView feature_2, TextView feature_3, TextView feature_4, TextView feature_5, Button free_button, LinearLayout linearlivetag, ImageView live_course, ImageView livetag, TextView mrp, TextView course_name, ImageView price_ic, LinearLayout price_layout, ImageView share, LinearLayout share_layout, TextView share_tv, CircleImageView teacher_img, LinearLayout teacher_layout, TextView teacher_name, ImageView thumbnail, Button view_course, Button viewdetails) {
        this.rootView = rootView;
        this.course_button = course_button;
        this.root = root;
        this.course_installment = course_installment;
        this.course_price = course_price;
        this.discount_range = discount_range;
        this.exam_logo = exam_logo;
        this.feature_1 = feature_1;
        this.feature_2 = feature_2;
        this.feature_3 = feature_3;
        this.feature_4 = feature_4;
        this.feature_5 = feature_5;
        this.free_button = free_button;
        this.linearlivetag = linearlivetag;
        this.live_course = live_course;
        this.livetag = livetag;
        this.mrp = mrp;
        this.course_name = course_name;
        this.price_ic = price_ic;
        this.price_layout = price_layout;
        this.share = share;
        this.share_layout = share_layout;
        this.share_tv = share_tv;
        this.teacher_img = teacher_img;
        this.teacher_layout = teacher_layout;
        this.teacher_name = teacher_name;
        this.thumbnail = thumbnail;
        this.view_course = view_course;
        this.view_details = viewdetails;
    }

    /**
     * Takes the alternative view types: root and rootView can be different views here, and
     * view_details, teacher_name and price_ic receive RecyclerViews where bind gives a Button,
     * TextView and ImageView.
     */
    public CourseItemBinding4(RelativeLayout root, RelativeLayout view_course, ImageView exam_logo, Button course_button, TextView course_price, TextView discount_range, CardView rootView, ImageView live_course, LinearLayout linearlivetag, TextView feature_1, TextView feature_2, TextView feature_3, TextView feature_4, LinearLayout price_layout, RecyclerView view_details, LinearLayout share_layout, RecyclerView teacher_name, LinearLayout teacher_layout, Button course_installment, Button free_button, TextView feature_5, TextView mrp, RecyclerView price_ic, NestedScrollView share, PlayerView thumbnail, LinearLayout teacher_img, TextView course_name, TextView share_tv, ImageView livetag) {
        this.root = root;
        this.view_course = view_course;
        this.exam_logo = exam_logo;
        this.course_button = course_button;
        this.course_price = course_price;
        this.discount_range = discount_range;
        this.rootView = rootView;
        this.live_course = live_course;
        this.linearlivetag = linearlivetag;
        this.feature_1 = feature_1;
        this.feature_2 = feature_2;
        this.feature_3 = feature_3;
        this.feature_4 = feature_4;
        this.price_layout = price_layout;
        this.view_details = view_details;
        this.share_layout = share_layout;
        this.teacher_name = teacher_name;
        this.teacher_layout = teacher_layout;
        this.course_installment = course_installment;
        this.free_button = free_button;
        this.feature_5 = feature_5;
        this.mrp = mrp;
        this.price_ic = price_ic;
        this.share = share;
        this.thumbnail = thumbnail;
        this.teacher_img = teacher_img;
        this.course_name = course_name;
        this.share_tv = share_tv;
        this.livetag = livetag;
    }

    /**
     * The view must be the inflated card itself; because lookups run in this order, only the first
     * of several missing ids is reported.
     */
    public static CourseItemBinding4 bind(View view) {
        int id = R.id.course_button;
        // ViewBindings.findChildViewById returns null when no child carries the id, which the
        // check below turns into an exception; a child with the id but another class fails the
        // cast with ClassCastException instead.
        Button courseButton = (Button) ViewBindings.findChildViewById(view, id);
        if (courseButton == null) {
            // @NonNull on this local is only an annotation and adds no runtime check;
            // getResourceName supplies the full resource name for the message.
            @NonNull
            String name = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        // The root cast comes after the first lookup, so a root that is not a CardView but
        // contains a course button fails here with ClassCastException.
        CardView cardView = (CardView) view;
        // The single id variable is reassigned before each lookup so that the message always names
        // the id that just failed.
        id = R.id.course_installment;
        Button installment = (Button) ViewBindings.findChildViewById(view, id);
        if (installment == null) {
            @NonNull
            String name = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        id = R.id.course_price;
        TextView price = (TextView) ViewBindings.findChildViewById(view, id);
        if (price == null) {
            @NonNull
            String name = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        id = R.id.discount_range;
        TextView discount_range = (TextView) ViewBindings.findChildViewById(view, id);
        if (discount_range == null) {
            @NonNull
            String name = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        id = R.id.exam_logo;
        // The exam_logo id goes into the local icon, which is passed as exam_logo.
        ImageView icon = (ImageView) ViewBindings.findChildViewById(view, id);
        if (icon == null) {
            @NonNull
            String name = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        id = R.id.feature_1;
        TextView feature1 = (TextView) ViewBindings.findChildViewById(view, id);
        if (feature1 == null) {
            @NonNull
            String name = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        id = R.id.feature_2;
        TextView feature2 = (TextView) ViewBindings.findChildViewById(view, id);
        if (feature2 == null) {
            @NonNull
            String name = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        id = R.id.feature_3;
        TextView feature3 = (TextView) ViewBindings.findChildViewById(view, id);
        if (feature3 == null) {
            @NonNull
            String name = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        id = R.id.feature_4;
        TextView feature4 = (TextView) ViewBindings.findChildViewById(view, id);
        if (feature4 == null) {
            @NonNull
            String name = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        id = R.id.feature_5;
        TextView feature5 = (TextView) ViewBindings.findChildViewById(view, id);
        if (feature5 == null) {
            @NonNull
            String name = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        // The free id feeds the free_button field.
        id = R.id.free;
        Button free = (Button) ViewBindings.findChildViewById(view, id);
        if (free == null) {
            @NonNull
            String name = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        id = R.id.linearlivetag;
        // linearlivetag, live_course and livetag are looked up separately, and each one is
        // required.
        LinearLayout live_layout = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (live_layout == null) {
            @NonNull
            String name = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        id = R.id.live_course;
        ImageView liveCourse = (ImageView) ViewBindings.findChildViewById(view, id);
        if (liveCourse == null) {
            @NonNull
            String name = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        id = R.id.livetag;
        ImageView liveTag = (ImageView) ViewBindings.findChildViewById(view, id);
        if (liveTag == null) {
            @NonNull
            String name = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        id = R.id.mrp;
        TextView mrp = (TextView) ViewBindings.findChildViewById(view, id);
        if (mrp == null) {
            @NonNull
            String name = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        // The name id fills course_name; since the local is already called name, the message
        // string below uses name1 to avoid a clash.
        id = R.id.name;
        TextView name = (TextView) ViewBindings.findChildViewById(view, id);
        if (name == null) {
            @NonNull
           String name1 = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name1));
        }

        id = R.id.price_ic;
        // price_ic must be an ImageView in this layout even though the field is typed View.
        ImageView priceIcon = (ImageView) ViewBindings.findChildViewById(view, id);
        if (priceIcon == null) {
            @NonNull
            String name1 = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name1));
        }
        id = R.id.price_layout;
        LinearLayout price_layout = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (price_layout == null) {
            @NonNull
            String name1 = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name1));
        }
        id = R.id.share;
        // share must be an ImageView here; share_layout and share_tv are separate views that are
        // also required.
        ImageView share = (ImageView) ViewBindings.findChildViewById(view, id);
        if (share == null) {
            @NonNull
            String name1 = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name1));
        }
        id = R.id.share_layout;
        LinearLayout share_layout = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (share_layout == null) {
            @NonNull
            String name1 = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name1));
        }
        id = R.id.share_tv;
        TextView share_tv = (TextView) ViewBindings.findChildViewById(view, id);
        if (share_tv == null) {
            @NonNull
            String name1 = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name1));
        }
        // These ids are camelCase (teacherImage, teacherLayout, teacherName) while the matching
        // fields are teacher_img, teacher_layout and teacher_name.
        id = R.id.teacherImage;
        // The layout must declare this view as a CircleImageView, or the cast fails.
        CircleImageView teacherImage = (CircleImageView) ViewBindings.findChildViewById(view, id);
        if (teacherImage == null) {
            @NonNull
            String name1 = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name1));
        }
        id = R.id.teacherLayout;
        LinearLayout teacherLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (teacherLayout == null) {
            @NonNull
            String name1 = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name1));
        }
        id = R.id.teacherName;
        TextView teacherName = (TextView) ViewBindings.findChildViewById(view, id);
        if (teacherName == null) {
            @NonNull
            String name1 = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name1));
        }
        id = R.id.thumbnail;
        // thumbnail must be an ImageView in this layout, whereas the second constructor stores a
        // PlayerView in the same field.
        ImageView thumbnail = (ImageView) ViewBindings.findChildViewById(view, id);
        if (thumbnail == null) {
            @NonNull
            String name1 = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name1));
        }
        id = R.id.view_course;
        // view_course and view_details must both be Buttons in this layout.
        Button viewCourse = (Button) ViewBindings.findChildViewById(view, id);
        if (viewCourse == null) {
            @NonNull
            String name1 = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name1));
        }
        id = R.id.view_details;
        Button viewDetails = (Button) ViewBindings.findChildViewById(view, id);
        if (viewDetails == null) {
            @NonNull
            String name1 = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name1));
        }
        // The order must match the first constructor's parameters exactly; many neighbours share a
        // type, such as the five feature TextViews, so a swap would still compile but bind the
        // wrong view. cardView is passed twice, as rootView and as root.
        return new CourseItemBinding4(cardView, courseButton, cardView, installment, price, discount_range, icon, feature1, feature2, feature3, feature4, feature5,
                free, live_layout, liveCourse, liveTag, mrp, name, priceIcon, price_layout, share, share_layout, share_tv,
                teacherImage, teacherLayout, teacherName, thumbnail, viewCourse, viewDetails);
    }
}
