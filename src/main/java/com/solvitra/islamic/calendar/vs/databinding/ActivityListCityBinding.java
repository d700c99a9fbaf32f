/*
 * Wraps the activity_list_city layout as a holder of its views with fixed types. inflate builds
 * the view tree from the layout resource and passes its root to bind. bind looks up eight required
 * descendants by id and stores them, with the root, in final fields. The lookup runs in a fixed
 * order and stops at the first view it cannot find, which ends in a NullPointerException naming
 * that id, so a returned binding never holds a null view.
 */
package com.solvitra.islamic.calendar.vs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvitra.islamic.calendar.vs.R;

public final class ActivityListCityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgMosque;

  @NonNull
  public final RelativeLayout mainRl;

  @NonNull
  public final RelativeLayout relSearch;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlNotes;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout titleRl;

  private ActivityListCityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgMosque, @NonNull RelativeLayout mainRl,
      @NonNull RelativeLayout relSearch, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlNotes, @NonNull RelativeLayout rlTitle,
      @NonNull RelativeLayout titleRl) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgMosque = imgMosque;
    this.mainRl = mainRl;
    this.relSearch = relSearch;
    this.rlBack = rlBack;
    this.rlNotes = rlNotes;
    this.rlTitle = rlTitle;
    this.titleRl = titleRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout's own root and not the
    // parent, which keeps bind working on the right view; the parent still supplies layout params,
    // and attaching is done by hand below, where a null parent with attachToParent true throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_list_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListCityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labelled block to the error path below, while full
    // success returns from inside it, so the code after the block runs only on a miss.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_mosque;
      ImageView imgMosque = ViewBindings.findChildViewById(rootView, id);
      if (imgMosque == null) {
        break missingId;
      }

      id = R.id.main_rl;
      RelativeLayout mainRl = ViewBindings.findChildViewById(rootView, id);
      if (mainRl == null) {
        break missingId;
      }

      id = R.id.rel_search;
      RelativeLayout relSearch = ViewBindings.findChildViewById(rootView, id);
      if (relSearch == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_notes;
      RelativeLayout rlNotes = ViewBindings.findChildViewById(rootView, id);
      if (rlNotes == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.title_rl;
      RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      return new ActivityListCityBinding((RelativeLayout) rootView, imgBack, imgMosque, mainRl,
          relSearch, rlBack, rlNotes, rlTitle, titleRl);
    }
    // id still holds the lookup that failed; for example, if img_back is found but img_mosque is
    // not, it is R.id.img_mosque, and getResourceName turns it into the full package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
