/*
 * Binds R.layout.navigate_dialog into a holder for its root RelativeLayout, three TextViews and
 * three LinearLayouts. rlPopup is an alias of the root rather than a separate child. inflate
 * builds the tree and delegates to bind, which finds each child by id and either returns the full
 * holder or throws, naming the first id it could not find. All fields are final and set once in
 * the private constructor.
 */
package com.solvitra.islamic.calendar.vs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvitra.islamic.calendar.vs.R;

public final class NavigateDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView headRem;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llDone;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout rlPopup;

  @NonNull
  public final TextView txtLat;

  @NonNull
  public final TextView txtLong;

  private NavigateDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView headRem,
      @NonNull LinearLayout llCancel, @NonNull LinearLayout llDone, @NonNull LinearLayout llTitle,
      @NonNull RelativeLayout rlPopup, @NonNull TextView txtLat, @NonNull TextView txtLong) {
    this.rootView = rootView;
    this.headRem = headRem;
    this.llCancel = llCancel;
    this.llDone = llDone;
    this.llTitle = llTitle;
    this.rlPopup = rlPopup;
    this.txtLat = txtLat;
    this.txtLong = txtLong;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached variant: no container layout params are applied and the root is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching in the inflater would return the parent instead of the layout root, so
    // attachToParent is applied with addView after inflation.
    View root = inflater.inflate(R.layout.navigate_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigateDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Searched in the order head_rem, ll_cancel, ll_done, ll_title, txt_lat, txt_long. The first
    // null ends the block, so with ll_done and txt_lat both missing, only ll_done is reported.
    missingId: {
      id = R.id.head_rem;
      TextView headRem = ViewBindings.findChildViewById(rootView, id);
      if (headRem == null) {
        break missingId;
      }

      id = R.id.ll_cancel;
      LinearLayout llCancel = ViewBindings.findChildViewById(rootView, id);
      if (llCancel == null) {
        break missingId;
      }

      id = R.id.ll_done;
      LinearLayout llDone = ViewBindings.findChildViewById(rootView, id);
      if (llDone == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      // rlPopup needs no lookup and so never appears in the exception. A root that is not a
      // RelativeLayout throws ClassCastException here, before txt_lat is checked.
      RelativeLayout rlPopup = (RelativeLayout) rootView;

      id = R.id.txt_lat;
      TextView txtLat = ViewBindings.findChildViewById(rootView, id);
      if (txtLat == null) {
        break missingId;
      }

      id = R.id.txt_long;
      TextView txtLong = ViewBindings.findChildViewById(rootView, id);
      if (txtLong == null) {
        break missingId;
      }

      // rootView and rlPopup receive the same object, so getRoot and rlPopup are interchangeable.
      return new NavigateDialogBinding((RelativeLayout) rootView, headRem, llCancel, llDone,
          llTitle, rlPopup, txtLat, txtLong);
    }
    // id still holds the last assigned value, which is the id whose lookup failed, and it is
    // turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
