/*
 * Maps this module's layout resource ids and root view tags to the binding classes that wrap them.
 * A table filled in a static block turns a layout resource id into a local number from 1 to 8.
 * getDataBinder switches on that number, checks the root view's tag against the one string
 * expected for that layout, and constructs the binding. getLayoutId goes the other way, from tag
 * string to layout resource id, through a separate map. Unknown ids or tags give null or 0, but a
 * known layout with a missing or wrong tag throws.
 */
package com.dallevex.nimo.personal_impl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dallevex.nimo.personal_impl.databinding.BusinessCardItemOptionBindingImpl;
import com.dallevex.nimo.personal_impl.databinding.DialogShowBusinessCardBindingImpl;
import com.dallevex.nimo.personal_impl.databinding.FragmentPageBusinessBindingImpl;
import com.dallevex.nimo.personal_impl.databinding.FragmentPageHonorBindingImpl;
import com.dallevex.nimo.personal_impl.databinding.LayoutDialogWebTipsBindingImpl;
import com.dallevex.nimo.personal_impl.databinding.ViewItemBusinessPageImgBindingImpl;
import com.dallevex.nimo.personal_impl.databinding.ViewLayoutBusinessFansClubBindingImpl;
import com.dallevex.nimo.personal_impl.databinding.ViewLayoutBusinessFunctionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can only
   * mean the layout is not one of this module's.
   */
  private static final int LAYOUT_BUSINESSCARDITEMOPTION = 1;

  private static final int LAYOUT_DIALOGSHOWBUSINESSCARD = 2;

  private static final int LAYOUT_FRAGMENTPAGEBUSINESS = 3;

  private static final int LAYOUT_FRAGMENTPAGEHONOR = 4;

  private static final int LAYOUT_LAYOUTDIALOGWEBTIPS = 5;

  private static final int LAYOUT_VIEWITEMBUSINESSPAGEIMG = 6;

  private static final int LAYOUT_VIEWLAYOUTBUSINESSFANSCLUB = 7;

  private static final int LAYOUT_VIEWLAYOUTBUSINESSFUNCTION = 8;

  /**
   * Keyed by layout resource id with the local numbers below as values; it is filled once in the
   * static block and only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.business_card_item_option, LAYOUT_BUSINESSCARDITEMOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_show_business_card, LAYOUT_DIALOGSHOWBUSINESSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_page_business, LAYOUT_FRAGMENTPAGEBUSINESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_page_honor, LAYOUT_FRAGMENTPAGEHONOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_web_tips, LAYOUT_LAYOUTDIALOGWEBTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_business_page_img, LAYOUT_VIEWITEMBUSINESSPAGEIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_layout_business_fans_club, LAYOUT_VIEWLAYOUTBUSINESSFANSCLUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_layout_business_function, LAYOUT_VIEWLAYOUTBUSINESSFUNCTION);
  }

  /**
   * Lists one mapper from the androidx base adapters library as this mapper's dependency, in a new
   * list on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get returns null for any id but 0, the only key InnerBrLookup holds.
    return InnerBrLookup.sKeys.get(id);
  }

  /**
   * Single-root lookup. For example, R.layout.fragment_page_honor maps to 4, so the root's tag
   * must equal "layout/fragment_page_honor_0"; any other tag throws an IllegalArgumentException
   * that quotes the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A registered layout whose root has no tag cannot be checked, so it fails here instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No default is needed: the lookup yields only 1 to 8, and each of these has a case that
      // either returns or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_BUSINESSCARDITEMOPTION: {
          if ("layout/business_card_item_option_0".equals(tag)) {
            return new BusinessCardItemOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for business_card_item_option is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHOWBUSINESSCARD: {
          if ("layout/dialog_show_business_card_0".equals(tag)) {
            return new DialogShowBusinessCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_show_business_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAGEBUSINESS: {
          if ("layout/fragment_page_business_0".equals(tag)) {
            return new FragmentPageBusinessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_page_business is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAGEHONOR: {
          if ("layout/fragment_page_honor_0".equals(tag)) {
            return new FragmentPageHonorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_page_honor is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDIALOGWEBTIPS: {
          if ("layout/layout_dialog_web_tips_0".equals(tag)) {
            return new LayoutDialogWebTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dialog_web_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMBUSINESSPAGEIMG: {
          if ("layout/view_item_business_page_img_0".equals(tag)) {
            return new ViewItemBusinessPageImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_business_page_img is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLAYOUTBUSINESSFANSCLUB: {
          if ("layout/view_layout_business_fans_club_0".equals(tag)) {
            // These two bindings take an array of root views, so the single view is wrapped in a
            // one-element array.
            return new ViewLayoutBusinessFansClubBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_layout_business_fans_club is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLAYOUTBUSINESSFUNCTION: {
          if ("layout/view_layout_business_function_0".equals(tag)) {
            return new ViewLayoutBusinessFunctionBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_layout_business_function is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * A null tag, or one absent from InnerLayoutIdLookup, gives 0, meaning no layout of this module
   * matches.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for an absent tag, and unboxing that null directly would throw.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for roots made of several views; the tag is read from the first view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The other six local numbers have no case here, so those layouts fall through to return
      // null in this variant.
      switch(localizedLayoutId) {
        case  LAYOUT_VIEWLAYOUTBUSINESSFANSCLUB: {
          if ("layout/view_layout_business_fans_club_0".equals(tag)) {
            return new ViewLayoutBusinessFansClubBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_layout_business_fans_club is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLAYOUTBUSINESSFUNCTION: {
          if ("layout/view_layout_business_function_0".equals(tag)) {
            return new ViewLayoutBusinessFunctionBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_layout_business_function is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Holder class: its map is built on first use of InnerBrLookup, not when the mapper class is
   * loaded.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Its keys must match the tag strings that getDataBinder compares against; a layout added to one
   * place must be added to the other.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/business_card_item_option_0", com.dallevex.nimo.personal_impl.R.layout.business_card_item_option);
      sKeys.put("layout/dialog_show_business_card_0", com.dallevex.nimo.personal_impl.R.layout.dialog_show_business_card);
      sKeys.put("layout/fragment_page_business_0", com.dallevex.nimo.personal_impl.R.layout.fragment_page_business);
      sKeys.put("layout/fragment_page_honor_0", com.dallevex.nimo.personal_impl.R.layout.fragment_page_honor);
      sKeys.put("layout/layout_dialog_web_tips_0", com.dallevex.nimo.personal_impl.R.layout.layout_dialog_web_tips);
      sKeys.put("layout/view_item_business_page_img_0", com.dallevex.nimo.personal_impl.R.layout.view_item_business_page_img);
      sKeys.put("layout/view_layout_business_fans_club_0", com.dallevex.nimo.personal_impl.R.layout.view_layout_business_fans_club);
      sKeys.put("layout/view_layout_business_function_0", com.dallevex.nimo.personal_impl.R.layout.view_layout_business_function);
    }
  }
}
