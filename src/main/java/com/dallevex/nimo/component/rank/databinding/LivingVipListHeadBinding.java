/*
 * Binds the VIP list header layout, a FrameLayout root holding a tips container and a count text
 * view, to typed fields. inflate creates the tree from the layout resource and hands its root to
 * bind. bind resolves both children by id, or throws naming the first one that is absent.
 */
package com.dallevex.nimo.component.rank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.component.rank.R;

public final class LivingVipListHeadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout lltTips;

  @NonNull
  public final AppCompatTextView vipNumText;

  private LivingVipListHeadBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout lltTips,
      @NonNull AppCompatTextView vipNumText) {
    this.rootView = rootView;
    this.lltTips = lltTips;
    this.vipNumText = vipNumText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivingVipListHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivingVipListHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params; attaching happens below, when requested.
    View root = inflater.inflate(R.layout.living_vip_list_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivingVipListHeadBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // llt_tips is checked first, so when both children are absent the message names llt_tips.
    missingId: {
      id = R.id.llt_tips;
      LinearLayout lltTips = ViewBindings.findChildViewById(rootView, id);
      if (lltTips == null) {
        break missingId;
      }

      id = R.id.vip_num_text;
      AppCompatTextView vipNumText = ViewBindings.findChildViewById(rootView, id);
      if (vipNumText == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed. A missing child is therefore
      // reported before a wrong root type could raise ClassCastException.
      return new LivingVipListHeadBinding((FrameLayout) rootView, lltTips, vipNumText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
