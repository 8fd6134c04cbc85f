/*
 * Supplies the three onboarding pages to a ViewPager. Each page is an OnBoardingFragment built
 * from one onboarding drawable. As a state pager adapter, it can destroy pages that are out of
 * view and save their state.
 */
package app.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.tornevo.mahesh_guruji.R;
import app.ui.fragments.OnBoardingFragment;

import java.util.Objects;

public final class OnboardingPagerAdapter extends FragmentStatePagerAdapter {
    @Override
    public final int getCount() {
        // Must stay in step with the positions getItem handles, which are 0 to 2.
        return 3;
    }

    @Override
    public final Fragment getItem(int position) {
        OnBoardingFragment fragment;
        if (position != 0) {
            if (position != 1) {
                if (position != 2) {
                    // Any other position leaves fragment null, and requireNonNull below then
                    // throws NullPointerException.
                    fragment = null;
                } else {
                    fragment = OnBoardingFragment.Factory.create(R.drawable.onboarding_3);
                }
            } else {
                fragment = OnBoardingFragment.Factory.create(R.drawable.onboarding_2);
            }
        } else {
            fragment = OnBoardingFragment.Factory.create(R.drawable.onboarding_1);
        }

        Objects.requireNonNull(fragment);
        return fragment;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        StringBuilder title = new StringBuilder();
        title.append("Page ");
        // Titles use the zero-based position, for example "Page 0" for the first page.
        title.append(position);
        return title.toString();
    }

    public OnboardingPagerAdapter(FragmentManager fm, Context context) {
        // Behavior 0 is FragmentStatePagerAdapter's BEHAVIOR_SET_USER_VISIBLE_HINT. The context
        // argument is not stored.
        super(fm, 0);
    }
}
