/*
 * Holds typed references to the views of the activity_prayer_time layout, so callers reach them as
 * fields instead of looking them up by ID. Either inflate method builds the view tree and hands
 * its root to bind. bind searches for each required ID in a fixed order and then passes every
 * found view to the private constructor. All fields are final and set once there, so a binding
 * exists only when every lookup succeeded; otherwise bind throws before any instance is made.
 */
package com.solvitra.islamic.calendar.vs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvitra.islamic.calendar.vs.R;

/**
 * Instances only hold references: nothing here reads or changes the views, it just stores what
 * bind found and exposes the layout root through getRoot.
 */
public final class ActivityPrayerTimeBinding implements ViewBinding {
  /**
   * The view given to bind, cast to RelativeLayout. It is kept private and reachable only through
   * getRoot, unlike the child views, which are public fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each of imsak, fajr, sunrise, dhuhr, asr, maghrib and isha has a Reminder and a Silent
   * SwitchCompat, fourteen switches in all. Each is bound from its own ID, such as asr_reminder
   * and asr_silent.
   */
  @NonNull
  public final SwitchCompat asrReminder;

  @NonNull
  public final SwitchCompat asrSilent;

  @NonNull
  public final TextView asrTv;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final SwitchCompat dhuhrReminder;

  @NonNull
  public final SwitchCompat dhuhrSilent;

  @NonNull
  public final SwitchCompat fajrReminder;

  @NonNull
  public final SwitchCompat fajrSilent;

  @NonNull
  public final SwitchCompat imsakReminder;

  @NonNull
  public final SwitchCompat imsakSilent;

  @NonNull
  public final TextView imsakTv;

  @NonNull
  public final SwitchCompat ishaReminder;

  @NonNull
  public final SwitchCompat ishaSilent;

  @NonNull
  public final TextView ishaTv;

  @NonNull
  public final LinearLayout llCredential;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final SwitchCompat maghribReminder;

  @NonNull
  public final SwitchCompat maghribSilent;

  @NonNull
  public final TextView maghribTv;

  /**
   * Typed only as View, so callers get just the View API through this field. bind checks this ID
   * for presence but not for any subclass, and view4 below is handled the same way.
   */
  @NonNull
  public final View reminderView;

  /**
   * Declared LinearLayout, as are rlFajr, rlImsak, rlIsha, rlMaghrib, rlPrayer and rlZuhr, while
   * rlAzanReminderDetail and rlChooselocation are RelativeLayout. The layout's view for each ID
   * must match its declared type, because the generic lookup in bind is unchecked. A mismatch
   * surfaces as a ClassCastException on assignment, not as the missing-view error.
   */
  @NonNull
  public final LinearLayout rlAsr;

  @NonNull
  public final RelativeLayout rlAzanReminderDetail;

  @NonNull
  public final RelativeLayout rlChooselocation;

  @NonNull
  public final LinearLayout rlFajr;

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
  public final Spinner spinnerAzanReminder;

  @NonNull
  public final TextView srPromptTv;

  @NonNull
  public final TextView ssPromptTv;

  @NonNull
  public final LinearLayout sunrise;

  @NonNull
  public final SwitchCompat sunriseReminder;

  @NonNull
  public final SwitchCompat sunriseSilent;

  @NonNull
  public final TextView sunriseTimeTv;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final TextView tvReminderLabel;

  @NonNull
  public final TextView txtAsr;

  @NonNull
  public final TextView txtCity;

  @NonNull
  public final TextView txtFajr;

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
  public final TextView txtZuhr;

  @NonNull
  public final View view4;

  @NonNull
  public final TextView zTv;

