/*
 * Binds R.layout.layout_ticket: inflate creates the tree and passes it to bind, which finds the
 * three required TextViews by id and wraps them with the root in a holder whose fields never
 * change. llListbox is not a child but the root LinearLayout itself, so it and getRoot return the
 * same object.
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

public final class LayoutTicketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateTimeIdRem;

  @NonNull
  public final TextView descTv2;

  @NonNull
  public final LinearLayout llListbox;

  @NonNull
  public final TextView titleTv2;

  private LayoutTicketBinding(@NonNull LinearLayout rootView, @NonNull TextView dateTimeIdRem,
      @NonNull TextView descTv2, @NonNull LinearLayout llListbox, @NonNull TextView titleTv2) {
    this.rootView = rootView;
    this.dateTimeIdRem = dateTimeIdRem;
    this.descTv2 = descTv2;
    this.llListbox = llListbox;
    this.titleTv2 = titleTv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the return value is the layout root; addView below attaches
    // it when the caller asks for that.
    View root = inflater.inflate(R.layout.layout_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTicketBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups go date_time_id_rem, desc_tv2, title_tv2 and stop at the first null, and that id is
    // the one named in the exception.
    missingId: {
      id = R.id.date_time_id_rem;
      TextView dateTimeIdRem = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeIdRem == null) {
        break missingId;
      }

      id = R.id.desc_tv2;
      TextView descTv2 = ViewBindings.findChildViewById(rootView, id);
      if (descTv2 == null) {
        break missingId;
      }

      // llListbox needs no lookup, so it can never be the reported id. It aliases the root, and a
      // root that is not a LinearLayout throws ClassCastException here, before title_tv2 is
      // checked.
      LinearLayout llListbox = (LinearLayout) rootView;

      id = R.id.title_tv2;
      TextView titleTv2 = ViewBindings.findChildViewById(rootView, id);
      if (titleTv2 == null) {
        break missingId;
      }

      return new LayoutTicketBinding((LinearLayout) rootView, dateTimeIdRem, descTv2, llListbox,
          titleTv2);
    }
    // id still holds the value set just before the failed lookup, because each break comes right
    // after its own assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
