// Stand-in for the card slider library (com.github.islamkhsh), which no registry serves: the adapter
// of CardSliderViewPager; the app binds each card in onBindItem.
package com.github.islamkhsh;

import androidx.recyclerview.widget.RecyclerView;

public abstract class CardSliderAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public abstract void onBindItem(VH holder, int position);

    @Override
    public void onBindViewHolder(VH holder, int position) {
        onBindItem(holder, position);
    }
}
