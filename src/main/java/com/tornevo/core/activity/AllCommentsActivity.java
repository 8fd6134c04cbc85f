/*
 * Shows the comments for one item, named by the "key" extra, either as a paged list of top-level
 * comments or as one comment with its replies. The mode depends on a comment map stored under
 * REPLY_COMMENT in preferences. With nothing stored, comments are requested from FirebaseViewModel
 * with a count of 20, and more are requested when the list is scrolled to the bottom. With a
 * stored map, its replies are shown and nothing is fetched. Both paths pass pages to
 * onRecordedComments, which appends them to commentsList and gives the whole list to the adapter.
 * Tapping a comment stores it under REPLY_COMMENT and opens another instance of this activity in
 * reply mode; the stored value is removed when an instance finishes.
 */
package com.tornevo.core.activity;

import app.adapter.CommentAdapter;
import callbacks.TestCallback;
import app.listeners.ClickDispatcher2;
import app.listeners.PurchaseActivity;
import logging.Logger;
import app.ui.binding.HomeComponent;
import app.ui.binding.ToolbarBinding;
import app.ui.binding.EmptyStateBinding;
import utils.AppUtils;
import com.tornevo.core.model.RecordedCommentModel;
import com.tornevo.core.viewmodel.FirebaseViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.tornevo.mahesh_guruji.R;
import com.google.gson.Gson;
import kotlin.collections.CollectionsKt;

