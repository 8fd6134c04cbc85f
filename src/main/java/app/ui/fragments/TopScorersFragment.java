/*
 * Shows the top scorers of one test. onCreateView only inflates the layout. onViewCreated resolves
 * testId, gets the view model and preferences, shows the empty state with the list hidden, and
 * logs the stored scorers string. Each onResume asks the view model for top scorers, passing this
 * fragment as the TopScorersView listener.
 */
package app.ui.fragments;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.TopScorerAdapter;

import com.tornevo.core.viewmodel.TestViewModel;
import com.tornevo.mahesh_guruji.R;

import listener.TopScorersView;
import logging.Logger;
import utils.AppUtils;

public class TopScorersFragment extends BaseFragment implements TopScorersView {

   public RecyclerView recyclerView;
   public SharedPreferences sp;
   public LinearLayout linearLayout;
   public TestViewModel testViewModel;
   public String testId;
   public TopScorerAdapter adapter;

   public TopScorersFragment() {}

   @Override
   public void onResume() {
      super.onResume();
      // onResume runs after onViewCreated, so testViewModel is already set here; the fetch repeats
      // each time the fragment resumes.
      testViewModel.fetchTopScorers(this.testId, this);
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // Falls back to the saved arguments when the fragment was recreated through the no-argument
      // constructor.
      if (testId == null && getArguments() != null) testId = getArguments().getString("testId");
      testViewModel = new ViewModelProvider(this).get(TestViewModel.class);
      sp = AppUtils.getSharedPreferences(getActivity());
      recyclerView = view.findViewById(R.id.top_scorers);
      linearLayout = view.findViewById(R.id.no_items);
      // The empty state is shown and the list hidden at first; nothing in this class switches them
      // back.
      linearLayout.setVisibility(View.VISIBLE);
      recyclerView.setVisibility(View.GONE);
      // Logs the stored TOP_SCORERS_LIST, or an empty string if none is saved.
      Logger.log(sp.getString("TOP_SCORERS_LIST", ""));
   }

   /**
    * The id is stored in both the field and the arguments, so onViewCreated can recover it after
    * recreation.
    */
   public TopScorersFragment(String testId) {
      this.testId = testId;
      Bundle args = new Bundle();
      args.putString("testId", testId);
      setArguments(args);
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      return inflater.inflate(R.layout.fragment_top_scorers, container, false);
   }
}
