/*
 * Maps this module's four data-binding layouts to their binding classes. getDataBinder first
 * translates a layout resource id through INTERNAL_LAYOUT_ID_LOOKUP into a small local constant.
 * It then checks the root view's tag against that layout's expected tag string and constructs the
 * matching Impl class. getLayoutId works in the reverse direction, turning a tag string back into
 * a layout resource id through InnerLayoutIdLookup, and InnerBrLookup turns binding-resource ids
 * into names.
 */
package com.dallevex.nimo.component.rank;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dallevex.nimo.component.rank.databinding.AudienceListItemViewVerLayoutBindingImpl;
import com.dallevex.nimo.component.rank.databinding.AudienceListItemViewVerMysteryLayoutBindingImpl;
import com.dallevex.nimo.component.rank.databinding.DialogOpenMysteryConfirmBindingImpl;
import com.dallevex.nimo.component.rank.databinding.ViewDoubleMonthTaskLevelBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 means the
   * layout does not belong to this module.
   */
  private static final int LAYOUT_AUDIENCELISTITEMVIEWVERLAYOUT = 1;

  private static final int LAYOUT_AUDIENCELISTITEMVIEWVERMYSTERYLAYOUT = 2;

  private static final int LAYOUT_DIALOGOPENMYSTERYCONFIRM = 3;

  private static final int LAYOUT_VIEWDOUBLEMONTHTASKLEVEL = 4;

  /**
   * Keys are layout resource ids and values are the local constants; the capacity of 4 matches the
   * four layouts put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.audience_list_item_view_ver_layout, LAYOUT_AUDIENCELISTITEMVIEWVERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.audience_list_item_view_ver_mystery_layout, LAYOUT_AUDIENCELISTITEMVIEWVERMYSTERYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_open_mystery_confirm, LAYOUT_DIALOGOPENMYSTERYCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_double_month_task_level, LAYOUT_VIEWDOUBLEMONTHTASKLEVEL);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The only dependency is the library's base-adapter mapper, and the list is sized for exactly
    // that one entry.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for any id other than 0, because 0 is the only key registered.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id from outside this module the lookup gives 0, and the method falls through to
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag must equal the layout's expected tag string, so a view with no tag is rejected
      // before the switch.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Each case accepts exactly one tag string, the one ending in _0; any other tag raises
        // IllegalArgumentException naming the layout.
        case  LAYOUT_AUDIENCELISTITEMVIEWVERLAYOUT: {
          if ("layout/audience_list_item_view_ver_layout_0".equals(tag)) {
            return new AudienceListItemViewVerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for audience_list_item_view_ver_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_AUDIENCELISTITEMVIEWVERMYSTERYLAYOUT: {
          if ("layout/audience_list_item_view_ver_mystery_layout_0".equals(tag)) {
            return new AudienceListItemViewVerMysteryLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for audience_list_item_view_ver_mystery_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOPENMYSTERYCONFIRM: {
          if ("layout/dialog_open_mystery_confirm_0".equals(tag)) {
            return new DialogOpenMysteryConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_open_mystery_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDOUBLEMONTHTASKLEVEL: {
          if ("layout/view_double_month_task_level_0".equals(tag)) {
            return new ViewDoubleMonthTaskLevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_double_month_task_level is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The HashMap gives null for an absent key, and that null is reported as 0 rather than
    // unboxed.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For these four layouts the tag check is the only work done, so the method returns null
    // unless it throws.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Table from binding-resource id to name, in which only id 0 (_all) is present.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * The same four tag strings that getDataBinder checks map here to their layout resource ids, so
   * the two sets of strings must stay identical.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/audience_list_item_view_ver_layout_0", com.dallevex.nimo.component.rank.R.layout.audience_list_item_view_ver_layout);
      sKeys.put("layout/audience_list_item_view_ver_mystery_layout_0", com.dallevex.nimo.component.rank.R.layout.audience_list_item_view_ver_mystery_layout);
      sKeys.put("layout/dialog_open_mystery_confirm_0", com.dallevex.nimo.component.rank.R.layout.dialog_open_mystery_confirm);
      sKeys.put("layout/view_double_month_task_level_0", com.dallevex.nimo.component.rank.R.layout.view_double_month_task_level);
    }
  }
}
