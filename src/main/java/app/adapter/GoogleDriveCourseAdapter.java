/*
 * Lists Google Drive course cards showing a title, the teacher's name and photo, a thumbnail, an
 * exam logo, a live GIF and a buy or purchased button. One constructor serves the course screen
 * and can narrow the list to one sub exam category. The other serves a teacher's page: it keeps
 * the full list and sets teacher mode, which only changes the view type. Each bind fills the row
 * from the model, picks the button text from the paid flag and the price, and gives four click
 * listeners the adapter plus either the model or the row index.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import config.AppConfig;
import listeners.GoogleDriveCourseListener;
import app.listeners.ActionClickListener9;
import app.listeners.BaseActivity;
import utils.AppUtils;

import com.tornevo.core.activity.GoogleDriveCourseActivity;
import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.model.GoogleDriveCourseModel;
import com.tornevo.mahesh_guruji.R;
import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import app.listeners.CourseCardClickListener;

public final class GoogleDriveCourseAdapter extends RecyclerView.Adapter {
    /**
     * Set to true only by the teacher-page constructor and left false by the other.
     */
    public boolean showAll;
    public List<GoogleDriveCourseModel> courses;
    public GoogleDriveCourseActivity driveActivity;
    public TeacherDetailsActivity teacherActivity;
    public GoogleDriveCourseListener listener;
    /**
     * Holds whichever activity built the adapter; both activity types are BaseActivity. It is used
     * for image loading and for resource text.
     */
    public BaseActivity context;
    public boolean teacherMode;
    /**
     * An empty string means no filtering, and the teacher-page constructor always sets it to
     * empty.
     */
    public String subExamFilter;

    public final class CourseViewHolder extends RecyclerView.ViewHolder {
        public CircleImageView teacherImage;
        public CardView courseCard;
        public TextView titleView;
        public TextView viewDetailsView;
        public TextView teacherLabel;
        public TextView teacherNameView;
        public TextView actionButton;
        public ImageView thumbnailView;
        public ImageView examLogoView;
        public ImageView liveCourseIcon;
        public LinearLayout shareLayout;

        /**
         * Looks up each view once. The share layout starts hidden, and bind never changes its
         * visibility.
         */
        public CourseViewHolder(final View view) {
            super(view);
            this.courseCard = view.findViewById(R.id.course_cardview);
            CardView teacherCard = view.findViewById(R.id.teacher_card);
            this.thumbnailView = view.findViewById(R.id.thumbnail);
            this.liveCourseIcon = view.findViewById(R.id.live_course);
            this.titleView = view.findViewById(R.id.name);
            this.teacherLabel = view.findViewById(R.id.teacher);
            this.teacherNameView = view.findViewById(R.id.teacher_name);
            this.teacherImage = view.findViewById(R.id.teacher_image);
            this.viewDetailsView = view.findViewById(R.id.view_details);
            TextView feature1View = view.findViewById(R.id.feature_1);
            TextView feature2View = view.findViewById(R.id.feature_2);
            TextView feature3View = view.findViewById(R.id.feature_3);
            TextView feature4View = view.findViewById(R.id.feature_4);
            TextView feature5View = view.findViewById(R.id.feature_5);
            view.findViewById(R.id.feature_5);
            this.examLogoView = view.findViewById(R.id.exam_logo);
            this.actionButton = view.findViewById(R.id.course_button);
            this.shareLayout = view.findViewById(R.id.share_layout);
            this.shareLayout.setVisibility(View.GONE);
        }
    }

    /**
     * subExamFilter must not be null, because equalsIgnoreCase is called on it before any other
     * check.
     */
    public GoogleDriveCourseAdapter(GoogleDriveCourseActivity googleDriveCourseActivity, GoogleDriveCourseListener courseListener, List<GoogleDriveCourseModel> list, String subExamFilter) {
        this.courses = list;
        this.driveActivity = googleDriveCourseActivity;
        this.listener = courseListener;
        this.teacherMode = false;
        this.subExamFilter = subExamFilter;
        this.context = googleDriveCourseActivity;
        // Keep only the courses of the requested sub exam category
        if (!subExamFilter.equalsIgnoreCase("")) {
            // Example: with the filter "ssc", courses tagged "SSC" and "Ssc" stay and one tagged
            // "Bank" is dropped. With an empty filter this block is skipped and the caller's list
            // is used as is.
            List<GoogleDriveCourseModel> arrayList = new ArrayList<>();
            for (GoogleDriveCourseModel googleDriveCourseModel : list) {
                if (googleDriveCourseModel.getSubExamCategory().equalsIgnoreCase(this.subExamFilter)) {
                    // At this point the filter is non-empty and the category has already matched,
                    // so every course reaching this test is added and the empty-filter test below
                    // is not reached.
                    if (!this.subExamFilter.isEmpty() && googleDriveCourseModel.getSubExamCategory().equalsIgnoreCase(this.subExamFilter)) {
                        arrayList.add(googleDriveCourseModel);
                        continue;
                    }
                    if (this.subExamFilter.isEmpty()) {
                        arrayList.add(googleDriveCourseModel);
                    }
                }
            }
            // The adapter now holds a new list, so later changes to the caller's list no longer
            // reach it.
            this.courses = arrayList;
        }
    }

    /**
     * Nothing is filtered here: the caller's list is shown whole and by reference.
     */
    public GoogleDriveCourseAdapter(TeacherDetailsActivity teacherDetailsActivity, GoogleDriveCourseListener courseListener, List<GoogleDriveCourseModel> list) {
        this.subExamFilter = "";
        this.courses = list;
        this.teacherActivity = teacherDetailsActivity;
        this.context = teacherDetailsActivity;
        this.listener = courseListener;
        this.teacherMode = true;
        this.showAll = true;
    }

    @Override
    public int getItemCount() {
        return this.courses.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 marks teacher mode and type 1 the course screen; every row in one adapter gets
        // the same type.
        return this.teacherMode ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, int i) {
        // Both types inflate element_google_drive_course into the same holder, so rows of either
        // type are laid out alike.
        if (i == 0) {
            View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.element_google_drive_course, viewGroup, false);
            return new CourseViewHolder(itemView);
        } else {
            View itemView2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.element_google_drive_course, viewGroup, false);
            return new CourseViewHolder(itemView2);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int i) {
        CourseViewHolder viewHolder2 = (CourseViewHolder) viewHolder;
        GoogleDriveCourseModel model = this.courses.get(i);
        viewHolder2.titleView.setText(model.getTitle());
        viewHolder2.teacherLabel.setText(String.format("by %s", model.getTeacherName()));
        viewHolder2.teacherNameView.setText(model.getTeacherName());
        AppUtils.loadImage(this.context, viewHolder2.teacherImage, model.getTeacherImage());
        AppUtils.loadImage(this.context, viewHolder2.thumbnailView, model.getThumbnail());
        AppUtils.loadImage(this.context, viewHolder2.examLogoView, model.getExamLogo());
        Glide.with((Context) this.context).asGif().load(R.drawable.live_gif).into(viewHolder2.liveCourseIcon);
        // A course counts as owned when its paid flag reads "1" or its price is exactly "0". For
        // example, isPaid 0 with price "0" shows the purchased text and hides View details, while
        // isPaid 0 with price "499" shows the buy text and shows View details.
        if ("1".equals(String.valueOf(model.getIsPaid())) || "0".equals(model.getPrice())) {
            viewHolder2.actionButton.setText(this.context.getResources().getText(R.string.purchased));
            viewHolder2.viewDetailsView.setVisibility(View.GONE);
        } else {
            viewHolder.itemView.getContext();
            viewHolder2.actionButton.setText(AppConfig.getBuyButtonText());
            viewHolder2.actionButton.setEnabled(true);
            viewHolder2.viewDetailsView.setVisibility(View.VISIBLE);
        }
        // The action button and View details listeners get the model. The share listener gets the
        // bind-time index i, and the card listener gets the model with no mode value.
        viewHolder2.actionButton.setOnClickListener(new com.amplifyframework.devmenu.ClickDispatcher2(this, model, 7));
        viewHolder2.viewDetailsView.setOnClickListener(new ActionClickListener9(this, model, 12));
        viewHolder2.shareLayout.setOnClickListener(new ItemClickListener3(this, i, 0));
        viewHolder2.courseCard.setOnClickListener(new CourseCardClickListener(this, model));
    }
}
