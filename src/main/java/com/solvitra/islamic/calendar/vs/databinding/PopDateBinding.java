/*
 * Binds the pop_date layout, whose RelativeLayout root holds a DatePicker and two LinearLayouts,
 * to public fields. bind looks up date_cancel_picker, date_save_picker and dp in that order. It
 * stops at the first one missing and names it in a NullPointerException. The root is exposed
 * through both getRoot and rlPopup, and both refer to the same object.
 */
package com.solvitra.islamic.calendar.vs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvitra.islamic.calendar.vs.R;

public final class PopDateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout dateCancelPicker;

  @NonNull
  public final LinearLayout dateSavePicker;

  @NonNull
  public final DatePicker dp;

  @NonNull
  public final RelativeLayout rlPopup;

  private PopDateBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout dateCancelPicker, @NonNull LinearLayout dateSavePicker,
      @NonNull DatePicker dp, @NonNull RelativeLayout rlPopup) {
    this.rootView = rootView;
    this.dateCancelPicker = dateCancelPicker;
    this.dateSavePicker = dateSavePicker;
    this.dp = dp;
    this.rlPopup = rlPopup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without attaching, so parent only supplies layout
    // parameters. Attaching happens on the next lines, and bind receives the popup's root either
    // way.
    View root = inflater.inflate(R.layout.pop_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.date_cancel_picker;
      LinearLayout dateCancelPicker = ViewBindings.findChildViewById(rootView, id);
      if (dateCancelPicker == null) {
        break missingId;
      }

      id = R.id.date_save_picker;
      LinearLayout dateSavePicker = ViewBindings.findChildViewById(rootView, id);
      if (dateSavePicker == null) {
        break missingId;
      }

      id = R.id.dp;
      DatePicker dp = ViewBindings.findChildViewById(rootView, id);
      if (dp == null) {
        break missingId;
      }

      // rlPopup is the root itself, so it is cast rather than searched for; findChildViewById only
      // looks below rootView.
      RelativeLayout rlPopup = (RelativeLayout) rootView;

      // The first and last arguments are the same RelativeLayout; a root of any other type fails
      // the cast with ClassCastException.
      return new PopDateBinding((RelativeLayout) rootView, dateCancelPicker, dateSavePicker, dp,
          rlPopup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
