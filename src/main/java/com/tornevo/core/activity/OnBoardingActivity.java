/*
 * Inflates the onboarding layout by hand and wraps its views in LayoutBindings. It gives the pager
 * an OnboardingPagerAdapter, sizes the page indicator to that adapter's count and keeps the
 * indicator in step on each page change. getCurrentPage reports the index that Next should move
 * to.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.rd.PageIndicatorView;
import com.tornevo.mahesh_guruji.R;

import app.adapter.OnboardingPagerAdapter;
import app.listeners.CloseClickListener;
import app.ui.binding.LayoutBindings;

/**
 * Shows the onboarding pages one at a time. Next moves to the following page, and on the last
 * page it opens OpeningActivity (CloseClickListener, action 9).
 */
public class OnBoardingActivity extends app.listeners.PurchaseActivity {
    public LayoutBindings binding;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View root = getLayoutInflater().inflate(R.layout.activity_on_boarding, null, false);
        binding = new LayoutBindings((RelativeLayout) root, (FrameLayout) root.findViewById(R.id.container),
                (Button) root.findViewById(R.id.next), (FrameLayout) root.findViewById(R.id.frame),
                (PageIndicatorView) root.findViewById(R.id.indicator), (RelativeLayout) root.findViewById(R.id.bottom_layout),
                (FrameLayout) root.findViewById(R.id.content), (ViewPager) root.findViewById(R.id.view_pager));
        setContentView(binding.getRoot());
        // Here binding.tabs holds the ViewPager and binding.pager the PageIndicatorView; these
        // casts fail at runtime if the fields hold other view types.
        ViewPager viewPager = (ViewPager) binding.tabs;
        final PageIndicatorView indicator = (PageIndicatorView) binding.pager;
        OnboardingPagerAdapter adapter = new OnboardingPagerAdapter(getSupportFragmentManager(), this);
        viewPager.setAdapter(adapter);
        // The dot count is set once, before any page is selected.
        indicator.setCount(adapter.getCount());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Each page the pager settles on, whether by swipe or by Next, moves the
                // highlighted dot to the same index.
                indicator.setSelection(position);
            }
        });
        ((Button) binding.footer).setOnClickListener(new CloseClickListener(this, 9));
    }

    /**
     * The page that Next leads to: one past the page on screen.
     */
    public int getCurrentPage() {
        // On the first page (index 0) this returns 1. On the last page of n pages (index n-1) it
        // returns n, which equals the adapter's count.
        return ((ViewPager) binding.tabs).getCurrentItem() + 1;
    }
}
