/*
 * Turns the single data-bound layout here, view_layout_simple_round_text, into a
 * ViewLayoutSimpleRoundTextBindingImpl. getDataBinder first maps the resource id to a local
 * constant through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag before building the
 * binding. getLayoutId goes the other way, from tag back to resource id, through
 * InnerLayoutIdLookup. The View[] overload has no cases, so it returns null even for that layout.
 */
package com.dallevex.nimo.personal_view;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dallevex.nimo.personal_view.databinding.ViewLayoutSimpleRoundTextBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local index must be above 0, because 0 is what the lookup table returns for a miss.
   */
  private static final int LAYOUT_VIEWLAYOUTSIMPLEROUNDTEXT = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_layout_simple_round_text, LAYOUT_VIEWLAYOUTSIMPLEROUNDTEXT);
  }

  public DataBinderMapperImpl() {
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
    // For R.layout.view_layout_simple_round_text this gives 1; any other id gives 0 and falls
    // through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_VIEWLAYOUTSIMPLEROUNDTEXT: {
          // Only this exact tag is accepted; any other non-null tag throws
          // IllegalArgumentException instead of returning null.
          if ("layout/view_layout_simple_round_text_0".equals(tag)) {
            return new ViewLayoutSimpleRoundTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_layout_simple_round_text is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. With no switch cases, a matched id still ends in null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The layout's tag maps back to R.layout.view_layout_simple_round_text; any other tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      // This key must be the same string that getDataBinder checks, so that tag-to-id and
      // id-to-binding agree.
      sKeys.put("layout/view_layout_simple_round_text_0", R.layout.view_layout_simple_round_text);
    }
  }
}
