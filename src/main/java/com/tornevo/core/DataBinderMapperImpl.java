/*
 * Maps layout resource ids to the data-binding classes for seven layouts. A static table turns
 * each R.layout id into a small private constant. The single-view getDataBinder looks that
 * constant up, checks the root view's tag against the expected "layout/<name>_0" string and
 * constructs the matching binding; ids not in the table give null. The array overload only checks
 * the first view's tag and then returns null. collectDependencies adds the mappers of two
 * libraries so that their layouts can be resolved too.
 */
package com.tornevo.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.tornevo.mahesh_guruji.R;

import app.ui.binding.ActivityEpSpecialWatchBinding;
import app.ui.binding.CoursePurchaseListItemBinding;
import app.ui.binding.DownloadingClassesBinding;
import app.ui.binding.ExamSpecialItemBindingImpl;
import app.ui.binding.FragmentPurchaseBinding;
import app.ui.binding.OtherPurchaseListItemBinding;
import app.ui.binding.PreviousListBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYEPSPECIALWATCH = 1;

  private static final int LAYOUT_COURSEPURCHASELISTITEM = 2;

  private static final int LAYOUT_FRAGMENTDOWNLOADEDCLASESS = 3;

  private static final int LAYOUT_FRAGMENTMYPURCHASES = 4;

  private static final int LAYOUT_FRAGMENTPREVIOUS = 5;

  private static final int LAYOUT_OTHERPURCHASELISTITEM = 6;

  private static final int LAYOUT_SPECIALLIVELISTITEM = 7;

  /**
   * SparseIntArray.get returns 0 for an unknown key, and the constants start at 1, so a result
   * above 0 means the layout is one of the seven listed here.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ep_special_watch, LAYOUT_ACTIVITYEPSPECIALWATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_purchase_list_item, LAYOUT_COURSEPURCHASELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_downloaded_clasess, LAYOUT_FRAGMENTDOWNLOADEDCLASESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_purchases, LAYOUT_FRAGMENTMYPURCHASES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_previous, LAYOUT_FRAGMENTPREVIOUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.other_purchase_list_item, LAYOUT_OTHERPURCHASELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.special_live_list_item, LAYOUT_SPECIALLIVELISTITEM);
  }

  @Override
  public final ViewDataBinding getDataBinder(View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Layouts outside the table skip the switch and reach the final return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view without a tag throws here instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYEPSPECIALWATCH: {
          // The tag must equal this exact string, including the _0 suffix. Any other tag on a
          // known layout throws IllegalArgumentException naming the tag that was received.
          if ("layout/activity_ep_special_watch_0".equals(tag)) {
            return new ActivityEpSpecialWatchBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_ep_special_watch is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEPURCHASELISTITEM: {
          if ("layout/course_purchase_list_item_0".equals(tag)) {
            return new CoursePurchaseListItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for course_purchase_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOWNLOADEDCLASESS: {
          if ("layout/fragment_downloaded_clasess_0".equals(tag)) {
            // The binding class names do not always match the layout names.
            // fragment_downloaded_clasess builds DownloadingClassesBinding, and
            // special_live_list_item builds ExamSpecialItemBindingImpl.
            return new DownloadingClassesBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_downloaded_clasess is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYPURCHASES: {
          if ("layout/fragment_my_purchases_0".equals(tag)) {
            return new FragmentPurchaseBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_purchases is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREVIOUS: {
          if ("layout/fragment_previous_0".equals(tag)) {
            return new PreviousListBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_previous is invalid. Received: " + tag);
        }
        case  LAYOUT_OTHERPURCHASELISTITEM: {
          if ("layout/other_purchase_list_item_0".equals(tag)) {
            return new OtherPurchaseListItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for other_purchase_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SPECIALLIVELISTITEM: {
          if ("layout/special_live_list_item_0".equals(tag)) {
            return new ExamSpecialItemBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for special_live_list_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(View[] views, int layoutId) {
    // An empty array returns null before any lookup, so views[0] is never read from it.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Even for a known layout whose first view has a tag, no binding is built here.
    return null;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Both mappers are new instances on every call, and they are returned in this order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.github.islamkhsh.DataBinderMapperImpl());
    return result;
  }
}