  /**
   * Private, so bind is the only way to create a binding. It assigns each argument to its field
   * without checks and relies on bind having rejected every null before calling it. Arguments must
   * come in this exact order, since many share a type and a swap would still compile.
   */
  private ActivityPrayerTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull SwitchCompat asrReminder, @NonNull SwitchCompat asrSilent, @NonNull TextView asrTv,
      @NonNull ImageView backBtn, @NonNull SwitchCompat dhuhrReminder,
      @NonNull SwitchCompat dhuhrSilent, @NonNull SwitchCompat fajrReminder,
      @NonNull SwitchCompat fajrSilent, @NonNull SwitchCompat imsakReminder,
      @NonNull SwitchCompat imsakSilent, @NonNull TextView imsakTv,
      @NonNull SwitchCompat ishaReminder, @NonNull SwitchCompat ishaSilent,
      @NonNull TextView ishaTv, @NonNull LinearLayout llCredential, @NonNull LinearLayout llLocation,
      @NonNull SwitchCompat maghribReminder, @NonNull SwitchCompat maghribSilent,
      @NonNull TextView maghribTv, @NonNull View reminderView, @NonNull LinearLayout rlAsr,
      @NonNull RelativeLayout rlAzanReminderDetail, @NonNull RelativeLayout rlChooselocation,
      @NonNull LinearLayout rlFajr, @NonNull LinearLayout rlImsak, @NonNull LinearLayout rlIsha,
      @NonNull LinearLayout rlMaghrib, @NonNull LinearLayout rlPrayer, @NonNull LinearLayout rlZuhr,
      @NonNull Spinner spinnerAzanReminder, @NonNull TextView srPromptTv,
      @NonNull TextView ssPromptTv, @NonNull LinearLayout sunrise,
      @NonNull SwitchCompat sunriseReminder, @NonNull SwitchCompat sunriseSilent,
      @NonNull TextView sunriseTimeTv, @NonNull RelativeLayout titleRl,
      @NonNull TextView tvReminderLabel, @NonNull TextView txtAsr, @NonNull TextView txtCity,
      @NonNull TextView txtFajr, @NonNull TextView txtImsak, @NonNull TextView txtIsha,
      @NonNull TextView txtLatitude, @NonNull TextView txtLng, @NonNull TextView txtMaghrib,
      @NonNull TextView txtResultlatitude, @NonNull TextView txtResultlng,
      @NonNull TextView txtZuhr, @NonNull View view4, @NonNull TextView zTv) {
    this.rootView = rootView;
    this.asrReminder = asrReminder;
    this.asrSilent = asrSilent;
    this.asrTv = asrTv;
    this.backBtn = backBtn;
    this.dhuhrReminder = dhuhrReminder;
    this.dhuhrSilent = dhuhrSilent;
    this.fajrReminder = fajrReminder;
    this.fajrSilent = fajrSilent;
    this.imsakReminder = imsakReminder;
    this.imsakSilent = imsakSilent;
    this.imsakTv = imsakTv;
    this.ishaReminder = ishaReminder;
    this.ishaSilent = ishaSilent;
    this.ishaTv = ishaTv;
    this.llCredential = llCredential;
    this.llLocation = llLocation;
    this.maghribReminder = maghribReminder;
    this.maghribSilent = maghribSilent;
    this.maghribTv = maghribTv;
    this.reminderView = reminderView;
    this.rlAsr = rlAsr;
    this.rlAzanReminderDetail = rlAzanReminderDetail;
    this.rlChooselocation = rlChooselocation;
    this.rlFajr = rlFajr;
    this.rlImsak = rlImsak;
    this.rlIsha = rlIsha;
    this.rlMaghrib = rlMaghrib;
    this.rlPrayer = rlPrayer;
    this.rlZuhr = rlZuhr;
    this.spinnerAzanReminder = spinnerAzanReminder;
    this.srPromptTv = srPromptTv;
    this.ssPromptTv = ssPromptTv;
    this.sunrise = sunrise;
    this.sunriseReminder = sunriseReminder;
    this.sunriseSilent = sunriseSilent;
    this.sunriseTimeTv = sunriseTimeTv;
    this.titleRl = titleRl;
    this.tvReminderLabel = tvReminderLabel;
    this.txtAsr = txtAsr;
    this.txtCity = txtCity;
    this.txtFajr = txtFajr;
    this.txtImsak = txtImsak;
    this.txtIsha = txtIsha;
    this.txtLatitude = txtLatitude;
    this.txtLng = txtLng;
    this.txtMaghrib = txtMaghrib;
    this.txtResultlatitude = txtResultlatitude;
    this.txtResultlng = txtResultlng;
    this.txtZuhr = txtZuhr;
    this.view4 = view4;
    this.zTv = zTv;
  }

  /**
   * Returns the same object bind received, so the binding adds no wrapper view around the layout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching. With a null parent, the root element's
   * layout_width and layout_height attributes are not turned into LayoutParams until the view is
   * added somewhere.
   */
  @NonNull
  public static ActivityPrayerTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because the attach step calls
   * parent.addView directly. With a null parent and false, this behaves like the one-argument
   * form.
   */
  @NonNull
  public static ActivityPrayerTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching, so the call returns the layout's
    // own root rather than parent, which is what bind needs. When parent is given, it still
    // supplies the LayoutParams type for the root.
    View root = inflater.inflate(R.layout.activity_prayer_time, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps the params built from parent and adds root as parent's
      // last child.
      parent.addView(root);
    }
    // bind runs in both cases, so a layout missing any required ID fails here with the same
    // exception. If attachToParent was true, the root has already been added to parent by then.
    return bind(root);
  }

  /**
   * Also usable on a view tree inflated elsewhere, as long as it holds every ID below and its root
   * is a RelativeLayout. Each lookup goes through ViewBindings.findChildViewById on rootView and
   * yields null when the ID is absent.
   */
  @NonNull
  public static ActivityPrayerTimeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is reported after the block.
    int id;
    // The labeled block gives every failed lookup one exit: break skips the return and falls
    // through to the code after the block. There, id still holds the ID of the lookup that failed,
    // because id is reassigned just before each search.
    missingId: {
      // Lookups run in this order, so when several IDs are absent only the first in this sequence
      // is reported. For example, a layout lacking both asr_silent and z_tv passes the
      // asr_reminder check and fails on asr_silent; the message names asr_silent, and z_tv is
      // never searched.
      id = R.id.asr_reminder;
      SwitchCompat asrReminder = ViewBindings.findChildViewById(rootView, id);
      if (asrReminder == null) {
        break missingId;
      }

      id = R.id.asr_silent;
      SwitchCompat asrSilent = ViewBindings.findChildViewById(rootView, id);
      if (asrSilent == null) {
        break missingId;
      }

      id = R.id.asr_tv;
      TextView asrTv = ViewBindings.findChildViewById(rootView, id);
      if (asrTv == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.dhuhr_reminder;
      SwitchCompat dhuhrReminder = ViewBindings.findChildViewById(rootView, id);
      if (dhuhrReminder == null) {
        break missingId;
      }

      id = R.id.dhuhr_silent;
      SwitchCompat dhuhrSilent = ViewBindings.findChildViewById(rootView, id);
      if (dhuhrSilent == null) {
        break missingId;
      }

      id = R.id.fajr_reminder;
      SwitchCompat fajrReminder = ViewBindings.findChildViewById(rootView, id);
      if (fajrReminder == null) {
        break missingId;
      }

      id = R.id.fajr_silent;
      SwitchCompat fajrSilent = ViewBindings.findChildViewById(rootView, id);
      if (fajrSilent == null) {
        break missingId;
      }

      id = R.id.imsak_reminder;
      SwitchCompat imsakReminder = ViewBindings.findChildViewById(rootView, id);
      if (imsakReminder == null) {
        break missingId;
      }

      id = R.id.imsak_silent;
      SwitchCompat imsakSilent = ViewBindings.findChildViewById(rootView, id);
      if (imsakSilent == null) {
        break missingId;
      }

      id = R.id.imsak_tv;
      TextView imsakTv = ViewBindings.findChildViewById(rootView, id);
      if (imsakTv == null) {
        break missingId;
      }

      id = R.id.isha_reminder;
      SwitchCompat ishaReminder = ViewBindings.findChildViewById(rootView, id);
      if (ishaReminder == null) {
        break missingId;
      }

      id = R.id.isha_silent;
      SwitchCompat ishaSilent = ViewBindings.findChildViewById(rootView, id);
      if (ishaSilent == null) {
        break missingId;
      }

      id = R.id.isha_tv;
      TextView ishaTv = ViewBindings.findChildViewById(rootView, id);
      if (ishaTv == null) {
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

      id = R.id.maghrib_reminder;
      SwitchCompat maghribReminder = ViewBindings.findChildViewById(rootView, id);
      if (maghribReminder == null) {
        break missingId;
      }

      id = R.id.maghrib_silent;
      SwitchCompat maghribSilent = ViewBindings.findChildViewById(rootView, id);
      if (maghribSilent == null) {
        break missingId;
      }

      id = R.id.maghrib_tv;
      TextView maghribTv = ViewBindings.findChildViewById(rootView, id);
      if (maghribTv == null) {
        break missingId;
      }

      // Only tested for presence; any View subclass under this ID passes.
      id = R.id.reminderView;
      View reminderView = ViewBindings.findChildViewById(rootView, id);
      if (reminderView == null) {
        break missingId;
      }

      id = R.id.rl_asr;
      LinearLayout rlAsr = ViewBindings.findChildViewById(rootView, id);
      if (rlAsr == null) {
        break missingId;
      }

      id = R.id.rlAzanReminderDetail;
      RelativeLayout rlAzanReminderDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlAzanReminderDetail == null) {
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

      id = R.id.rl_imsak;
      LinearLayout rlImsak = ViewBindings.findChildViewById(rootView, id);
      if (rlImsak == null) {
        break missingId;
      }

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

      id = R.id.spinnerAzanReminder;
      Spinner spinnerAzanReminder = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAzanReminder == null) {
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

      id = R.id.sunrise_reminder;
      SwitchCompat sunriseReminder = ViewBindings.findChildViewById(rootView, id);
      if (sunriseReminder == null) {
        break missingId;
      }

      id = R.id.sunrise_silent;
      SwitchCompat sunriseSilent = ViewBindings.findChildViewById(rootView, id);
      if (sunriseSilent == null) {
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

      id = R.id.tvReminderLabel;
      TextView tvReminderLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvReminderLabel == null) {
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

      id = R.id.txt_fajr;
      TextView txtFajr = ViewBindings.findChildViewById(rootView, id);
      if (txtFajr == null) {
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

      id = R.id.txt_zuhr;
      TextView txtZuhr = ViewBindings.findChildViewById(rootView, id);
      if (txtZuhr == null) {
        break missingId;
      }

      // Like reminderView, view4 is accepted as any View type.
      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.z_tv;
      TextView zTv = ViewBindings.findChildViewById(rootView, id);
      if (zTv == null) {
        break missingId;
      }

      // Reached only when all fifty-one lookups returned non-null. The cast of rootView happens
      // only here, so a root that is not a RelativeLayout throws ClassCastException even though
      // every child was found.
      return new ActivityPrayerTimeBinding((RelativeLayout) rootView, asrReminder, asrSilent,
          asrTv, backBtn, dhuhrReminder, dhuhrSilent, fajrReminder, fajrSilent, imsakReminder,
          imsakSilent, imsakTv, ishaReminder, ishaSilent, ishaTv, llCredential, llLocation,
          maghribReminder, maghribSilent, maghribTv, reminderView, rlAsr, rlAzanReminderDetail,
          rlChooselocation, rlFajr, rlImsak, rlIsha, rlMaghrib, rlPrayer, rlZuhr, spinnerAzanReminder,
          srPromptTv, ssPromptTv, sunrise, sunriseReminder, sunriseSilent, sunriseTimeTv, titleRl,
          tvReminderLabel, txtAsr, txtCity, txtFajr, txtImsak, txtIsha, txtLatitude, txtLng,
          txtMaghrib, txtResultlatitude, txtResultlng, txtZuhr, view4, zTv);
    }
    // getResourceName turns the numeric id into its full name of the form package:id/entry, for
    // example ending in id/asr_silent. This line is reached only through a break, so id is always
    // the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so the NonNull return contract holds and callers see the
    // missing ID in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
