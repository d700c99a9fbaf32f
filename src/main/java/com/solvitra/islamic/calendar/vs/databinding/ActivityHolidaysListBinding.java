/*
 * Binds the six required views of activity_holidays_list, among them a RecyclerView and a Spinner,
 * to typed final fields behind a RelativeLayout root. inflate builds the layout, optionally adds
 * it to a parent, then hands the root to bind; bind can also be called on a root built elsewhere.
 * bind finds the views in a fixed order and either builds the binding through the private
 * constructor or throws a NullPointerException naming the first id it could not find.
 */
package com.solvitra.islamic.calendar.vs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvitra.islamic.calendar.vs.R;

public final class ActivityHolidaysListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView rvHoliday;

  @NonNull
  public final RelativeLayout spinnerRl;

  @NonNull
  public final Spinner spinnerYear;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private: instances come only from bind, after each view has been checked for null.
   */
  private ActivityHolidaysListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull RecyclerView rvHoliday, @NonNull RelativeLayout spinnerRl,
      @NonNull Spinner spinnerYear, @NonNull RelativeLayout titleRl, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.rvHoliday = rvHoliday;
    this.spinnerRl = spinnerRl;
    this.spinnerYear = spinnerYear;
    this.titleRl = titleRl;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHolidaysListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHolidaysListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, since attaching is done by addView;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_holidays_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHolidaysListBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the exception below.
    int id;
    // Lookups stop at the first absent id; for example, if rv_holiday is missing, id holds
    // R.id.rv_holiday when the block is left, and spinner_rl, spinner_year, title_rl and txt_title
    // are never looked up.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.rv_holiday;
      RecyclerView rvHoliday = ViewBindings.findChildViewById(rootView, id);
      if (rvHoliday == null) {
        break missingId;
      }

      id = R.id.spinner_rl;
      RelativeLayout spinnerRl = ViewBindings.findChildViewById(rootView, id);
      if (spinnerRl == null) {
        break missingId;
      }

      id = R.id.spinner_year;
      Spinner spinnerYear = ViewBindings.findChildViewById(rootView, id);
      if (spinnerYear == null) {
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

      // Requires the root to be a RelativeLayout, otherwise the cast throws ClassCastException
      // after all six lookups have succeeded.
      return new ActivityHolidaysListBinding((RelativeLayout) rootView, imgBack, rvHoliday,
          spinnerRl, spinnerYear, titleRl, txtTitle);
    }
    // Resolves the id saved before the failed lookup into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
