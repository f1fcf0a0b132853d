/*
 * Gives typed access to sixteen child views of one dialog layout rooted at a RelativeLayout: two
 * LinearLayouts, four RelativeLayouts, five ImageViews, three TextViews, one EditText and one
 * RecyclerView. Both inflate overloads lead into bind, which checks each id in declaration order
 * and stops with a NullPointerException at the first absent view. The private constructor runs
 * only when all sixteen lookups succeed, so a returned binding has no null fields.
 * BrForbiddenLanspaceDialogBinding binds a different layout with the same ids and fields, so a
 * change to this view list should be kept in step there.
 */
package com.dallevex.nimogameassist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dallevex.nimogameassist.R;

public final class BrForbiddenDialogBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Each field keeps its declared widget type, so callers can use type-specific methods without
   * casting. The same holds for every field below.
   */
  public final LinearLayout brForbiddenEmptyLayout;

  public final LinearLayout forbiddenDialogAddLayout;

  /**
   * Although its name ends in Text, this field is typed as a RelativeLayout container, so it has
   * no setText of its own.
   */
  public final RelativeLayout forbiddenDialogAddText;

  public final ImageView forbiddenDialogClose;

  /**
   * The only EditText in the layout. This class stores the reference only, so reading or clearing
   * its text is left to the caller.
   */
  public final EditText forbiddenDialogEdit;

  public final ImageView forbiddenDialogEditBack;

  public final RelativeLayout forbiddenDialogEditLayout;

  public final ImageView forbiddenDialogEditQuestion;

  public final ImageView forbiddenDialogEditSure;

  public final TextView forbiddenDialogEditText;

  public final TextView forbiddenDialogEditTitle;

  public final ImageView forbiddenDialogQuestion;

  /**
   * This class sets no adapter on the list, so the caller must supply one.
   */
  public final RecyclerView forbiddenDialogRecycler;

  public final TextView forbiddenDialogTitle;

  public final RelativeLayout forbiddenDialogTitleEditLayout;

  public final RelativeLayout forbiddenDialogTitleLayout;

  /**
   * Receives views that bind has already checked for null. Because the constructor is private, it
   * cannot be reached with a partial set.
   */
  private BrForbiddenDialogBinding(RelativeLayout rootView,
      LinearLayout brForbiddenEmptyLayout, LinearLayout forbiddenDialogAddLayout,
      RelativeLayout forbiddenDialogAddText, ImageView forbiddenDialogClose,
      EditText forbiddenDialogEdit, ImageView forbiddenDialogEditBack,
      RelativeLayout forbiddenDialogEditLayout, ImageView forbiddenDialogEditQuestion,
      ImageView forbiddenDialogEditSure, TextView forbiddenDialogEditText,
      TextView forbiddenDialogEditTitle, ImageView forbiddenDialogQuestion,
      RecyclerView forbiddenDialogRecycler, TextView forbiddenDialogTitle,
      RelativeLayout forbiddenDialogTitleEditLayout, RelativeLayout forbiddenDialogTitleLayout) {
    this.rootView = rootView;
    this.brForbiddenEmptyLayout = brForbiddenEmptyLayout;
    this.forbiddenDialogAddLayout = forbiddenDialogAddLayout;
    this.forbiddenDialogAddText = forbiddenDialogAddText;
    this.forbiddenDialogClose = forbiddenDialogClose;
    this.forbiddenDialogEdit = forbiddenDialogEdit;
    this.forbiddenDialogEditBack = forbiddenDialogEditBack;
    this.forbiddenDialogEditLayout = forbiddenDialogEditLayout;
    this.forbiddenDialogEditQuestion = forbiddenDialogEditQuestion;
    this.forbiddenDialogEditSure = forbiddenDialogEditSure;
    this.forbiddenDialogEditText = forbiddenDialogEditText;
    this.forbiddenDialogEditTitle = forbiddenDialogEditTitle;
    this.forbiddenDialogQuestion = forbiddenDialogQuestion;
    this.forbiddenDialogRecycler = forbiddenDialogRecycler;
    this.forbiddenDialogTitle = forbiddenDialogTitle;
    this.forbiddenDialogTitleEditLayout = forbiddenDialogTitleEditLayout;
    this.forbiddenDialogTitleLayout = forbiddenDialogTitleLayout;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false, so the root gets no layout parameters from a parent
   * and stays detached.
   */
  public static BrForbiddenDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BrForbiddenDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own root rather than the parent.
    // The root is added by hand below only when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.br_forbidden_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BrForbiddenDialogBinding bind(View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Each lookup searches the whole subtree under rootView. If an id occurs more than once, the
    // binding gets whichever match findViewById reaches first.
    missingId: {
      id = R.id.br_forbidden_empty_layout;
      LinearLayout brForbiddenEmptyLayout = rootView.findViewById(id);
      if (brForbiddenEmptyLayout == null) {
        break missingId;
      }

      id = R.id.forbidden_dialog_add_layout;
      LinearLayout forbiddenDialogAddLayout = rootView.findViewById(id);
      if (forbiddenDialogAddLayout == null) {
        break missingId;
      }

      id = R.id.forbidden_dialog_add_text;
      RelativeLayout forbiddenDialogAddText = rootView.findViewById(id);
      if (forbiddenDialogAddText == null) {
        break missingId;
      }

      id = R.id.forbidden_dialog_close;
      ImageView forbiddenDialogClose = rootView.findViewById(id);
      if (forbiddenDialogClose == null) {
        break missingId;
      }

      id = R.id.forbidden_dialog_edit;
      EditText forbiddenDialogEdit = rootView.findViewById(id);
      if (forbiddenDialogEdit == null) {
        break missingId;
      }

      id = R.id.forbidden_dialog_edit_back;
      ImageView forbiddenDialogEditBack = rootView.findViewById(id);
      if (forbiddenDialogEditBack == null) {
        break missingId;
      }

      id = R.id.forbidden_dialog_edit_layout;
      RelativeLayout forbiddenDialogEditLayout = rootView.findViewById(id);
      if (forbiddenDialogEditLayout == null) {
        break missingId;
      }

      id = R.id.forbidden_dialog_edit_question;
      ImageView forbiddenDialogEditQuestion = rootView.findViewById(id);
      if (forbiddenDialogEditQuestion == null) {
        break missingId;
      }

      id = R.id.forbidden_dialog_edit_sure;
      ImageView forbiddenDialogEditSure = rootView.findViewById(id);
      if (forbiddenDialogEditSure == null) {
        break missingId;
      }

      id = R.id.forbidden_dialog_edit_text;
      TextView forbiddenDialogEditText = rootView.findViewById(id);
      if (forbiddenDialogEditText == null) {
        break missingId;
      }

      id = R.id.forbidden_dialog_edit_title;
      TextView forbiddenDialogEditTitle = rootView.findViewById(id);
      if (forbiddenDialogEditTitle == null) {
        break missingId;
      }

      id = R.id.forbidden_dialog_question;
      ImageView forbiddenDialogQuestion = rootView.findViewById(id);
      if (forbiddenDialogQuestion == null) {
        break missingId;
      }

      id = R.id.forbidden_dialog_recycler;
      RecyclerView forbiddenDialogRecycler = rootView.findViewById(id);
      if (forbiddenDialogRecycler == null) {
        break missingId;
      }

      id = R.id.forbidden_dialog_title;
      TextView forbiddenDialogTitle = rootView.findViewById(id);
      if (forbiddenDialogTitle == null) {
        break missingId;
      }

      id = R.id.forbidden_dialog_title_edit_layout;
      RelativeLayout forbiddenDialogTitleEditLayout = rootView.findViewById(id);
      if (forbiddenDialogTitleEditLayout == null) {
        break missingId;
      }

      id = R.id.forbidden_dialog_title_layout;
      RelativeLayout forbiddenDialogTitleLayout = rootView.findViewById(id);
      if (forbiddenDialogTitleLayout == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed. The cast needs a RelativeLayout root and
      // throws ClassCastException otherwise.
      return new BrForbiddenDialogBinding((RelativeLayout) rootView, brForbiddenEmptyLayout,
          forbiddenDialogAddLayout, forbiddenDialogAddText, forbiddenDialogClose,
          forbiddenDialogEdit, forbiddenDialogEditBack, forbiddenDialogEditLayout,
          forbiddenDialogEditQuestion, forbiddenDialogEditSure, forbiddenDialogEditText,
          forbiddenDialogEditTitle, forbiddenDialogQuestion, forbiddenDialogRecycler,
          forbiddenDialogTitle, forbiddenDialogTitleEditLayout, forbiddenDialogTitleLayout);
    }
    // For example, if the first eleven views resolve but forbidden_dialog_question is absent, id
    // holds R.id.forbidden_dialog_question. getResourceName turns that id into its full
    // package:type/entry string for the message, and an id these resources do not know throws
    // Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
