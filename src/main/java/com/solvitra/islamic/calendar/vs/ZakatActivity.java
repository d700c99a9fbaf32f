/*
 * Reads six amount fields when Calculate is tapped, sums them through amount(), and writes both
 * the total and the total times ZAKAT_RATE through one shared DecimalFormat. The info icon builds
 * a new dialog on each tap, and the back button plays a push animation before leaving the screen.
 */
package com.solvitra.islamic.calendar.vs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.solvitra.islamic.calendar.vs.databinding.ActivityZakatBinding;
import com.solvitra.islamic.calendar.vs.databinding.PopupZakatinfoBinding;

import java.text.DecimalFormat;

/**
 * Zakat calculator: the six asset fields add up to the total assets, and the zakat due is 2.5 % of
 * that total. An empty field counts as 0. The info icon opens popup_zakatinfo.
 */
public class ZakatActivity extends AppCompatActivity {
    /**
     * The fraction of the total that is due, so 1500 in assets gives 1500 × 0.025 = 37.5.
     */
    static final double ZAKAT_RATE = 0.025;

    ActivityZakatBinding binding;
    Animation push_animation;
    /**
     * Shows up to two decimals, drops trailing zeros and uses no grouping: 37.5 shows as 37.5,
     * 25.0 as 25, and 10.125 as 10.12 under the format's default half-even rounding.
     */
    DecimalFormat amountFormat = new DecimalFormat("0.##");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityZakatBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        push_animation = AnimationUtils.loadAnimation(this, R.anim.view_push);

        binding.btnCalculate.setOnClickListener(v -> {
            // The sum is rebuilt from the current text of the fields on each tap, and no earlier
            // result is kept.
            double total = amount(binding.etCash) + amount(binding.etBusinessCash)
                    + amount(binding.etGS) + amount(binding.etStock)
                    + amount(binding.etOtherSaving) + amount(binding.etOtherAsset);
            binding.tvTotalAssets.setText(amountFormat.format(total));
            binding.tvTotalZakat.setText(amountFormat.format(total * ZAKAT_RATE));
        });
        binding.zakatImgInfo.setOnClickListener(v -> ShowInfoPopup());
        binding.backBtn.setOnClickListener(v -> {
            // The animation starts on the tapped view before the screen is left.
            v.startAnimation(push_animation);
            onBackPressed();
        });
    }

    /** The field's number; an empty field, or one that is not a number, counts as 0. */
    private double amount(EditText field) {
        try {
            // trim lets " 250 " parse as 250, and parseDouble also accepts forms such as "1e3"
            // (1000).
            return Double.parseDouble(field.getText().toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void ShowInfoPopup() {
        final Dialog dialog = new Dialog(this, R.style.TransparentBackground);
        // This has to come before setContentView, because a window feature cannot be requested
        // once content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        PopupZakatinfoBinding popup = PopupZakatinfoBinding.inflate(getLayoutInflater());
        dialog.setContentView(popup.getRoot());
        // Only the cancel icon gets a handler here, and the dialog is a local, so each tap on the
        // info icon shows a new one.
        popup.imgCancel.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }
}
