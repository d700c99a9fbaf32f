/*
 * Wraps the city_list layout's root LinearLayout and three required child views in one holder with
 * final fields. The inflate methods build the tree from the layout and pass its root to bind,
 * which looks up each child by id and fails fast if any is absent; bind alone serves a tree that
 * was inflated elsewhere.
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

public final class CityListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout imgPlace;

  @NonNull
  public final RelativeLayout mainRl;

  @NonNull
  public final TextView txtCityname;

  /**
   * Private, so instances come only from bind, after every child was found.
   */
  private CityListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout imgPlace,
      @NonNull RelativeLayout mainRl, @NonNull TextView txtCityname) {
    this.rootView = rootView;
    this.imgPlace = imgPlace;
    this.mainRl = mainRl;
    this.txtCityname = txtCityname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value, while a given parent still
    // resolves its layout attributes; attaching is done below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.city_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CityListBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    missingId: {
      // Setting id before each lookup leaves it naming the view that failed: with img_place found
      // but main_rl absent, the message ends in id/main_rl.
      id = R.id.img_place;
      LinearLayout imgPlace = ViewBindings.findChildViewById(rootView, id);
      if (imgPlace == null) {
        break missingId;
      }

      id = R.id.main_rl;
      RelativeLayout mainRl = ViewBindings.findChildViewById(rootView, id);
      if (mainRl == null) {
        break missingId;
      }

      id = R.id.txt_cityname;
      TextView txtCityname = ViewBindings.findChildViewById(rootView, id);
      if (txtCityname == null) {
        break missingId;
      }

      return new CityListBinding((LinearLayout) rootView, imgPlace, mainRl, txtCityname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
