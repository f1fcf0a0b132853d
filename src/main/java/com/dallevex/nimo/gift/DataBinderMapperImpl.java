/*
 * Maps this module's four data-binding layouts to their generated binding classes. getDataBinder
 * turns a layout resource id into a small local index. It then checks the root view's tag against
 * the expected "layout/<name>_0" string and builds the matching binding. getLayoutId does the
 * reverse lookup from tag to layout resource id. convertBrIdToString names binding ids from a
 * one-entry table. collectDependencies returns the base-adapters mapper as the single dependency.
 */
package com.dallevex.nimo.gift;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dallevex.nimo.gift.databinding.FragmentBackpackDialogBindingImpl;
import com.dallevex.nimo.gift.databinding.FragmentCustomGiftDialogBindingImpl;
import com.dallevex.nimo.gift.databinding.LayoutGiftTipsDoubleMonthTaskBindingImpl;
import com.dallevex.nimo.gift.databinding.LayoutGiftTipsGuardianBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTBACKPACKDIALOG = 1;

  private static final int LAYOUT_FRAGMENTCUSTOMGIFTDIALOG = 2;

  private static final int LAYOUT_LAYOUTGIFTTIPSDOUBLEMONTHTASK = 3;

  private static final int LAYOUT_LAYOUTGIFTTIPSGUARDIAN = 4;

  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout id is not one of this module's four.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_backpack_dialog, LAYOUT_FRAGMENTBACKPACKDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_custom_gift_dialog, LAYOUT_FRAGMENTCUSTOMGIFTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_gift_tips_double_month_task, LAYOUT_LAYOUTGIFTTIPSDOUBLEMONTHTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_gift_tips_guardian, LAYOUT_LAYOUTGIFTTIPSGUARDIAN);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An unknown layout id yields 0, which fails the check below and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Every known layout needs its root tagged; a null tag throws, not returns null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTBACKPACKDIALOG: {
          // Only the "_0" tag is accepted; a root carrying any other tag throws
          // IllegalArgumentException that includes the received value.
          if ("layout/fragment_backpack_dialog_0".equals(tag)) {
            return new FragmentBackpackDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_backpack_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMGIFTDIALOG: {
          if ("layout/fragment_custom_gift_dialog_0".equals(tag)) {
            return new FragmentCustomGiftDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_custom_gift_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGIFTTIPSDOUBLEMONTHTASK: {
          if ("layout/layout_gift_tips_double_month_task_0".equals(tag)) {
            return new LayoutGiftTipsDoubleMonthTaskBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_gift_tips_double_month_task is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGIFTTIPSGUARDIAN: {
          if ("layout/layout_gift_tips_guardian_0".equals(tag)) {
            return new LayoutGiftTipsGuardianBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_gift_tips_guardian is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper does not handle the layout id.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag yields 0, the same "not found" value that a null tag gives.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for missing keys, so 0 gives "_all" and every other id gives
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so after the tag check every layout id, known or not, ends in
      // null here.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Nested holder classes are initialised on first use, so these tables are filled only when the
   * matching lookup is first called.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by the tag string and giving the layout resource
   * id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/fragment_backpack_dialog_0", com.dallevex.nimo.gift.R.layout.fragment_backpack_dialog);
      sKeys.put("layout/fragment_custom_gift_dialog_0", com.dallevex.nimo.gift.R.layout.fragment_custom_gift_dialog);
      sKeys.put("layout/layout_gift_tips_double_month_task_0", com.dallevex.nimo.gift.R.layout.layout_gift_tips_double_month_task);
      sKeys.put("layout/layout_gift_tips_guardian_0", com.dallevex.nimo.gift.R.layout.layout_gift_tips_guardian);
    }
  }
}
