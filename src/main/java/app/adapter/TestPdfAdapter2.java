/*
 * Lists test PDFs, each showing its title, question count, marks and time, plus the series logo
 * when series data is present. The adapter starts with an empty list and grows only through
 * addPdfs, which appends and then redraws every row. Each holder looks its views up once by ID in
 * element_test_pdf. Each bind attaches to the view-PDF area a MultiActionClickListener2 built from
 * this adapter and the row's model.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.MultiActionClickListener2;

import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.mahesh_guruji.R;

import java.util.ArrayList;
import java.util.List;

import listeners.TestSeriesListener2;
import utils.AppUtils;

public final class TestPdfAdapter2 extends RecyclerView.Adapter<TestPdfAdapter2.TestPdfViewHolder> {

    public List<TestPdfModel> pdfs;
    public Context context;
    public TestSeriesListener2 listener;
    public QuizTestSeriesDataModel seriesData;

    public TestPdfAdapter2(Context context, TestSeriesListener2 listener, QuizTestSeriesDataModel seriesData) {
        this.pdfs = new ArrayList<>();
        this.seriesData = null;
        this.context = context;
        this.listener = listener;
        this.seriesData = seriesData;
    }

    /**
     * Appends without removing duplicates and calls notifyDataSetChanged, so every row is rebound
     * rather than only the new ones; a null list makes addAll throw.
     */
    public final void addPdfs(List<TestPdfModel> testPdfModels) {
        this.pdfs.addAll(testPdfModels);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public final TestPdfViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Inflated with the parent's context and attachToRoot false.
        return new TestPdfViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.element_test_pdf, viewGroup, false));
    }

    @Override
    public final void onBindViewHolder(@NonNull TestPdfViewHolder testPdfViewHolder, int position) {
        TestPdfModel testPdfModel = this.pdfs.get(position);
        testPdfViewHolder.name.setText(testPdfModel.getTitle());
        // The subtitle repeats the title but is hidden right after, so only name shows it.
        testPdfViewHolder.subtitle.setText(testPdfModel.getTitle());
        testPdfViewHolder.subtitle.setVisibility(View.GONE);
        // Each count is joined to its label by string concatenation, so a value of 25 reads "25
        // Questions".
        testPdfViewHolder.questions.setText(testPdfModel.getQuestions() + " Questions");
        testPdfViewHolder.marks.setText(testPdfModel.getMarks() + " Marks");
        testPdfViewHolder.minutes.setText(testPdfModel.getTime() + " Minutes");
        QuizTestSeriesDataModel quizTestSeriesDataModel = this.seriesData;
        // Without series data, no logo is requested for the row.
        if (quizTestSeriesDataModel != null) {
            AppUtils.loadImage(this.context, testPdfViewHolder.logo, quizTestSeriesDataModel.getLogo());
        }
        testPdfViewHolder.viewPdfLayout.setOnClickListener(new MultiActionClickListener2(this, testPdfModel, 14));
    }

    @Override
    public final int getItemCount() {
        return this.pdfs.size();
    }

    /**
     * Views are found once here; a view missing from the layout leaves its field null and makes
     * the first bind throw.
     */
    public static final class TestPdfViewHolder extends RecyclerView.ViewHolder {
        public ImageView logo;
        public TextView marks;
        public TextView minutes;
        public TextView name;
        public TextView questions;
        public TextView subtitle;
        public LinearLayout viewPdfLayout;

        public TestPdfViewHolder(View view) {
            super(view);
            this.logo = (ImageView) view.findViewById(com.razorpay.R.id.image);
            this.name = (TextView) view.findViewById(R.id.name);
            this.subtitle = (TextView) view.findViewById(R.id.subtitle);
            this.questions = (TextView) view.findViewById(R.id.questions);
            this.marks = (TextView) view.findViewById(R.id.marks);
            this.minutes = (TextView) view.findViewById(R.id.minutes);
            this.viewPdfLayout = (LinearLayout) view.findViewById(R.id.view_pdf);
        }
    }
}
