/*
 * Binds the activity_license layout to four typed fields: a header label, a header bar, a WebView
 * and a RelativeLayout with id main. inflate builds the layout and passes the root to bind. bind
 * finds the four views in order and builds the binding, or throws a NullPointerException naming
 * the first id it did not find.
 */
package com.solvitra.islamic.calendar.vs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvitra.islamic.calendar.vs.R;

public final class ActivityLicenseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView infoLblHeader;

  @NonNull
  public final RelativeLayout licenseRelHeader;

  @NonNull
  public final WebView licenseWebView;

  /**
   * Unlike the root, this is found by id among the root's descendants, so the layout needs a view
   * with id main below its RelativeLayout root.
   */
  @NonNull
  public final RelativeLayout main;

  private ActivityLicenseBinding(@NonNull RelativeLayout rootView, @NonNull TextView infoLblHeader,
      @NonNull RelativeLayout licenseRelHeader, @NonNull WebView licenseWebView,
      @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.infoLblHeader = infoLblHeader;
    this.licenseRelHeader = licenseRelHeader;
    this.licenseWebView = licenseWebView;
    this.main = main;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_license, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLicenseBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the exception below.
    int id;
    // For example, if license_web_view is missing, id holds R.id.license_web_view when the block
    // is left, and main is never searched for.
    missingId: {
      id = R.id.info_lbl_header;
      TextView infoLblHeader = ViewBindings.findChildViewById(rootView, id);
      if (infoLblHeader == null) {
        break missingId;
      }

      id = R.id.license_rel_header;
      RelativeLayout licenseRelHeader = ViewBindings.findChildViewById(rootView, id);
      if (licenseRelHeader == null) {
        break missingId;
      }

      id = R.id.license_web_view;
      WebView licenseWebView = ViewBindings.findChildViewById(rootView, id);
      if (licenseWebView == null) {
        break missingId;
      }

      id = R.id.main;
      RelativeLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, only after all
      // four lookups have succeeded.
      return new ActivityLicenseBinding((RelativeLayout) rootView, infoLblHeader, licenseRelHeader,
          licenseWebView, main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
