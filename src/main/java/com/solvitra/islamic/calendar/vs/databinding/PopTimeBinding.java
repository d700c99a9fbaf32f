/*
 * Binds the pop_time layout, a RelativeLayout root with a TimePicker and two LinearLayouts, to
 * public fields. bind first casts the root to rlPopup. It then looks up time_cancel_picker,
 * time_save_picker and tp in that order, stopping at the first that is missing. getRoot and
 * rlPopup return the same view.
 */
package com.solvitra.islamic.calendar.vs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvitra.islamic.calendar.vs.R;

public final class PopTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlPopup;

  @NonNull
  public final LinearLayout timeCancelPicker;

  @NonNull
  public final LinearLayout timeSavePicker;

  @NonNull
  public final TimePicker tp;

  private PopTimeBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlPopup,
      @NonNull LinearLayout timeCancelPicker, @NonNull LinearLayout timeSavePicker,
      @NonNull TimePicker tp) {
    this.rootView = rootView;
    this.rlPopup = rlPopup;
    this.timeCancelPicker = timeCancelPicker;
    this.timeSavePicker = timeSavePicker;
    this.tp = tp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the popup's own root rather than parent. Attaching,
    // if asked, is done on the next line, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException before any missing child could be reported.
      RelativeLayout rlPopup = (RelativeLayout) rootView;

      id = R.id.time_cancel_picker;
      LinearLayout timeCancelPicker = ViewBindings.findChildViewById(rootView, id);
      if (timeCancelPicker == null) {
        break missingId;
      }

      id = R.id.time_save_picker;
      LinearLayout timeSavePicker = ViewBindings.findChildViewById(rootView, id);
      if (timeSavePicker == null) {
        break missingId;
      }

      id = R.id.tp;
      TimePicker tp = ViewBindings.findChildViewById(rootView, id);
      if (tp == null) {
        break missingId;
      }

      return new PopTimeBinding((RelativeLayout) rootView, rlPopup, timeCancelPicker,
          timeSavePicker, tp);
    }
    // id still holds the id whose lookup failed, e.g. R.id.tp when only the TimePicker is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
