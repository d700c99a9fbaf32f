/*
 * Binds the views of the activity_hijri_calendar layout to typed final fields, so callers reach
 * them without repeated lookups. Callers either call inflate, which builds the layout and passes
 * its root to bind, or call bind directly on a root that already exists. bind looks up fifteen
 * required descendant views in a fixed order. Only when every one is found does it call the
 * private constructor, which stores them; a missing one ends in a NullPointerException naming its
 * resource. The root itself must be a RelativeLayout, since bind casts it to one and getRoot
 * returns it as one.
 */
package com.solvitra.islamic.calendar.vs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvitra.islamic.calendar.vs.R;

public final class ActivityHijriCalendarBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; typed as RelativeLayout because bind casts the
   * given root to that class before storing it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View backgroundDimmer;

  @NonNull
  public final TextView gregorianMonth;

  @NonNull
  public final GridView gridview;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgview5;

  @NonNull
  public final ImageView imgview6;

  @NonNull
  public final TextView islamicMonth;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final LinearLayout lin11;

  @NonNull
  public final TextView maintitle;

  @NonNull
  public final RelativeLayout mrel20;

  @NonNull
  public final RelativeLayout relativelayout1;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final Spinner spinner2;

  @NonNull
  public final RelativeLayout titleRl;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null;
   * the argument order must match the call in bind, because neighbouring parameters share types
   * and a swap would still compile.
   */
  private ActivityHijriCalendarBinding(@NonNull RelativeLayout rootView,
      @NonNull View backgroundDimmer, @NonNull TextView gregorianMonth, @NonNull GridView gridview,
      @NonNull ImageView imgBack, @NonNull ImageView imgview5, @NonNull ImageView imgview6,
      @NonNull TextView islamicMonth, @NonNull RelativeLayout layoutContent,
      @NonNull LinearLayout lin11, @NonNull TextView maintitle, @NonNull RelativeLayout mrel20,
      @NonNull RelativeLayout relativelayout1, @NonNull Spinner spinner, @NonNull Spinner spinner2,
      @NonNull RelativeLayout titleRl) {
    this.rootView = rootView;
    this.backgroundDimmer = backgroundDimmer;
    this.gregorianMonth = gregorianMonth;
    this.gridview = gridview;
    this.imgBack = imgBack;
    this.imgview5 = imgview5;
    this.imgview6 = imgview6;
    this.islamicMonth = islamicMonth;
    this.layoutContent = layoutContent;
    this.lin11 = lin11;
    this.maintitle = maintitle;
    this.mrel20 = mrel20;
    this.relativelayout1 = relativelayout1;
    this.spinner = spinner;
    this.spinner2 = spinner2;
    this.titleRl = titleRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact root view given to bind, so every public field is a descendant of this
    // view.
    return rootView;
  }

  @NonNull
  public static ActivityHijriCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent from which to build layout params for the root
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHijriCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attachToParent is true: the parent is used only to
    // build layout params, and attaching is done by addView below. If attachToParent is true,
    // parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_hijri_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityHijriCalendarBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the exception below.
    int id;
    // id is assigned before each lookup so that, on a break, it still holds the id that failed;
    // for example, if gridview is absent, id equals R.id.gridview, the message names that
    // resource, and the lookups from img_back onward never run.
    missingId: {
      id = R.id.background_dimmer;
      // findChildViewById searches below rootView rather than matching rootView itself, so each of
      // these ids must belong to a descendant.
      View backgroundDimmer = ViewBindings.findChildViewById(rootView, id);
      if (backgroundDimmer == null) {
        break missingId;
      }

      id = R.id.gregorian_month;
      TextView gregorianMonth = ViewBindings.findChildViewById(rootView, id);
      if (gregorianMonth == null) {
        break missingId;
      }

      id = R.id.gridview;
      GridView gridview = ViewBindings.findChildViewById(rootView, id);
      if (gridview == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgview5;
      ImageView imgview5 = ViewBindings.findChildViewById(rootView, id);
      if (imgview5 == null) {
        break missingId;
      }

      id = R.id.imgview6;
      ImageView imgview6 = ViewBindings.findChildViewById(rootView, id);
      if (imgview6 == null) {
        break missingId;
      }

      id = R.id.islamic_month;
      TextView islamicMonth = ViewBindings.findChildViewById(rootView, id);
      if (islamicMonth == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      RelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.lin11;
      LinearLayout lin11 = ViewBindings.findChildViewById(rootView, id);
      if (lin11 == null) {
        break missingId;
      }

      id = R.id.maintitle;
      TextView maintitle = ViewBindings.findChildViewById(rootView, id);
      if (maintitle == null) {
        break missingId;
      }

      id = R.id.mrel20;
      RelativeLayout mrel20 = ViewBindings.findChildViewById(rootView, id);
      if (mrel20 == null) {
        break missingId;
      }

      id = R.id.relativelayout1;
      RelativeLayout relativelayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativelayout1 == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.spinner2;
      Spinner spinner2 = ViewBindings.findChildViewById(rootView, id);
      if (spinner2 == null) {
        break missingId;
      }

      id = R.id.title_rl;
      RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout; it runs only after
      // all fifteen lookups have succeeded.
      return new ActivityHijriCalendarBinding((RelativeLayout) rootView, backgroundDimmer,
          gregorianMonth, gridview, imgBack, imgview5, imgview6, islamicMonth, layoutContent, lin11,
          maintitle, mrel20, relativelayout1, spinner, spinner2, titleRl);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
