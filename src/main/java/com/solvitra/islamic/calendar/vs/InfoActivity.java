package com.solvitra.islamic.calendar.vs;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.solvitra.islamic.calendar.vs.databinding.ActivityInfoBinding;

/**
 * Info screen opened from the home screen's info icon: licenses, privacy policy, rate us, share
 * app and the version name. The app has no consent form to show, so the user consent row is
 * hidden.
 */
public class InfoActivity extends AppCompatActivity {

    static final String PLAY_STORE_URL = "https://play.google.com/store/apps/details?id=";

    ActivityInfoBinding binding;
    Animation push_animation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        push_animation = AnimationUtils.loadAnimation(this, R.anim.view_push);

        binding.settingRelUserConsent.setVisibility(View.GONE);
        binding.settingView2.setVisibility(View.GONE);

        try {
            binding.settingTxtVersion.setText(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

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
        startActivity(Intent.createChooser(share_intent, "Share App"));
    }
}
