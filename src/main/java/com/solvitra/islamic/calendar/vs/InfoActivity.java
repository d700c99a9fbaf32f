/*
 * Sets up the info screen's rows and connects each to its action. The license and privacy rows
 * open app screens; rate and share hand off to other apps. onCreate starts a BillingClient
 * connection, and tapping ad-free queries the remove_ads in-app product and launches Play's
 * purchase flow. The result arrives in onPurchasesUpdated, which acknowledges the purchase if
 * needed and calls AdsRemoved. AdsRemoved writes the REMOVE_ADS flag that
 * FireBaseInitializeApp.IsAdPurchased reads and then rechecks the row. onResume runs the same
 * check, so a change made elsewhere shows when the screen returns.
 */
package com.solvitra.islamic.calendar.vs;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingClient.ProductType;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.appizona.yehiahd.fastsave.FastSave;
import com.solvitra.islamic.calendar.vs.databinding.ActivityInfoBinding;

import java.util.Collections;
import java.util.List;

/**
 * Info screen opened from the home screen's info icon: ad-free purchase, licenses, privacy policy,
 * rate us, share app and the version name. The app has no consent form to show, so the user
 * consent row is hidden. The ad-free row follows the home screen's ad-free icon: shown online to
 * Google Play users until ads are purchased, and it starts the same Play Billing purchase.
 */
public class InfoActivity extends AppCompatActivity implements PurchasesUpdatedListener {

    /**
     * Appending getPackageName gives this app's own web listing, which is used for the rating
     * fallback and in the share text.
     */
    static final String PLAY_STORE_URL = "https://play.google.com/store/apps/details?id=";

    ActivityInfoBinding binding;
    Animation push_animation;
    private BillingClient mBillingClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        push_animation = AnimationUtils.loadAnimation(this, R.anim.view_push);
        // The client is built before the listeners are set, so mBillingClient already exists when
        // ad-free can be tapped.
        InAppBillingSetup();

        // The consent row and its divider are hidden together.
        binding.settingRelUserConsent.setVisibility(View.GONE);
        binding.settingView2.setVisibility(View.GONE);

        try {
            // If the lookup fails, the label keeps whatever text the layout gave it.
            binding.settingTxtVersion.setText(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        binding.settingRelAdFree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(push_animation);
                InAppPurchase();
            }
        });

        binding.settingRelLicense.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(push_animation);
                startActivity(new Intent(InfoActivity.this, LicenseActivity.class));
            }
        });

        binding.settingRelPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(push_animation);
                startActivity(new Intent(InfoActivity.this, PrivacyPolicyActivity.class));
            }
        });

        binding.settingRelRateUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(push_animation);
                RateApp();
            }
        });

        binding.settingRelShareApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(push_animation);
                ShareApp();
            }
        });
    }

    /** Opens the app's page in the Play Store app, or in the browser where that app is missing. */
    private void RateApp() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(PLAY_STORE_URL + getPackageName())));
        }
    }

    private void ShareApp() {
        Intent share_intent = new Intent(Intent.ACTION_SEND);
        share_intent.setType("text/plain");
        share_intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        share_intent.putExtra(Intent.EXTRA_TEXT, "Try " + getString(R.string.app_name) + ": " + PLAY_STORE_URL + getPackageName());
        // Wrapping the intent in a chooser asks the user to pick a target every time instead of
        // reusing a default.
        startActivity(Intent.createChooser(share_intent, "Share App"));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The row is rechecked each time the screen comes to the front, for example after the
        // network has changed.
        ShowHideAdFreeRow();
    }

    private void ShowHideAdFreeRow() {
        // All three conditions must hold. An online Play user who has not purchased sees the row,
        // while a user who did not install from Play never sees it, even when online.
        boolean show = EUGeneralClass.isOnline(this) && FireBaseInitializeApp.IsGooglePlayUser()
                && !FireBaseInitializeApp.IsAdPurchased();
        binding.settingRelAdFree.setVisibility(show ? View.VISIBLE : View.GONE);
        // Divider settingView1 shows and hides with the row.
        binding.settingView1.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void InAppBillingSetup() {
        // Enabling pending one-time purchases lets Play deliver purchases that are not yet paid.
        // These arrive as PENDING and are skipped in onPurchasesUpdated.
        PendingPurchasesParams pendingPurchasesParams = PendingPurchasesParams.newBuilder()
                .enableOneTimeProducts()
                .build();
        // setListener(this) sends every purchase result to onPurchasesUpdated.
        mBillingClient = BillingClient.newBuilder(this).enablePendingPurchases(pendingPurchasesParams).setListener(this).build();
        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    /**
     * Launches the purchase flow for the remove-ads product. If Play returns no details for it,
     * nothing is shown; the outcome of a launched flow arrives in onPurchasesUpdated.
     */
    private void InAppPurchase() {
        QueryProductDetailsParams queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
                .setProductList(Collections.singletonList(QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(EUGeneralHelper.REMOVE_ADS_PRODUCT_ID)
                        .setProductType(ProductType.INAPP)
                        .build()))
                .build();
        // The answer arrives asynchronously. Only an entry whose id matches remove_ads starts a
        // flow, launched on this activity.
        mBillingClient.queryProductDetailsAsync(queryProductDetailsParams, new ProductDetailsResponseListener() {
            public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList) {
                for (ProductDetails productDetails : productDetailsList) {
                    if (EUGeneralHelper.REMOVE_ADS_PRODUCT_ID.equals(productDetails.getProductId())) {
                        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                                .setProductDetailsParamsList(Collections.singletonList(BillingFlowParams.ProductDetailsParams.newBuilder()
                                        .setProductDetails(productDetails)
                                        .build()))
                                .build();
                        mBillingClient.launchBillingFlow(InfoActivity.this, billingFlowParams);
                    }
                }
            }
        });
    }

    /**
     * A purchased remove-ads product records the ad-free flag, after Play acknowledges it if it was
     * not yet; a pending one waits for a later update. An item already owned records it at once.
     */
    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> list) {
        // The response must be OK and the list must be non-null, since the list is nullable.
        if (billingResult.getResponseCode() == BillingResponseCode.OK && list != null) {
            for (Purchase purchase : list) {
                // Purchases that are not PURCHASED, or that do not contain remove_ads, are
                // ignored.
                if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED
                        || !purchase.getProducts().contains(EUGeneralHelper.REMOVE_ADS_PRODUCT_ID)) {
                    continue;
                }
                // The flag is set at once only when Play already holds the acknowledgment.
                // Otherwise it waits for acknowledgePurchase to return OK, so a failed
                // acknowledgment leaves the flag unset.
                if (purchase.isAcknowledged()) {
                    AdsRemoved();
                } else {
                    AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken())
                            .build();
                    mBillingClient.acknowledgePurchase(acknowledgePurchaseParams, new AcknowledgePurchaseResponseListener() {
                        @Override
                        public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                            if (billingResult.getResponseCode() == BillingResponseCode.OK) {
                                AdsRemoved();
                            }
                        }
                    });
                }
            }
        } else if (billingResult.getResponseCode() == BillingResponseCode.ITEM_ALREADY_OWNED) {
            // Play returns ITEM_ALREADY_OWNED when it still records the purchase even though the
            // flag here is unset. It is treated as purchased.
            AdsRemoved();
        }
    }

    private void AdsRemoved() {
        // The key must match the one IsAdPurchased reads. ShowHideAdFreeRow then hides the row,
        // because IsAdPurchased is now true.
        FastSave.getInstance().saveBoolean("REMOVE_ADS", true);
        ShowHideAdFreeRow();
    }
}
