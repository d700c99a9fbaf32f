/*
 * Binds R.layout.name_cell, whose root is a CardView, to a holder with four TextViews and two
 * ImageViews. inflate creates the tree and calls bind, which looks up every child by id in a fixed
 * order. bind returns a holder only when all six are present; otherwise it throws, naming the
 * first one missing. getRoot returns the CardView so callers can attach or reuse the whole cell.
 */
package com.solvitra.islamic.calendar.vs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvitra.islamic.calendar.vs.R;

public final class NameCellBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView arabictxt;

  @NonNull
  public final ImageView btnCopy1;

  @NonNull
  public final ImageView btnShare1;

  @NonNull
  public final TextView engTxt;

  @NonNull
  public final TextView translationTxt;

  @NonNull
  public final TextView txtNum;

  private NameCellBinding(@NonNull CardView rootView, @NonNull TextView arabictxt,
      @NonNull ImageView btnCopy1, @NonNull ImageView btnShare1, @NonNull TextView engTxt,
      @NonNull TextView translationTxt, @NonNull TextView txtNum) {
    this.rootView = rootView;
    this.arabictxt = arabictxt;
    this.btnCopy1 = btnCopy1;
    this.btnShare1 = btnShare1;
    this.engTxt = engTxt;
    this.translationTxt = translationTxt;
    this.txtNum = txtNum;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NameCellBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the cell is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NameCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching is done below so that the cell's root,
    // not the parent, is bound.
    View root = inflater.inflate(R.layout.name_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NameCellBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Checked in the order arabictxt, btnCopy1, btnShare1, engTxt, translationTxt, txtNum. With
    // engTxt and txtNum both absent, the message names engTxt.
    missingId: {
      id = R.id.arabictxt;
      TextView arabictxt = ViewBindings.findChildViewById(rootView, id);
      if (arabictxt == null) {
        break missingId;
      }

      id = R.id.btnCopy1;
      ImageView btnCopy1 = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy1 == null) {
        break missingId;
      }

      id = R.id.btnShare1;
      ImageView btnShare1 = ViewBindings.findChildViewById(rootView, id);
      if (btnShare1 == null) {
        break missingId;
      }

      id = R.id.engTxt;
      TextView engTxt = ViewBindings.findChildViewById(rootView, id);
      if (engTxt == null) {
        break missingId;
      }

      id = R.id.translationTxt;
      TextView translationTxt = ViewBindings.findChildViewById(rootView, id);
      if (translationTxt == null) {
        break missingId;
      }

      id = R.id.txtNum;
      TextView txtNum = ViewBindings.findChildViewById(rootView, id);
      if (txtNum == null) {
        break missingId;
      }

      // The bound view's top element must be a CardView, otherwise this cast throws
      // ClassCastException even after every child was found.
      return new NameCellBinding((CardView) rootView, arabictxt, btnCopy1, btnShare1, engTxt,
          translationTxt, txtNum);
    }
    // Reached only after a failed lookup, so the named id is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
