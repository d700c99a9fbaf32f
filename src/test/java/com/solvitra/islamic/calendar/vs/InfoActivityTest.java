/*
 * Exercises the info screen under Robolectric by catching each row's click as the next started
 * intent and checking its target. Rate-us must fall back to the web store page when only that URL
 * resolves. The ad-free row starts billing but hides only once a purchase answer is fed to the
 * test BillingClient. The license page must list its notices and drop its loading dialog when the
 * page reports itself done.
 */
package com.solvitra.islamic.calendar.vs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewProvider;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Proxy;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class InfoActivityTest {

    private static final String PACKAGE = "com.solvitra.islamic.calendar.vs";
    /**
     * The share text must end with this URL, and the rate-us fallback must equal it exactly.
     */
    private static final String WEB_PAGE = "https://play.google.com/store/apps/details?id=" + PACKAGE;

    @Test
    public void eachRowStartsItsTarget() {
        InfoActivity activity = Robolectric.buildActivity(InfoActivity.class).setup().get();

        assertEquals("1.0", ((TextView) activity.findViewById(R.id.setting_txt_version)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.setting_rel_user_consent).getVisibility());

        // clickRow returns null when a click starts nothing, so getComponent would throw and fail
        // the test.
        assertEquals(LicenseActivity.class.getName(), clickRow(activity, R.id.setting_rel_license).getComponent().getClassName());

        Intent privacy = clickRow(activity, R.id.setting_rel_privacy);
        assertEquals(PrivacyPolicyActivity.class.getName(), privacy.getComponent().getClassName());
        // PrivacyPolicyActivity is built from the very intent the row produced, so any extras on
        // it reach the page.
        WebView page = Robolectric.buildActivity(PrivacyPolicyActivity.class, privacy).setup().get()
                .findViewById(R.id.privacy_web_view);
        assertEquals("file:///android_asset/privacy_policy.html", shadowOf(page).getLastLoadedUrl());

        Intent rate = clickRow(activity, R.id.setting_rel_rate_us);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=" + PACKAGE, rate.getDataString());

        Intent chooser = clickRow(activity, R.id.setting_rel_share_app);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual SEND intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(WEB_PAGE));
    }

    @Test
    public void rateUsOpensTheWebPageWithoutTheStoreApp() {
        // With checkActivities on, Robolectric throws when an intent resolves to no activity. Only
        // the web URL is registered here, so the market link cannot open and the screen must fall
        // back to the web page.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent browser = new Intent(Intent.ACTION_VIEW, Uri.parse(WEB_PAGE));
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(browser, new ResolveInfo());
        InfoActivity activity = Robolectric.buildActivity(InfoActivity.class).setup().get();

        assertEquals(WEB_PAGE, clickRow(activity, R.id.setting_rel_rate_us).getDataString());
    }

    @Test
    public void adFreeRowStartsThePurchaseAndStaysUntilPaid() throws Exception {
        // Uses the same Play installer setup as AdAndExitRulesTest.
        RuntimeEnvironment.getApplication().getPackageManager().setInstallerPackageName(PACKAGE, "com.android.vending");
        InfoActivity activity = Robolectric.buildActivity(InfoActivity.class).setup().get();
        View row = activity.findViewById(R.id.setting_rel_ad_free);

        // First click with no purchase answers queued: the row must stay visible and nothing
        // counts as bought.
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, row.getVisibility());
        assertFalse(FireBaseInitializeApp.IsAdPurchased());

        // Queues one purchased remove_ads purchase (purchaseState 1) with its product details. The
        // finally block empties both lists so later tests start with no purchase.
        BillingClient.setAnswersForTest(
                List.of(new Purchase("{\"productIds\":[\"remove_ads\"],\"purchaseState\":1,\"purchaseToken\":\"t\"}", "")),
                List.of(new ProductDetails("{\"productId\":\"remove_ads\"}")));
        try {
            row.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // After the answered flow the row hides and IsAdPurchased turns true.
            assertEquals(View.GONE, row.getVisibility());
            assertTrue(FireBaseInitializeApp.IsAdPurchased());
        } finally {
            BillingClient.setAnswersForTest(List.of(), List.of());
        }
    }

    @Test
    public void licensePageListsTheNoticesAndDropsItsLoadingDialogOnceLoaded() {
        LicenseActivity activity = Robolectric.buildActivity(LicenseActivity.class).setup().get();
        WebView web_view = activity.findViewById(R.id.license_web_view);
        // Right after creation, the latest dialog is the loading dialog, and it must be showing.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());

        // The notices page arrives through loadDataWithBaseURL, and each listed library name must
        // appear in its HTML.
        String page = shadowOf(web_view).getLastLoadDataWithBaseURL().data;
        for (String name : new String[] {"Android Jetpack (AndroidX)", "Gson", "Joda-Time", "LicensesDialog", "Adhan Java"}) {
            assertTrue(name, page.contains(name));
        }

        // Robolectric's WebView reports no progress: make it report a finished page, as a device does.
        Object provider = ReflectionHelpers.getField(web_view, "mProvider");
        // The proxy answers 100 for getProgress and forwards every other call to the saved real
        // provider, so the rest of the WebView keeps working.
        ReflectionHelpers.setField(web_view, "mProvider", Proxy.newProxyInstance(WebViewProvider.class.getClassLoader(),
                new Class<?>[] {WebViewProvider.class},
                (proxy, method, args) -> method.getName().equals("getProgress") ? 100 : method.invoke(provider, args)));
        // onPageFinished is called by hand with a null URL, and the loading dialog must then be
        // gone.
        shadowOf(web_view).getWebViewClient().onPageFinished(web_view, null);
        assertFalse(loading.isShowing());
    }

    /**
     * Clicks the row and pops the next intent the activity started, or null if it started none.
     */
    private static Intent clickRow(InfoActivity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }
}
