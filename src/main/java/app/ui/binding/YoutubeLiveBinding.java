package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.youtubelivefragment.
 */
public final class YoutubeLiveBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final RecyclerView pager;

    @NonNull
    public final SwipeRefreshLayout listView;

    @NonNull
    public final TextView tabs;

    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final TextView content;

    public YoutubeLiveBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull ImageView imageView, @NonNull RelativeLayout relativeLayout, @NonNull TextView textView3, @NonNull RecyclerView pager, @NonNull SwipeRefreshLayout listView, @NonNull TextView tabs, @NonNull RelativeLayout root, @NonNull TextView content) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.textView = textView;
        this.textView2 = textView2;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.imageView = imageView;
        this.relativeLayout = relativeLayout;
        this.textView3 = textView3;
        this.pager = pager;
        this.listView = listView;
        this.tabs = tabs;
        this.root = root;
        this.content = content;
    }

    public YoutubeLiveBinding(ConstraintLayout arg0, RecyclerView arg1, TextView arg2, TextView arg3, SwipeRefreshLayout arg4, ImageView arg5, RelativeLayout arg6, TextView arg7) {
        this.rootView = arg0;
        this.recyclerView = arg1;
        this.textView = arg2;
        this.textView2 = arg3;
        this.swipeRefreshLayout = arg4;
        this.imageView = arg5;
        this.relativeLayout = arg6;
        this.textView3 = arg7;
        this.pager = arg1;
        this.listView = arg4;
        this.tabs = arg2;
        this.root = arg6;
        this.content = arg3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static YoutubeLiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YoutubeLiveBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static YoutubeLiveBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.youtubelivefragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static YoutubeLiveBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.textView;
            TextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }
            id = R.id.textView2;
            TextView textView2 = rootView.findViewById(id);
            if (textView2 == null) {
                break missingId;
            }
            id = R.id.swipe_refresh_layout;
            SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }
            id = R.id.image_view;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.relativeLayout;
            RelativeLayout relativeLayout = rootView.findViewById(id);
            if (relativeLayout == null) {
                break missingId;
            }
            id = R.id.text_view3;
            TextView textView3 = rootView.findViewById(id);
            if (textView3 == null) {
                break missingId;
            }
            id = R.id.pager;
            RecyclerView pager = rootView.findViewById(id);
            if (pager == null) {
                break missingId;
            }
            id = R.id.list_view;
            SwipeRefreshLayout listView = rootView.findViewById(id);
            if (listView == null) {
                break missingId;
            }
            id = R.id.tabs;
            TextView tabs = rootView.findViewById(id);
            if (tabs == null) {
                break missingId;
            }
            id = R.id.root;
            RelativeLayout root = rootView.findViewById(id);
            if (root == null) {
                break missingId;
            }
            id = R.id.content;
            TextView content = rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }
            return new YoutubeLiveBinding((ConstraintLayout) rootView, recyclerView, textView, textView2, swipeRefreshLayout, imageView, relativeLayout, textView3, pager, listView, tabs, root, content);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
