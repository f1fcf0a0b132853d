/*
 * Holds typed references to the 21 child views of a layout that is placed straight into a
 * caller-supplied parent, so callers avoid repeated lookups. inflate adds the layout's views to
 * that parent and then passes the same parent to bind, which makes the parent the binding's root.
 * bind looks up every required ID under the given view in a fixed order. It either builds the
 * binding with all of them or throws on the first one it cannot find. All view fields are final
 * and set only by the private constructor, so the references never change after construction.
 */
package com.dallevex.nimogameassist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.view.nimoRecyclerView.NiMoAnimationView;

import java.util.Objects;

public final class BrShowPkLayoutBinding implements ViewBinding {
  /**
   * Kept as a plain View and stored by bind without any cast, so whatever container the views live
   * in can serve as the root.
   */
  @NonNull
  private final View rootView;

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
   * Only bind calls this, after every lookup has succeeded, so no argument is null here; the
   * argument order must match the list bind passes.
   */
  private BrShowPkLayoutBinding(@NonNull View rootView, @NonNull ImageView imvQualifyingPgBottom,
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
  public static BrShowPkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked first so a null parent fails with the message "parent" before any inflation; unlike
    // a detached inflate, this class offers no overload without a parent.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent when parent is non-null, so
    // they become parent's children; the returned view is not needed because bind works on parent
    // directly.
    inflater.inflate(R.layout.br_show_pk_layout, parent);
    // Binding the parent means every ID lookup searches the whole parent, including any views it
    // already held before this inflate.
    return bind(parent);
  }

  @NonNull
  public static BrShowPkLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error message.
    int id;
    // The labelled block lets each failed lookup jump straight past the return to the error path,
    // with id still holding the ID that failed; the constructor runs only when all 21 lookups
    // succeed.
    missingId: {
      // Lookups run in this fixed order, so only the first absent view is reported: if left_count
      // and right_count were both missing, the message would name left_count because it is checked
      // earlier.
      id = R.id.imv_qualifying_pg_bottom;
      // findViewById is generic, so a view that exists with this ID but has a different class
      // fails here with ClassCastException, not with the missing-view error below.
      ImageView imvQualifyingPgBottom = rootView.findViewById(id);
      if (imvQualifyingPgBottom == null) {
        break missingId;
      }

      id = R.id.imv_qualifying_pg_top;
      ImageView imvQualifyingPgTop = rootView.findViewById(id);
      if (imvQualifyingPgTop == null) {
        break missingId;
      }

      id = R.id.left_container;
      LinearLayout leftContainer = rootView.findViewById(id);
      if (leftContainer == null) {
        break missingId;
      }

      id = R.id.left_count;
      TextView leftCount = rootView.findViewById(id);
      if (leftCount == null) {
        break missingId;
      }

      id = R.id.left_fire;
      ImageView leftFire = rootView.findViewById(id);
      if (leftFire == null) {
        break missingId;
      }

      id = R.id.left_fire_1;
      ImageView leftFire1 = rootView.findViewById(id);
      if (leftFire1 == null) {
        break missingId;
      }

      id = R.id.left_fire_2;
      ImageView leftFire2 = rootView.findViewById(id);
      if (leftFire2 == null) {
        break missingId;
      }

      id = R.id.left_progress;
      ProgressBar leftProgress = rootView.findViewById(id);
      if (leftProgress == null) {
        break missingId;
      }

      id = R.id.pk_left_arrow;
      ImageView pkLeftArrow = rootView.findViewById(id);
      if (pkLeftArrow == null) {
        break missingId;
      }

      id = R.id.pk_left_wave;
      NiMoAnimationView pkLeftWave = rootView.findViewById(id);
      if (pkLeftWave == null) {
        break missingId;
      }

      id = R.id.pk_right_arrow;
      ImageView pkRightArrow = rootView.findViewById(id);
      if (pkRightArrow == null) {
        break missingId;
      }

      id = R.id.pk_right_wave;
      NiMoAnimationView pkRightWave = rootView.findViewById(id);
      if (pkRightWave == null) {
        break missingId;
      }

      id = R.id.pk_status_icon;
      ImageView pkStatusIcon = rootView.findViewById(id);
      if (pkStatusIcon == null) {
        break missingId;
      }

      id = R.id.right_container;
      LinearLayout rightContainer = rootView.findViewById(id);
      if (rightContainer == null) {
        break missingId;
      }

      id = R.id.right_count;
      TextView rightCount = rootView.findViewById(id);
      if (rightCount == null) {
        break missingId;
      }

      id = R.id.right_fire;
      ImageView rightFire = rootView.findViewById(id);
      if (rightFire == null) {
        break missingId;
      }

      id = R.id.right_fire_1;
      ImageView rightFire1 = rootView.findViewById(id);
      if (rightFire1 == null) {
        break missingId;
      }

      id = R.id.right_fire_2;
      ImageView rightFire2 = rootView.findViewById(id);
      if (rightFire2 == null) {
        break missingId;
      }

      id = R.id.right_progress;
      ProgressBar rightProgress = rootView.findViewById(id);
      if (rightProgress == null) {
        break missingId;
      }

      id = R.id.speed_line_left;
      NiMoAnimationView speedLineLeft = rootView.findViewById(id);
      if (speedLineLeft == null) {
        break missingId;
      }

      id = R.id.speed_line_right;
      NiMoAnimationView speedLineRight = rootView.findViewById(id);
      if (speedLineRight == null) {
        break missingId;
      }

      return new BrShowPkLayoutBinding(rootView, imvQualifyingPgBottom, imvQualifyingPgTop,
          leftContainer, leftCount, leftFire, leftFire1, leftFire2, leftProgress, pkLeftArrow,
          pkLeftWave, pkRightArrow, pkRightWave, pkStatusIcon, rightContainer, rightCount,
          rightFire, rightFire1, rightFire2, rightProgress, speedLineLeft, speedLineRight);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message shows the
    // ID as named in resources rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so code that wants to handle a layout
    // mismatch must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
