/*
 * Builds one card per current-affairs item for a ViewPager, loads the item's image with Glide and
 * adds the card to the pager's container. When the page for the last item is built, it casts the
 * listener to CurrentAffairBytesFragment and, unless that fragment has flagged the end, asks the
 * fragment's view model for another batch. The imageView and currentView fields are overwritten on
 * every instantiateItem call, so they hold only the most recently built page.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import app.ui.fragments.CurrentAffairBytesFragment;
import listeners.CurrentAffairBytesListener;
import com.tornevo.core.model.CurrentAffairBytesModel;
import com.tornevo.mahesh_guruji.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public final class CurrentAffairBytesPagerAdapter extends PagerAdapter {

    public Activity activity;
    public CurrentAffairBytesListener listener;
    public List<CurrentAffairBytesModel> items;
    public LayoutInflater inflater;
    public ImageView imageView;
    public View currentView;

    public CurrentAffairBytesPagerAdapter(Activity activity, CurrentAffairBytesListener listener, List items) {
        this.activity = activity;
        this.listener = listener;
        this.items = items;
        // The inflater is taken once from the activity and reused for every page built in
        // instantiateItem.
        inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the inflated page view itself as the key object, so an identity
        // comparison is enough to match a view to its page.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        currentView = inflater.inflate(R.layout.element_current_affair_bytes, container, false);
        CardView cardView = currentView.findViewById(R.id.cardview);
        imageView = currentView.findViewById(com.razorpay.R.id.image);
        Glide.with(activity).load(items.get(position).getImageUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);

        container.addView(currentView);
        // This is true only for the final position. With 10 items, position 9 gives 10 - 9 = 1.
        // The cast below throws ClassCastException if the listener is not a
        // CurrentAffairBytesFragment.
        if (items.size() - position == 1) {
            CurrentAffairBytesListener listener = this.listener;
            int size = items.size();
            // Reaching the last page asks the fragment for the next batch
            CurrentAffairBytesFragment fragment = (CurrentAffairBytesFragment) listener;
            if (!fragment.endReached) {
                // For position 9 this stores 8. The current item count goes along with the
                // request, so the fragment's load depends on how many items are already shown.
                fragment.startPosition = position - 1;
                fragment.currentAffairsViewModel.currentAffairBytes(fragment.self, size);
            }
        }
        return currentView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The cast requires the inflated page's root to be a CardView. Any other root type would
        // throw here when the pager discards the page.
        container.removeView((CardView) object);
    }
}
