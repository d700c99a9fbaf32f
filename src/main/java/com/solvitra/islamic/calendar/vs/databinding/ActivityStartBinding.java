/*
 * Binds the start screen layout: a RelativeLayout root holding two image views, eight LinearLayout
 * entries and four RelativeLayout sections, all exposed as final fields. inflate builds the tree
 * and calls bind. bind resolves the fourteen children in a fixed order and throws on the first one
 * absent, so a caller either gets every view or none. getRoot returns the view to hand to
 * setContentView or to a container.
 */
package com.solvitra.islamic.calendar.vs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvitra.islamic.calendar.vs.R;

/**
 * The only way to get an instance is bind, which has checked every one of the fourteen children
 * for null first.
 */
public final class ActivityStartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgAdFree;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final LinearLayout llCompass;

  @NonNull
  public final LinearLayout llHirji;

  @NonNull
  public final LinearLayout llHolidays;

  @NonNull
  public final LinearLayout llMosque;

  @NonNull
  public final LinearLayout llPrayer;

  @NonNull
  public final LinearLayout llReminder;

  @NonNull
  public final LinearLayout llTabeeh;

  @NonNull
  public final LinearLayout llZakat;

  @NonNull
  public final RelativeLayout rlF;

  @NonNull
  public final RelativeLayout rlS;

  @NonNull
  public final RelativeLayout rlT;

  @NonNull
  public final RelativeLayout titleRl;

  /**
   * Private; arguments arrive in the same order bind resolves them, with the root first.
   */
  private ActivityStartBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgAdFree,
      @NonNull ImageView imgInfo, @NonNull LinearLayout llCompass, @NonNull LinearLayout llHirji,
      @NonNull LinearLayout llHolidays, @NonNull LinearLayout llMosque,
      @NonNull LinearLayout llPrayer, @NonNull LinearLayout llReminder,
      @NonNull LinearLayout llTabeeh, @NonNull LinearLayout llZakat, @NonNull RelativeLayout rlF,
      @NonNull RelativeLayout rlS, @NonNull RelativeLayout rlT, @NonNull RelativeLayout titleRl) {
    this.rootView = rootView;
    this.imgAdFree = imgAdFree;
    this.imgInfo = imgInfo;
    this.llCompass = llCompass;
    this.llHirji = llHirji;
    this.llHolidays = llHolidays;
    this.llMosque = llMosque;
    this.llPrayer = llPrayer;
    this.llReminder = llReminder;
    this.llTabeeh = llTabeeh;
    this.llZakat = llZakat;
    this.rlF = rlF;
    this.rlS = rlS;
    this.rlT = rlT;
    this.titleRl = titleRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached; the
    // caller attaches it, for example through setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The parent only provides layout params here,
    // and addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Control reaches the code after this block only through break, because the success path
    // returns from inside it.
    missingId: {
      id = R.id.img_ad_free;
      ImageView imgAdFree = ViewBindings.findChildViewById(rootView, id);
      if (imgAdFree == null) {
        break missingId;
      }

      id = R.id.img_info;
      ImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      // The eight LinearLayout entries follow the two image lookups. If, say, ll_holidays is
      // absent, ll_compass and ll_hirji have already been found and id is R.id.ll_holidays at the
      // break.
      id = R.id.ll_compass;
      LinearLayout llCompass = ViewBindings.findChildViewById(rootView, id);
      if (llCompass == null) {
        break missingId;
      }

      id = R.id.ll_hirji;
      LinearLayout llHirji = ViewBindings.findChildViewById(rootView, id);
      if (llHirji == null) {
        break missingId;
      }

      id = R.id.ll_holidays;
      LinearLayout llHolidays = ViewBindings.findChildViewById(rootView, id);
      if (llHolidays == null) {
        break missingId;
      }

      id = R.id.ll_mosque;
      LinearLayout llMosque = ViewBindings.findChildViewById(rootView, id);
      if (llMosque == null) {
        break missingId;
      }

      id = R.id.ll_prayer;
      LinearLayout llPrayer = ViewBindings.findChildViewById(rootView, id);
      if (llPrayer == null) {
        break missingId;
      }

      id = R.id.ll_reminder;
      LinearLayout llReminder = ViewBindings.findChildViewById(rootView, id);
      if (llReminder == null) {
        break missingId;
      }

      id = R.id.ll_tabeeh;
      LinearLayout llTabeeh = ViewBindings.findChildViewById(rootView, id);
      if (llTabeeh == null) {
        break missingId;
      }

      id = R.id.ll_zakat;
      LinearLayout llZakat = ViewBindings.findChildViewById(rootView, id);
      if (llZakat == null) {
        break missingId;
      }

      id = R.id.rl_f;
      RelativeLayout rlF = ViewBindings.findChildViewById(rootView, id);
      if (rlF == null) {
        break missingId;
      }

      id = R.id.rl_s;
      RelativeLayout rlS = ViewBindings.findChildViewById(rootView, id);
      if (rlS == null) {
        break missingId;
      }

      id = R.id.rl_t;
      RelativeLayout rlT = ViewBindings.findChildViewById(rootView, id);
      if (rlT == null) {
        break missingId;
      }

      // title_rl is looked up last, so a layout missing both it and an earlier child reports the
      // earlier one.
      id = R.id.title_rl;
      RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A top element that is not a RelativeLayout throws
      // ClassCastException here, after all fourteen lookups succeeded.
      return new ActivityStartBinding((RelativeLayout) rootView, imgAdFree, imgInfo, llCompass,
          llHirji, llHolidays, llMosque, llPrayer, llReminder, llTabeeh, llZakat, rlF, rlS, rlT,
          titleRl);
    }
    // getResourceName expands the failed ID into its full name, which becomes the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
