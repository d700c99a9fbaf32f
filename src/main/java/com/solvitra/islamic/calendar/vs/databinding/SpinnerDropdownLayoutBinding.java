/*
 * Wraps the spinner_dropdown_layout layout, whose root is a single TextView, so that getRoot and
 * the te field both return that same TextView. There are no child lookups: bind only checks for
 * null and casts.
 */
package com.solvitra.islamic.calendar.vs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solvitra.islamic.calendar.vs.R;

import java.util.Objects;

public final class SpinnerDropdownLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView te;

  private SpinnerDropdownLayoutBinding(@NonNull TextView rootView, @NonNull TextView te) {
    this.rootView = rootView;
    this.te = te;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerDropdownLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerDropdownLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the returned view is the TextView itself, which bind then wraps.
    View root = inflater.inflate(R.layout.spinner_dropdown_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerDropdownLayoutBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is rootView.
    Objects.requireNonNull(rootView, "rootView");

    // te is the root itself; a root of any other type throws ClassCastException.
    TextView te = (TextView) rootView;

    return new SpinnerDropdownLayoutBinding((TextView) rootView, te);
  }
}
