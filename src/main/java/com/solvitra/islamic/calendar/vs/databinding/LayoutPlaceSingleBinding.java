/*
 * Wraps one inflated place layout and keeps direct references to its root LinearLayout and five
 * child views, so callers read fields instead of searching the view tree. Either inflate overload
 * builds the tree from R.layout.layout_place_single and hands it to bind, which finds each
 * required child by id and builds the holder. bind can also be called on a view inflated
 * elsewhere. Every field is final and set once in the private constructor, so a holder always
 * points at the tree it was bound to.
 */
package com.solvitra.islamic.calendar.vs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvitra.islamic.calendar.vs.R;

public final class LayoutPlaceSingleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout imgPlace;

  @NonNull
  public final ImageView placeImageView;

  @NonNull
  public final TextView textViewAddress;

  @NonNull
  public final TextView textViewPlaceName;

  @NonNull
  public final TextView txtKm;

  private LayoutPlaceSingleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout imgPlace, @NonNull ImageView placeImageView,
      @NonNull TextView textViewAddress, @NonNull TextView textViewPlaceName,
      @NonNull TextView txtKm) {
    this.rootView = rootView;
    this.imgPlace = imgPlace;
    this.placeImageView = placeImageView;
    this.textViewAddress = textViewAddress;
    this.textViewPlaceName = textViewPlaceName;
    this.txtKm = txtKm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlaceSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without a container's layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlaceSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because with attachToRoot true it would return the
    // parent instead of the layout root. Attaching is done by hand below, so bind always gets the
    // layout's own top view, while the parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.layout_place_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlaceSingleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first miss, so only that id is reported. If both
    // textViewAddress and txt_km are absent, the message names textViewAddress.
    missingId: {
      id = R.id.img_place;
      LinearLayout imgPlace = ViewBindings.findChildViewById(rootView, id);
      if (imgPlace == null) {
        break missingId;
      }

      id = R.id.placeImageView;
      ImageView placeImageView = ViewBindings.findChildViewById(rootView, id);
      if (placeImageView == null) {
        break missingId;
      }

      id = R.id.textViewAddress;
      TextView textViewAddress = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddress == null) {
        break missingId;
      }

      id = R.id.textViewPlaceName;
      TextView textViewPlaceName = ViewBindings.findChildViewById(rootView, id);
      if (textViewPlaceName == null) {
        break missingId;
      }

      id = R.id.txt_km;
      TextView txtKm = ViewBindings.findChildViewById(rootView, id);
      if (txtKm == null) {
        break missingId;
      }

      // The cast requires the bound view's top element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new LayoutPlaceSingleBinding((LinearLayout) rootView, imgPlace, placeImageView,
          textViewAddress, textViewPlaceName, txtKm);
    }
    // Reached only through a break, so id holds the id whose lookup returned null, and
    // getResourceName turns it into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
