/*
 * Binds the layout br_vote_situation_dialog2, whose root is a FrameLayout, to typed references for
 * its 14 required views. These are texts, an image, buttons, LinearLayout containers, a
 * VoteProgressBar and one plain View. Callers go through inflate, which inflates without
 * attaching, optionally adds the root to the parent and then runs bind. bind checks every ID in a
 * fixed order and builds the binding only when all are present. Because the fields are final, the
 * same view objects are used for the binding's whole life.
 */
package com.dallevex.nimogameassist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.view.progressBar.VoteProgressBar;

public final class BrVoteSituationDialog2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView brVoteClose;

  @NonNull
  public final TextView brVoteTitle;

  @NonNull
  public final Button voteEndButton;

  @NonNull
  public final LinearLayout voteEndButtonLl;

  /**
   * Held as a plain View, so bind accepts any view class for vote_line and callers get only View
   * methods on it.
   */
  @NonNull
  public final View voteLine;

  @NonNull
  public final LinearLayout voteOneButtonLl;

  @NonNull
  public final LinearLayout voteSituationProgressContainer;

  @NonNull
  public final TextView voteSituationTheme;

  @NonNull
  public final TextView voteSituationTime;

  /**
   * The field's class decides the cast in bind: if vote_situation_time_progress were some other
   * class, bind would throw ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final VoteProgressBar voteSituationTimeProgress;

  @NonNull
  public final Button voteTwoButtonBegin;

  @NonNull
  public final Button voteTwoButtonCancel;

  @NonNull
  public final LinearLayout voteTwoButtonLl;

  @NonNull
  public final Button voteTwoButtonRebegin;

  private BrVoteSituationDialog2Binding(@NonNull FrameLayout rootView, @NonNull ImageView brVoteClose,
      @NonNull TextView brVoteTitle, @NonNull Button voteEndButton,
      @NonNull LinearLayout voteEndButtonLl, @NonNull View voteLine,
      @NonNull LinearLayout voteOneButtonLl, @NonNull LinearLayout voteSituationProgressContainer,
      @NonNull TextView voteSituationTheme, @NonNull TextView voteSituationTime,
      @NonNull VoteProgressBar voteSituationTimeProgress, @NonNull Button voteTwoButtonBegin,
      @NonNull Button voteTwoButtonCancel, @NonNull LinearLayout voteTwoButtonLl,
      @NonNull Button voteTwoButtonRebegin) {
    this.rootView = rootView;
    this.brVoteClose = brVoteClose;
    this.brVoteTitle = brVoteTitle;
    this.voteEndButton = voteEndButton;
    this.voteEndButtonLl = voteEndButtonLl;
    this.voteLine = voteLine;
    this.voteOneButtonLl = voteOneButtonLl;
    this.voteSituationProgressContainer = voteSituationProgressContainer;
    this.voteSituationTheme = voteSituationTheme;
    this.voteSituationTime = voteSituationTime;
    this.voteSituationTimeProgress = voteSituationTimeProgress;
    this.voteTwoButtonBegin = voteTwoButtonBegin;
    this.voteTwoButtonCancel = voteTwoButtonCancel;
    this.voteTwoButtonLl = voteTwoButtonLl;
    this.voteTwoButtonRebegin = voteTwoButtonRebegin;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrVoteSituationDialog2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching give a free-standing root, which the caller adds itself, for
    // example as a dialog's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrVoteSituationDialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the parent's layout params on the root while still
    // returning the root itself; when attachToParent is true the parent must be non-null because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.br_vote_situation_dialog2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrVoteSituationDialog2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error message.
    int id;
    // The 14 lookups run in this order and the first null one ends the search: if vote_line and
    // vote_two_button_ll were both missing, the message would name vote_line since it is checked
    // earlier.
    missingId: {
      id = R.id.br_vote_close;
      ImageView brVoteClose = rootView.findViewById(id);
      if (brVoteClose == null) {
        break missingId;
      }

      id = R.id.br_vote_title;
      TextView brVoteTitle = rootView.findViewById(id);
      if (brVoteTitle == null) {
        break missingId;
      }

      id = R.id.vote_end_button;
      Button voteEndButton = rootView.findViewById(id);
      if (voteEndButton == null) {
        break missingId;
      }

      id = R.id.vote_end_button_ll;
      LinearLayout voteEndButtonLl = rootView.findViewById(id);
      if (voteEndButtonLl == null) {
        break missingId;
      }

      id = R.id.vote_line;
      View voteLine = rootView.findViewById(id);
      if (voteLine == null) {
        break missingId;
      }

      id = R.id.vote_one_button_ll;
      LinearLayout voteOneButtonLl = rootView.findViewById(id);
      if (voteOneButtonLl == null) {
        break missingId;
      }

      id = R.id.vote_situation_progress_container;
      LinearLayout voteSituationProgressContainer = rootView.findViewById(id);
      if (voteSituationProgressContainer == null) {
        break missingId;
      }

      id = R.id.vote_situation_theme;
      TextView voteSituationTheme = rootView.findViewById(id);
      if (voteSituationTheme == null) {
        break missingId;
      }

      id = R.id.vote_situation_time;
      TextView voteSituationTime = rootView.findViewById(id);
      if (voteSituationTime == null) {
        break missingId;
      }

      id = R.id.vote_situation_time_progress;
      VoteProgressBar voteSituationTimeProgress = rootView.findViewById(id);
      if (voteSituationTimeProgress == null) {
        break missingId;
      }

      id = R.id.vote_two_button_begin;
      Button voteTwoButtonBegin = rootView.findViewById(id);
      if (voteTwoButtonBegin == null) {
        break missingId;
      }

      id = R.id.vote_two_button_cancel;
      Button voteTwoButtonCancel = rootView.findViewById(id);
      if (voteTwoButtonCancel == null) {
        break missingId;
      }

      id = R.id.vote_two_button_ll;
      LinearLayout voteTwoButtonLl = rootView.findViewById(id);
      if (voteTwoButtonLl == null) {
        break missingId;
      }

      id = R.id.vote_two_button_rebegin;
      Button voteTwoButtonRebegin = rootView.findViewById(id);
      if (voteTwoButtonRebegin == null) {
        break missingId;
      }

      // The FrameLayout cast comes only after every ID was found, so a wrong root type throws
      // ClassCastException and never the missing-view error.
      return new BrVoteSituationDialog2Binding((FrameLayout) rootView, brVoteClose, brVoteTitle,
          voteEndButton, voteEndButtonLl, voteLine, voteOneButtonLl, voteSituationProgressContainer,
          voteSituationTheme, voteSituationTime, voteSituationTimeProgress, voteTwoButtonBegin,
          voteTwoButtonCancel, voteTwoButtonLl, voteTwoButtonRebegin);
    }
    // Turns the failed numeric ID into its resource name for the exception text, so the message
    // points at the ID as it is named in resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
