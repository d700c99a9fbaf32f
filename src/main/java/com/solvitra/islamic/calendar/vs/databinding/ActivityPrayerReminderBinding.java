/*
 * Binds the activity_prayer_reminder layout to typed final fields. inflate builds the view tree
 * and passes its root to bind, which resolves thirteen descendants by id in a fixed order and
 * wraps them, together with the root, in one binding. The root is stored twice: as rootView for
 * getRoot and as main, which bind takes by casting the root rather than by lookup. A missing
 * descendant stops the lookup at once and becomes a NullPointerException naming the resource, so
 * callers get either a complete binding or none.
 */
package com.solvitra.islamic.calendar.vs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvitra.islamic.calendar.vs.R;

public final class ActivityPrayerReminderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  /**
   * Same object as rootView; because bind does not search for it, the layout needs no descendant
   * carrying this id.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RadioGroup radioGroupAzanSettings;

  @NonNull
  public final RadioButton rbDefault;

  @NonNull
  public final RadioButton rbMute;

  @NonNull
  public final RadioButton rbTurnOff;

  @NonNull
  public final RelativeLayout rlAzanReminderDetail;

  /**
   * The view under R.id.rlNextPrayer must be a LinearLayout: the result of findChildViewById is
   * cast to this type at the assignment in bind, so any other type throws ClassCastException
   * there.
   */
  @NonNull
  public final LinearLayout rlNextPrayer;

  @NonNull
  public final Spinner spinnerAzanReminder;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNextPrayer;

  @NonNull
  public final TextView tvNotification;

  @NonNull
  public final TextView tvReminderLabel;

  private ActivityPrayerReminderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backBtn, @NonNull RelativeLayout main,
      @NonNull RadioGroup radioGroupAzanSettings, @NonNull RadioButton rbDefault,
      @NonNull RadioButton rbMute, @NonNull RadioButton rbTurnOff,
      @NonNull RelativeLayout rlAzanReminderDetail, @NonNull LinearLayout rlNextPrayer,
      @NonNull Spinner spinnerAzanReminder, @NonNull RelativeLayout titleRl,
      @NonNull TextView tvLocation, @NonNull TextView tvNextPrayer, @NonNull TextView tvNotification,
      @NonNull TextView tvReminderLabel) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.main = main;
    this.radioGroupAzanSettings = radioGroupAzanSettings;
    this.rbDefault = rbDefault;
    this.rbMute = rbMute;
    this.rbTurnOff = rbTurnOff;
    this.rlAzanReminderDetail = rlAzanReminderDetail;
    this.rlNextPrayer = rlNextPrayer;
    this.spinnerAzanReminder = spinnerAzanReminder;
    this.titleRl = titleRl;
    this.tvLocation = tvLocation;
    this.tvNextPrayer = tvNextPrayer;
    this.tvNotification = tvNotification;
    this.tvReminderLabel = tvReminderLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrayerReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrayerReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's root instead of the parent, so bind sees the
    // right tree; attaching happens by hand, and that step needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_prayer_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrayerReminderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out to the code after this block with id still set, and success
    // returns from inside, so the code after the block only handles a missing view.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, so the root itself is taken by
      // cast; a root that is not a RelativeLayout throws ClassCastException at this point, after
      // backBtn has already been found.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.radioGroupAzanSettings;
      RadioGroup radioGroupAzanSettings = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupAzanSettings == null) {
        break missingId;
      }

      id = R.id.rbDefault;
      RadioButton rbDefault = ViewBindings.findChildViewById(rootView, id);
      if (rbDefault == null) {
        break missingId;
      }

      id = R.id.rbMute;
      RadioButton rbMute = ViewBindings.findChildViewById(rootView, id);
      if (rbMute == null) {
        break missingId;
      }

      id = R.id.rbTurnOff;
      RadioButton rbTurnOff = ViewBindings.findChildViewById(rootView, id);
      if (rbTurnOff == null) {
        break missingId;
      }

      id = R.id.rlAzanReminderDetail;
      RelativeLayout rlAzanReminderDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlAzanReminderDetail == null) {
        break missingId;
      }

      id = R.id.rlNextPrayer;
      LinearLayout rlNextPrayer = ViewBindings.findChildViewById(rootView, id);
      if (rlNextPrayer == null) {
        break missingId;
      }

      id = R.id.spinnerAzanReminder;
      Spinner spinnerAzanReminder = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAzanReminder == null) {
        break missingId;
      }

      id = R.id.title_rl;
      RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_next_prayer;
      TextView tvNextPrayer = ViewBindings.findChildViewById(rootView, id);
      if (tvNextPrayer == null) {
        break missingId;
      }

      id = R.id.tvNotification;
      TextView tvNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvNotification == null) {
        break missingId;
      }

      id = R.id.tvReminderLabel;
      TextView tvReminderLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvReminderLabel == null) {
        break missingId;
      }

      return new ActivityPrayerReminderBinding((RelativeLayout) rootView, backBtn, main,
          radioGroupAzanSettings, rbDefault, rbMute, rbTurnOff, rlAzanReminderDetail, rlNextPrayer,
          spinnerAzanReminder, titleRl, tvLocation, tvNextPrayer, tvNotification, tvReminderLabel);
    }
    // For example, if every view up to spinnerAzanReminder is found but title_rl is absent, id
    // here is R.id.title_rl, the views after it are never searched, and the message ends with that
    // resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
