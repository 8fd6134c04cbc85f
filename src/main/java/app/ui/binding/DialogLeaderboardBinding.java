/*
 * Exposes the two recycler views of the leaderboard dialog. Every inflate overload ends in the
 * three-argument form, which inflates without attaching, adds the root to the parent only when
 * asked, and passes it to bind. bind needs both leaderboard_list and leaderboard_recycler under
 * the root and throws on the first one that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.dialog_leaderboard.
 */
public final class DialogLeaderboardBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView leaderboardList;

    @NonNull
    public final RecyclerView leaderboardRecycler;

    public DialogLeaderboardBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView leaderboardList, @NonNull RecyclerView leaderboardRecycler) {
        this.rootView = rootView;
        this.leaderboardList = leaderboardList;
        this.leaderboardRecycler = leaderboardRecycler;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLeaderboardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static DialogLeaderboardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching; with attachToParent true the parent
        // must not be null, or addView throws.
        View root = inflater.inflate(R.layout.dialog_leaderboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static DialogLeaderboardBinding bind(@NonNull View rootView) {
        // id names the lookup under way, so a null result breaks out of the labelled block and
        // reaches the throw with that ID.
        int id;
        missingId: {
            id = R.id.leaderboard_list;
            RecyclerView leaderboardList = rootView.findViewById(id);
            if (leaderboardList == null) {
                break missingId;
            }
            id = R.id.leaderboard_recycler;
            RecyclerView leaderboardRecycler = rootView.findViewById(id);
            if (leaderboardRecycler == null) {
                break missingId;
            }
            // The root is cast to LinearLayout, so a root of another type throws a
            // ClassCastException here.
            return new DialogLeaderboardBinding((LinearLayout) rootView, leaderboardList, leaderboardRecycler);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
