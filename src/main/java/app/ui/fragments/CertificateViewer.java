package app.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.MyPurchaseModel;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.tornevo.mahesh_guruji.R;

import java.util.ArrayList;
import java.util.List;

import app.adapter.MyPurchaseAdapter;
import app.interfaces.QuizTestTitleView;
import callbacks.CertificateNavigator;
import callbacks.CourseListener;

/**
 * The user's purchases, with their invoices and certificates: the courses that the user bought
 * (CourseViewModel.fetchMyCourses), one course row each, then the test series that the user bought
 * (TestSeriesViewModel.fetchMyTestSeries), one test series row each; the no-data text shows while
 * there are none.
 */
public class CertificateViewer extends BaseFragment implements CertificateNavigator, CourseListener, QuizTestTitleView {
    public CourseViewModel courseViewModel;
    public TestSeriesViewModel testSeriesViewModel;
    public MyPurchaseAdapter adapter;
    public RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_simple_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        courseViewModel = new ViewModelProvider(requireActivity()).get(CourseViewModel.class);
        testSeriesViewModel = new ViewModelProvider(requireActivity()).get(TestSeriesViewModel.class);
        adapter = new MyPurchaseAdapter(this);
        adapter.context = getContext();
        adapter.purchases = new ArrayList<>();
        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        ((SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh)).setEnabled(false);
        view.findViewById(R.id.no_data_text).setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        courseViewModel.fetchMyCourses(this);
        testSeriesViewModel.fetchMyTestSeries(this);
    }

    /** A course row: the course as MyPurchaseAdapter reads it, with no extension on offer. */
    @Override
    public void setCourses(List<CourseModel> courses) {
        if (getView() == null || courses == null) {
            return;
        }
        List<MyPurchaseModel> purchases = new ArrayList<>();
        for (CourseModel course : courses) {
            JsonObject item = new Gson().toJsonTree(course).getAsJsonObject();
            item.addProperty("extended_validity", "0");
            purchases.add(row("1", "course", item, course.getExpiryDate()));
        }
        show(0, purchases);
    }

    /** A test series row (any itemtypeid but 1, 2, 4 or 5): the series as MyPurchaseAdapter's series holder reads it. */
    @Override
    public void setTestSeries(List<TestSeriesModel> testSeries) {
        if (getView() == null || testSeries == null) {
            return;
        }
        List<MyPurchaseModel> purchases = new ArrayList<>();
        for (TestSeriesModel series : testSeries) {
            purchases.add(row("3", "testseries", new Gson().toJsonTree(series), null));
        }
        show(adapter.purchases.size(), purchases);
    }

    /** A purchase as MyPurchaseAdapter reads it: its itemtypeid, its item alone in the list of that name, its end date. */
    private static MyPurchaseModel row(String itemtypeid, String list, JsonElement item, String enddatetime) {
        JsonObject row = new JsonObject();
        row.addProperty("itemtypeid", itemtypeid);
        row.addProperty("enddatetime", enddatetime);
        row.add("course", new JsonArray()); // the series holder reads a course list too
        row.add(list, new JsonArray());
        row.getAsJsonArray(list).add(item);
        return new Gson().fromJson(row, MyPurchaseModel.class);
    }

    /** Adds the rows at the given place, courses before test series. */
    private void show(int at, List<MyPurchaseModel> purchases) {
        adapter.purchases.addAll(at, purchases);
        adapter.notifyDataSetChanged();
        getView().findViewById(R.id.no_data_text).setVisibility(adapter.purchases.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onFailed() {
    }

    @Override
    public void selectTest(TestSeriesModel testSeries) {
    }

    @Override
    public void setQuizTestSeries(List<QuizTestSeriesDataModel> list) {
    }

    @Override
    public void showTestTitles(QuizTestSeriesDataModel model) {
    }

    /** Opens an invoice in the PDF viewer. */
    public void openInvoice(String url) {
        openPdf(url, getString(R.string.screensfrag_invoice));
    }

    /** Opens a certificate in the PDF viewer. */
    public void openCertificate(String url) {
        openPdf(url, getString(R.string.screensfrag_certificate));
    }

    private void openPdf(String url, String title) {
        Intent intent = new Intent(getContext(), PdfViewerActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("save_flag", "1");
        startActivity(intent);
    }
}
