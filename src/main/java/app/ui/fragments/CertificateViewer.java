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
import com.google.gson.JsonObject;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.MyPurchaseModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.mahesh_guruji.R;

import java.util.ArrayList;
import java.util.List;

import app.adapter.MyPurchaseAdapter;
import callbacks.CertificateNavigator;
import callbacks.CourseListener;

/**
 * The user's purchases, with their invoices and certificates: the courses that the user bought
 * (CourseViewModel.fetchMyCourses), one course row each; the no-data text shows while there are
 * none.
 */
public class CertificateViewer extends BaseFragment implements CertificateNavigator, CourseListener {
    public CourseViewModel courseViewModel;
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
        adapter = new MyPurchaseAdapter(this);
        adapter.context = getContext();
        adapter.purchases = new ArrayList<>();
        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        ((SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh)).setEnabled(false);
        view.findViewById(R.id.no_data_text).setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        courseViewModel.fetchMyCourses(this);
    }

    /** A course row: the course as MyPurchaseAdapter reads it, with no extension on offer. */
    @Override
    public void setCourses(List<CourseModel> courses) {
        if (getView() == null || courses == null) {
            return;
        }
        Gson gson = new Gson();
        List<MyPurchaseModel> purchases = new ArrayList<>();
        for (CourseModel course : courses) {
            JsonObject item = gson.toJsonTree(course).getAsJsonObject();
            item.addProperty("extended_validity", "0");
            JsonObject row = new JsonObject();
            row.addProperty("itemtypeid", "1");
            row.addProperty("enddatetime", course.getExpiryDate());
            row.add("course", new JsonArray());
            row.getAsJsonArray("course").add(item);
            purchases.add(gson.fromJson(row, MyPurchaseModel.class));
        }
        adapter.purchases = purchases;
        adapter.notifyDataSetChanged();
        getView().findViewById(R.id.no_data_text).setVisibility(purchases.isEmpty() ? View.VISIBLE : View.GONE);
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
