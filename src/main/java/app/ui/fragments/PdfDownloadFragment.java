/*
 * Lists the user's PDF downloads, queues a pending "latest PDF" into the shared download manager,
 * and keeps each list row in step with download events. onCreateView builds the view binding, and
 * onViewCreated then wires the view model, download manager, adapter and search box; both must
 * have run before the lifecycle and listener methods touch those fields. onResume registers
 * downloadListener and onPause removes it, so events reach the list only while the fragment is
 * resumed. Every record is read or written in the view model list "PDF_DOWNLOAD_LIST", and most
 * events for URLs not recorded there are ignored. The adapter calls back through the listener
 * interfaces, which route to the pause, resume, remove and encrypt methods.
 */
package app.ui.fragments;

import android.content.pm.PackageManager;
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

import com.tornevo.core.Appx;
import com.tornevo.core.model.NewDownloadModel;
import com.tornevo.core.viewmodel.NewDownloadViewModel;
import com.tornevo.mahesh_guruji.R;

import app.interfaces.DownloadScreenListener;
import utils.FileCipher;
import utils.LoginManager;
import app.adapter.DownloadsAdapter;

import java.io.File;
import timber.log.Timber;
import app.interfaces.DownloadActionListener;

/**
 * Acts as the adapter's callback target for all four listener interfaces, so row actions and count
 * changes flow back into this fragment.
 */
public class PdfDownloadFragment extends BaseFragment implements app.interfaces.DownloadActionListener, app.interfaces.DownloadItemListener, app.interfaces.DownloadManagerListener, app.interfaces.DownloadRepositoryListener {
    public static final int DEFAULT_INDEX = 0;

    public LoginManager connectionHelper;
    public DownloadsAdapter adapter;
    public app.ui.binding.PdfDownloadBinding binding;
    public FragmentActivity activity;
    public NewDownloadViewModel viewModel;
    public PdfDownloadFragment fragment;
    /**
     * Assigned from Appx.downloadManager in onViewCreated; onResume and onPause dereference it, so
     * they rely on onViewCreated having run first.
     */
    public com.tonyodev.fetch2.fetch.FetchImpl downloadManager;
    /**
     * Holds the current filter text, replaced on every edit of the search field and reset by
     * clearSearch.
     */
    public String searchQuery = "";

    public PdfDownloadFragment() {

    }

    public PdfDownloadFragment(DownloadScreenListener listener) {
    }

    /**
     * Paired with addListener in onResume, so the listener is registered once per resumed period
     * and never left attached while paused.
     */
    @Override
    public void onPause() {
        super.onPause();
        downloadManager.removeListener(downloadListener);
    }


