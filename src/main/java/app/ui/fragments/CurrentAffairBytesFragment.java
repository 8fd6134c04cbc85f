/*
 * Shows current-affair bytes in a vertical pager. onCreateView asks the view model for the first
 * batch, passing itself as the listener. appendBytes is the callback: it adds each batch to items
 * and rebuilds the pager adapter over the whole list. The swipe-up hint hides on the first touch,
 * and the go-to-top button reloads from offset 0 into a fresh list.
 */
package app.ui.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;

import app.adapter.CurrentAffairBytesPagerAdapter;

import com.tornevo.core.adapter.ByteVerticalViewPager;
import com.tornevo.core.model.CurrentAffairBytesModel;
import com.tornevo.core.viewmodel.CurrentAffairsViewModel;
import com.tornevo.mahesh_guruji.R;

import listeners.CurrentAffairBytesListener;

import java.util.ArrayList;
import java.util.List;

public class CurrentAffairBytesFragment extends BaseFragment implements CurrentAffairBytesListener {

   /**
    * Never changed in this class, so every appendBytes moves the pager back to the first item.
    */
   public int startPosition = 0;
   public LinearLayout swipeUpHint;
   public LinearLayout goToTopButton;
   public ArrayList<CurrentAffairBytesModel> items = new ArrayList<>();
   public CurrentAffairsViewModel currentAffairsViewModel;
   public ByteVerticalViewPager bytePager;
   /**
    * Saved in onAttach and cast to Activity when the adapter is built, so the host has to be an
    * Activity.
    */
   public Context attachedContext;
   public CurrentAffairBytesPagerAdapter adapter;
   /**
    * Set once an empty batch arrives and never reset in this class, not even by go-to-top.
    */
   public boolean endReached = false;
   public CurrentAffairBytesFragment self;

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.attachedContext = context;
   }

   @SuppressLint("ClickableViewAccessibility")
   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = inflater.inflate(R.layout.fragment_current_affairs_byte, container, false);
      self = this;
      // The view model is scoped to this fragment, so it lives as long as the fragment does.
      currentAffairsViewModel = new ViewModelProvider(self).get(CurrentAffairsViewModel.class);
      bytePager = view.findViewById(R.id.vertical_view_pager);
      goToTopButton = view.findViewById(R.id.go_to_top);
      swipeUpHint = view.findViewById(R.id.swipe_up);
      currentAffairsViewModel.currentAffairBytes(self, 0);
      swipeUpHint.setVisibility(View.VISIBLE);
      // Returning false leaves the touch unconsumed, so the pager still swipes while the hint is
      // hidden.
      bytePager.setOnTouchListener((v, event) -> {
         swipeUpHint.setVisibility(View.GONE);
         return false;
      });
      goToTopButton.setOnClickListener(v -> {
         // items starts afresh, so the response replaces the existing list; the pager's adapter
         // keeps the old list until appendBytes sets a new one.
         items = new ArrayList<>();
         currentAffairsViewModel.currentAffairBytes(self, 0);
         goToTopButton.setVisibility(View.GONE);
      });
      return view;
   }

   public void appendBytes(List<CurrentAffairBytesModel> byteList) {
      // An empty batch only marks the end; the adapter is still rebuilt over the unchanged items.
      if(byteList.size() == 0) {
         this.endReached = true;
      }
      items.addAll(byteList);
      // A new adapter is built over the shared list on each call. For example, 10 items plus a
      // batch of 10 gives 20 pages, and the pager is reset to page 0.
      adapter = new CurrentAffairBytesPagerAdapter((Activity) attachedContext, self, items);
      bytePager.setAdapter(adapter);
      bytePager.setCurrentItem(startPosition);
      adapter.notifyDataSetChanged();
   }
}
