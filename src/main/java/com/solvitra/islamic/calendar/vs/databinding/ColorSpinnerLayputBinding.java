/*
 * Wraps the color_spinner_layput layout, whose root is itself a CheckedTextView with no child
 * views to look up. inflate builds the view from the layout and passes it to bind, which only
 * checks for null and casts.
 */
package com.solvitra.islamic.calendar.vs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solvitra.islamic.calendar.vs.R;

public final class ColorSpinnerLayputBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  private ColorSpinnerLayputBinding(@NonNull CheckedTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorSpinnerLayputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorSpinnerLayputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.color_spinner_layput, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorSpinnerLayputBinding bind(@NonNull View rootView) {
    // Without this check a null would pass the cast unchanged and yield a binding whose root is
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a CheckedTextView.
    return new ColorSpinnerLayputBinding((CheckedTextView) rootView);
  }
}
