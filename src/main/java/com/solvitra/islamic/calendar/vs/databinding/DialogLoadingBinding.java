/*
 * Wraps the dialog_loading layout's RelativeLayout root with four required descendants: two
 * RelativeLayouts, a TextView and a ProgressBar. inflate builds the tree from the layout and
 * passes its root to bind. bind finds each id in turn and either throws on the first absent one or
 * returns a holder with all five views.
 */
package com.solvitra.islamic.calendar.vs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvitra.islamic.calendar.vs.R;

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout dialogLoadingMessageLayout;

  @NonNull
  public final RelativeLayout dialogLoadingRelMain;

  @NonNull
  public final TextView dialogLoadingTxtMessage;

  @NonNull
  public final ProgressBar roundProgress;

  /**
   * Called only from bind, after all four lookups succeeded.
   */
  private DialogLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dialogLoadingMessageLayout,
      @NonNull RelativeLayout dialogLoadingRelMain, @NonNull TextView dialogLoadingTxtMessage,
      @NonNull ProgressBar roundProgress) {
    this.rootView = rootView;
    this.dialogLoadingMessageLayout = dialogLoadingMessageLayout;
    this.dialogLoadingRelMain = dialogLoadingRelMain;
    this.dialogLoadingTxtMessage = dialogLoadingTxtMessage;
    this.roundProgress = roundProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes from the resource are not resolved against
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the return value the inflated root; a non-null parent still
    // supplies layout params for it.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    missingId: {
      // id is rewritten before each lookup so the error names the view that failed; for example,
      // if only round_progress is absent, the first three checks pass and the message ends in
      // id/round_progress.
      id = R.id.dialog_loading_message_layout;
      RelativeLayout dialogLoadingMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoadingMessageLayout == null) {
        break missingId;
      }

      id = R.id.dialog_loading_rel_main;
      RelativeLayout dialogLoadingRelMain = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoadingRelMain == null) {
        break missingId;
      }

      id = R.id.dialog_loading_txt_message;
      TextView dialogLoadingTxtMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoadingTxtMessage == null) {
        break missingId;
      }

      id = R.id.round_progress;
      ProgressBar roundProgress = ViewBindings.findChildViewById(rootView, id);
      if (roundProgress == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or the cast throws.
      return new DialogLoadingBinding((RelativeLayout) rootView, dialogLoadingMessageLayout,
          dialogLoadingRelMain, dialogLoadingTxtMessage, roundProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
