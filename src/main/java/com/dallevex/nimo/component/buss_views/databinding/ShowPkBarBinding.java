/*
 * Binds the show_pk_bar layout to typed view references. inflate adds the layout's views to the
 * given parent and then binds the parent itself, while bind can be called directly on any root
 * that already holds those views. bind looks up twenty-one child views by ID in a fixed order. It
 * either returns one instance holding all of them or throws an exception naming the first ID it
 * could not find. Every field is final and set once by the private constructor, so callers only
 * ever get a fully populated binding through bind.
 */
package com.dallevex.nimo.component.buss_views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.commons.views.widget.NiMoAnimationView;
import com.dallevex.nimo.component.buss_views.R;

import java.util.Objects;

public final class ShowPkBarBinding implements ViewBinding {
  /**
   * Returned by getRoot. When the binding comes from inflate, this is the parent that was passed
   * in, not a view created from the layout.
   */
  @NonNull
  private final View rootView;

  /**
   * Each public view field is the descendant of rootView with the matching ID, as found by bind;
   * the left and right groups mirror each other one for one.
   */
  @NonNull
  public final ImageView imvQualifyingPgBottom;

  @NonNull
  public final ImageView imvQualifyingPgTop;

  @NonNull
  public final LinearLayout leftContainer;

  @NonNull
  public final TextView leftCount;

  @NonNull
  public final ImageView leftFire;

  @NonNull
  public final ImageView leftFire1;

  @NonNull
  public final ImageView leftFire2;

  @NonNull
  public final ProgressBar leftProgress;

  @NonNull
  public final ImageView pkLeftArrow;

  @NonNull
  public final NiMoAnimationView pkLeftWave;

  @NonNull
  public final ImageView pkRightArrow;

  @NonNull
  public final NiMoAnimationView pkRightWave;

  @NonNull
  public final ImageView pkStatusIcon;

  @NonNull
  public final LinearLayout rightContainer;

  @NonNull
  public final TextView rightCount;

  @NonNull
  public final ImageView rightFire;

  @NonNull
  public final ImageView rightFire1;

  @NonNull
  public final ImageView rightFire2;

  @NonNull
  public final ProgressBar rightProgress;

  @NonNull
  public final NiMoAnimationView speedLineLeft;

  @NonNull
  public final NiMoAnimationView speedLineRight;

  /**
   * Private, so bind is the only caller. Every argument is non-null because bind checks each
   * lookup before it gets here.
   */
  private ShowPkBarBinding(@NonNull View rootView, @NonNull ImageView imvQualifyingPgBottom,
      @NonNull ImageView imvQualifyingPgTop, @NonNull LinearLayout leftContainer,
      @NonNull TextView leftCount, @NonNull ImageView leftFire, @NonNull ImageView leftFire1,
      @NonNull ImageView leftFire2, @NonNull ProgressBar leftProgress,
      @NonNull ImageView pkLeftArrow, @NonNull NiMoAnimationView pkLeftWave,
      @NonNull ImageView pkRightArrow, @NonNull NiMoAnimationView pkRightWave,
      @NonNull ImageView pkStatusIcon, @NonNull LinearLayout rightContainer,
      @NonNull TextView rightCount, @NonNull ImageView rightFire, @NonNull ImageView rightFire1,
      @NonNull ImageView rightFire2, @NonNull ProgressBar rightProgress,
      @NonNull NiMoAnimationView speedLineLeft, @NonNull NiMoAnimationView speedLineRight) {
    this.rootView = rootView;
    this.imvQualifyingPgBottom = imvQualifyingPgBottom;
    this.imvQualifyingPgTop = imvQualifyingPgTop;
    this.leftContainer = leftContainer;
    this.leftCount = leftCount;
    this.leftFire = leftFire;
    this.leftFire1 = leftFire1;
    this.leftFire2 = leftFire2;
    this.leftProgress = leftProgress;
    this.pkLeftArrow = pkLeftArrow;
    this.pkLeftWave = pkLeftWave;
    this.pkRightArrow = pkRightArrow;
    this.pkRightWave = pkRightWave;
    this.pkStatusIcon = pkStatusIcon;
    this.rightContainer = rightContainer;
    this.rightCount = rightCount;
    this.rightFire = rightFire;
    this.rightFire1 = rightFire1;
    this.rightFire2 = rightFire2;
    this.rightProgress = rightProgress;
    this.speedLineLeft = speedLineLeft;
    this.speedLineRight = speedLineRight;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowPkBarBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The parent is required because the layout is attached to it and then searched. A null parent
    // fails here with the message "parent", before any inflation happens.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.show_pk_bar, parent);
    // bind(parent) searches below the parent, so other children the parent already had are also
    // searched. A duplicate ID among them could be matched instead of the newly inflated view.
    return bind(parent);
  }

