/*
 * Binds the prayer_time_view layout, a LinearLayout with two required TextViews, prayerNameTv and
 * prayerTimeTv, to public fields. bind finds both once, so callers set text through the fields
 * without further lookups. It fails with a NullPointerException naming the first view it cannot
 * find.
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

public final class PrayerTimeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView prayerNameTv;

  @NonNull
  public final TextView prayerTimeTv;

  private PrayerTimeViewBinding(@NonNull LinearLayout rootView, @NonNull TextView prayerNameTv,
      @NonNull TextView prayerTimeTv) {
    this.rootView = rootView;
    this.prayerNameTv = prayerNameTv;
    this.prayerTimeTv = prayerTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrayerTimeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the root gets no container layout parameters and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrayerTimeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching and makes it return this layout's root instead of
    // parent. When attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.prayer_time_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrayerTimeViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.prayerNameTv;
      TextView prayerNameTv = ViewBindings.findChildViewById(rootView, id);
      if (prayerNameTv == null) {
        break missingId;
      }

      id = R.id.prayerTimeTv;
      TextView prayerTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (prayerTimeTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException after both lookups
      // have succeeded.
      return new PrayerTimeViewBinding((LinearLayout) rootView, prayerNameTv, prayerTimeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
