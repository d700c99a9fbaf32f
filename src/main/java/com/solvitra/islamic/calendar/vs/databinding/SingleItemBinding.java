/*
 * Binds the single_item layout, a LinearLayout root holding two LinearLayouts and two TextViews,
 * to public fields. Either inflate method builds the tree and passes it to bind. bind resolves
 * llBg, llTodayBadge, txtviw1 and txtviw2 in that order and throws a NullPointerException naming
 * the first one missing, so an instance exists only when all four are found.
 */
package com.solvitra.islamic.calendar.vs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvitra.islamic.calendar.vs.R;

public final class SingleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llTodayBadge;

  @NonNull
  public final TextView txtviw1;

  @NonNull
  public final TextView txtviw2;

  private SingleItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBg,
      @NonNull LinearLayout llTodayBadge, @NonNull TextView txtviw1, @NonNull TextView txtviw2) {
    this.rootView = rootView;
    this.llBg = llBg;
    this.llTodayBadge = llTodayBadge;
    this.txtviw1 = txtviw1;
    this.txtviw2 = txtviw2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater applies parent's layout parameters but returns this item's root,
    // which is what bind expects. The addView below needs parent to be non-null.
    View root = inflater.inflate(R.layout.single_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.llBg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.llTodayBadge;
      // llTodayBadge is required like the others, so a layout variant without it cannot be bound
      // here.
      LinearLayout llTodayBadge = ViewBindings.findChildViewById(rootView, id);
      if (llTodayBadge == null) {
        break missingId;
      }

      id = R.id.txtviw1;
      TextView txtviw1 = ViewBindings.findChildViewById(rootView, id);
      if (txtviw1 == null) {
        break missingId;
      }

      id = R.id.txtviw2;
      TextView txtviw2 = ViewBindings.findChildViewById(rootView, id);
      if (txtviw2 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException after all four
      // lookups succeed.
      return new SingleItemBinding((LinearLayout) rootView, llBg, llTodayBadge, txtviw1, txtviw2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