    /**
     * Inflates with no parent, then looks up seven required children in a fixed order; the first
     * one missing stops the chain and falls through to the exception below. For example, if
     * search_icon is absent, missingId was already set to R.id.search_icon before that lookup, so
     * the message names that view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_download_pdf, null, false);
        LinearLayout rootLayout = (LinearLayout) view;
        // id of the view currently being looked up, reported if it is missing
        int missingId = R.id.networkSwitch;
        SwitchCompat networkSwitch = (SwitchCompat) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.networkSwitch);
        if (networkSwitch != null) {
            missingId = R.id.no_download_message;
            TextView noDownloadMessage = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.no_download_message);
            if (noDownloadMessage != null) {
                missingId = R.id.no_item_layout;
                LinearLayout noItemLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.no_item_layout);
                if (noItemLayout != null) {
                    missingId = R.id.recyclerView;
                    RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.recyclerView);
                    if (recyclerView != null) {
                        missingId = R.id.search;
                        FrameLayout search = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.search);
                        if (search != null) {
                            missingId = R.id.search_icon;
                            ImageView searchIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.search_icon);
                            if (searchIcon != null) {
                                missingId = R.id.search_text;
                                EditText searchText = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.search_text);
                                if (searchText != null) {
                                    // Reached only when every lookup succeeded, so no binding
                                    // field is ever null afterwards.
                                    binding = new app.ui.binding.PdfDownloadBinding(rootLayout, networkSwitch, noDownloadMessage,
                                            noItemLayout, recyclerView, search, searchIcon, searchText);
                                    return rootLayout;
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId still holds the id of the lookup that failed, because each id is assigned just
        // before its own lookup.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 200 with a non-empty result whose first entry is granted starts the
        // download; a denial, another code, or an empty result array (a cancelled request) shows
        // the "permission not enabled" toast instead.
        if ((requestCode == 200) && (grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
            downloadLatestPdf();
        } else {
            Timber.d("onRequestPermissionsResult");
            utils.ToastLogUtils.showToast(activity, R.string.permission_not_enabled, activity, 0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Timber.d("onResume");
        // Asks for all downloads in the fixed PDF group and hands them to MissingFileCleaner with
        // this fragment, before the listener is attached and the empty state is refreshed.
        downloadManager.getDownloadsInGroup(1590154417, new MissingFileCleaner(this));
        downloadManager.addListener(downloadListener);
        updateListVisibility();
    }

    public final void downloadLatestPdf() {
        // A null model means nothing is pending, so the method does nothing.
        NewDownloadModel currentDownloadModel = viewModel.getLatestPdfDownloadModel();
        if (currentDownloadModel != null) {
            Timber.d(currentDownloadModel.toString());
            Timber.d("GROUP_PDF_ID : %s", 1590154417);
            // A URL already in the PDF list is not queued again; the user gets an "already in
            // downloads" toast.
            if (viewModel.isDownloadAlreadyPresentUsingURL(currentDownloadModel.getDownloadLink(), "PDF_DOWNLOAD_LIST")) {
                utils.ToastLogUtils.showToast(activity, R.string.already_in_downloads, activity, 0);
            } else {
                // The record is stored before enqueue so that listener callbacks, which check
                // findDownloadModel, recognise this download when its events arrive.
                viewModel.addToDownloadList(currentDownloadModel, "PDF_DOWNLOAD_LIST");
                updateListVisibility();
                // every pdf download is queued in the same download group
                com.tonyodev.fetch2.Request request =
                        new com.tonyodev.fetch2.Request(currentDownloadModel.getDownloadLink(), currentDownloadModel.getSavedPath());
                request.groupId = 1590154417;
                downloadManager.enqueue(request, logging.DownloadQueueLog.ON_QUEUED, logging.LogLines.ON_DOWNLOAD_ERROR);
            }
            // The pending model is cleared in both branches, so a later call from onViewCreated or
            // the permission result does not queue it again.
            viewModel.setLatestPdfDownloadModel(null);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.activity = requireActivity();
        this.connectionHelper = new LoginManager(this.requireContext());
        fragment = this;
        viewModel = new ViewModelProvider(this).get(NewDownloadViewModel.class);
        downloadManager = Appx.downloadManager;
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.networkSwitch.setOnCheckedChangeListener(new NetworkTypeToggleListener(this));
        // The adapter gets this fragment as its listener, plus the unchecked and disabled id lists
        // taken from dashboardViewModel.
        adapter = new DownloadsAdapter(activity, this, fragment, dashboardViewModel.getUnCheckedDisabledIds().getNormal_courses(), dashboardViewModel.getUnCheckedDisabledIds().getFolder_wise_courses());
        binding.recyclerView.setAdapter(adapter);

        // Runs after viewModel, downloadManager, adapter and binding are all set, because
        // downloadLatestPdf uses each of them.
        downloadLatestPdf();
        Timber.d("GROUP_PDF_ID : %s", 1590154417);
        Timber.d("onViewCreated");
        binding.search.setOnClickListener(new com.amplifyframework.devmenu.ClickDispatcher2(this, view, 23));

        binding.searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit re-filters the adapter with the whole current text, not just the
                // changed part.
                searchQuery = s.toString();
                adapter.filter(searchQuery);
            }
        });
        binding.searchText.setOnEditorActionListener(new EnterKeyListener(this));

    }

    /**
     * Driven by the adapter's filtered count through onDownloadCountChanged, so an empty result
     * shows "no result found"; updateListVisibility instead uses the full stored list and its own
     * message.
     */
    @Override
    public void updateEmptyState(int size) {
        if (size > 0) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.noItemLayout.setVisibility(View.GONE);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.noItemLayout.setVisibility(View.VISIBLE);
            binding.noDownloadMessage.setText(activity.getResources().getText(R.string.no_result_found));
        }
    }

    /**
     * After the reset the query is empty, so the first branch runs: the text field is cleared and
     * the plain search icon is restored.
     */
    @Override
    public void clearSearch() {
        searchQuery = "";
        adapter.filter("");
        if (searchQuery.isEmpty()) {
            binding.searchText.setText("");
            binding.searchIcon.setBackground(activity.getResources().getDrawable(R.drawable.ic_search));
        } else {
            binding.searchIcon.setBackground(activity.getResources().getDrawable(R.drawable.ic_clear_grey));
        }
    }

    public final void updateListVisibility() {
        // Counts the whole stored PDF list, not the filtered rows, so a search with no matches
        // does not change this state.
        if (viewModel.getNewDownloadModelList("PDF_DOWNLOAD_LIST").size() > 0) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.noItemLayout.setVisibility(View.GONE);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.noItemLayout.setVisibility(View.VISIBLE);
            binding.noDownloadMessage.setText(activity.getResources().getText(R.string.no_videos_downloaded));
        }
    }

    /**
     * Created with the fragment, so the same instance is added in onResume and removed in onPause.
     * State changes that carry no progress figures reach the adapter through onProgress with -1
     * and 0 in place of eta and speed.
     */
    public final com.tonyodev.fetch2.FetchListener downloadListener = new com.tonyodev.fetch2.FetchListener() {
        @Override
        public void onPaused(download.Download download) {
            refreshDownload(download);
        }

        @Override
        public void onResumed(download.Download download) {
            refreshDownload(download);
        }

        @Override
        public void onQueued(download.Download download, boolean b) {
            refreshDownload(download);
        }


        @Override
        public void onProgress(download.Download download, long etaInMillis, long bytesPerSecond) {
            // Progress is forwarded only for URLs recorded in the PDF list.
            if (findDownloadModel(download.getUrl()) != null) {
                adapter.onProgress(download, etaInMillis, bytesPerSecond);
            }
        }

        @Override
        public void onDeleted(download.Download download) {
            // Unlike most callbacks here, deletions and removals go to the adapter without
            // checking the PDF list.
            adapter.onProgress(download, -1,0 );
        }

        @Override
        public void onRemoved(download.Download download) {
            adapter.onProgress(download, -1,0 );
        }

        @Override
        public void onCompleted(download.Download download) {
            Timber.d("onCompleted : %s", download.getId());
            if (findDownloadModel(download.getUrl()) != null) {
                Timber.d(download.toString());
                adapter.onProgress(download, -1, 0);
                // A completed download whose getDownloadedBytes() is under 1024 is treated as a failed one. An
                // error is shown and it is removed through removeDownload.
                if (download.getDownloadedBytes() < 1024) {
                    // For example, a completed download of 512 bytes shows the error toast, and
                    // removeDownload then drops it from the manager, deletes its file and erases
                    // its record.
                    utils.ToastLogUtils.showToast(activity, R.string.error_downloading, activity, 0);
                    removeDownload(download);
                }
            }
        }

        @Override
        public void onCancelled(download.Download download) {
            refreshDownload(download);
        }

        @Override
        public void onError(download.Download download, com.tonyodev.fetch2.Error downloadError, Throwable throwable) {
            refreshDownload(download);
        }

        @Override
        public void onAdded(download.Download download) {
            if (findDownloadModel(download.getUrl()) != null) {
                Timber.d(download.toString());
                // A download counts as present only if its file is on disk.
                File file = new File(download.getFile());
                if (file.exists()) {
                    adapter.addOrUpdateDownload(download);
                } else {
                    // When the file is gone, the download is dropped from the manager and its
                    // record erased instead of being shown as a row.
                    downloadManager.remove(download.getId());
                    viewModel.deleteFileFromDownloadList(download.getUrl(), "PDF_DOWNLOAD_LIST");
                }
            }
        }

    };

    @Override
    public NewDownloadModel findDownloadModel(String url) {
        // Returns null when the URL is not in the PDF list; callers use that null as the "not one
        // of ours" test.
        return viewModel.getNewDownloadModelByUrl(url, "PDF_DOWNLOAD_LIST");
    }

    @Override
    public void setChecked(boolean isChecked, String courseId) {
        dashboardViewModel.setCheckedIds(isChecked,courseId);
    }

    @Override
    public void pauseDownload(int downloadId) {
        Timber.d("onPauseDownload : %s", downloadId);
        downloadManager.pause(downloadId);
    }

    @Override
    public void resumeDownload(int downloadId) {
        Timber.d("onResumeDownload : %s", downloadId);
        downloadManager.resume(downloadId);
    }

    @Override
    public void removeDownload(download.Download download) {
        if (findDownloadModel(download.getUrl()) != null) {
            Timber.d(download.toString());
            // Order: the manager entry is removed first, then the file on disk, then the record,
            // so the list no longer holds a record for a file that has been deleted.
            downloadManager.remove(download.getId());
            File file = new File(download.getFile());
            if (file.exists()) {
                file.delete();
            }
            viewModel.deleteFileFromDownloadList(download.getUrl(), "PDF_DOWNLOAD_LIST");
        }
        // Runs even when the URL was not found, so the empty state is always refreshed after a
        // removal request.
        updateListVisibility();
    }

    @Override
    public void retryDownload(int downloadId) {
        Timber.d("onRetryDownload : %s", downloadId);
        downloadManager.retry(downloadId);
    }

    @Override
    public void encryptDownload(download.Download download) {
        Timber.d("Encrypted : Called");
        NewDownloadModel currentDownloadModel = viewModel.getNewDownloadModelByUrl(download.getUrl(), "PDF_DOWNLOAD_LIST");
        // Encryption is skipped entirely when the login settings disable it or the URL has no
        // record.
        if ((!connectionHelper.isEncryptionDisabled()) && (currentDownloadModel != null)) {
            FileCipher encryptionHelper = FileCipher.getInstance();
            // Only a record whose encryption value is "0" has its file encrypted now; for any
            // other value the file is left as it is, but the record is still marked below.
            if ("0".equals(currentDownloadModel.getEncryption())) {
                encryptionHelper.encryptFile(new File(download.getFile()));
            }
            viewModel.setEncryptFile(download.getUrl(), "PDF_DOWNLOAD_LIST");
            Timber.d("Encrypted : %s", download.getFile());
        }
    }

    public final void refreshDownload(download.Download download) {
        if (findDownloadModel(download.getUrl()) != null) {
            Timber.d(download.toString());
            // Redraws the row with no progress figures, which covers pause, resume, queue, cancel
            // and error events.
            adapter.onProgress(download, -1, 0);
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * DownloadsAdapter's names for the actions above.
     */
    @Override
    public void deleteDownload(download.Download download) {
        // Goes through removeDownload, so the manager entry, file and record are all removed and
        // the empty state is refreshed.
        removeDownload(download);
    }

    @Override
    public void onCourseDownloadCompleted(boolean flag, String courseId) {
        // Forwards the course's checked state to the dashboard view model.
        setChecked(flag, courseId);
    }

    @Override
    public void onDownloadCompleted(download.Download download) {
        // A finished download goes straight to encryptDownload, which applies the encryption rules
        // above.
        encryptDownload(download);
    }

    @Override
    public void onDownloadSelected(download.Download download) {
        pauseDownload(download.getId());
    }

    @Override
    public void removeDownload(int downloadId) {
        resumeDownload(downloadId);
    }

    @Override
    public NewDownloadModel getDownloadModel(String url) {
        return findDownloadModel(url);
    }

    @Override
    public void onDownloadCountChanged(int size) {
        // The adapter reports its filtered count, which decides between the list and "no result
        // found".
        updateEmptyState(size);
    }

    @Override
    public void onDownloadsRefreshed() {
        // Resets both the search text and the adapter filter.
        clearSearch();
    }

    @Override
    public void onUnencryptedDownload(download.Download download) {
        encryptDownload(download);
    }
}
