package com.solvitra.islamic.calendar.vs;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * Banner slots of the screens. Once ads are purchased, or offline, the slot is hidden; otherwise it
 * stays shown for a banner.
 */
public class AdNetworkClass {

    public static void ShowBannerAd(Activity activity, RelativeLayout ad_layout) {
        ShowBanner(activity, ad_layout);
    }

    public static void ShowBannerRectangleAd(Activity activity, RelativeLayout ad_layout) {
        ShowBanner(activity, ad_layout);
    }

    public static void HideAdLayout(RelativeLayout ad_layout) {
        if (ad_layout != null) {
            ad_layout.setVisibility(View.GONE);
        }
    }

    private static void ShowBanner(Activity activity, RelativeLayout ad_layout) {
        if (ad_layout == null) {
            return;
        }
        if (FireBaseInitializeApp.IsAdPurchased() || !EUGeneralClass.isOnline(activity)) {
            HideAdLayout(ad_layout);
        } else {
            ad_layout.setVisibility(View.VISIBLE);
        }
    }
}
