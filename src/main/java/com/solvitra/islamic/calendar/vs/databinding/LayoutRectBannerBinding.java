/*
 * Holds the root RelativeLayout of R.layout.layout_rect_banner and exposes it a second time as
 * adLayout, so both references are the same object. inflate builds the tree and passes it to bind.
 * bind looks up no children and so cannot fail on a missing id; it only rejects a null view and
 * casts.
 */
package com.solvitra.islamic.calendar.vs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solvitra.islamic.calendar.vs.R;

public final class LayoutRectBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adLayout;

  private LayoutRectBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adLayout) {
    this.rootView = rootView;
    this.adLayout = adLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRectBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRectBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so that the returned view is the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.layout_rect_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRectBannerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is made because adLayout is the root itself. A root that is not a
    // RelativeLayout throws ClassCastException here.
    RelativeLayout adLayout = (RelativeLayout) rootView;

    return new LayoutRectBannerBinding((RelativeLayout) rootView, adLayout);
  }
}
