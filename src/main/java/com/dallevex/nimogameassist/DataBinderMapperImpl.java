/*
 * Maps this module's two layouts to their binding classes and passes every other layout on to the
 * listed dependency mappers. INTERNAL_LAYOUT_ID_LOOKUP turns an R.layout id into a local constant,
 * 1 or 2. getDataBinder switches on that constant and checks the root view's tag before it builds
 * a binding. getLayoutId goes the other way, from a tag string such as
 * "layout/br_dialog_receive_star_score_0" to the R.layout id. The two inner lookup classes hold
 * the static tables that convertBrIdToString and getLayoutId read.
 */
package com.dallevex.nimogameassist;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dallevex.nimogameassist.databinding.BrDialogReceiveStarScoreBindingImpl;
import com.dallevex.nimogameassist.databinding.LayoutBrDialogWebTipsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean "not one of this module's layouts".
   */
  private static final int LAYOUT_BRDIALOGRECEIVESTARSCORE = 1;

  private static final int LAYOUT_LAYOUTBRDIALOGWEBTIPS = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallevex.nimogameassist.R.layout.br_dialog_receive_star_score, LAYOUT_BRDIALOGRECEIVESTARSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallevex.nimogameassist.R.layout.layout_br_dialog_web_tips, LAYOUT_LAYOUTBRDIALOGWEBTIPS);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 15 matches the 15 mappers added below; layouts outside this module are
    // resolved through them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(15);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dallevex.nimo.accountimpl.DataBinderMapperImpl());
    result.add(new com.dallevex.nimo.component.buss_views.DataBinderMapperImpl());
    result.add(new com.dallevex.nimo.component.commons.ui.DataBinderMapperImpl());
    result.add(new com.dallevex.nimo.component.commons.vodplayer.DataBinderMapperImpl());
    result.add(new com.dallevex.nimo.component.rank.DataBinderMapperImpl());
    result.add(new com.dallevex.nimo.features.edit_video.DataBinderMapperImpl());
    result.add(new com.dallevex.nimo.gift.DataBinderMapperImpl());
    result.add(new com.dallevex.nimo.live_repository.DataBinderMapperImpl());
    result.add(new com.dallevex.nimo.login_repository.DataBinderMapperImpl());
    result.add(new com.dallevex.nimo.persional_api.DataBinderMapperImpl());
    result.add(new com.dallevex.nimo.personal_base.DataBinderMapperImpl());
    result.add(new com.dallevex.nimo.personal_impl.DataBinderMapperImpl());
    result.add(new com.dallevex.nimo.personal_repository.DataBinderMapperImpl());
    result.add(new com.dallevex.nimo.personal_view.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, so any other id gives null from SparseArray.get.
    String localizedName = InnerBrLookup.sKeys.get(localId);
    return localizedName;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout from another module gives 0 here and falls through to return null.
    if(localizedLayoutId > 0) {
      // The root view's tag has the form "layout/<name>_0" and is checked against the expected
      // string before the binding class is created.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BRDIALOGRECEIVESTARSCORE: {
          // An exact string match is required; a tag that names the wrong layout throws instead of
          // returning null.
          if ("layout/br_dialog_receive_star_score_0".equals(tag)) {
            return new BrDialogReceiveStarScoreBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for br_dialog_receive_star_score is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBRDIALOGWEBTIPS: {
          if ("layout/layout_br_dialog_web_tips_0".equals(tag)) {
            return new LayoutBrDialogWebTipsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_br_dialog_web_tips is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Both a null tag and an unknown tag give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For either known layout, the only effect is the exception when the first view has no tag;
    // the method then returns null, because neither layout is handled from several root views.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps binding variable ids to names; the table holds the single entry 0 -> "_all".
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Maps each root tag string to its R.layout id; these are the same two tags that getDataBinder
   * accepts.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/br_dialog_receive_star_score_0", com.dallevex.nimogameassist.R.layout.br_dialog_receive_star_score);
      sKeys.put("layout/layout_br_dialog_web_tips_0", com.dallevex.nimogameassist.R.layout.layout_br_dialog_web_tips);
    }
  }
}
