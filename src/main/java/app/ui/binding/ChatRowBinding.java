/*
 * Holds references to the views of a list row under generic field names. Two constructors fill the
 * same fields from two differently built layouts. One is made of text and image views around a
 * card; the other is made of lists, frames and linear layouts plus an edit field. Most fields are
 * typed as View or ViewGroup so that both sets of argument types fit, which means a reader must
 * cast a field to the concrete class stored by the constructor in use. bind builds the first form
 * with plain findViewById calls.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public final class ChatRowBinding {

    /**
     * Typed View because the first constructor stores a TextView here and the second a
     * FrameLayout; badge, timestamp, status and the action and detail fields follow the same
     * pattern.
     */
    public final View avatar;

    public final View actionOne;
    public final View actionThree;
    public final View actionTwo;
    public final View actionFour;
    public final View actionFive;

    public final View badge;

    public final LinearLayout detailsLayout;

    public final View detailOne;
    public final View detailThree;
    public final View detailTwo;
    public final View detailFive;
    public final View detailFour;

    public final View menuButton;

    public final View status;

    public final LinearLayout footerLayout;

    public final View footerOne;
    /**
     * A TextView field can also hold the EditText that the second constructor passes, since
     * EditText extends TextView.
     */
    public final TextView footerText;

    public final View footerTwo;

    /**
     * Holds a CardView from the first constructor or a RelativeLayout from the second, and
     * ViewGroup covers both.
     */
    public final ViewGroup container;
    public final ImageView icon;

    public final View timestamp;

    public final LinearLayout root;

    public final TextView title;
    /**
     * Assigns its arguments positionally with two renames: cardView goes to container and
     * footerThree to footerText. No argument is checked, so null views are stored as given.
     */
    public ChatRowBinding(
            LinearLayout rootView,
            TextView title,
            CardView cardView,
            TextView avatar,
            TextView badge,
            TextView timestamp,
            TextView status,
            ImageView icon,
            TextView actionOne,
            TextView actionTwo,
            TextView actionThree,
            TextView actionFour,
            TextView actionFive,
            LinearLayout detailsLayout,
            TextView detailOne,
            ImageView detailTwo,
            ImageView detailThree,
            TextView detailFour,
            TextView detailFive,
            ImageButton menuButton,
            LinearLayout footerLayout,
            TextView footerOne,
            ImageView footerTwo,
            TextView footerThree
    ) {

        this.root = rootView;

        this.title = title;
        this.container = cardView;

        this.avatar = avatar;
        this.badge = badge;
        this.timestamp = timestamp;
        this.status = status;

        this.icon = icon;
        this.actionOne = actionOne;
        this.actionTwo = actionTwo;
        this.actionThree = actionThree;
        this.actionFour = actionFour;
        this.actionFive = actionFive;

        this.detailsLayout = detailsLayout;
        this.detailOne = detailOne;
        this.detailTwo = detailTwo;
        this.detailThree = detailThree;
        this.detailFour = detailFour;
        this.detailFive = detailFive;

        this.menuButton = menuButton;
        this.footerLayout = footerLayout;
        this.footerOne = footerOne;
        this.footerTwo = footerTwo;
        this.footerText = footerThree;
    }

    /**
     * Its arguments arrive in an order unlike the field declarations; for example, the fourth
     * argument, a RecyclerView, lands in actionFive. bind never calls this overload.
     */
    public ChatRowBinding(
            RelativeLayout container,
            FrameLayout avatar,
            LinearLayout root,
            RecyclerView actionFive,
            LinearLayout detailsLayout,
            RecyclerView detailOne,
            RecyclerView detailTwo,
            LinearLayout footerLayout,
            RecyclerView detailThree,
            LinearLayout timestamp,
            ImageView icon,
            LinearLayout status,
            TextView title,
            RecyclerView detailFour,
            LinearLayout actionOne,
            RecyclerView detailFive,
            LinearLayout actionTwo,
            RecyclerView menuButton,
            FrameLayout badge,
            EditText footerText,
            LinearLayout actionThree,
            RecyclerView footerOne,
            LinearLayout actionFour,
            RecyclerView footerTwo
    ) {
        this.container = container;
        this.avatar = avatar;
        this.root = root;
        this.actionFive = actionFive;
        this.detailsLayout = detailsLayout;
        this.detailOne = detailOne;
        this.detailTwo = detailTwo;
        this.footerLayout = footerLayout;
        this.detailThree = detailThree;
        this.timestamp = timestamp;
        this.icon = icon;
        this.status = status;
        this.title = title;
        this.detailFour = detailFour;
        this.actionOne = actionOne;
        this.detailFive = detailFive;
        this.actionTwo = actionTwo;
        this.menuButton = menuButton;
        this.badge = badge;
        this.footerText = footerText;
        this.actionThree = actionThree;
        this.footerOne = footerOne;
        this.actionFour = actionFour;
        this.footerTwo = footerTwo;
    }

    /**
     * The course row form from element_course_exampur (CourseListAdapter3's list rows): buy text as
     * title, card as container, installment, price, discount, demo, exam logo, five features,
     * details, free, two live icons, mrp, name, share, thumbnail and the details link (no menu).
     */
    public static ChatRowBinding bind(View view) {
        // findViewById returns null for an absent id instead of throwing, so a missing child
        // yields a null field rather than the missing-view error that the checked binders raise.
        // Its generic return type is inferred from each parameter, so a child of a different class
        // than that parameter fails with ClassCastException at the call. The root itself must be a
        // LinearLayout.
        return new ChatRowBinding((LinearLayout) view, view.findViewById(com.tornevo.mahesh_guruji.R.id.buy_now), view.findViewById(com.tornevo.mahesh_guruji.R.id.card_view),
                view.findViewById(com.tornevo.mahesh_guruji.R.id.installment), view.findViewById(com.tornevo.mahesh_guruji.R.id.price), view.findViewById(com.tornevo.mahesh_guruji.R.id.discount),
                view.findViewById(com.tornevo.mahesh_guruji.R.id.view_demo), view.findViewById(com.tornevo.mahesh_guruji.R.id.exam_logo), view.findViewById(com.tornevo.mahesh_guruji.R.id.feature_1),
                view.findViewById(com.tornevo.mahesh_guruji.R.id.feature_2), view.findViewById(com.tornevo.mahesh_guruji.R.id.feature_3), view.findViewById(com.tornevo.mahesh_guruji.R.id.feature_4),
                view.findViewById(com.tornevo.mahesh_guruji.R.id.feature_5), view.findViewById(com.tornevo.mahesh_guruji.R.id.details_layout), view.findViewById(com.tornevo.mahesh_guruji.R.id.free),
                view.findViewById(com.tornevo.mahesh_guruji.R.id.live_course), view.findViewById(com.tornevo.mahesh_guruji.R.id.live_tag), view.findViewById(com.tornevo.mahesh_guruji.R.id.mrp),
                view.findViewById(com.tornevo.mahesh_guruji.R.id.course_name), (ImageButton) null, view.findViewById(com.tornevo.mahesh_guruji.R.id.share_layout),
                view.findViewById(com.tornevo.mahesh_guruji.R.id.share_tv), view.findViewById(com.tornevo.mahesh_guruji.R.id.thumbnail), view.findViewById(com.tornevo.mahesh_guruji.R.id.view_details));
    }
}
