/*
 * Shows the video downloads stored in the view model under VIDEO_DOWNLOAD_LIST, drives the shared
 * download manager for them, and filters the list by search text. onViewCreated wires the view
 * model, manager, adapter and search box, then enqueues any pending latest download. onResume
 * reloads the video download group and attaches the download listener, and onPause detaches it.
 * Listener callbacks redraw adapter rows, and most do so only for downloads that have a stored
 * model. The adapter calls back through the action and item methods here to pause, resume, retry,
 * remove or encrypt.
 */
package app.ui.fragments;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.DownloadListAdapter;
import app.interfaces.DownloadActionListener;
import app.interfaces.DownloadItemListener;
import app.interfaces.DownloadScreenListener;
import app.listeners.ActionClickListener10;
import app.listeners.EditorActionListener;
import app.ui.binding.ActivityQuizTestTitleBinding;
import utils.FileCipher;
import utils.LoginManager;

import com.tornevo.core.Appx;
import com.tornevo.core.model.NewDownloadModel;
import com.tornevo.core.viewmodel.NewDownloadViewModel;
import com.tornevo.mahesh_guruji.R;

import java.io.File;
import timber.log.Timber;

public class SearchFragment extends BaseFragment implements DownloadActionListener, DownloadItemListener {

    public static final int DEFAULT_FILTER = 0;
    /**
     * Set to this fragment in onViewCreated and handed to the adapter as its second listener.
     */
    public SearchFragment host;
    public FragmentActivity activity;
    public ActivityQuizTestTitleBinding binding;

    /**
     * Read only by encryptDownload, to check whether encryption is disabled.
     */
    public LoginManager connectionChecker;
    public DownloadListAdapter downloadAdapter;

    /**
     * Assigned from Appx.downloadManager in onViewCreated. Every download action and listener
     * registration here goes through it, so these calls need onViewCreated to have run.
     */
    public com.tonyodev.fetch2.fetch.FetchImpl downloadManager;

    /**
     * Holds the current search text; it is updated on each edit of searchText and reset by
     * clearSearch.
     */
    public String searchQuery = "";
    public NewDownloadViewModel viewModel;

    public SearchFragment() {
    }

    public SearchFragment(DownloadScreenListener listener) {
    }

    @Override
    public void resumeDownload(int downloadId) {
        Timber.d("onResumeDownload : %s", downloadId);
        this.downloadManager.resume(downloadId);
    }

