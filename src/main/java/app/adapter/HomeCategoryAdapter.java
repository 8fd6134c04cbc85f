/*
 * Builds the category rows of a home list: one row per category, each with a title, a see-all view
 * and a nested horizontal list of that category's courses. On every bind the full course list is
 * filtered for the row's category. A row with no match is hidden; otherwise its see-all click is
 * wired and the nested list gets a new CourseAdapter3 that shares this adapter's listeners. The
 * context is cast to Activity when that adapter is built, so it has to be one.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.mahesh_guruji.R;

import java.util.ArrayList;
import java.util.List;

import callbacks.CourseListener;
import callbacks.DynamicLinkListener;
import callbacks.LiveListener;
import logging.Logger;
import utils.AppUtils;

public final class HomeCategoryAdapter extends RecyclerView.Adapter<HomeCategoryAdapter.CategoryViewHolder> {
    public List<CourseCategoryItem> categories;
    public CourseListener courseListener;
    public List<CourseModel> courses;
    public Context context;
    public LiveListener enrollListener;
    public DynamicLinkListener planListener;

    public final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout container;
        public RecyclerView coursesList;
        public TextView seeAll;
        public TextView title;

        public CategoryViewHolder(View view) {
            super(view);
            this.title = (TextView) view.findViewById(com.razorpay.R.id.title);
            this.seeAll = (TextView) view.findViewById(R.id.see_all);
            this.coursesList = (RecyclerView) view.findViewById(R.id.courses);
            this.container = (LinearLayout) view.findViewById(R.id.main_layout);
            // The snap helper is attached once per holder, because attaching a second one to the
            // same RecyclerView throws IllegalStateException. It makes the horizontal list settle
            // with a child centred.
            new androidx.recyclerview.widget.LinearSnapHelper().attachToRecyclerView(this.coursesList);
        }
    }

    public HomeCategoryAdapter(Context context, List<CourseCategoryItem> categories, List<CourseModel> courses, CourseListener courseListener, DynamicLinkListener dynamicLinkListener, LiveListener liveListener) {
        this.context = context;
        this.categories = categories;
        this.courses = courses;
        this.courseListener = courseListener;
        this.planListener = dynamicLinkListener;
        this.enrollListener = liveListener;
    }

    @Override
    public int getItemCount() {
        return this.categories.size();
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder categoryViewHolder, int position) {
        CourseCategoryItem category = this.categories.get(position);
        categoryViewHolder.title.setText(category.getExamCategory());
        ArrayList<CourseModel> arrayList = new ArrayList<>();
        for (CourseModel courseModel : this.courses) {
            Logger.log(courseModel.toString());
            Logger.log(category.toString());
            // When the course's categories and exam category and the category's name and id are
            // all non-empty, a course matches if its categories contain the category id or its
            // exam category equals the name ignoring case. Otherwise only the case-insensitive
            // name test runs, and it is skipped when the course's exam category is null. Example:
            // a category with id "7" named "Banking" takes a course whose categories contain "7"
            // even if its exam category differs, and also a course with empty categories and exam
            // category "BANKING".
            if (!AppUtils.isNullOrEmpty(courseModel.getCategories()) && !AppUtils.isNullOrEmpty(courseModel.getExamCategory()) && !AppUtils.isNullOrEmpty(category.getExamCategory()) && !AppUtils.isNullOrEmpty(category.getId())) {
                if (courseModel.getCategories().contains(category.getId()) || courseModel.getExamCategory().equalsIgnoreCase(category.getExamCategory())) {
                    arrayList.add(courseModel);
                }
            } else if (courseModel.getExamCategory() != null && courseModel.getExamCategory().equalsIgnoreCase(category.getExamCategory())) {
                arrayList.add(courseModel);
            }
        }
        // Returns early with the row hidden; when a hidden row is recycled, it is made visible
        // again below.
        if (arrayList.isEmpty()) {
            categoryViewHolder.container.setVisibility(View.GONE);
            return;
        }
        categoryViewHolder.container.setVisibility(View.VISIBLE);
        categoryViewHolder.seeAll.setOnClickListener(new CourseCategoryClickListener(this, category, position));
        utils.TextParamsLayoutUtils.setLinearLayout(0, false, categoryViewHolder.coursesList);
        categoryViewHolder.coursesList.setHasFixedSize(true);
        // A new nested adapter is built from the filtered list on every bind, so a recycled row
        // always shows its current category's courses.
        categoryViewHolder.coursesList.setAdapter(new CourseAdapter3((Activity) this.context, this.courseListener, arrayList, this.planListener, true));
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_horizontal_home_recycler, viewGroup, false);
        return new CategoryViewHolder(inflate);
    }
}
