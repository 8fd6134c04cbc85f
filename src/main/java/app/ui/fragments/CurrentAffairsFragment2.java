/*
 * Loads pages of videos from the API into a RecyclerView. onViewCreated requests page 0, and the
 * adapter's paging listener requests each later page. Each successful response is staged in the
 * static cachedVideos list and appended to adapter.items. Tapping an item records a lead and opens
 * YoutubePlayer2Activity with the item's link and title.
 */
package app.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ExamSpecialAdapter;
import app.adapter.YoutubeSpecialListener;
import app.ui.binding.FolderItemBinding;

import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.model.EPSpecialResponse;
import com.tornevo.core.model.ExamSpecialModel;
import com.tornevo.mahesh_guruji.R;

import api.ApiClient;
import utils.AppUtils;
import logging.Logger;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import androidx.viewbinding.ViewBindings;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class CurrentAffairsFragment2 extends BasePaymentFragment implements YoutubeSpecialListener {

    public FolderItemBinding binding;
    public List<ExamSpecialModel> videos = new ArrayList<>();
    public ExamSpecialAdapter adapter;
    /**
     * A static staging buffer, shared by all instances, that holds only the most recent non-empty
     * page.
     */
    public static ArrayList cachedVideos = new ArrayList<>();
    /**
     * The page index is sent as a string; it starts at 0.
     */
    public int page = 0;
    /**
     * The server's total, parsed on each successful response.
     */
    public int total = 0;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, and its root is cast to FrameLayout for the binding.
        View view = inflater.inflate(R.layout.fragment_live, null, false);
        // Tracks the view being checked, so the exception names the first missing one.
        int id = R.id.no_data_image;
        ImageView noDataImage = (ImageView) ViewBindings.findChildViewById(view, R.id.no_data_image);
        if (noDataImage != null) {
            id = R.id.no_data_layout;
            RelativeLayout noDataLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.no_data_layout);
            if (noDataLayout != null) {
                id = R.id.no_data_text;
                TextView noDataText = (TextView) ViewBindings.findChildViewById(view, R.id.no_data_text);
                if (noDataText != null) {
                    id = R.id.progress_bar;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress_bar);
                    if (progressBar != null) {
                        id = R.id.rv_live;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_live);
                        if (recyclerView != null) {
                            binding = new FolderItemBinding((FrameLayout) view, noDataImage, noDataLayout, noDataText,
                                    progressBar, recyclerView, 2);
                            return (FrameLayout) binding.root;
                        }
                    }
                }
            }
        }
        // Turns the missing id into its resource name for the exception message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new ExamSpecialAdapter((RecyclerView) binding.recyclerView);
        ((RecyclerView) binding.recyclerView).setAdapter(adapter);
        // A new view starts again from page 0 with a new, empty adapter.
        page = 0;
        loadVideos(page);
        // The page counter is increased before the request, so after page 0 the next call asks for
        // page 1.
        adapter.pagingListener = () -> {
            page++;
            loadVideos(page);
        };
        // Registers this fragment as the adapter's YoutubeSpecialListener, so the adapter can
        // reach onYoutubeSpecialClick.
        adapter.loadMoreListener = this;
    }

    /**
     * The request is asynchronous; the progress bar stays visible until a callback hides it.
     */
    public final void loadVideos(int page) {
        ((ProgressBar) binding.progressBar).setVisibility(View.VISIBLE);
        ApiClient.getInstance(getContext()).getApi().getEpSpecialVideos(String.valueOf(page)).enqueue(new Callback<EPSpecialResponse>() {
            @Override
            public void onResponse(Call<EPSpecialResponse> call, Response<EPSpecialResponse> response) {
                ((ProgressBar) binding.progressBar).setVisibility(View.GONE);
                if (response.body() != null) {
                    if (response.body().getStatus() == 200) {
                        // Throws NumberFormatException if the total is not numeric.
                        total = Integer.parseInt(response.body().getTotal());
                        videos = response.body().getData();
                        if (videos.size() > 0) {
                            // Clearing first means only this page is appended: two pages of 10
                            // leave 20 items.
                            CurrentAffairsFragment2.cachedVideos.clear();
                            CurrentAffairsFragment2.cachedVideos.addAll(videos);
                            showEmptyState(false);
                            ((RecyclerView) binding.recyclerView).getRecycledViewPool().clear();
                            CurrentAffairsFragment2.this.adapter.items.addAll(CurrentAffairsFragment2.cachedVideos);
                            adapter.notifyDataSetChanged();
                        } else {
                            // An empty page shows the empty state only when nothing has been
                            // loaded before, so earlier pages stay visible.
                            showEmptyState(adapter.items.isEmpty());
                        }
                        // Loading is reset only after a status of 200; other outcomes leave the
                        // flag as it was.
                        adapter.isLoading = false;

                    } else if (getContext() != null) {
                        // Any status other than 200 inside a parsed body is shown as the server's
                        // message.
                        Toast.makeText(requireContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else if (getContext() != null) {
                    Toast.makeText(requireContext(), response.raw().message(), Toast.LENGTH_SHORT).show();
                }
                // The raw HTTP code is checked whether or not a body was parsed, so the session
                // toast can follow an earlier one.
                if (401 == response.raw().code()) {
                    Toast.makeText(context, AppUtils.getString(R.string.session_timeout), Toast.LENGTH_SHORT).show();
                    refreshCallback();
                }
            }

            @Override
            public void onFailure(Call<EPSpecialResponse> call, Throwable t) {
                ((ProgressBar) binding.progressBar).setVisibility(View.GONE);
                if (getActivity() != null) {
                    Toast.makeText(requireContext(), getActivity().getResources().getString(R.string.something_went_wrong_), Toast.LENGTH_SHORT).show();
                }
                Logger.logError(t, "onFailure: ");
            }
        });
    }

    public final void showEmptyState(boolean shouldShow) {
        if (shouldShow) {
            ((TextView) binding.noDataText).setText("No Videos");
            ((RelativeLayout) binding.noDataLayout).setVisibility(View.VISIBLE);
        } else {
            ((RelativeLayout) binding.noDataLayout).setVisibility(View.GONE);
        }
    }
    @Override
    public final void onExamSpecialSelected(ExamSpecialModel current) {
        // Throws if the item id is not numeric, before the player is opened.
        insertLead("Viewed", Integer.parseInt(current.getId()), 6);
        // The extras mark the video as a current affair rather than one opened from a
        // notification.
        Intent intent = new Intent(requireActivity(), YoutubePlayer2Activity.class);
        intent.putExtra("url", current.getLink());
        intent.putExtra("title", current.getTitle());
        intent.putExtra("is_notification", false);
        intent.putExtra("is_current_affair", true);
        startActivity(intent);
    }

    @Override
    public final void onYoutubeSpecialClick(int position) {
        // The position indexes adapter.items directly, so it must be within the current list.
        onExamSpecialSelected((ExamSpecialModel) adapter.items.get(position));
    }
}
