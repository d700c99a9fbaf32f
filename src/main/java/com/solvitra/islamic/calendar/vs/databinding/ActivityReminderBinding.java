/*
 * Binds the reminder screen layout, a RelativeLayout root with a RecyclerView list, a not-found
 * text and title and add-note containers, into one object of final fields. inflate builds the tree
 * and defers to bind, which resolves each child by ID in a fixed order and throws on the first
 * missing one. Unlike the other fields, rl1 is the root view itself.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvitra.islamic.calendar.vs.R;

public final class ActivityReminderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView img;

  /**
   * Refers to the same view as rootView, so both fields hold one RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rlAddnote;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final TextView txtNotfound;

  @NonNull
  public final TextView txtSetting;

  private ActivityReminderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
      @NonNull ImageView img, @NonNull RelativeLayout rl1, @NonNull RelativeLayout rlAddnote,
      @NonNull RecyclerView rvList, @NonNull RelativeLayout titleRl,
      @NonNull TextView txtNotfound, @NonNull TextView txtSetting) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.img = img;
    this.rl1 = rl1;
    this.rlAddnote = rlAddnote;
    this.rvList = rvList;
    this.titleRl = titleRl;
    this.txtNotfound = txtNotfound;
    this.txtSetting = txtSetting;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent only supplies layout params.
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReminderBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // The success path returns from inside this block, so the code after it runs only for a
    // missing view.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.img_;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only the root's descendants, so the root is taken
      // by cast instead. This step has no null check and leaves id unchanged.
      RelativeLayout rl1 = (RelativeLayout) rootView;

      id = R.id.rl_addnote;
      RelativeLayout rlAddnote = ViewBindings.findChildViewById(rootView, id);
      if (rlAddnote == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.title_rl;
      RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      id = R.id.txt_notfound;
      TextView txtNotfound = ViewBindings.findChildViewById(rootView, id);
      if (txtNotfound == null) {
        break missingId;
      }

      id = R.id.txtSetting;
      TextView txtSetting = ViewBindings.findChildViewById(rootView, id);
      if (txtSetting == null) {
        break missingId;
      }

      // The root is cast a second time here; a top element that is not a RelativeLayout would
      // already have thrown ClassCastException at the rl1 cast.
      return new ActivityReminderBinding((RelativeLayout) rootView, backBtn, img, rl1, rlAddnote,
          rvList, titleRl, txtNotfound, txtSetting);
    }
    // Example: if rv_list is absent, the lookups before it succeed, id is R.id.rv_list at the
    // break, and the message carries that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
