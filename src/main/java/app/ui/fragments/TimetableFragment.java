/*
 * Lists live-video entries for the course id passed in the fragment arguments, loading them when
 * the view is created. loadCourses checks the network first. It then requests the list and
 * switches among the list, the no-data layout and the no-network layout, while the refresh
 * indicator spins during the request.
 */
package app.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.LiveVideoAdapter;
import app.listeners.CallbackDispatcher;
import api.ApiClient;

import com.tornevo.core.model.LiveMyCourseResponse;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.mahesh_guruji.R;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TimetableFragment extends BaseFragment {

    public RecyclerView courseList;
    public RelativeLayout noDataLayout;
    public LinearLayout noNetworkLayout;
    public FragmentActivity activity;
    public SwipeRefreshLayout refreshLayout;
    public String courseId;
    public static final int DEFAULT_ORDER = 0;

    public List<LiveVideoModel> courses;
    public LiveVideoAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Read before the view exists. A missing arguments bundle throws here.
        courseId = getArguments().getString("courseid");
        return layoutInflater.inflate(R.layout.upcomingmycoursefragment,viewGroup,false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.activity = getActivity();
        noDataLayout = view.findViewById(R.id.no_data_layout);
        courseList = view.findViewById(R.id.eBook_rcv);
        courseList.setHasFixedSize(true);
        noNetworkLayout = view.findViewById(R.id.no_network_layout);
        // noDataLayout is reassigned here, so R.id.no_data is the view every later visibility
        // change uses.
        noDataLayout = view.findViewById(R.id.no_data);
        courseList.setLayoutManager(new LinearLayoutManager(getActivity()));
        refreshLayout = view.findViewById(R.id.ebookRefresh);
        loadCourses();
        refreshLayout.setOnRefreshListener(new CallbackDispatcher(this, 6));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    
    public void loadCourses() {
        if(com.paytm.pgsdk.PaytmUtility.isNetworkAvailable(getContext())) {
            refreshLayout.setRefreshing(true);
            courseList.setVisibility(View.GONE);
            noNetworkLayout.setVisibility(View.GONE);
            // The no-data layout stays visible behind the spinner while loading, and a 401 reply
            // leaves it that way.
            noDataLayout.setVisibility(View.VISIBLE);
            HashMap<String, String> map = new HashMap<>();
            // The request sends two parameters: start set to -1 and the course id.
            map.put("start", "-1");
            map.put("courseid", courseId);
            ApiClient.getInstance(getContext()).getApi().getLiveMyCourse(map).enqueue(new Callback<LiveMyCourseResponse>() {
                @Override
                public void onFailure(Call<LiveMyCourseResponse> call, Throwable throwable) {
                    refreshLayout.setRefreshing(false);
                    noNetworkLayout.setVisibility(View.VISIBLE);
                    noDataLayout.setVisibility(View.GONE);
                    courseList.setVisibility(View.GONE);
                }
    
                @Override
                public void onResponse(Call<LiveMyCourseResponse> call, Response<LiveMyCourseResponse> response) {
                    if (response.isSuccessful()) {
                        if (response.body().getData().size() > 0) {
                            courses = response.body().getData();
                            // Each successful load builds a new adapter over the returned list,
                            // replacing any earlier one.
                            adapter = new LiveVideoAdapter(getActivity(), courses);
                            courseList.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                            noNetworkLayout.setVisibility(View.GONE);
                            noDataLayout.setVisibility(View.GONE);
                            courseList.setVisibility(View.VISIBLE);
                        } else {
                            noDataLayout.setVisibility(View.VISIBLE);
                            noNetworkLayout.setVisibility(View.GONE);
                            courseList.setVisibility(View.GONE);
                        }
                    } else if (401 == response.raw().code()) {
                        utils.ToastLogUtils.showToast(activity, R.string.session_timeout, activity, 0);
                        refreshCallback();
                    } else {
                        noDataLayout.setVisibility(View.VISIBLE);
                        noNetworkLayout.setVisibility(View.GONE);
                        courseList.setVisibility(View.GONE);
                    }
                    // Stops the spinner for every reply outcome. onFailure stops it separately.
                    refreshLayout.setRefreshing(false);
                }
            });
        }else{
            // Offline, no request is made and only the no-network layout is shown.
            refreshLayout.setRefreshing(false);
            noDataLayout.setVisibility(View.GONE);
            noNetworkLayout.setVisibility(View.VISIBLE);
            courseList.setVisibility(View.GONE);
        }
    }
}
