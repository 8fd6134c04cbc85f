/*
 * Lists monthly current-affairs entries fetched from the server and opens a tapped entry in a PDF
 * or web viewer. onViewCreated binds the views and caches the activity and resources, then calls
 * loadCaList. loadCaList checks connectivity and enqueues the Retrofit request; its callback keeps
 * only type 2 entries and switches between the message text, the no-internet text and the list.
 * Swipe-to-refresh is handed to a CallbackDispatcher built with this fragment. The adapter's
 * listener is this fragment, so item taps are handled in onItemClick.
 */
package app.ui.fragments;

import android.content.Intent;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.model.CaModel;
import com.tornevo.core.model.CaResponse;
import com.tornevo.mahesh_guruji.R;

import app.adapter.CurrentAffairsAdapter;
import app.callbacks.CallbackDispatcher;
import api.ApiClient;
import utils.AppUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;

public class MonthlyCaFragment extends app.ui.fragments.BaseFragment implements CurrentAffairsAdapter.OnCaItemClickListener {
   public static final int INITIAL_FLAG = 0;
   public ArrayList<CaModel> caModels;
   public CurrentAffairsAdapter adapter;
   public FragmentActivity activity;
   public MonthlyCaFragment fragment;
   public Resources resources;
   public TextView noInternetText;
   public TextView messageText;
   public RecyclerView recyclerView;
   public SwipeRefreshLayout refreshLayout;

   /**
    * Static so the anonymous Retrofit callback can reuse it with the outer instance. It shows the
    * no-data message and hides both the no-internet text and the list, and leaves the refresh
    * spinner to the caller.
    */
   public static void showNoData(MonthlyCaFragment fragment) {
      fragment.messageText.setText(fragment.resources.getString(R.string.no_data_available));
      fragment.messageText.setVisibility(View.VISIBLE);
      fragment.noInternetText.setVisibility(View.GONE);
      fragment.recyclerView.setVisibility(View.GONE);
   }

   @Override
   public final void onItemClick(CaModel caModel) {
      Intent intent;
      // The suffix check is case-sensitive. "notes.pdf" opens the PDF viewer with a save flag of
      // "1", while "notes.PDF" or any other link goes to the web view with goBack set.
      if (caModel.getPdfLink().endsWith(".pdf")) {
         intent = new Intent(this.activity, PdfViewerActivity.class);
         intent.putExtra("url", caModel.getPdfLink());
         intent.putExtra("title", caModel.getTitle());
         intent.putExtra("save_flag", "1");
      } else {
         intent = new Intent(this.activity, WebViewActivity.class);
         intent.putExtra("url", caModel.getPdfLink());
         intent.putExtra("goBack", true);
      }
      this.startActivity(intent);
   }

