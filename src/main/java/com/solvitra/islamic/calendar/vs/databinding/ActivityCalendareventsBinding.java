/*
 * Gives typed references to the views in the activity_calendarevents layout that this class
 * requires, so the code holding a binding can reach them without repeated lookups. A caller either
 * inflates the layout through one of the two inflate methods or hands an already inflated root to
 * bind, and both paths end in bind. bind looks up each required child by id and only then calls
 * the private constructor, so a binding exists only when every listed view was found. A missing
 * view stops construction with a NullPointerException that names its id, and the root itself must
 * be a RelativeLayout because bind casts it to that type.
 */
package com.solvitra.islamic.calendar.vs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvitra.islamic.calendar.vs.R;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the one view
 * tree it was built from; inflating the layout again needs a new binding.
 */
public final class ActivityCalendareventsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and reachable only through getRoot; its type is
   * RelativeLayout because bind casts the root to that class before construction.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView asrTv;

  @NonNull
  public final RelativeLayout bodyRl;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView imsakTv;

  @NonNull
  public final TextView ishaTv;

  /**
   * The binding only holds this ListView; nothing here gives it an adapter or items, so filling it
   * is left to the code that holds the binding.
   */
  @NonNull
  public final ListView listview;

  @NonNull
  public final LinearLayout llCredential;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final TextView maghribTv;

  @NonNull
  public final TextView maintitle;

  @NonNull
  public final LinearLayout rlAsr;

  @NonNull
  public final RelativeLayout rlChooselocation;

  @NonNull
  public final LinearLayout rlFajr;

  @NonNull
  public final RelativeLayout rlHistory;

  @NonNull
  public final LinearLayout rlImsak;

  @NonNull
  public final LinearLayout rlIsha;

  @NonNull
  public final LinearLayout rlMaghrib;

  @NonNull
  public final LinearLayout rlPrayer;

  @NonNull
  public final LinearLayout rlZuhr;

  @NonNull
  public final TextView srPromptTv;

  @NonNull
  public final TextView ssPromptTv;

  @NonNull
  public final LinearLayout sunrise;

  @NonNull
  public final TextView sunriseTimeTv;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final TextView txtAsr;

  @NonNull
  public final TextView txtCity;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtFajr;

  @NonNull
  public final TextView txtFullmonth;

  @NonNull
  public final TextView txtHistory;

  @NonNull
  public final TextView txtHistoryTitle;

  @NonNull
  public final TextView txtImsak;

  @NonNull
  public final TextView txtIsha;

  @NonNull
  public final TextView txtLatitude;

  @NonNull
  public final TextView txtLng;

  @NonNull
  public final TextView txtMaghrib;

  @NonNull
  public final TextView txtResultlatitude;

  @NonNull
  public final TextView txtResultlng;

  @NonNull
  public final TextView txtTitleDate;

  @NonNull
  public final TextView txtZuhr;

  /**
   * view, view1, view4 and view5 are typed as plain View, so bind accepts any widget class under
   * those ids, and callers get only the methods of View without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final TextView zTv;

  /**
   * Private, so instances come only from bind, which has already checked each argument against
   * null; many parameters share a type, so the argument order in bind must match this list
   * exactly, since a swap would still compile and silently put views in the wrong fields.
   */
  private ActivityCalendareventsBinding(@NonNull RelativeLayout rootView, @NonNull TextView asrTv,
      @NonNull RelativeLayout bodyRl, @NonNull ImageView imgBack, @NonNull TextView imsakTv,
      @NonNull TextView ishaTv, @NonNull ListView listview, @NonNull LinearLayout llCredential,
      @NonNull LinearLayout llLocation, @NonNull TextView maghribTv, @NonNull TextView maintitle,
      @NonNull LinearLayout rlAsr, @NonNull RelativeLayout rlChooselocation,
      @NonNull LinearLayout rlFajr, @NonNull RelativeLayout rlHistory, @NonNull LinearLayout rlImsak,
      @NonNull LinearLayout rlIsha, @NonNull LinearLayout rlMaghrib,
      @NonNull LinearLayout rlPrayer, @NonNull LinearLayout rlZuhr, @NonNull TextView srPromptTv,
      @NonNull TextView ssPromptTv, @NonNull LinearLayout sunrise, @NonNull TextView sunriseTimeTv,
      @NonNull RelativeLayout titleRl, @NonNull TextView txtAsr, @NonNull TextView txtCity,
      @NonNull TextView txtDate, @NonNull TextView txtFajr, @NonNull TextView txtFullmonth,
      @NonNull TextView txtHistory, @NonNull TextView txtHistoryTitle, @NonNull TextView txtImsak,
      @NonNull TextView txtIsha, @NonNull TextView txtLatitude, @NonNull TextView txtLng,
      @NonNull TextView txtMaghrib, @NonNull TextView txtResultlatitude,
      @NonNull TextView txtResultlng, @NonNull TextView txtTitleDate, @NonNull TextView txtZuhr,
      @NonNull View view, @NonNull View view1, @NonNull View view4, @NonNull View view5,
      @NonNull TextView zTv) {
    this.rootView = rootView;
    this.asrTv = asrTv;
    this.bodyRl = bodyRl;
    this.imgBack = imgBack;
    this.imsakTv = imsakTv;
    this.ishaTv = ishaTv;
    this.listview = listview;
    this.llCredential = llCredential;
    this.llLocation = llLocation;
    this.maghribTv = maghribTv;
    this.maintitle = maintitle;
    this.rlAsr = rlAsr;
    this.rlChooselocation = rlChooselocation;
    this.rlFajr = rlFajr;
    this.rlHistory = rlHistory;
    this.rlImsak = rlImsak;
    this.rlIsha = rlIsha;
    this.rlMaghrib = rlMaghrib;
    this.rlPrayer = rlPrayer;
    this.rlZuhr = rlZuhr;
    this.srPromptTv = srPromptTv;
    this.ssPromptTv = ssPromptTv;
    this.sunrise = sunrise;
    this.sunriseTimeTv = sunriseTimeTv;
    this.titleRl = titleRl;
    this.txtAsr = txtAsr;
    this.txtCity = txtCity;
    this.txtDate = txtDate;
    this.txtFajr = txtFajr;
    this.txtFullmonth = txtFullmonth;
    this.txtHistory = txtHistory;
    this.txtHistoryTitle = txtHistoryTitle;
    this.txtImsak = txtImsak;
    this.txtIsha = txtIsha;
    this.txtLatitude = txtLatitude;
    this.txtLng = txtLng;
    this.txtMaghrib = txtMaghrib;
    this.txtResultlatitude = txtResultlatitude;
    this.txtResultlng = txtResultlng;
    this.txtTitleDate = txtTitleDate;
    this.txtZuhr = txtZuhr;
    this.view = view;
    this.view1 = view1;
    this.view4 = view4;
    this.view5 = view5;
    this.zTv = zTv;
  }

  /**
   * Returns the same root passed to the constructor, typed as RelativeLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching, for a caller that
   * places the returned root itself.
   */
  @NonNull
  public static ActivityCalendareventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalendareventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always inflating with attach set to false lets inflation build layout
    // params for that parent and still return the layout's own root, which bind needs; the
    // attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_calendarevents, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child of rootView in a fixed order and returns a binding only when all
   * of them are found; the same method serves a root inflated by inflate and one inflated
   * elsewhere.
   */
  @NonNull
  public static ActivityCalendareventsBinding bind(@NonNull View rootView) {
    // id always holds the id of the most recent lookup, so after a break it still names the view
    // that was not found.
    int id;
    // Any break out of this labeled block skips the return and falls through to the exception
    // after it; only a run in which every lookup succeeds reaches the constructor.
    missingId: {
      id = R.id.asr_tv;
      // findChildViewById searches below rootView for a view with this id and gives null when none
      // matches; the null check after each lookup is what makes every view here required.
      TextView asrTv = ViewBindings.findChildViewById(rootView, id);
      if (asrTv == null) {
        break missingId;
      }

      id = R.id.body_rl;
      RelativeLayout bodyRl = ViewBindings.findChildViewById(rootView, id);
      if (bodyRl == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imsak_tv;
      TextView imsakTv = ViewBindings.findChildViewById(rootView, id);
      if (imsakTv == null) {
        break missingId;
      }

      id = R.id.isha_tv;
      TextView ishaTv = ViewBindings.findChildViewById(rootView, id);
      if (ishaTv == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.ll_credential;
      LinearLayout llCredential = ViewBindings.findChildViewById(rootView, id);
      if (llCredential == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.maghrib_tv;
      TextView maghribTv = ViewBindings.findChildViewById(rootView, id);
      if (maghribTv == null) {
        break missingId;
      }

      id = R.id.maintitle;
      TextView maintitle = ViewBindings.findChildViewById(rootView, id);
      if (maintitle == null) {
        break missingId;
      }

      id = R.id.rl_asr;
      LinearLayout rlAsr = ViewBindings.findChildViewById(rootView, id);
      if (rlAsr == null) {
        break missingId;
      }

      id = R.id.rl_chooselocation;
      RelativeLayout rlChooselocation = ViewBindings.findChildViewById(rootView, id);
      if (rlChooselocation == null) {
        break missingId;
      }

      id = R.id.rl_fajr;
      LinearLayout rlFajr = ViewBindings.findChildViewById(rootView, id);
      if (rlFajr == null) {
        break missingId;
      }

      id = R.id.rl_history;
      RelativeLayout rlHistory = ViewBindings.findChildViewById(rootView, id);
      if (rlHistory == null) {
        break missingId;
      }

      id = R.id.rl_imsak;
      LinearLayout rlImsak = ViewBindings.findChildViewById(rootView, id);
      if (rlImsak == null) {
        break missingId;
      }

      // The resource names keep their mixed case, as in rl_Isha and txt_Date; renaming such an id
      // in the layout removes this R.id field, and compilation fails until this line is changed to
      // match.
      id = R.id.rl_Isha;
      LinearLayout rlIsha = ViewBindings.findChildViewById(rootView, id);
      if (rlIsha == null) {
        break missingId;
      }

      id = R.id.rl_maghrib;
      LinearLayout rlMaghrib = ViewBindings.findChildViewById(rootView, id);
      if (rlMaghrib == null) {
        break missingId;
      }

      id = R.id.rl_prayer;
      LinearLayout rlPrayer = ViewBindings.findChildViewById(rootView, id);
      if (rlPrayer == null) {
        break missingId;
      }

      id = R.id.rl_zuhr;
      LinearLayout rlZuhr = ViewBindings.findChildViewById(rootView, id);
      if (rlZuhr == null) {
        break missingId;
      }

      id = R.id.sr_prompt_tv;
      TextView srPromptTv = ViewBindings.findChildViewById(rootView, id);
      if (srPromptTv == null) {
        break missingId;
      }

      id = R.id.ss_prompt_tv;
      TextView ssPromptTv = ViewBindings.findChildViewById(rootView, id);
      if (ssPromptTv == null) {
        break missingId;
      }

      id = R.id.sunrise;
      LinearLayout sunrise = ViewBindings.findChildViewById(rootView, id);
      if (sunrise == null) {
        break missingId;
      }

      id = R.id.sunrise_time_tv;
      TextView sunriseTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (sunriseTimeTv == null) {
        break missingId;
      }

      id = R.id.title_rl;
      RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      id = R.id.txt_asr;
      TextView txtAsr = ViewBindings.findChildViewById(rootView, id);
      if (txtAsr == null) {
        break missingId;
      }

      id = R.id.txt_city;
      TextView txtCity = ViewBindings.findChildViewById(rootView, id);
      if (txtCity == null) {
        break missingId;
      }

      id = R.id.txt_Date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_fajr;
      TextView txtFajr = ViewBindings.findChildViewById(rootView, id);
      if (txtFajr == null) {
        break missingId;
      }

      id = R.id.txt_fullmonth;
      TextView txtFullmonth = ViewBindings.findChildViewById(rootView, id);
      if (txtFullmonth == null) {
        break missingId;
      }

      id = R.id.txt_history;
      TextView txtHistory = ViewBindings.findChildViewById(rootView, id);
      if (txtHistory == null) {
        break missingId;
      }

      id = R.id.txt_history_title;
      TextView txtHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtHistoryTitle == null) {
        break missingId;
      }

      id = R.id.txt_imsak;
      TextView txtImsak = ViewBindings.findChildViewById(rootView, id);
      if (txtImsak == null) {
        break missingId;
      }

      id = R.id.txt_isha;
      TextView txtIsha = ViewBindings.findChildViewById(rootView, id);
      if (txtIsha == null) {
        break missingId;
      }

      id = R.id.txt_latitude;
      TextView txtLatitude = ViewBindings.findChildViewById(rootView, id);
      if (txtLatitude == null) {
        break missingId;
      }

      id = R.id.txt_lng;
      TextView txtLng = ViewBindings.findChildViewById(rootView, id);
      if (txtLng == null) {
        break missingId;
      }

      id = R.id.txt_maghrib;
      TextView txtMaghrib = ViewBindings.findChildViewById(rootView, id);
      if (txtMaghrib == null) {
        break missingId;
      }

      id = R.id.txt_resultlatitude;
      TextView txtResultlatitude = ViewBindings.findChildViewById(rootView, id);
      if (txtResultlatitude == null) {
        break missingId;
      }

      id = R.id.txt_resultlng;
      TextView txtResultlng = ViewBindings.findChildViewById(rootView, id);
      if (txtResultlng == null) {
        break missingId;
      }

      id = R.id.txt_titleDate;
      TextView txtTitleDate = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleDate == null) {
        break missingId;
      }

      id = R.id.txt_zuhr;
      TextView txtZuhr = ViewBindings.findChildViewById(rootView, id);
      if (txtZuhr == null) {
        break missingId;
      }

      // The result is typed View, so any view class under this id passes; only a missing id breaks
      // out.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.z_tv;
      TextView zTv = ViewBindings.findChildViewById(rootView, id);
      if (zTv == null) {
        break missingId;
      }

      // The cast assumes the root of the layout is a RelativeLayout; a different root type throws
      // ClassCastException here even after every child was found.
      return new ActivityCalendareventsBinding((RelativeLayout) rootView, asrTv, bodyRl, imgBack,
          imsakTv, ishaTv, listview, llCredential, llLocation, maghribTv, maintitle, rlAsr,
          rlChooselocation, rlFajr, rlHistory, rlImsak, rlIsha, rlMaghrib, rlPrayer, rlZuhr,
          srPromptTv, ssPromptTv, sunrise, sunriseTimeTv, titleRl, txtAsr, txtCity, txtDate,
          txtFajr, txtFullmonth, txtHistory, txtHistoryTitle, txtImsak, txtIsha, txtLatitude, txtLng,
          txtMaghrib, txtResultlatitude, txtResultlng, txtTitleDate, txtZuhr, view, view1, view4,
          view5, zTv);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, so a missing img_back gives a message that ends in id/img_back,
    // which points straight at the layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException rather than a checked exception, so
    // callers of bind or inflate do not have to declare it. Code that wants to recover from a
    // missing view must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
