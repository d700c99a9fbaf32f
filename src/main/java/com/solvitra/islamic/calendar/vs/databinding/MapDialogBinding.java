/*
 * Binds R.layout.map_dialog into a holder with nine child references plus the root RelativeLayout.
 * These are TextViews for head_rem, tvAddress, txt_lat and txt_long, an ImageView, and three
 * LinearLayouts. inflate builds the tree and hands it to bind, which searches for each child by id
 * in a fixed order, aliases rlPopup to the root, and throws naming the first id not found.
 * Everything is resolved once at bind time, so later calls cost nothing.
 */
package com.solvitra.islamic.calendar.vs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvitra.islamic.calendar.vs.R;

public final class MapDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView headRem;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llDone;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout rlPopup;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView txtLat;

  @NonNull
  public final TextView txtLong;

  private MapDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView headRem,
      @NonNull ImageView ivIcon, @NonNull LinearLayout llCancel, @NonNull LinearLayout llDone,
      @NonNull LinearLayout llTitle, @NonNull RelativeLayout rlPopup, @NonNull TextView tvAddress,
      @NonNull TextView txtLat, @NonNull TextView txtLong) {
    this.rootView = rootView;
    this.headRem = headRem;
    this.ivIcon = ivIcon;
    this.llCancel = llCancel;
    this.llDone = llDone;
    this.llTitle = llTitle;
    this.rlPopup = rlPopup;
    this.tvAddress = tvAddress;
    this.txtLat = txtLat;
    this.txtLong = txtLong;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the layout root, not the parent, is returned and bound. The
    // parent is used only for layout params unless attachToParent adds the root below.
    View root = inflater.inflate(R.layout.map_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Order of checks: head_rem, ivIcon, ll_cancel, ll_done, ll_title, tvAddress, txt_lat,
    // txt_long. If ivIcon and txt_long are both absent, only ivIcon is reported.
    missingId: {
      id = R.id.head_rem;
      // The declared type is enforced by the generic lookup, so a non-TextView under head_rem
      // throws ClassCastException here.
      TextView headRem = ViewBindings.findChildViewById(rootView, id);
      if (headRem == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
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

      // rlPopup is the root itself, so it is found without a lookup. A root of any other class
      // throws ClassCastException at this line, before tvAddress is searched.
      RelativeLayout rlPopup = (RelativeLayout) rootView;

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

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

      // The root is cast once more for the constructor, so rootView and rlPopup refer to the same
      // object.
      return new MapDialogBinding((RelativeLayout) rootView, headRem, ivIcon, llCancel, llDone,
          llTitle, rlPopup, tvAddress, txtLat, txtLong);
    }
    // id holds the value assigned just before the failed lookup, because every break immediately
    // follows its own assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