   public final void loadCaList() {
      // "connectivity" is the connectivity service name. A non-null active network only means some
      // network is up, not that the server can be reached; a request that fails ends in onFailure
      // below.
      boolean isNetworkAvailable = ((ConnectivityManager) this.activity.getSystemService("connectivity")).getActiveNetworkInfo() != null;
      if (isNetworkAvailable) {
         this.refreshLayout.setRefreshing(true);
         this.messageText.setText(this.resources.getString(R.string.please_wait_));
         this.recyclerView.setVisibility(View.GONE);
         this.noInternetText.setVisibility(View.GONE);
         this.messageText.setVisibility(View.VISIBLE);
         // A fresh list for each load keeps a swipe refresh from appending the same entries again
         // to the previous result.
         this.caModels = new ArrayList<>();
         ApiClient.getInstance(this.getContext()).getApi().getCurrentAffairs("-1").enqueue(new Callback<CaResponse>() {
            @Override
            public final void onFailure(Call<CaResponse> call, Throwable t) {
               MonthlyCaFragment.this.refreshLayout.setRefreshing(false);
               MonthlyCaFragment fragment = MonthlyCaFragment.this;
               fragment.messageText.setText(fragment.resources.getString(R.string.server_not_responding));
               MonthlyCaFragment.this.messageText.setVisibility(View.VISIBLE);
               MonthlyCaFragment.this.noInternetText.setVisibility(View.GONE);
               MonthlyCaFragment.this.recyclerView.setVisibility(View.GONE);
            }

            @Override
            public final void onResponse(Call<CaResponse> call, Response<CaResponse> response) {
               if (response.isSuccessful()) {
                  if (response.body().getData() == null) {
                     MonthlyCaFragment.showNoData(MonthlyCaFragment.this);
                  } else {
                     // only type 2 entries belong to the monthly list
                     for (CaModel dto : response.body().getData()) {
                        // The type arrives as a string and is parsed here, so a non-numeric type
                        // throws NumberFormatException inside the callback.
                        if (Integer.parseInt(dto.getType()) == 2) {
                           MonthlyCaFragment.this.caModels.add(dto);
                        }
                     }
                     // Data that is present but holds no type 2 entry ends up here with an empty
                     // list and shows the no-data message. For example, five entries that are all
                     // type 1 give this result.
                     if (AppUtils.isNullOrEmpty(MonthlyCaFragment.this.caModels)) {
                        MonthlyCaFragment.showNoData(MonthlyCaFragment.this);
                     } else {
                        MonthlyCaFragment fragment = MonthlyCaFragment.this;
                        // A new adapter is built on every successful load rather than the old one
                        // being updated.
                        MonthlyCaFragment.this.adapter = new CurrentAffairsAdapter(fragment.activity, MonthlyCaFragment.this.caModels, "Monthly", MonthlyCaFragment.this.activity);
                        MonthlyCaFragment.this.recyclerView.setAdapter(MonthlyCaFragment.this.adapter);
                        MonthlyCaFragment.this.adapter.notifyDataSetChanged();
                        MonthlyCaFragment.this.messageText.setVisibility(View.GONE);
                        MonthlyCaFragment.this.noInternetText.setVisibility(View.GONE);
                        MonthlyCaFragment.this.recyclerView.setVisibility(View.VISIBLE);
                        // Assigned after the adapter is attached. The fragment field was set to
                        // this in onViewCreated, so the listener is this fragment's onItemClick.
                        MonthlyCaFragment.this.adapter.listener = MonthlyCaFragment.this.fragment;
                     }
                  }
               } else {
                  // An HTTP 401 shows the session-timeout toast and calls refreshCallback. Any
                  // other unsuccessful code, such as 500, shows the no-response message instead.
                  if (401 == response.raw().code()) {
                     utils.ToastLogUtils.showToast(MonthlyCaFragment.this.activity, R.string.session_timeout, MonthlyCaFragment.this.activity, 0);
                     MonthlyCaFragment.this.refreshCallback();
                  } else {
                     MonthlyCaFragment fragment = MonthlyCaFragment.this;
                     fragment.messageText.setText(fragment.resources.getString(R.string.no_response_from_server));
                     MonthlyCaFragment.this.messageText.setVisibility(View.VISIBLE);
                     MonthlyCaFragment.this.noInternetText.setVisibility(View.GONE);
                     MonthlyCaFragment.this.recyclerView.setVisibility(View.GONE);
                  }
               }
               // Runs after every branch of onResponse, so the spinner stops whether data, no data
               // or an error was shown.
               MonthlyCaFragment.this.refreshLayout.setRefreshing(false);
            }
         });
         // Ends the online path here so the offline UI below is not applied over the loading
         // state.
         return;
      }
      // Offline path: no request is made, the spinner is stopped and only the no-internet text
      // stays visible.
      this.refreshLayout.setRefreshing(false);
      this.noInternetText.setText(this.resources.getString(R.string.no_internet_));
      this.messageText.setVisibility(View.GONE);
      this.noInternetText.setVisibility(View.VISIBLE);
      this.recyclerView.setVisibility(View.GONE);
   }

   @Override
   public final void onViewCreated(View view, Bundle bundle) {
      super.onViewCreated(view, bundle);
      // activity, resources and all views must be assigned before loadCaList runs, since it and
      // its callback read every one of them. refreshLayout is looked up just before that call
      // because loadCaList starts the spinner at once.
      this.activity = this.getActivity();
      this.fragment = this;
      this.resources = this.activity.getResources();
      this.recyclerView = (RecyclerView) view.findViewById(R.id.monthly_rcv);
      this.recyclerView.setHasFixedSize(true);
      this.noInternetText = (TextView) view.findViewById(R.id.monthlyNoInternet);
      this.messageText = (TextView) view.findViewById(R.id.monthlyNoData);
      this.recyclerView.setLayoutManager(new LinearLayoutManager(this.activity));
      this.refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.monthlyRefresh);
      this.loadCaList();
      this.refreshLayout.setOnRefreshListener(new CallbackDispatcher(this, 10));
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // Inflated without attaching to container, because the fragment manager adds the returned
      // view itself.
      return inflater.inflate(R.layout.fragment_monthly, container, false);
   }
}
