/*
 * Handles two kinds of click on the course detail screen, picked by action. Action 0 opens
 * EmiActivity for the fragment's current course id. Any other value closes the upsell sheet, saves
 * the upsell prices and starts checkout.
 */
package app.ui.fragments;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.EmiActivity;
import com.google.gson.Gson;

public final class EmiUpsellClickListener implements View.OnClickListener {
  public final int action;

  public final CourseDetailFragment3 fragment;

  public EmiUpsellClickListener(CourseDetailFragment3 courseDetailFragment3, int n) {
    this.action = n;
    this.fragment = courseDetailFragment3;
  }

  @Override
  public final void onClick(View view) {
    switch (this.action) {
      case 0: {
        Intent intent = new Intent(this.fragment.getActivity(), EmiActivity.class);
        intent.putExtra("itemId", this.fragment.courseModel.getId());
        this.fragment.startActivity(intent);
        return;
      }
      default: {
        // Dismisses only a sheet that is showing, so a click that comes from outside the sheet
        // does not touch it.
        if (this.fragment.upSellSheet.isShowing()) {
          this.fragment.upSellSheet.dismiss();
        }
        // Stores upsell prices as JSON under COURSE_UPSELL_ITEMS before the
        // checkout goes on.
        this.fragment.preferences3.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(this.fragment.upSellPrices)).apply();
        // Checkout runs after apply(), which updates the in-memory preferences at once, so the
        // saved prices can already be read back here.
        this.fragment.checkoutCourse();
        return;
      }
    }
  }
}
