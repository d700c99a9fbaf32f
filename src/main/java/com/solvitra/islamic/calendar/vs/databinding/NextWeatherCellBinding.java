/*
 * Turns the next_weather_cell layout into an object whose fields hold its LinearLayout root and
 * five required children, four TextViews and one ImageView. Both inflate methods build the tree
 * and pass it to bind, which can also take a tree inflated elsewhere. Each child is found once, so
 * later code reads fields instead of searching. The first child that is not found stops
 * construction with an exception.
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

public final class NextWeatherCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateTxt;

  @NonNull
  public final ImageView dayImage;

  @NonNull
  public final TextView dayTxt;

  @NonNull
  public final TextView daytemp;

  @NonNull
  public final TextView descriptionTxt;

  private NextWeatherCellBinding(@NonNull LinearLayout rootView, @NonNull TextView dateTxt,
      @NonNull ImageView dayImage, @NonNull TextView dayTxt, @NonNull TextView daytemp,
      @NonNull TextView descriptionTxt) {
    this.rootView = rootView;
    this.dateTxt = dateTxt;
    this.dayImage = dayImage;
    this.dayTxt = dayTxt;
    this.daytemp = daytemp;
    this.descriptionTxt = descriptionTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NextWeatherCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NextWeatherCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout parameters from the parent without
    // adding the view, and returns the cell's own root, which is what bind needs.
    View root = inflater.inflate(R.layout.next_weather_cell, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NextWeatherCellBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it names the view that was missing; only the
    // first missing one is reported.
    missingId: {
      id = R.id.dateTxt;
      TextView dateTxt = ViewBindings.findChildViewById(rootView, id);
      if (dateTxt == null) {
        break missingId;
      }

      id = R.id.dayImage;
      ImageView dayImage = ViewBindings.findChildViewById(rootView, id);
      if (dayImage == null) {
        break missingId;
      }

      id = R.id.dayTxt;
      TextView dayTxt = ViewBindings.findChildViewById(rootView, id);
      if (dayTxt == null) {
        break missingId;
      }

      id = R.id.daytemp;
      TextView daytemp = ViewBindings.findChildViewById(rootView, id);
      if (daytemp == null) {
        break missingId;
      }

      id = R.id.descriptionTxt;
      TextView descriptionTxt = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTxt == null) {
        break missingId;
      }

      return new NextWeatherCellBinding((LinearLayout) rootView, dateTxt, dayImage, dayTxt,
          daytemp, descriptionTxt);
    }
    // If, say, dayImage is absent, id equals R.id.dayImage and the message ends with its resource
    // name, in the form package:id/dayImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