import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class AllCommentsActivity extends PurchaseActivity implements TestCallback, CommentAdapter.CommentActionListener {

    public static final int DEFAULT_STATE = 0;

    /**
     * Set in onCreate only when every child view is found; its loosely typed fields are cast at
     * each use to the view type they hold.
     */
    public HomeComponent binding;
    public FirebaseViewModel firebaseViewModel;
    public String title;
    public String firebaseKey;
    /**
     * Every page received so far, in arrival order, each entry a comment map; the adapter gets
     * this whole list on each update.
     */
    public ArrayList commentsList;
    public VideoRecordViewModel videoRecordViewModel;
    public boolean isFirstLoad = true;
    public CommentAdapter commentsAdapter;
    /**
     * Set when a bottom-of-list fetch starts and cleared only when a non-empty page arrives, so
     * scrolling cannot start a second request while one is pending; after an empty page it stays
     * set and no further pages are requested.
     */
    public boolean isLoadingMore;
    /**
     * The comment whose replies this screen shows, read from the REPLY_COMMENT preference; null
     * selects top-level mode, and only its first value is used.
     */
    public Map<String, ? extends RecordedCommentModel> parentComment;
    /**
     * Replies of the stored parent comment, or an empty list when it has none; stays null in
     * top-level mode.
     */
    public List<RecordedCommentModel> replies;
    /**
     * False only for the first fetch. It lets onRecordedComments tell the first page from later ones: an
     * empty first page shows "No Comments", while an empty later page changes nothing.
     */
    public boolean isLoadingReplies;

    @Override
    public final void onCreate(
            Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_all_comments, null, false);
        // Bind every required child view; the id of the first missing one is reported below
        int id = R.id.all_comments;
        RecyclerView allComments = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.all_comments);
        if (allComments != null) {
            id = R.id.bottom_layout;
            LinearLayout bottomLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.bottom_layout);
            if (bottomLayout != null) {
                id = R.id.comment_box;
                EditText commentBox = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.comment_box);
                if (commentBox != null) {
                    id = R.id.no_data;
                    View noDataView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.no_data);
                    if (noDataView != null) {
                        EmptyStateBinding noData = EmptyStateBinding.bind(noDataView);
                        id = R.id.reply_comment;
                        TextView replyComment = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.reply_comment);
                        if (replyComment != null) {
                            id = R.id.reply_layout;
                            LinearLayout replyLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.reply_layout);
                            if (replyLayout != null) {
                                id = R.id.send;
                                Button send = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.send);
                                if (send != null) {
                                    id = com.razorpay.R.id.title;
                                    TextView titleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.razorpay.R.id.title);
                                    if (titleView != null) {
                                        id = R.id.toolbar;
                                        View toolbarView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.toolbar);
                                        if (toolbarView != null) {
                                            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
                                            binding = new HomeComponent((LinearLayout) view, allComments, bottomLayout,
                                                    commentBox, noData, replyComment, replyLayout, send, titleView, toolbar);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // binding is assigned only at the innermost level, so null here means a lookup failed and
        // id still names that view.
        if (binding == null) {
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        setContentView(binding.getRoot());

        // set toolbar
        setSupportActionBar((Toolbar) ((ToolbarBinding) binding.controller).titleView);
        if (getSupportActionBar() != null) {
            Objects.requireNonNull(getSupportActionBar()).setTitle("");
            Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
            Objects
                    .requireNonNull(getSupportActionBar())
                    .setHomeAsUpIndicator(R.drawable.ic_icons8_go_back);
            Objects.requireNonNull(getSupportActionBar()).setDisplayShowHomeEnabled(true);
        } else {
            Logger.log("TOOLBAR NULL");
        }

        this.firebaseViewModel = new ViewModelProvider(this).get(FirebaseViewModel.class);
        this.videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        // getExtras must be non-null or requireNonNull throws; a missing "title" or "key" falls
        // back to the empty string.
        this.title = Objects.requireNonNull(getIntent().getExtras()).getString("title", "");
        this.firebaseKey = Objects.requireNonNull(getIntent().getExtras()).getString("key", "");

        commentsList = new ArrayList();

        // The TypeToken subclass keeps the generic map type at run time, so Gson builds
        // RecordedCommentModel values rather than plain maps.
        Type modelListType = new CommentMapTypeToken().getType();
        // With no stored thread getString returns null, and Gson returns null for a null string,
        // which leaves parentComment null and selects top-level mode.
        this.parentComment = new Gson().fromJson(preferences.getString("REPLY_COMMENT", null), modelListType);

        ((TextView) this.binding.presenter).setText(this.title);

        this.commentsAdapter = new CommentAdapter(this);

        ((RecyclerView) this.binding.serviceFactory).setLayoutManager(new LinearLayoutManager(this));
        ((RecyclerView) this.binding.serviceFactory).setAdapter(this.commentsAdapter);

        // Reply mode shows the parent's text above its stored replies; get(0) below needs the
        // stored map to hold at least one entry.
        if (parentComment != null) {
            ((LinearLayout) binding.container).setVisibility(View.VISIBLE);
            ((TextView) binding.useCase).setText(CollectionsKt.toList(parentComment.values()).get(0).getUserComment());
            if (!AppUtils.isNullOrEmpty(CollectionsKt.toList(parentComment.values()).get(0).getReplies())) {
                List<Map<String, RecordedCommentModel>> mapList = new ArrayList<>();
                this.replies = CollectionsKt.toList(parentComment.values()).get(0).getReplies();
                for (RecordedCommentModel commentModel : replies) {
                    if (commentModel == null) {
                        continue;
                    }
                    // Wraps each reply in a one-entry map with an empty key, the same shape
                    // onRecordedComments and the adapter take for fetched comments.
                    Map<String, RecordedCommentModel> temp = new ArrayMap<>();
                    temp.put("", commentModel);
                    mapList.add(temp);
                }
                // isLoadingReplies is still false, so this counts as a first page: if every reply
                // was null, mapList is empty and "No Comments" is shown.
                onRecordedComments(mapList);
            } else {
                // onRecordedComments is not called here, so neither the list nor the empty state
                // changes; replies are never fetched in this mode.
                replies = new ArrayList<>();
            }
        } else {
            ((LinearLayout) binding.container).setVisibility(View.GONE);
            // First request in top-level mode, with isLoadingReplies still false so an empty
            // result shows "No Comments".
            this.firebaseViewModel.getRecordedComments(this, firebaseKey, 20, true, isLoadingReplies);

            ((RecyclerView) this.binding.serviceFactory).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    // onScrolled fires many times per gesture; the isLoadingMore check lets only
                    // the first bottom hit start a request.
                    if (AppUtils.isAtBottom((RecyclerView) binding.serviceFactory)) {
                        if (!isLoadingMore) {
                            isLoadingMore = true;
                            // From here on every page counts as a later page, so an empty one
                            // leaves the current list on screen.
                            isLoadingReplies = true;
                            firebaseViewModel.getRecordedComments(AllCommentsActivity.this, firebaseKey, 20, true, isLoadingReplies);
                        }
                    }
                }
            });
        }

        ((Button) this.binding.sessionRef).setOnClickListener(new ClickDispatcher2(this, 1));

    }

    @Override
    public final void onRecordedComments(
            List<? extends Map<String, ? extends RecordedCommentModel>> list) {
        // Both branches append a non-empty list the same way; they differ only on an empty list,
        // which later pages ignore but a first page answers with "No Comments".
        if (isLoadingReplies) {
            if (!AppUtils.isNullOrEmpty(list)) {
                ((RecyclerView) binding.serviceFactory).setVisibility(View.VISIBLE);
                ((EmptyStateBinding) binding.lazyFactory).getRoot().setVisibility(View.GONE);
                isLoadingMore = false;
                // Pages accumulate: after two pages of 20, the adapter receives all 40 entries,
                // not just the new ones.
                commentsList.addAll(list);
                commentsAdapter.setComments(commentsList);
            }
        } else {
            if (!AppUtils.isNullOrEmpty(list)) {
                ((RecyclerView) binding.serviceFactory).setVisibility(View.VISIBLE);
                ((EmptyStateBinding) binding.lazyFactory).getRoot().setVisibility(View.GONE);
                isLoadingMore = false;
                commentsList.addAll(list);
                commentsAdapter.setComments(commentsList);
            } else {
                ((RecyclerView) binding.serviceFactory).setVisibility(View.GONE);
                ((EmptyStateBinding) binding.lazyFactory).getRoot().setVisibility(View.VISIBLE);
                ((TextView) ((EmptyStateBinding) binding.lazyFactory).message).setText("No Comments");
            }
        }
    }

    @Override
    public final void onItemClick(Map<String, ? extends RecordedCommentModel> replyComment) {
        // Overwrites any earlier stored comment; the new screen reads this value in its onCreate.
        preferences.edit().putString("REPLY_COMMENT", new Gson().toJson(replyComment)).apply();
        // Same title and key, so the new instance opens in reply mode for the tapped comment on
        // the same item.
        Intent intent = new Intent(this, AllCommentsActivity.class);
        intent.putExtra("title", this.title);
        intent.putExtra("key", firebaseKey);
        startActivity(intent);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cleared once the screen is left; a screen recreated (a rotation) reads the thread again.
        if (isFinishing()) {
            utils.FieldLengthPrefUtils.removePref(preferences, "REPLY_COMMENT");
        }
    }
}