  @NonNull
  public static ShowPkBarBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds that view's ID.
    int id;
    // A labeled block stands in for a chain of early exits. Any break jumps past the return to the
    // error path, so the constructor only runs when every lookup succeeded.
    missingId: {
      id = R.id.imv_qualifying_pg_bottom;
      // The generic result is cast to the declared type on assignment. A view with this ID but a
      // different class throws ClassCastException rather than taking the missing-view path.
      ImageView imvQualifyingPgBottom = ViewBindings.findChildViewById(rootView, id);
      if (imvQualifyingPgBottom == null) {
        break missingId;
      }

      id = R.id.imv_qualifying_pg_top;
      ImageView imvQualifyingPgTop = ViewBindings.findChildViewById(rootView, id);
      if (imvQualifyingPgTop == null) {
        break missingId;
      }

      id = R.id.left_container;
      LinearLayout leftContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftContainer == null) {
        break missingId;
      }

      id = R.id.left_count;
      TextView leftCount = ViewBindings.findChildViewById(rootView, id);
      if (leftCount == null) {
        break missingId;
      }

      id = R.id.left_fire;
      ImageView leftFire = ViewBindings.findChildViewById(rootView, id);
      if (leftFire == null) {
        break missingId;
      }

      id = R.id.left_fire_1;
      ImageView leftFire1 = ViewBindings.findChildViewById(rootView, id);
      if (leftFire1 == null) {
        break missingId;
      }

      id = R.id.left_fire_2;
      ImageView leftFire2 = ViewBindings.findChildViewById(rootView, id);
      if (leftFire2 == null) {
        break missingId;
      }

      // Lookups run in the same order as the constructor parameters. When several views are
      // missing, only the earliest one in this sequence is reported.
      id = R.id.left_progress;
      ProgressBar leftProgress = ViewBindings.findChildViewById(rootView, id);
      if (leftProgress == null) {
        break missingId;
      }

      id = R.id.pk_left_arrow;
      ImageView pkLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (pkLeftArrow == null) {
        break missingId;
      }

      id = R.id.pk_left_wave;
      NiMoAnimationView pkLeftWave = ViewBindings.findChildViewById(rootView, id);
      if (pkLeftWave == null) {
        break missingId;
      }

      id = R.id.pk_right_arrow;
      ImageView pkRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (pkRightArrow == null) {
        break missingId;
      }

      id = R.id.pk_right_wave;
      NiMoAnimationView pkRightWave = ViewBindings.findChildViewById(rootView, id);
      if (pkRightWave == null) {
        break missingId;
      }

      id = R.id.pk_status_icon;
      ImageView pkStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (pkStatusIcon == null) {
        break missingId;
      }

      id = R.id.right_container;
      LinearLayout rightContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightContainer == null) {
        break missingId;
      }

      id = R.id.right_count;
      TextView rightCount = ViewBindings.findChildViewById(rootView, id);
      if (rightCount == null) {
        break missingId;
      }

      id = R.id.right_fire;
      ImageView rightFire = ViewBindings.findChildViewById(rootView, id);
      if (rightFire == null) {
        break missingId;
      }

      id = R.id.right_fire_1;
      ImageView rightFire1 = ViewBindings.findChildViewById(rootView, id);
      if (rightFire1 == null) {
        break missingId;
      }

      id = R.id.right_fire_2;
      ImageView rightFire2 = ViewBindings.findChildViewById(rootView, id);
      if (rightFire2 == null) {
        break missingId;
      }

      id = R.id.right_progress;
      ProgressBar rightProgress = ViewBindings.findChildViewById(rootView, id);
      if (rightProgress == null) {
        break missingId;
      }

      id = R.id.speed_line_left;
      NiMoAnimationView speedLineLeft = ViewBindings.findChildViewById(rootView, id);
      if (speedLineLeft == null) {
        break missingId;
      }

      id = R.id.speed_line_right;
      NiMoAnimationView speedLineRight = ViewBindings.findChildViewById(rootView, id);
      if (speedLineRight == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups returned non-null. No partially filled binding
      // is ever built.
      return new ShowPkBarBinding(rootView, imvQualifyingPgBottom, imvQualifyingPgTop,
          leftContainer, leftCount, leftFire, leftFire1, leftFire2, leftProgress, pkLeftArrow,
          pkLeftWave, pkRightArrow, pkRightWave, pkStatusIcon, rightContainer, rightCount,
          rightFire, rightFire1, rightFire2, rightProgress, speedLineLeft, speedLineRight);
    }
    // id still holds the last ID that was assigned, which is the one that failed. For example, if
    // left_fire_1 is absent, the first six checks pass, the seventh breaks, and id equals
    // R.id.left_fire_1. getResourceName then turns it into a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing fast means a layout that lacks any required view is caught at bind time instead of
    // later at a field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
