/*
 * A single holder serves more than one dialog layout. The integer kind records which layout filled
 * the fields, and the fields are typed loosely (ViewGroup, View, Object) so each constructor can
 * store different widget types in them. Only inflate performs lookups; it builds the
 * quality-selection layout through the constructor that sets kind 3. The accessors cast rootCard
 * back to a concrete type, so callers must match the accessor to the kind they hold.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.mahesh_guruji.R;

import layouts.ItemProvider;

public final class QualityDialogBinding {
    // Selects which layout this instance holds.
    public final int kind;

    @NonNull
    public final ViewGroup rootCard;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final View header;

    @NonNull
    public final View rootLayout;

    @NonNull
    public final View list;

    @NonNull
    public final Object titleView;

    /**
     * General constructor: kind is taken as given, and rootCard holds a CardView, unlike the typed
     * constructors below, which store a LinearLayout there.
     */
    public QualityDialogBinding(final CardView card, final View headerView, final TextView titleText,
            final ImageView icon, final TextView primaryText, final TextView secondaryText, final int kind) {
        this.kind = kind;
        this.rootCard = card;
        this.header = headerView;
        this.titleView = titleText;
        this.closeButton = icon;
        this.rootLayout = primaryText;
        this.list = secondaryText;
    }

    @NonNull
    public static QualityDialogBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.select_quality_layout, null, false);

        int id;
        // Each branch sets id before its lookup, so falling through to the break leaves id on the
        // first missing view, and the exception names it. Lookups run in the order close, header,
        // qualityButtonRecycler, selectQuality, so only the first missing one is reported.
        missingId: {
            id = R.id.close;
            ImageView close = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.close);
            if (close != null) {
                id = R.id.header;
                RelativeLayout header = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.header);
                if (header != null) {

                    // The inflated root serves as both the outer root and rootLayout in the
                    // resulting binding.
                    LinearLayout rootLayout = (LinearLayout) root;

                    id = R.id.qualityButtonRecycler;
                    RecyclerView list = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.qualityButtonRecycler);
                    if (list != null) {

                        id = R.id.selectQuality;
                        TextView titleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.selectQuality);
                        if (titleView != null) {

                            return new QualityDialogBinding(rootLayout, close, header, rootLayout, list, titleView);
                        }
                    }
                }
            }
            break missingId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @NonNull
    public final LinearLayout getRoot() {
        // Works only for instances built by the typed constructors; an instance whose rootCard is
        // a CardView throws ClassCastException here.
        return (LinearLayout) rootCard;
    }

    @NonNull
    public final CardView getRootCard() {
        // Counterpart of getRoot for the general constructor. For example, calling it on the
        // result of inflate throws ClassCastException, because rootCard is then a LinearLayout.
        return (CardView) rootCard;
    }

    public QualityDialogBinding(@NonNull LinearLayout rootView,
                                 @NonNull ImageView closeButton,
                                 @NonNull RelativeLayout header,
                                 @NonNull LinearLayout root,
                                 @NonNull RecyclerView list,
                                 @NonNull TextView titleView) {
        this.kind = 3;
        this.rootCard = rootView;
        this.closeButton = closeButton;
        this.header = header;
        this.rootLayout = root;
        this.list = list;
        this.titleView = titleView;
    }

    public QualityDialogBinding(@NonNull LinearLayout rootView,
                                 @NonNull RelativeLayout header,
                                 @NonNull ImageView closeButton,
                                 @NonNull ItemProvider title,
                                 @NonNull RecyclerView recycler,
                                 @NonNull SwipeRefreshLayout swipeRefresh) {
        this.kind = 2;
        this.rootCard = rootView;
        this.header = header;
        this.closeButton = closeButton;
        this.titleView = title;
        this.rootLayout = recycler;
        this.list = swipeRefresh;
    }
}
