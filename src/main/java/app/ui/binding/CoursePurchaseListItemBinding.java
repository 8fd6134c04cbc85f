/*
 * setCourse stores the model, sets a pending flag and calls requestRebind. executeBindings later
 * clears the flag and writes the course name, or null when no course is set. hasPendingBindings
 * therefore reports true only between those two calls.
 */
package app.ui.binding;

import android.view.View;

import com.tornevo.core.model.PurchasedCourseModel;
import com.tornevo.mahesh_guruji.R;

/**
 * Data binding of R.layout.course_purchase_list_item, which DataBinderMapperImpl builds from the
 * layout's tagged root: the PurchasedCourseBinding that MyPurchaseAdapter's course rows read. The
 * bound course's name goes to the first text.
 */
public final class CoursePurchaseListItemBinding extends PurchasedCourseBinding {
    private boolean pending;

    public CoursePurchaseListItemBinding(View rootView) {
        // All fourteen child views are found here without checks and passed to the superclass in
        // its parameter order: five buttons, the title, thumbnail and card, then six texts.
        super(rootView, rootView.findViewById(R.id.first_button), rootView.findViewById(R.id.second_button),
                rootView.findViewById(R.id.third_button), rootView.findViewById(R.id.fourth_button),
                rootView.findViewById(R.id.fifth_button), rootView.findViewById(R.id.title_text),
                rootView.findViewById(R.id.thumbnail_image), rootView.findViewById(R.id.card_view),
                rootView.findViewById(R.id.first_text), rootView.findViewById(R.id.second_text),
                rootView.findViewById(R.id.third_text), rootView.findViewById(R.id.fourth_text),
                rootView.findViewById(R.id.fifth_text), rootView.findViewById(R.id.sixth_text));
        // Clears any tag the inflated root carries, then tags it with this binding under
        // R.id.dataBinding so the root maps back to this object.
        rootView.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
    }

    @Override
    public void setCourse(PurchasedCourseModel course) {
        this.course = course;
        pending = true;
        requestRebind();
    }

    @Override
    public void executeBindings() {
        pending = false;
        firstText.setText(course == null ? null : course.getCourseName());
    }

    @Override
    public boolean hasPendingBindings() {
        return pending;
    }
}
