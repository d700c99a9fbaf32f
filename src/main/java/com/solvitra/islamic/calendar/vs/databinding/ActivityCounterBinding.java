/*
 * Gives typed access to the views of the activity_counter layout: a counter text, a title text,
 * four ImageViews named back, count, reset and save, and two RelativeLayout containers. Both
 * inflate methods funnel into bind, which finds each required child by id in a fixed order. bind
 * throws a NullPointerException naming the first id it cannot find, and it casts the root to
 * RelativeLayout.
 */
package com.solvitra.islamic.calendar.vs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvitra.islamic.calendar.vs.R;

public final class ActivityCounterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView counterTxt;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCount;

  @NonNull
  public final ImageView imgReset;

  @NonNull
  public final ImageView imgSave;

  @NonNull
  public final RelativeLayout rlSub;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so bind is the only way to build an instance, and it does so only after every lookup
   * has returned a non-null view.
   */
  private ActivityCounterBinding(@NonNull RelativeLayout rootView, @NonNull TextView counterTxt,
      @NonNull ImageView imgBack, @NonNull ImageView imgCount, @NonNull ImageView imgReset,
      @NonNull ImageView imgSave, @NonNull RelativeLayout rlSub, @NonNull RelativeLayout titleRl,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.counterTxt = counterTxt;
    this.imgBack = imgBack;
    this.imgCount = imgCount;
    this.imgReset = imgReset;
    this.imgSave = imgSave;
    this.rlSub = rlSub;
    this.titleRl = titleRl;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always runs with attach set to false, so the returned view is the layout root that
    // bind expects; parent only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_counter, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCounterBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block, leaving id set to the view that was not
    // found. For example, with img_reset absent, the first three lookups succeed and the fourth
    // exits with id equal to R.id.img_reset.
    missingId: {
      id = R.id.counterTxt;
      TextView counterTxt = ViewBindings.findChildViewById(rootView, id);
      if (counterTxt == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_count;
      ImageView imgCount = ViewBindings.findChildViewById(rootView, id);
      if (imgCount == null) {
        break missingId;
      }

      id = R.id.img_reset;
      ImageView imgReset = ViewBindings.findChildViewById(rootView, id);
      if (imgReset == null) {
        break missingId;
      }

      id = R.id.img_save;
      ImageView imgSave = ViewBindings.findChildViewById(rootView, id);
      if (imgSave == null) {
        break missingId;
      }

      id = R.id.rl_sub;
      RelativeLayout rlSub = ViewBindings.findChildViewById(rootView, id);
      if (rlSub == null) {
        break missingId;
      }

      id = R.id.title_rl;
      RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views; the cast needs the layout root to be a
      // RelativeLayout.
      return new ActivityCounterBinding((RelativeLayout) rootView, counterTxt, imgBack, imgCount,
          imgReset, imgSave, rlSub, titleRl, txtTitle);
    }
    // getResourceName turns the last tried id into its package:type/entry name, so the message
    // identifies which layout entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
