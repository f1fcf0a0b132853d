/*
 * Binds the sixteen child views of a second RelativeLayout-rooted dialog layout to typed public
 * fields. The ids and field types match BrForbiddenDialogBinding, so both layouts must declare
 * every one of these ids. The inflate overloads inflate this class's own layout and hand the root
 * to bind, which resolves the ids in order and throws at the first one missing. The constructor
 * runs only with a complete set, so every field of a returned binding is non-null.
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

public final class BrForbiddenLanspaceDialogBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it with its concrete RelativeLayout
   * type.
   */
  private final RelativeLayout rootView;

  /**
   * The fields below mirror BrForbiddenDialogBinding name for name, so code written against one
   * binding reads the same fields on the other.
   */
  public final LinearLayout brForbiddenEmptyLayout;

  public final LinearLayout forbiddenDialogAddLayout;

  /**
   * Typed as a RelativeLayout container rather than a text widget, so callers cannot set its text
   * directly.
   */
  public final RelativeLayout forbiddenDialogAddText;

  public final ImageView forbiddenDialogClose;

  public final EditText forbiddenDialogEdit;

  public final ImageView forbiddenDialogEditBack;

  public final RelativeLayout forbiddenDialogEditLayout;

  public final ImageView forbiddenDialogEditQuestion;

  public final ImageView forbiddenDialogEditSure;

  public final TextView forbiddenDialogEditText;

  public final TextView forbiddenDialogEditTitle;

  public final ImageView forbiddenDialogQuestion;

  /**
   * The list is only referenced here and gets no adapter from this class, so the caller must
   * attach one.
   */
  public final RecyclerView forbiddenDialogRecycler;

  public final TextView forbiddenDialogTitle;

  public final RelativeLayout forbiddenDialogTitleEditLayout;

  public final RelativeLayout forbiddenDialogTitleLayout;

  /**
   * Called only from bind after every lookup has passed. The argument order must match the field
   * list, because each parameter is stored under the field of the same name.
   */
  private BrForbiddenLanspaceDialogBinding(RelativeLayout rootView,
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
   * Inflates with a null parent and no attaching, so the caller must place the returned root
   * itself.
   */
  public static BrForbiddenLanspaceDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BrForbiddenLanspaceDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates the layout with attachToRoot false, so the returned view is the layout's own root
    // even when parent is given. A true attachToParent with a null parent fails at addView below.
    View root = inflater.inflate(R.layout.br_forbidden_lanspace_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BrForbiddenLanspaceDialogBinding bind(View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // The lookups run in declaration order, and the break leaves id set to the last id tried. That
    // makes id the first missing view when the code after the block runs.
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

      // Reached only when all sixteen children exist. The cast assumes the layout's root element
      // is a RelativeLayout and throws ClassCastException if it is not.
      return new BrForbiddenLanspaceDialogBinding((RelativeLayout) rootView, brForbiddenEmptyLayout,
          forbiddenDialogAddLayout, forbiddenDialogAddText, forbiddenDialogClose,
          forbiddenDialogEdit, forbiddenDialogEditBack, forbiddenDialogEditLayout,
          forbiddenDialogEditQuestion, forbiddenDialogEditSure, forbiddenDialogEditText,
          forbiddenDialogEditTitle, forbiddenDialogQuestion, forbiddenDialogRecycler,
          forbiddenDialogTitle, forbiddenDialogTitleEditLayout, forbiddenDialogTitleLayout);
    }
    // For example, if the first twelve views resolve but forbidden_dialog_recycler is missing, id
    // holds R.id.forbidden_dialog_recycler. getResourceName expands it to the full
    // package:type/entry name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
