/*
 * Binds R.layout.list_items4 into a holder for its root LinearLayout and five TextViews. inflate
 * produces the tree and delegates to bind, which looks up each TextView by id in a fixed order.
 * bind either returns the complete holder or throws, naming the first absent id. The fields are
 * final, so a holder keeps the views found at bind time for as long as it lives.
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

public final class ListItems4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView item5000;

  @NonNull
  public final TextView subitem5000;

  @NonNull
  public final TextView subsubitem5000;

  @NonNull
  public final TextView subsubsubitem5000;

  @NonNull
  public final TextView subsubsubsubitem5000;

  private ListItems4Binding(@NonNull LinearLayout rootView, @NonNull TextView item5000,
      @NonNull TextView subitem5000, @NonNull TextView subsubitem5000,
      @NonNull TextView subsubsubitem5000, @NonNull TextView subsubsubsubitem5000) {
    this.rootView = rootView;
    this.item5000 = item5000;
    this.subitem5000 = subitem5000;
    this.subsubitem5000 = subsubitem5000;
    this.subsubsubitem5000 = subsubsubitem5000;
    this.subsubsubsubitem5000 = subsubsubsubitem5000;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItems4Binding inflate(@NonNull LayoutInflater inflater) {
    // Detached form: no container supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItems4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled below rather than by the inflater, so the view passed to bind is
    // always the layout root.
    View root = inflater.inflate(R.layout.list_items4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItems4Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Checked from item5000 down to subsubsubsubitem5000. With the last two absent, the exception
    // names subsubsubitem5000, because the search stops there.
    missingId: {
      id = R.id.item5000;
      // The TextView target means the view under this id must be a TextView or a subclass;
      // otherwise the assignment throws ClassCastException instead of the missing-view error.
      TextView item5000 = ViewBindings.findChildViewById(rootView, id);
      if (item5000 == null) {
        break missingId;
      }

      id = R.id.subitem5000;
      TextView subitem5000 = ViewBindings.findChildViewById(rootView, id);
      if (subitem5000 == null) {
        break missingId;
      }

      id = R.id.subsubitem5000;
      TextView subsubitem5000 = ViewBindings.findChildViewById(rootView, id);
      if (subsubitem5000 == null) {
        break missingId;
      }

      id = R.id.subsubsubitem5000;
      TextView subsubsubitem5000 = ViewBindings.findChildViewById(rootView, id);
      if (subsubsubitem5000 == null) {
        break missingId;
      }

      id = R.id.subsubsubsubitem5000;
      TextView subsubsubsubitem5000 = ViewBindings.findChildViewById(rootView, id);
      if (subsubsubsubitem5000 == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to pass.
      return new ListItems4Binding((LinearLayout) rootView, item5000, subitem5000, subsubitem5000,
          subsubsubitem5000, subsubsubsubitem5000);
    }
    // Only reached through a break, so a successful bind never resolves a resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
