/*
 * Binds the pop_info layout to public fields: a RelativeLayout root, three TextViews and five
 * LinearLayouts. An instance comes from inflate or straight from bind, which resolves eight
 * children by id and reuses the root as rlPopup, so every field refers to a view in the same tree.
 * A missing child aborts binding with a NullPointerException that names it, and no instance is
 * created.
 */
package com.solvitra.islamic.calendar.vs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvitra.islamic.calendar.vs.R;

public final class PopInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dateDf;

  @NonNull
  public final TextView headRem;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llDone;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout rlPopup;

  @NonNull
  public final TextView timeDf;

  private PopInfoBinding(@NonNull RelativeLayout rootView, @NonNull TextView dateDf,
      @NonNull TextView headRem, @NonNull LinearLayout llCancel, @NonNull LinearLayout llDate,
      @NonNull LinearLayout llDone, @NonNull LinearLayout llTime, @NonNull LinearLayout llTitle,
      @NonNull RelativeLayout rlPopup, @NonNull TextView timeDf) {
    this.rootView = rootView;
    this.dateDf = dateDf;
    this.headRem = headRem;
    this.llCancel = llCancel;
    this.llDate = llDate;
    this.llDone = llDone;
    this.llTime = llTime;
    this.llTitle = llTitle;
    this.rlPopup = rlPopup;
    this.timeDf = timeDf;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The eight lookups run in field order, and id is updated before each, so the exception names
    // the first missing child. For example, if both ll_done and time_df are absent, only ll_done
    // is reported.
    missingId: {
      id = R.id.date_df;
      TextView dateDf = ViewBindings.findChildViewById(rootView, id);
      if (dateDf == null) {
        break missingId;
      }

      id = R.id.head_rem;
      TextView headRem = ViewBindings.findChildViewById(rootView, id);
      if (headRem == null) {
        break missingId;
      }

      id = R.id.ll_cancel;
      // The result of findChildViewById is cast to the declared type on assignment, so a view with
      // this id that is not a LinearLayout throws ClassCastException instead of breaking out.
      LinearLayout llCancel = ViewBindings.findChildViewById(rootView, id);
      if (llCancel == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.ll_done;
      LinearLayout llDone = ViewBindings.findChildViewById(rootView, id);
      if (llDone == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      // rlPopup is the root, not a child, so it is cast instead of looked up and leaves id
      // unchanged.
      RelativeLayout rlPopup = (RelativeLayout) rootView;

      id = R.id.time_df;
      TextView timeDf = ViewBindings.findChildViewById(rootView, id);
      if (timeDf == null) {
        break missingId;
      }

      // rootView and rlPopup are the same object, passed twice.
      return new PopInfoBinding((RelativeLayout) rootView, dateDf, headRem, llCancel, llDate,
          llDone, llTime, llTitle, rlPopup, timeDf);
    }
    // getResourceName turns the id left by the break into a name such as package:id/time_df for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
