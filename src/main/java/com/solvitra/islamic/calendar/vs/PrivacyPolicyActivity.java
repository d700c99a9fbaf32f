/*
 * Loads the bundled privacy_policy.html into privacy_web_view when the screen opens.
 */
package com.solvitra.islamic.calendar.vs;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.solvitra.islamic.calendar.vs.databinding.ActivityPrivacyPolicyBinding;

/** Shows the privacy policy page that ships with the app (assets/privacy_policy.html). */
public class PrivacyPolicyActivity extends AppCompatActivity {

    static final String PRIVACY_POLICY_URL = "file:///android_asset/privacy_policy.html";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPrivacyPolicyBinding binding = ActivityPrivacyPolicyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.privacyWebView.loadUrl(PRIVACY_POLICY_URL);
    }
}
