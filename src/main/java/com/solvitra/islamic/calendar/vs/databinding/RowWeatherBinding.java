/*
 * Binds the row_weather layout, a LinearLayout holding one ImageView and two TextViews, to public
 * fields named after their ids. The inflate methods build the row and pass it to bind, which can
 * also wrap a row inflated elsewhere. bind checks imageView3, textView17 and textView18 in that
 * order and throws for the first one missing.
 */
package com.solvitra.islamic.calendar.vs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvitra.islamic.calendar.vs.R;

public final class RowWeatherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  private RowWeatherBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView3,
      @NonNull TextView textView17, @NonNull TextView textView18) {
    this.rootView = rootView;
    this.imageView3 = imageView3;
    this.textView17 = textView17;
    this.textView18 = textView18;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout parameters and returns the row's own root.
    // Attachment is done below when attachToParent is set, and then parent must not be null.
    View root = inflater.inflate(R.layout.row_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowWeatherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id changes before each lookup, so after a break it holds the failed one, e.g.
    // R.id.textView17 when both TextViews are absent.
    missingId: {
      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      return new RowWeatherBinding((LinearLayout) rootView, imageView3, textView17, textView18);
    }
    // getResourceName maps the failed id to a name like package:id/textView17 for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
