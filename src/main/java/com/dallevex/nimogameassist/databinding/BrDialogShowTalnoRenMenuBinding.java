/*
 * Wraps one inflated dialog layout and gives typed access to seven of its child views. Both
 * inflate overloads inflate the layout and pass its root to bind. bind looks up each required
 * child by id and throws a NullPointerException that names the first one it cannot find. If every
 * child is found, bind builds the holder, whose references are fixed at construction and tied to
 * that one view tree.
 */
package com.dallevex.nimogameassist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Placeholder;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dallevex.nimogameassist.R;

/**
 * Every field is final and is set only by the private constructor, so instances come only from
 * inflate or bind.
 */
public final class BrDialogShowTalnoRenMenuBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView ivActivityCenter;

  public final Placeholder phIconStart;

  public final Placeholder phTop;

  public final RecyclerView rvManage;

  public final RecyclerView rvPlay;

  public final RecyclerView rvTool;

  public final AppCompatTextView tvActivityCenter;

  private BrDialogShowTalnoRenMenuBinding(ConstraintLayout rootView,
      AppCompatImageView ivActivityCenter, Placeholder phIconStart, Placeholder phTop,
      RecyclerView rvManage, RecyclerView rvPlay, RecyclerView rvTool,
      AppCompatTextView tvActivityCenter) {
    this.rootView = rootView;
    this.ivActivityCenter = ivActivityCenter;
    this.phIconStart = phIconStart;
    this.phTop = phTop;
    this.rvManage = rvManage;
    this.rvPlay = rvPlay;
    this.rvTool = rvTool;
    this.tvActivityCenter = tvActivityCenter;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  public static BrDialogShowTalnoRenMenuBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BrDialogShowTalnoRenMenuBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is fixed at false, so the inflater uses parent only to build layout parameters.
    // Attaching is done by hand below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.br_dialog_show_live_tool_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BrDialogShowTalnoRenMenuBinding bind(View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.iv_activity_center;
      AppCompatImageView ivActivityCenter = rootView.findViewById(id);
      if (ivActivityCenter == null) {
        break missingId;
      }

      id = R.id.ph_icon_start;
      Placeholder phIconStart = rootView.findViewById(id);
      if (phIconStart == null) {
        break missingId;
      }

      id = R.id.ph_top;
      Placeholder phTop = rootView.findViewById(id);
      if (phTop == null) {
        break missingId;
      }

      id = R.id.rv_manage;
      RecyclerView rvManage = rootView.findViewById(id);
      if (rvManage == null) {
        break missingId;
      }

      id = R.id.rv_play;
      RecyclerView rvPlay = rootView.findViewById(id);
      if (rvPlay == null) {
        break missingId;
      }

      id = R.id.rv_tool;
      RecyclerView rvTool = rootView.findViewById(id);
      if (rvTool == null) {
        break missingId;
      }

      id = R.id.tv_activity_center;
      AppCompatTextView tvActivityCenter = rootView.findViewById(id);
      if (tvActivityCenter == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here instead of returning.
      return new BrDialogShowTalnoRenMenuBinding((ConstraintLayout) rootView, ivActivityCenter,
          phIconStart, phTop, rvManage, rvPlay, rvTool, tvActivityCenter);
    }
    // id still holds the lookup that failed. For example, if ph_top is absent, the first two
    // lookups pass, id was last set to R.id.ph_top, and the message ends with that id's full
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