    @Override
    public void updateEmptyState(int size) {
        // A positive size shows the list. Zero or a negative size shows the empty layout with the
        // no-result message. updateEmptyView differs: it uses the stored list size and the
        // no-videos message.
        if (size > 0) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.noItemLayout.setVisibility(View.GONE);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.noItemLayout.setVisibility(View.VISIBLE);
            binding.noDownloadMessage.setText(activity.getResources().getText(R.string.no_result_found));
        }
    }


    @Override
    public void pauseDownload(int id) {
        Timber.d("onPauseDownload : %s", id);
        this.downloadManager.pause(id);
    }

    @Override
    public void clearSearch() {
        // Resets the query and the adapter filter first, then empties the text box and restores
        // the plain search icon.
        this.searchQuery = "";
        this.downloadAdapter.filter("");
        if (this.searchQuery.isEmpty()) {
            this.binding.searchText.setText("");
            this.binding.searchIcon.setBackground(this.activity.getResources().getDrawable(R.drawable.ic_search));
        } else {
            this.binding.searchIcon.setBackground(this.activity.getResources().getDrawable(R.drawable.ic_clear_grey));
        }
    }

    @Override
    public void encryptDownload(download.Download download) {
        Timber.d("Encrypted : Called");
        NewDownloadModel downloadModel = this.findDownloadModel(download.getUrl());
        // Encrypts only when all three hold: encryption is not disabled, the URL has a stored
        // model, and that model's encryption field is the string 0. After encrypting, it records
        // the change through setEncryptFile for the same URL.
        if (!this.connectionChecker.isEncryptionDisabled() && downloadModel != null && "0".equals(downloadModel.getEncryption())) {
            FileCipher.getInstance().encryptFile(new File(download.getFile()));
            this.viewModel.setEncryptFile(download.getUrl(), "VIDEO_DOWNLOAD_LIST");
            Timber.d("Encrypted : %s", download.getFile());
        }
    }

    @Override
    public NewDownloadModel findDownloadModel(String url) {
        // A null result means the URL is not in this list. The callbacks below use that to ignore
        // other downloads.
        return this.viewModel.getNewDownloadModelByUrl(url, "VIDEO_DOWNLOAD_LIST");
    }

    @Override
    public void setChecked(boolean checked, String type) {
        preferenceHelper.setCheckedIds(checked, type);
    }

    /**
     * Redraws the row with an eta of -1 and a speed of 0, the values passed for every state change
     * other than live progress. It does nothing for a download with no stored model.
     */
    public void refreshDownloadItem(download.Download download) {
        if (this.findDownloadModel(download.getUrl()) != null) {
            Timber.d(download.toString());
            this.downloadAdapter.onProgress(download, -1L, 0L);
        }
    }

    /**
     * Kept in a field so that the instance added in onResume is the same one removed in onPause.
     */
    public final com.tonyodev.fetch2.FetchListener downloadListener = new com.tonyodev.fetch2.FetchListener() {
        @Override
        public void onError(download.Download download, com.tonyodev.fetch2.Error downloadError, Throwable throwable) {
            Timber.d("onError");
            refreshDownloadItem(download);
        }

        @Override
        public void onProgress(download.Download download, long etaInMillis, long bytesPerSecond) {
            Timber.d("onProgress");
            if (findDownloadModel(download.getUrl()) != null) {
                downloadAdapter.onProgress(download, etaInMillis, bytesPerSecond);
            }
        }

        @Override
        public void onPaused(download.Download download) {
            Timber.d("onPaused");
            refreshDownloadItem(download);
        }

        @Override
        public void onAdded(download.Download download) {
            Timber.d("onAdded");
            if (findDownloadModel(download.getUrl()) != null) {
                File file = new File(download.getFile());
                // When a newly added download has no file on disk, it is taken out of the manager
                // and the stored list instead of being shown.
                if (file.exists()) {
                    downloadAdapter.updateItem(download);
                } else {
                    downloadManager.remove(download.getId());
                    viewModel.deleteFileFromDownloadList(download.getUrl(), "VIDEO_DOWNLOAD_LIST");
                }
            }
        }

        @Override
        public void onResumed(download.Download download) {
            Timber.d("onResumed");
            refreshDownloadItem(download);
        }

        @Override
        public void onCancelled(download.Download download) {
            Timber.d("onCancelled");
            refreshDownloadItem(download);
        }

        @Override
        public void onQueued(download.Download download, boolean waitingOnNetwork) {
            Timber.d("onQueued");
            refreshDownloadItem(download);
        }

        @Override
        public void onDeleted(download.Download download) {
            Timber.d("onDeleted");
            // This callback and onRemoved update the row without the stored-model check that the others
            // make.
            downloadAdapter.onProgress(download, -1L, 0L);
        }

        @Override
        public void onCompleted(download.Download download) {
            Timber.d("onCompleted : %s", download.getId());
            if (findDownloadModel(download.getUrl()) != null) {
                Timber.d(download.toString());
                downloadAdapter.onProgress(download, -1L, 0L);
                // files under 1 KB are treated as failed downloads
                if (download.getDownloadedBytes() < 1024L) {
                    // For example, 512 downloaded bytes brings up the error toast and the removal,
                    // while 1024 bytes keeps the download.
                    utils.ToastLogUtils.showToast(activity, R.string.error_downloading, activity, 0);
                    removeDownload(download);
                }
            }
        }

        @Override
        public void onRemoved(download.Download download) {
            Timber.d("onRemoved");
            downloadAdapter.onProgress(download, -1L, 0L);
        }
    };

    public void loadLatestDownload() {
        // Consumes the one pending latest model. A duplicate gets a toast, and a new one is added
        // to the list and enqueued. In both cases it is then cleared, so a later call does not
        // handle it again.
        NewDownloadModel latestModel = this.viewModel.getLatestVideoDownloadModel();
        if (latestModel != null) {
            Timber.d(latestModel.toString());
            if (this.viewModel.isDownloadAlreadyPresent(latestModel.getId(),
                    latestModel.getDownloadLink(), "VIDEO_DOWNLOAD_LIST")) {
                utils.ToastLogUtils.showToast(this.activity, R.string.already_in_downloads, this.activity, 0);
            } else {
                this.viewModel.addToDownloadList(latestModel, "VIDEO_DOWNLOAD_LIST");
                // Refreshed right after adding, so the list replaces the empty layout before the
                // download starts.
                updateEmptyView();
                // Downloads the model's link into its saved path.
                com.tonyodev.fetch2.Request downloadRequest = new com.tonyodev.fetch2.Request(latestModel.getDownloadLink(), latestModel.getSavedPath());
                // group id shared by all video downloads
                downloadRequest.groupId = -864271238;
                this.downloadManager.enqueue(downloadRequest, logging.DownloadQueueLog.ON_QUEUED, logging.LogLines.ON_DOWNLOAD_ERROR);
            }
            this.viewModel.setLatestVideoDownloadModel(null);
        }
    }

    public void updateEmptyView() {
        // Decides visibility from the whole stored list, not from the filtered adapter contents.
        if (viewModel.getNewDownloadModelList("VIDEO_DOWNLOAD_LIST").size() > 0) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.noItemLayout.setVisibility(View.GONE);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.noItemLayout.setVisibility(View.VISIBLE);
            binding.noDownloadMessage.setText(activity.getResources().getText(R.string.no_videos_downloaded));
        }
    }

    @Override
    public void removeDownload(download.Download download) {
        // For a download with a stored model, it takes the download out of the manager, deletes
        // the local file if present, then deletes the stored entry. updateEmptyView runs even when
        // no model is found.
        if (findDownloadModel(download.getUrl()) != null) {
            Timber.d(download.toString());
            this.downloadManager.remove(download.getId());
            File file = new File(download.getFile());
            if (file.exists()) {
                file.delete();
            }
            viewModel.deleteFileFromDownloadList(download.getUrl(), "VIDEO_DOWNLOAD_LIST");
        }
        updateEmptyView();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated with no parent, so the layout root's own layout parameters are not applied
        // here.
        View inflate = layoutInflater.inflate(R.layout.fragment_new_download_video, null, false);
        // i tracks the id being looked up, so the exception names the first missing view. If
        // search_icon is absent, the chain falls through with i holding R.id.search_icon.
        int i = R.id.networkSwitch;
        SwitchCompat swipCompat = (SwitchCompat) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i);
        if (swipCompat != null) {
            i = R.id.no_download_message;
            TextView expiredNoticeTv = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i);
            if (expiredNoticeTv != null) {
                i = R.id.no_item_layout;
                LinearLayout noItemLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i);
                if (noItemLayout != null) {
                    i = R.id.recyclerView;
                    RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i);
                    if (recyclerView != null) {
                        i = R.id.search;
                        FrameLayout search = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i);
                        if (search != null) {
                            i = R.id.search_icon;
                            ImageView searchIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i);
                            if (searchIcon != null) {
                                i = R.id.search_text;
                                EditText searchTv = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i);
                                if (searchTv != null) {
                                    // The root layout is passed twice, once as the binding root
                                    // and once as its first view field.
                                    this.binding = new ActivityQuizTestTitleBinding((LinearLayout) inflate, (LinearLayout) inflate, swipCompat, expiredNoticeTv, noItemLayout, recyclerView, search, searchIcon, searchTv);
                                    return (LinearLayout) inflate;
                                }
                            }
                        }
                    }
                }
            }
        }
        String name = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 200 with the first result equal to 0 (PackageManager.PERMISSION_GRANTED)
        // retries loadLatestDownload. Any other request code or result shows the permission toast.
        if (requestCode == 200 && grantResults.length > 0 && grantResults[0] == 0) {
            loadLatestDownload();
        } else {
            utils.ToastLogUtils.showToast(this.activity, R.string.permission_not_enabled, this.activity, 0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Timber.d("onResume");
        // Reloads group -864271238, the same id set on each request in loadLatestDownload, and
        // hands the downloads to DownloadListConsumer.
        this.downloadManager.getDownloadsInGroup(-864271238, new DownloadListConsumer(this));
        this.downloadManager.addListener(this.downloadListener);
        updateEmptyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with addListener in onResume, so the listener is not left attached while the
        // fragment is paused.
        this.downloadManager.removeListener(this.downloadListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.activity = requireActivity();
        this.connectionChecker = new LoginManager(requireContext());
        host = this;
        // The view model is scoped to this fragment, not shared with the activity.
        this.viewModel = new ViewModelProvider(this).get(NewDownloadViewModel.class);
        downloadManager = Appx.downloadManager;
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this.activity));
        ((SwitchCompat) this.binding.networkSwitch).setOnCheckedChangeListener(new CheckedChangeListener(this, 0));
        // The adapter also receives the two lists of unchecked ids from the preference helper.
        downloadAdapter = new DownloadListAdapter(this, host, preferenceHelper.getUnCheckedDisabledIds().getNormal_courses(), preferenceHelper.getUnCheckedDisabledIds().getFolder_wise_courses());
        binding.recyclerView.setAdapter(downloadAdapter);
        // Runs on every view creation, so a pending latest model set beforehand is enqueued as
        // soon as the screen opens.
        loadLatestDownload();
        Timber.d("GROUP_VIDEO_ID : %s", -864271238);
        Timber.d("onViewCreated");
        binding.search.setOnClickListener(new ActionClickListener10(this, view, 17));
        binding.searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Re-filters on every edit; clearSearch also ends up here through setText.
                searchQuery = editable.toString();
                downloadAdapter.filter(searchQuery);
            }
        });
        this.binding.searchText.setOnEditorActionListener(new EditorActionListener(this, 1));
    }

    @Override
    public void retryDownload(int downloadId) {
        Timber.d("onRetryDownload : %s", downloadId);
        this.downloadManager.retry(downloadId);
    }
}
