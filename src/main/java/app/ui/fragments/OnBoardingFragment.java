/*
 * A single onboarding page that shows one background drawable. Factory.create stores the drawable
 * resource id in the fragment's arguments under "param3". onCreate reads it back into
 * backgroundRes, and onCreateView applies it to the page's image. Keeping the id in arguments
 * rather than only in a field lets the framework restore it when it recreates the fragment.
 */
package app.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import com.tornevo.mahesh_guruji.R;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.FragmentOnBoardingBinding;
public final class OnBoardingFragment extends BaseFragment {
    /**
     * Shared static instance, so callers write OnBoardingFragment.Factory.create(id).
     */
    public static final Factory Factory = new Factory();
    public FragmentOnBoardingBinding binding;
    /**
     * Stays 0 when there are no arguments. setBackgroundResource(0) then shows no background.
     */
    public int backgroundRes;
    public LinkedHashMap viewCache;

    public OnBoardingFragment() {
        this.viewCache = new LinkedHashMap<>();
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The key must match the one written in Factory.create.
            this.backgroundRes = requireArguments().getInt("param3");
        }
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_on_boarding, container, false);
        ImageView image = (ImageView) ViewBindings.findChildViewById(view, com.razorpay.R.id.image);
        if (image == null) {
            // Thrown when the layout lacks the image view. The message names the missing id.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(com.razorpay.R.id.image)));
        }
        FragmentOnBoardingBinding inflate = new FragmentOnBoardingBinding((RelativeLayout) view, image);
        this.binding = inflate;
        ((ImageView) inflate.image).setBackgroundResource(this.backgroundRes);
        FragmentOnBoardingBinding fragmentOnBoardingBinding = this.binding;
        Intrinsics.checkNotNull(fragmentOnBoardingBinding);
        RelativeLayout root = (RelativeLayout) fragmentOnBoardingBinding.root;
        return root;
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        this.viewCache.clear();
    }

    public static final class Factory {
        public final OnBoardingFragment create(int backgroundRes) {
            OnBoardingFragment fragment = new OnBoardingFragment();
            Bundle bundle = new Bundle();
            // The same "param3" key is read back in onCreate.
            bundle.putInt("param3", backgroundRes);
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
