/*
 * Binds a layout whose root is a LinearLayout holding one RecyclerView, so a caller gets the list
 * through azkarRV without searching by ID. inflate builds the tree and calls bind, which throws,
 * naming azkarRV, if that view is absent.
 */
package com.solvitra.islamic.calendar.vs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvitra.islamic.calendar.vs.R;

public final class AzkarLayoutSingleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView azkarRV;

  /**
   * Private; only bind creates instances, after the null check on azkarRV.
   */
  private AzkarLayoutSingleBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView azkarRV) {
    this.rootView = rootView;
    this.azkarRV = azkarRV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AzkarLayoutSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AzkarLayoutSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView does when attachToParent is true, so parent must be
    // non-null then.
    View root = inflater.inflate(R.layout.azkar_layout_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AzkarLayoutSingleBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.azkarRV;
      RecyclerView azkarRV = ViewBindings.findChildViewById(rootView, id);
      if (azkarRV == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with a different top element throws
      // ClassCastException here.
      return new AzkarLayoutSingleBinding((LinearLayout) rootView, azkarRV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
