/*
 * Maps the three video layouts of this module to their binding classes and back. getDataBinder
 * turns a resource id into a local id from 1 to 3 through INTERNAL_LAYOUT_ID_LOOKUP and checks the
 * root's tag. It then constructs ActivityVideoDetailBindingImpl,
 * FragmentLayoutCardVideoBindingImpl or FragmentLayoutVideoDetailBindingImpl. getLayoutId goes the
 * other way, from tag string to resource id, through the lazily built InnerLayoutIdLookup.
 */
package com.dallevex.nimo.component.commons.vodplayer;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dallevex.nimo.component.commons.vodplayer.databinding.ActivityVideoDetailBindingImpl;
import com.dallevex.nimo.component.commons.vodplayer.databinding.FragmentLayoutCardVideoBindingImpl;
import com.dallevex.nimo.component.commons.vodplayer.databinding.FragmentLayoutVideoDetailBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Turns this module's data-binding layouts into their bindings; the app's mapper lists it among
 * its dependencies. A layout's root must carry the tag "layout/NAME_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids begin at 1 because SparseIntArray.get yields 0 for unknown resource ids, and the > 0
   * test treats 0 as a layout not in this module.
   */
  private static final int LAYOUT_ACTIVITYVIDEODETAIL = 1;

  private static final int LAYOUT_FRAGMENTLAYOUTCARDVIDEO = 2;

  private static final int LAYOUT_FRAGMENTLAYOUTVIDEODETAIL = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallevex.nimo.component.commons.vodplayer.R.layout.activity_video_detail, LAYOUT_ACTIVITYVIDEODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallevex.nimo.component.commons.vodplayer.R.layout.fragment_layout_card_video, LAYOUT_FRAGMENTLAYOUTCARDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallevex.nimo.component.commons.vodplayer.R.layout.fragment_layout_video_detail, LAYOUT_FRAGMENTLAYOUTVIDEODETAIL);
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
    // For example, R.layout.fragment_layout_card_video gives 2. A root tagged
    // "layout/fragment_layout_card_video_0" then yields a FragmentLayoutCardVideoBindingImpl. The
    // same id with a root tagged "layout/fragment_layout_video_detail_0" throws
    // IllegalArgumentException.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // This check comes before the switch, so an untagged root fails with a RuntimeException for
      // each of the three layouts.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYVIDEODETAIL: {
          if ("layout/activity_video_detail_0".equals(tag)) {
            return new ActivityVideoDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLAYOUTCARDVIDEO: {
          if ("layout/fragment_layout_card_video_0".equals(tag)) {
            return new FragmentLayoutCardVideoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_layout_card_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLAYOUTVIDEODETAIL: {
          if ("layout/fragment_layout_video_detail_0".equals(tag)) {
            return new FragmentLayoutVideoDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_layout_video_detail is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids outside the three in the table.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Tag string to resource id: "layout/activity_video_detail_0" gives
    // R.layout.activity_video_detail. Null and unknown tags give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0, "_all", is named; other ids return null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // The switch below has no cases, so multi-root binding returns null for every layout once the
    // first view has a tag. An untagged first view of a known layout still throws.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder class that Java initializes on the first getLayoutId call, not when the mapper itself
   * loads.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_video_detail_0", com.dallevex.nimo.component.commons.vodplayer.R.layout.activity_video_detail);
      sKeys.put("layout/fragment_layout_card_video_0", com.dallevex.nimo.component.commons.vodplayer.R.layout.fragment_layout_card_video);
      sKeys.put("layout/fragment_layout_video_detail_0", com.dallevex.nimo.component.commons.vodplayer.R.layout.fragment_layout_video_detail);
    }
  }
}
