/*
 * Checks ZakatActivity's calculator through its view binding. calculate fills the six asset fields
 * in a fixed order, presses Calculate and compares the total and zakat texts; a second test opens
 * and closes the info popup.
 */
package com.solvitra.islamic.calendar.vs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ZakatActivityTest {
    private ZakatActivity zakat;

    @Before
    public void openAsTheHomeTileDoes() {
        // An explicit intent with no extras, as the home tile sends.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZakatActivity.class);
        zakat = Robolectric.buildActivity(ZakatActivity.class, intent).setup().get();
    }

    private void calculate(String cash, String business, String goldSilver, String stocks,
            String savings, String other, String total, String due) {
        // The order must match the values array: cash, business cash, gold and silver, stock,
        // other saving, other asset.
        EditText[] fields = {zakat.binding.etCash, zakat.binding.etBusinessCash, zakat.binding.etGS,
                zakat.binding.etStock, zakat.binding.etOtherSaving, zakat.binding.etOtherAsset};
        String[] values = {cash, business, goldSilver, stocks, savings, other};
        for (int i = 0; i < fields.length; i++) {
            fields[i].setText(values[i]);
        }
        zakat.binding.btnCalculate.performClick();
        assertEquals(total, zakat.binding.tvTotalAssets.getText().toString());
        assertEquals(due, zakat.binding.tvTotalZakat.getText().toString());
    }

    @Test
    public void totalOfTheSixFieldsAndTwoAndAHalfPercentOfIt() {
        // 1000 + 2000 + 400.5 + 80 + 16 + 4 = 3500.5, and 2.5% of it is 87.5125, shown as 87.51.
        // Likewise 2420.5 gives 60.5125, shown as 60.51, while a zero total shows plain 0.
        calculate("1000", "2000", "400.5", "80", "16", "4", "3500.5", "87.51");
        // Empty fields count as 0.
        calculate("", "2000", "400.5", "", "16", "4", "2420.5", "60.51");
        // A total of 0 shows 0.
        calculate("", "", "", "", "", "", "0", "0");
    }

    @Test
    public void infoIconOpensThePopupAndCancelClosesIt() {
        // The info icon shows a popup; its cancel image dismisses it.
        zakat.binding.zakatImgInfo.performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        popup.findViewById(R.id.img_cancel).performClick();
        assertFalse(popup.isShowing());
    }
}
