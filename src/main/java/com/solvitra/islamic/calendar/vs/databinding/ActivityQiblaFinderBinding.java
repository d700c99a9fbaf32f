/*
 * Binds the Qibla-finder screen layout to one object that holds its RelativeLayout root and ten
 * child views as final fields. The inflate overloads build the view tree and pass its root to
 * bind. bind looks up each child by ID in a fixed order, then either returns the object or throws,
 * naming the first ID it could not find. getRoot returns the view to hand to setContentView or to
 * a container.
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

/**
 * Only bind creates instances, and it checks every child for null first, so no field is ever null.
 */
public final class ActivityQiblaFinderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView aboutustitle;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView mainImageDial;

  @NonNull
  public final ImageView mainImageQibla;

  @NonNull
  public final TextView textUp;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txtLatitude;

  @NonNull
  public final TextView txtLongittude;

  private ActivityQiblaFinderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView aboutustitle, @NonNull ImageView imgBack, @NonNull ImageView mainImageDial,
      @NonNull ImageView mainImageQibla, @NonNull TextView textUp,
      @NonNull RelativeLayout titleRl, @NonNull TextView txt1, @NonNull TextView txt3,
      @NonNull TextView txtLatitude, @NonNull TextView txtLongittude) {
    this.rootView = rootView;
    this.aboutustitle = aboutustitle;
    this.imgBack = imgBack;
    this.mainImageDial = mainImageDial;
    this.mainImageQibla = mainImageQibla;
    this.textUp = textUp;
    this.titleRl = titleRl;
    this.txt1 = txt1;
    this.txt3 = txt3;
    this.txtLatitude = txtLatitude;
    this.txtLongittude = txtLongittude;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQiblaFinderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQiblaFinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. The parent only supplies layout params, and addView
    // does the attaching, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_qibla_finder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQiblaFinderBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // The success path returns inside this block, so the code after it runs only after a break.
    missingId: {
      id = R.id.aboutustitle;
      TextView aboutustitle = ViewBindings.findChildViewById(rootView, id);
      if (aboutustitle == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.main_image_dial;
      ImageView mainImageDial = ViewBindings.findChildViewById(rootView, id);
      if (mainImageDial == null) {
        break missingId;
      }

      id = R.id.main_image_qibla;
      ImageView mainImageQibla = ViewBindings.findChildViewById(rootView, id);
      if (mainImageQibla == null) {
        break missingId;
      }

      id = R.id.text_up;
      TextView textUp = ViewBindings.findChildViewById(rootView, id);
      if (textUp == null) {
        break missingId;
      }

      id = R.id.title_rl;
      RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      id = R.id.txt_1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt_3;
      TextView txt3 = ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      id = R.id.txt_latitude;
      TextView txtLatitude = ViewBindings.findChildViewById(rootView, id);
      if (txtLatitude == null) {
        break missingId;
      }

      id = R.id.txt_longittude;
      TextView txtLongittude = ViewBindings.findChildViewById(rootView, id);
      if (txtLongittude == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a top element that is not a RelativeLayout
      // throws ClassCastException here instead of the missing-view error.
      return new ActivityQiblaFinderBinding((RelativeLayout) rootView, aboutustitle, imgBack,
          mainImageDial, mainImageQibla, textUp, titleRl, txt1, txt3, txtLatitude, txtLongittude);
    }
    // Example: if main_image_dial is absent, aboutustitle and imgBack were already found, id still
    // holds R.id.main_image_dial, and the message ends with its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
