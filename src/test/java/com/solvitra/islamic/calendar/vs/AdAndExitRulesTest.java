/*
 * Checks under Robolectric the rules that gate ads and leaving the app. The banner slot ends up
 * GONE once offline or once the ad-free flag is saved, and VISIBLE otherwise. The interstitial
 * manager calls its success callback for a Play install both before and after that flag is saved.
 * The exit dialog finishes the activity only on continue. Each test starts from a plain activity
 * on a connected Wi-Fi network set up in setUp.
 */
package com.solvitra.islamic.calendar.vs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;

import com.appizona.yehiahd.fastsave.FastSave;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class AdAndExitRulesTest {

    private Activity activity;
    private ConnectivityManager connectivity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Every test starts online, because isOnline sees this connected Wi-Fi entry until a test
        // clears it.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    private RelativeLayout bannerSlotAfterShow() {
        RelativeLayout adLayout = new RelativeLayout(activity);
        // The slot starts INVISIBLE so the assertions can tell whether ShowBannerRectangleAd chose
        // VISIBLE or GONE. A fresh layout on each call keeps one show from leaking into the next.
        adLayout.setVisibility(View.INVISIBLE);
        AdNetworkClass.ShowBannerRectangleAd(activity, adLayout);
        return adLayout;
    }

    @Test
    public void bannerSlotShowsOnlineUntilAdsArePurchased() {
        assertEquals(View.VISIBLE, bannerSlotAfterShow().getVisibility());

        // Saving REMOVE_ADS is enough to make IsAdPurchased return true, and the same show call
        // then hides the slot.
        FastSave.getInstance().saveBoolean("REMOVE_ADS", true);

        assertTrue(FireBaseInitializeApp.IsAdPurchased());
        assertEquals(View.GONE, bannerSlotAfterShow().getVisibility());
    }

    @Test
    public void offlineIsNotOnlineAndHidesTheBannerSlot() {
        // A null active network counts as offline for isOnline.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        assertFalse(EUGeneralClass.isOnline(activity));
        assertEquals(View.GONE, bannerSlotAfterShow().getVisibility());
    }

    @Test
    public void playUserGoesOnWhenNoInterstitialFilledAndOncePurchased() {
        // Sets the installer to the Play store package so that IsGooglePlayUser holds, as the
        // later assertion checks.
        activity.getPackageManager().setInstallerPackageName(activity.getPackageName(), "com.android.vending");
        // A one-element array lets the anonymous subclass set a flag the test can read, since
        // captured locals must be effectively final.
        boolean[] wentOn = {false};

        MyInterstitialAdsManager manager = new MyInterstitialAdsManager(activity) {
            @Override
            public void onSuccessInterstitialAd() {
                wentOn[0] = true;
            }

            @Override
            public void onFailedInterstitialAd() {
            }
        };
        // Drains the main looper before showing, so anything queued while the manager was built
        // has already run.
        shadowOf(Looper.getMainLooper()).idle();
        manager.ShowInterstitialAd(activity);
        assertTrue(wentOn[0]);

        // Reset so the next assertion proves a second callback after the purchase, not the
        // leftover first one.
        wentOn[0] = false;
        FastSave.getInstance().saveBoolean("REMOVE_ADS", true);
        manager.ShowInterstitialAd(activity);
        assertTrue(FireBaseInitializeApp.IsGooglePlayUser());
        assertTrue(wentOn[0]);
    }

    @Test
    public void exitDialogStaysOnCancelAndFinishesOnContinue() {
        EUGeneralClass.ExitDialog(activity, activity);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Cancel must dismiss the dialog and still leave the activity running.
        dialog.findViewById(R.id.dialog_exit_rel_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        // A second dialog is opened because the first was dismissed; this time continue must
        // finish the activity.
        EUGeneralClass.ExitDialog(activity, activity);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_exit_rel_continue).performClick();
        assertTrue(activity.isFinishing());
    }
}
