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

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.mahesh_guruji.R;

import java.util.ArrayList;

import app.adapter.MyPurchaseAdapter;
import callbacks.CertificateNavigator;

/**
 * The user's purchases, with their invoices and certificates. The list starts empty: no request
 * of the app's API returns MyPurchaseModel rows, so the no-data text shows until one fills the
 * adapter.
 */
public class CertificateViewer extends BaseFragment implements CertificateNavigator {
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
