// Stand-in for the auto image slider library (com.smarteist.autoimageslider), which no registry
// serves: the adapter that gives SliderView its pages.
package com.smarteist.autoimageslider;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SliderViewAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
}
