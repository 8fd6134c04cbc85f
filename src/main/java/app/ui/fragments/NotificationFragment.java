/*
 * Shows the stored notifications newest first and clears the unread count. When hosted by
 * MainActivity, onViewCreated hides the activity's notification badge and writes 0 to the
 * "unreadNotification" entry of the default shared preferences. It then reads the list from
 * NotificationViewModel, reverses it and hands it to a NotificationAdapter. The empty-state layout
 * is hidden in onCreateView and shown only if the list is empty.
 */
package app.ui.fragments;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.viewmodel.NotificationViewModel;
import com.tornevo.mahesh_guruji.R;

import app.adapter.NotificationAdapter;

import java.util.Collections;
import java.util.List;

public class NotificationFragment extends BaseFragment {
   public NotificationViewModel viewModel;
   public RecyclerView recyclerView;
   public LinearLayout noItemLayout;

   @Override
   public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
      View inflate = layoutInflater.inflate(R.layout.fragment_notification, viewGroup, false);
      this.viewModel = new ViewModelProvider(this).get(NotificationViewModel.class);
      this.noItemLayout = inflate.findViewById(R.id.no_item_layout);
      this.noItemLayout.setVisibility(View.GONE);
      return inflate;
   }

   @Override
   public final void onViewCreated(View view, Bundle bundle) {
      super.onViewCreated(view, bundle);
      // Any other host activity skips the badge and counter reset, so the stored unread value is
      // left as it was.
      if (this.getActivity() instanceof MainActivity) {
         MainActivity activity = (MainActivity) this.getActivity();
         activity.notificationCount.setVisibility(View.GONE);
         PreferenceManager.getDefaultSharedPreferences(activity.loginManager.context).edit().putInt("unreadNotification", 0).apply();
      }
      // Collections.reverse below reorders the list returned by the view model in place; no
      // separate copy is made here.
      List notificationEntityList = this.viewModel.getNotificationEntityList();
      // newest notifications first
      Collections.reverse(notificationEntityList);
      // An empty list still gets an adapter below; the empty-state layout is only made visible in
      // addition.
      if (notificationEntityList.isEmpty()) {
         this.noItemLayout.setVisibility(View.VISIBLE);
      }
      this.recyclerView = view.findViewById(R.id.notification_recycler);
      RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this.getContext());
      this.recyclerView.setLayoutManager(layoutManager);
      NotificationAdapter adapter = new NotificationAdapter(this.getActivity(), notificationEntityList);
      this.recyclerView.setAdapter(adapter);
   }
}
