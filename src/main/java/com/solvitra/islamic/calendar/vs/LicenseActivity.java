/*
 * Shows the app's open-source notices in a full-screen WebView. onCreate builds the layout and
 * raises a loading dialog. It then parses the raw notices XML with the LicensesDialog library,
 * renders it to an HTML string and has the WebView load that string. The WebView client closes the
 * dialog once the page reports full progress, and onDestroy closes it as well. The shared
 * EUGeneralHelper.is_show_open_ad flag is cleared while this screen is up and set back when the
 * user presses back.
 */
package com.solvitra.islamic.calendar.vs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import de.psdev.licensesdialog.LicensesDialog;
import de.psdev.licensesdialog.NoticesHtmlBuilder;
import de.psdev.licensesdialog.NoticesXmlParser;
import de.psdev.licensesdialog.model.Notices;

public class LicenseActivity extends Activity
{
    protected WebView license_web_view;
    private Dialog loading_dialog;
    String dialog_message = "Fetching License";
    private TextView loading_dialog_message;
    private Integer mRawNoticesId;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before any content is set, so this must
        // run before SetView calls setContentView, or it throws at runtime.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        SetView();
    }

    private void SetView() {
        setContentView(R.layout.activity_license);

        // In this class only BackScreen sets the flag back to true.
        EUGeneralHelper.is_show_open_ad = false;

        // The dialog goes up before the WebView is configured and loaded, so it covers the render
        // until onPageFinished or onDestroy dismisses it.
        ShowLoadingDialog(dialog_message);

        license_web_view = findViewById(R.id.license_web_view);
        license_web_view.setWebViewClient(new MyWebViewClient());
        license_web_view.clearCache(true);
        // With the wide viewport off and overview mode on, the page fits the screen width, and the
        // built-in controls below let the user zoom.
        license_web_view.getSettings().setUseWideViewPort(false);
        license_web_view.getSettings().setLoadWithOverviewMode(true);
        license_web_view.getSettings().setSupportZoom(true);
        license_web_view.getSettings().setBuiltInZoomControls(true);
        GetLicenseText();
    }

    private void GetLicenseText()
    {
        mRawNoticesId = R.raw.notices;
        // Both flags are false, so the HTML lists only notice summaries without full license texts
        // and does not append the library's own notice; the style string from resources is passed
        // to the builder as the page style.
        String output = getLicensesText(this,
                getNotices(this, mRawNoticesId), false,
                false, getResources().getString(R.string.notices_default_style));
        // A null base URL makes the page load with an about:blank origin.
        license_web_view.loadDataWithBaseURL(null, output, "text/html", "utf-8",null);
    }

    private static Notices getNotices(final Context context, final int rawNoticesId)
    {
        try
        {
            final Resources res = context.getResources();
            // Ensure we're working with a raw resource file
            if (!"raw".equals(res.getResourceTypeName(rawNoticesId)))
            {
                throw new IllegalStateException("not a raw resource");
            }
            // Parse the xml notices file
            return NoticesXmlParser.parse(res.openRawResource(rawNoticesId)
            );
        } catch (Exception e)
        {
            // Every failure here is rethrown unchecked, including the IllegalStateException from
            // the check above, which ends up wrapped twice; a bad resource therefore crashes
            // onCreate.
            throw new IllegalStateException(e);
        }
    }

    private static String getLicensesText(final Context context, final Notices notices, final boolean showFullLicenseText, final boolean includeOwnLicense, String style)
    {
        try
        {
            // Check if we should include the license notice for this library too
            if (includeOwnLicense)
            {
                // This adds to the parsed Notices list in place.
                notices.getNotices().add(LicensesDialog.LICENSES_DIALOG_NOTICE);
            }

            // Create an HTML page with all notices included
            return NoticesHtmlBuilder
                    .create(context)
                    .setShowFullLicenseText(showFullLicenseText)
                    .setNotices(notices)
                    .setStyle(style)
                    .build();
        } catch (Exception e)
        {
            throw new IllegalStateException(e);
        }
    }

    private void ShowLoadingDialog(String message)
    {
        loading_dialog = new Dialog(this, R.style.TransparentBackground);
        loading_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loading_dialog.setContentView(R.layout.dialog_loading);

        loading_dialog_message = loading_dialog.findViewById(R.id.dialog_loading_txt_message);
        loading_dialog_message.setText(message);
        loading_dialog.show();
    }

    /**
     * The null check covers a call made before ShowLoadingDialog, and the isShowing check lets
     * onPageFinished and onDestroy both call this without a second dismiss.
     */
    private void DismissLoadingDialog()
    {
        if (loading_dialog != null) {
            if (loading_dialog.isShowing()) {
                loading_dialog.dismiss();
            }
        }
    }

    @Override
    public void onBackPressed()
    {
        BackScreen();
    }

    @Override
    protected void onDestroy()
    {
        // A page still loading leaves the dialog up; it goes with the screen.
        DismissLoadingDialog();
        super.onDestroy();
    }

    private void BackScreen()
    {
        // Restores the shared ad flag before the screen closes.
        EUGeneralHelper.is_show_open_ad = true;
        finish();
    }

    private class MyWebViewClient extends WebViewClient
    {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url)
        {
            // Loads every clicked link in this same WebView instead of handing it to another app;
            // returning true tells the WebView the app has handled the URL.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon)
        {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url)
        {
            super.onPageFinished(view, url);

            // onPageFinished can fire while progress is still below 100, and in that case the
            // dialog stays up.
            if(license_web_view.getProgress() == 100)
            {
                DismissLoadingDialog();
            }
        }
    }
}
