/*
 * Shows a single card for developer access. onCreateView inflates a layout that must contain a
 * CardView section and a TextView title, and wraps both with the root in a ViewHolderWrapper.
 * onViewCreated then attaches an ActionClickListener to the binding's extra view. If either view
 * is missing, inflation stops with an exception that names it.
 */
package com.tornevo.core.fragment;

import app.ui.binding.ViewHolderWrapper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.tornevo.mahesh_guruji.R;

import app.ui.fragments.ActionClickListener;
import app.ui.fragments.BaseFragment;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class DeveloperAccessFragment extends BaseFragment {

    /**
     * Always 0, set once in the static initializer.
     */
    public static final int defaultFlag;
    public ViewHolderWrapper binding;
    public LinkedHashMap viewCache = new LinkedHashMap();

    static {
        defaultFlag = 0;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The inflater argument is only null-checked; the layout is inflated with the fragment's
        // own getLayoutInflater() and no parent.
        View view = getLayoutInflater().inflate(R.layout.fragment_developer_access_layout, null, false);
        int missingId = R.id.section;
        CardView cardView = (CardView) ViewBindings.findChildViewById(view, R.id.section);
        if (cardView != null) {
            // Switched before the second lookup so the exception names the title, not the section,
            // when only the title is absent.
            missingId = com.razorpay.R.id.title;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, com.razorpay.R.id.title);
            if (textView != null) {
                this.binding = new ViewHolderWrapper((LinearLayout) view, cardView, textView, 4);
                LinearLayout layout = binding.getLayout();
                Intrinsics.checkNotNullExpressionValue(layout, "binding.root");
                return layout;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Runs the base setup first; the listener is then built with the root view and the value 1
        // and set on the binding's extra view cast to CardView.
        super.onViewCreated(view, bundle);
        ((CardView) this.binding.extra).setOnClickListener(new ActionClickListener(view, 1));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops cached views when the view hierarchy goes away.
        viewCache.clear();
    }
}
