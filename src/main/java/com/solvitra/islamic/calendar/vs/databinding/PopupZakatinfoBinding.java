/*
 * Binds the popup_zakatinfo layout, a RelativeLayout root holding a TextView, an ImageView and a
 * nested RelativeLayout, to public fields. Callers get an instance from inflate or bind. bind
 * finds head_rem, img_cancel and ll_title under the root and reuses the root as rlPopup, so
 * getRoot and rlPopup give the same view.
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

public final class PopupZakatinfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView headRem;

  @NonNull
  public final ImageView imgCancel;

  /**
   * Unlike the LinearLayout of the same name in PopInfoBinding, ll_title here must be a
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout llTitle;

  @NonNull
  public final RelativeLayout rlPopup;

  private PopupZakatinfoBinding(@NonNull RelativeLayout rootView, @NonNull TextView headRem,
      @NonNull ImageView imgCancel, @NonNull RelativeLayout llTitle,
      @NonNull RelativeLayout rlPopup) {
    this.rootView = rootView;
    this.headRem = headRem;
    this.imgCancel = imgCancel;
    this.llTitle = llTitle;
    this.rlPopup = rlPopup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupZakatinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupZakatinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_zakatinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupZakatinfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.head_rem;
      TextView headRem = ViewBindings.findChildViewById(rootView, id);
      if (headRem == null) {
        break missingId;
      }

      id = R.id.img_cancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.ll_title;
      // A view with this id that is not a RelativeLayout fails the assignment with
      // ClassCastException rather than taking the break.
      RelativeLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      // rlPopup is the root and not one of its children, so it is cast instead of looked up.
      RelativeLayout rlPopup = (RelativeLayout) rootView;

      return new PopupZakatinfoBinding((RelativeLayout) rootView, headRem, imgCancel, llTitle,
          rlPopup);
    }
    // The break leaves id at the first failed lookup, e.g. R.id.img_cancel if the ImageView is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
