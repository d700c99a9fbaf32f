/*
 * Serves as the app's home screen. It wires feature tiles to other activities and gates most of
 * them behind runtime permissions and exact-alarm access, with the prayer tile also needing
 * notification-policy access. It also sells a one-time remove-ads product through Play Billing.
 * Each gated tile stores a code in click, then either opens its target through NextScreen or shows
 * a dialog or permission request whose callback (onActivityResult or onRequestPermissionsResult)
 * later reads that same code. Billing starts in onCreate and restores ownership into the FastSave
 * key REMOVE_ADS, which onBackPressed reads to pick the exit flow, while onResume refreshes the
 * banner and ad-free icon.
 */
package com.solvitra.islamic.calendar.vs;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.test.espresso.core.internal.deps.guava.collect.ImmutableList;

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
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.appizona.yehiahd.fastsave.FastSave;
import com.gs.calendarlibrary.MyCalendarView;
import com.gs.calendarlibrary.MyCalendarView1;
import com.solvitra.islamic.calendar.vs.Reminder.MusicControl;
import com.solvitra.islamic.calendar.vs.Reminder.ReminderActivity;
import com.solvitra.islamic.calendar.vs.compass.QiblaFinderActivity;
import com.solvitra.islamic.calendar.vs.hijriCalendar.HijriCalendarActivity;
import com.solvitra.islamic.calendar.vs.prayerTime.CommonStrings;
import com.solvitra.islamic.calendar.vs.utils.DBHelperPrayer;
import com.solvitra.islamic.calendar.vs.utils.MyServices;
import com.solvitra.islamic.calendar.vs.utils.PrayerModel;
import com.solvitra.islamic.calendar.vs.utils.Pref;

import java.util.List;

import rb.exit.nativelibrary.MyExitView;

/**
 * Registered as the billing listener in InAppBillingSetup, so results of launchBillingFlow arrive
 * in onPurchasesUpdated; the single onDateSet below serves both calendar listener interfaces.
 */
public class StartActivity extends AppCompatActivity implements MyCalendarView.OnDateSetListener, MyCalendarView1.OnDateSetListener, PurchasesUpdatedListener {

    /**
     * Created once in InAppBillingSetup during onCreate; every billing call in this class goes
     * through this client.
     */
    private BillingClient mBillingClient;
    /**
     * Destination code read by NextScreen: 1 counter, 3 Hijri calendar, 4 holidays, 5 city list, 6
     * Qibla finder, 7 prayer times, 8 reminders. It survives the permission and settings
     * round-trips, so the callbacks can resume the tile the user picked; the default 0 opens
     * nothing.
     */
    public int click;
    /**
     * Request code given to startActivityForResult for the exact-alarm settings page and matched
     * again in onActivityResult.
     */
    public static int SCHEDULE_EXACT_ALARM_REQUEST_CODE = 1001;
    ImageView img_ad_free, img_info;
    LinearLayout ll_tabeeh, ll_reminder, ll_hirji, ll_zakat, ll_prayer, ll_compass, ll_mosque, ll_holidays;
    AlarmManager mAlarmManager;
    /**
     * Static reference, set in onCreate to the most recently created instance of this activity.
     */
    public static StartActivity start_activity;
    String add_or_update;
    Pref pref;
    DBHelperPrayer dbHelper;
    /**
     * Built in the field initializer, so it exists with this activity before onCreate runs; the
     * rest of the class calls PermissionClass only through its static methods.
     */
    PermissionClass permissionClass = new PermissionClass(this);
    /**
     * Loaded once in onCreate and replayed on each tapped tile or icon as press feedback.
     */
    Animation push_animation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A layout inflation failure is only logged here, so onCreate carries on to the view
        // lookups below.
        try {
            setContentView(R.layout.activity_start);
        } catch (Exception e){
            Log.d("checkit:", "" + e.toString());
        }

        start_activity = this;
        // Clears the shared is_show_open_ad flag each time this screen is created.
        EUGeneralHelper.is_show_open_ad = false;
        MyExitView.init(StartActivity.this);
        InAppBillingSetup();

        push_animation = AnimationUtils.loadAnimation(this, R.anim.view_push);
        ll_tabeeh = findViewById(R.id.ll_tabeeh);
        ll_reminder = findViewById(R.id.ll_reminder);
        ll_hirji = findViewById(R.id.ll_hirji);
        ll_zakat = findViewById(R.id.ll_zakat);
        ll_holidays = findViewById(R.id.ll_holidays);
        ll_prayer = findViewById(R.id.ll_prayer);
        ll_compass = findViewById(R.id.ll_compass);
        ll_mosque = findViewById(R.id.ll_mosque);
        img_ad_free = findViewById(R.id.img_ad_free);
        img_info = findViewById(R.id.img_info);
        mAlarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);

        // When launched with an add_or_update extra equal to UPDATE, playing music is stopped;
        // calling equals on the constant means a missing extra (null) cannot throw.
        if (getIntent().getExtras() != null){
            Bundle extras = getIntent().getExtras();
            add_or_update = extras.getString("add_or_update");
            if ("UPDATE".equals(add_or_update)){
                MusicControl.getInstance(StartActivity.this).stopMusic();
            }
        }

        img_ad_free.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(push_animation);
                ConformPurchaseDialog();
            }
        });

        img_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(push_animation);
                startActivity(new Intent(StartActivity.this, InfoActivity.class));
            }
        });

        dbHelper = new DBHelperPrayer(this);
        pref = new Pref();
        // IS_FIRST stays false until setFirstValues sets it, so the default prayer settings are
        // written only on a launch where the flag is not yet stored.
        if (!pref.getBooleanValue(this, CommonStrings.IS_FIRST)){
            setFirstValues();
        }


        // Gated tiles follow one order. On Android 12 (S) and later, exact-alarm access is checked
        // first, and without it ScheduleExactAlarmDialog is shown. Only then are runtime
        // permissions checked; if both hold, the service starts and NextScreen opens the target.
        // Below S only the permission check applies. If permissions are missing, the request
        // result comes back through onRequestPermissionsResult, which reads click.
        ll_reminder.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.S)
            @Override
            public void onClick(View view) {
                click = 8;
                view.startAnimation(push_animation);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
                    if (!mAlarmManager.canScheduleExactAlarms()){
                        ScheduleExactAlarmDialog();
                    }  else {
                        if (PermissionClass.HasPermission()) {
                            StartService();
                            NextScreen();
                        } else {
                            PermissionClass.RequestPermissions();
                        }
                    }
                } else {
                    if (PermissionClass.HasPermission()) {
                        StartService();
                        NextScreen();
                    } else {
                        PermissionClass.RequestPermissions();
                    }
                }
            }
        });

        // Same gating as the reminder tile; click 1 makes NextScreen open the counter screen.
        ll_tabeeh.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.S)
            @Override
            public void onClick(View view) {
                click = 1;
                view.startAnimation(push_animation);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
                    if (!mAlarmManager.canScheduleExactAlarms()){
                        ScheduleExactAlarmDialog();
                    }  else {
                        if (PermissionClass.HasPermission()) {
                            StartService();
                            NextScreen();
                        } else {
                            PermissionClass.RequestPermissions();
                        }
                    }
                } else {
                    if (PermissionClass.HasPermission()) {
                        StartService();
                        NextScreen();
                    } else {
                        PermissionClass.RequestPermissions();
                    }
                }
            }
        });

        // Same gating as the reminder tile; click 3 selects the Hijri calendar.
        ll_hirji.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.S)
            @Override
            public void onClick(View view) {
                click = 3;
                view.startAnimation(push_animation);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
                    if (!mAlarmManager.canScheduleExactAlarms()){
                        ScheduleExactAlarmDialog();
                    }  else {
                        if (PermissionClass.HasPermission()) {
                            StartService();
                            NextScreen();
                        } else {
                            PermissionClass.RequestPermissions();
                        }
                    }
                } else {
                    if (PermissionClass.HasPermission()) {
                        StartService();
                        NextScreen();
                    } else {
                        PermissionClass.RequestPermissions();
                    }
                }

            }
        });

        // Zakat is not gated and does not set click: it starts the service and opens ZakatActivity
        // directly.
        ll_zakat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(push_animation);
                StartService();
                startActivity(new Intent(StartActivity.this, ZakatActivity.class));
            }
        });


        // Same gating as the reminder tile; click 4 selects the holidays list.
        ll_holidays.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.S)
            @Override
            public void onClick(View view) {
                click = 4;
                view.startAnimation(push_animation);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
                    if (!mAlarmManager.canScheduleExactAlarms()){
                        ScheduleExactAlarmDialog();
                    }  else {
                        if (PermissionClass.HasPermission()) {
                            StartService();
                            NextScreen();
                        } else {
                            PermissionClass.RequestPermissions();
                        }
                    }
                } else {
                    if (PermissionClass.HasPermission()) {
                        StartService();
                        NextScreen();
                    } else {
                        PermissionClass.RequestPermissions();
                    }
                }
            }
        });


        // Same gating as the reminder tile; click 5 selects the city list.
        ll_mosque.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.S)
            @Override
            public void onClick(View view) {
                click = 5;
                view.startAnimation(push_animation);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
                    if (!mAlarmManager.canScheduleExactAlarms()){
                        ScheduleExactAlarmDialog();
                    }  else {
                        if (PermissionClass.HasPermission()) {
                            StartService();
                            NextScreen();
                        } else {
                            PermissionClass.RequestPermissions();
                        }
                    }
                } else {
                    if (PermissionClass.HasPermission()) {
                        StartService();
                        NextScreen();
                    } else {
                        PermissionClass.RequestPermissions();
                    }
                }

            }
        });


        // Same gating as the reminder tile; click 6 selects the Qibla finder.
        ll_compass.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.S)
            @Override
            public void onClick(View view) {
                click = 6;
                view.startAnimation(push_animation);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
                    if (!mAlarmManager.canScheduleExactAlarms()){
                        ScheduleExactAlarmDialog();
                    }  else {
                        if (PermissionClass.HasPermission()) {
                            StartService();
                            NextScreen();
                        } else {
                            PermissionClass.RequestPermissions();
                        }
                    }
                } else {
                    if (PermissionClass.HasPermission()) {
                        StartService();
                        NextScreen();
                    } else {
                        PermissionClass.RequestPermissions();
                    }
                }

            }
        });


        // The prayer tile checks in a different order. Notification-policy access comes first,
        // offered through ShowAlertDialog. Runtime permissions come next, then exact-alarm access
        // on S and later. It looks up its own AlarmManager instead of reusing mAlarmManager and
        // replays the push animation just before opening the screen.
        ll_prayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                click = 7;
                view.startAnimation(push_animation);

                NotificationManager notificationManager = (NotificationManager)getSystemService(NOTIFICATION_SERVICE);

                if(!notificationManager.isNotificationPolicyAccessGranted()) {
                    ShowAlertDialog(StartActivity.this);
                } else {
                    if (PermissionClass.HasPermission()) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
                            AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
                            if (!alarmManager.canScheduleExactAlarms()){
                                ScheduleExactAlarmDialog();
                            }  else {
                                view.startAnimation(push_animation);
                                StartService();
                                NextScreen();
                            }
                        } else {
                            view.startAnimation(push_animation);
                            StartService();
                            NextScreen();
                        }
                    } else {
                        PermissionClass.RequestPermissions();
                    }
                }
            }
        });

    }


    /**
     * Dialog whose OK button opens the system notification-policy (Do Not Disturb) access
     * settings. No result is delivered back, so after granting access the user has to tap the
     * prayer tile again.
     */
    public void ShowAlertDialog(AppCompatActivity activity) {

        final Dialog conform_dialog = new Dialog(this, R.style.TransparentBackground);
        conform_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        conform_dialog.setContentView(R.layout.dialog_notify);


        ImageView okButton = conform_dialog.findViewById(R.id.ok_btn);
        ImageView cancelButton = conform_dialog.findViewById(R.id.cancel_btn);

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If no activity handles the settings intent, the exception is printed and the
                // dialog still closes.
                try {
                    Intent intent = new Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS);
                    startActivity(intent);
                } catch (ActivityNotFoundException e){
                    e.printStackTrace();
                }
                conform_dialog.dismiss();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                conform_dialog.dismiss();
            }
        });

        conform_dialog.show();

    }


    /**
     * Date selections reported through this callback are ignored on this screen.
     */
    @Override
    public void onDateSet(int i, int i1, int i2, int i3, int i4, int i5, String s) {
    }


    /**
     * Marks first run as done before writing anything, then builds the default alert flags:
     * sunrise, Dhuhr, Asr and Suhoor on; Fajr, Maghrib, Isha and Iftaar off. It passes that model
     * to addPrayerData two times and then starts the service.
     */
    private void setFirstValues() {
        pref.setBooleanValue(this, CommonStrings.IS_FIRST, true);
        PrayerModel prayerModel = new PrayerModel();
        prayerModel.setFajr(false);
        prayerModel.setSunrise(true);
        prayerModel.setDhuhr(true);
        prayerModel.setAsr(true);
        prayerModel.setMaghrib(false);
        prayerModel.setIsha(false);
        prayerModel.setSuhoor(true);
        prayerModel.setIftaar(false);
        dbHelper.addPrayerData(prayerModel);
        dbHelper.addPrayerData(prayerModel);

        StartService();
    }



    /**
     * Writes the first delay and a one-day repeat period into static CommonStrings fields, then
     * starts MyServices; the fields are assigned before the start call.
     */
    private void StartService() {
        int hour, minute, seconds, millis;
        String date = CommonStrings.getCurrentDate();
        hour = CommonStrings.getCurrentHour24();
        minute = CommonStrings.getCurrentMinutes();
        seconds = CommonStrings.getCurrentSeconds();
        millis = CommonStrings.getCurrentMillis();

        // dayDifference is fed the current date and time parts. Its long result is narrowed to int
        // through its decimal text, and parseInt throws NumberFormatException for a value outside
        // the int range.
        long dayDiff = CommonStrings.dayDifference(date, hour, minute, seconds, millis);
        CommonStrings.firstInterval = Integer.parseInt(String.valueOf(dayDiff));
        // 24 × 1000 × 60 × 60 = 86,400,000 ms, one day, well within int's maximum of about 2.147
        // billion.
        CommonStrings.interval = 24 * 1000 * 60 * 60;
        Intent intent = new Intent(this, MyServices.class);

        // From Android 8 (O) a service started this way must be a foreground service; older
        // versions use plain startService.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(intent);
        } else {
            startService(intent);
        }
    }




    /**
     * Reuses the dialog_rate layout with exact-alarm text. Allow opens the system page for this
     * package through startActivityForResult, so onActivityResult can resume the tile the user
     * picked; Cancel just closes it.
     */
    @RequiresApi(api = Build.VERSION_CODES.S)
    public void ScheduleExactAlarmDialog() {
        final Dialog conform_dialog = new Dialog(this, R.style.TransparentBackground);
        conform_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        conform_dialog.setContentView(R.layout.dialog_rate);

        Button yes_btn = conform_dialog.findViewById(R.id.dialog_conform_btn_yes);
        Button no_btn = conform_dialog.findViewById(R.id.dialog_conform_btn_no);
        TextView conform_header_txt = conform_dialog.findViewById(R.id.dialog_conform_txt_header);
        TextView conform_msg_txt = conform_dialog.findViewById(R.id.dialog_conform_txt_message);


        conform_header_txt.setText("Alarms & Reminders");
        String msg = "To use exact alarms in this app on Android 14 or above, " +
                "you must allow the 'Use exact alarms' permission.\n" +
                "When you tap 'Allow', you will be redirected to your device's " +
                "'Alarms & Reminders' settings screen:" + "\n\n" +
                "1. Find this app in the list." + "\n" +
                "2. Tap on it." + "\n" +
                "3. Enable the switch for 'Allow exact alarms' or 'Use exact alarms'." +
                "\n" + "Do you want to continue?";
        conform_msg_txt.setText(msg);
        yes_btn.setText("Allow");
        no_btn.setText("Cancel");


        yes_btn.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.S)
            @Override
            public void onClick(View view) {
                try {
                    Intent intent = new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM);
                    // The package URI makes the settings page open on this app's own entry.
                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                    startActivityForResult(intent,SCHEDULE_EXACT_ALARM_REQUEST_CODE);
                } catch (ActivityNotFoundException e){
                    e.printStackTrace();
                }
                conform_dialog.dismiss();
            }
        });

        no_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                conform_dialog.dismiss();
            }
        });

        conform_dialog.show();
    }



    // Result of the exact alarm settings screen
    @RequiresApi(api = Build.VERSION_CODES.S)
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Proceeds only for the exact-alarm request and only if alarms are now allowed; a denial
        // leaves the screen as it is. This path then opens NextScreen or asks for permissions, but
        // it does not call StartService the way the tile handlers do.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SCHEDULE_EXACT_ALARM_REQUEST_CODE) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
                if (mAlarmManager.canScheduleExactAlarms()){
                    if (PermissionClass.HasPermission()) {
                        NextScreen();
                    } else {
                        PermissionClass.RequestPermissions();
                    }
                }
            }
        }
    }




    //On Permission Accepted and Denied
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // requestCode and grantResults are not inspected; permission state is re-read through
        // HasPermission, and the saved click picks the screen. When still denied and no rationale
        // should be shown any more, a dialog pointing to the app's settings is offered instead.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (PermissionClass.HasPermission()) {
            StartService();
            NextScreen();
        } else {
            if (!PermissionClass.checkRequestPermissionRationale()) {
                PermissionClass.openSettingDialog();
            }
        }
    }


    /**
     * Maps click to an activity; any other value, including 0 before any gated tile is tapped,
     * starts nothing.
     */
    public void NextScreen(){
        if (click == 1) {
            startActivity(new Intent(this, CounterActivity.class));
        }  else if (click == 3) {
            startActivity(new Intent(this, HijriCalendarActivity.class));
        } else if (click == 4){
            startActivity(new Intent(this, HolidaysListActivity.class));
        } else if (click == 5){
            startActivity(new Intent(this, ListCityActivity.class));
        } else if (click == 6){
            startActivity(new Intent(this, QiblaFinderActivity.class));
        } else if (click == 7){
            startActivity(new Intent(this, PrayerTimeActivity.class));
        } else if (click == 8){
            startActivity(new Intent(this, ReminderActivity.class));
        }
    }




    // IN App Billing
    private void InAppBillingSetup() {

        // The billing library requires pending purchases to be enabled, here for one-time
        // products, before the client is built.
        PendingPurchasesParams pendingPurchasesParams = PendingPurchasesParams.newBuilder()
                .enableOneTimeProducts()
                .build();

        // setListener(this) routes every purchase update to onPurchasesUpdated.
        mBillingClient = BillingClient.newBuilder(this).enablePendingPurchases(pendingPurchasesParams).setListener(this).build();

        //Start BillingServices
        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });

        // Looks up existing purchases each time the screen is created, so ownership bought earlier
        // is recorded again.
        queryPurchases();
    }



    /**
     * Confirmation dialog for the remove-ads purchase, reusing dialog_rate. Purchase calls
     * InAppPurchase; any exception while building, showing or purchasing is printed and swallowed.
     */
    private void ConformPurchaseDialog() {

        try {
            final Dialog conform_dialog = new Dialog(this, R.style.TransparentBackground);
            conform_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            conform_dialog.setContentView(R.layout.dialog_rate);

            Button yes_btn = conform_dialog.findViewById(R.id.dialog_conform_btn_yes);
            Button no_btn = conform_dialog.findViewById(R.id.dialog_conform_btn_no);
            TextView conform_header_txt = conform_dialog.findViewById(R.id.dialog_conform_txt_header);
            TextView conform_msg_txt = conform_dialog.findViewById(R.id.dialog_conform_txt_message);


            conform_header_txt.setText("In-App Purchase");
            conform_msg_txt.setText("With purchasing this item all ads from application will be removed.");
            yes_btn.setText("Purchase");
            no_btn.setText("Cancel");


            yes_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        InAppPurchase();
                    } catch (Exception e){
                        e.printStackTrace();
                    }
                    conform_dialog.dismiss();
                }
            });

            no_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    conform_dialog.dismiss();
                }
            });

            conform_dialog.show();

        } catch (Exception ex){
            ex.printStackTrace();
        }
    }




    /**
     * Two asynchronous steps: fetch the product details for the remove-ads id, then launch the
     * Play purchase sheet for the matching entry. The outcome is not returned here but arrives
     * later in onPurchasesUpdated.
     */
    private void InAppPurchase() {
        ImmutableList<QueryProductDetailsParams.Product> productList = ImmutableList.of(
                QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(EUGeneralHelper.REMOVE_ADS_PRODUCT_ID)
                        .setProductType(ProductType.INAPP)
                        .build());

        QueryProductDetailsParams queryProductDetailsParams = QueryProductDetailsParams.newBuilder().setProductList(productList).build();

        mBillingClient.queryProductDetailsAsync(queryProductDetailsParams, new ProductDetailsResponseListener() {
            public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList) {
                // An empty details list launches nothing, and the id check skips any other product
                // that comes back.
                for (ProductDetails productDetails : productDetailsList) {
                    String productId = productDetails.getProductId();
                    if (EUGeneralHelper.REMOVE_ADS_PRODUCT_ID.equals(productId)) {
                        ImmutableList productDetailsParamsList = ImmutableList.of(
                                BillingFlowParams.ProductDetailsParams.newBuilder()
                                        .setProductDetails(productDetails)
                                        .build());

                        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                                .setProductDetailsParamsList(productDetailsParamsList)
                                .build();

                        int responseCode = mBillingClient.launchBillingFlow(StartActivity.this, billingFlowParams).getResponseCode();
                    }
                }
            }
        });
    }





    /**
     * Looks up owned one-time purchases and sets REMOVE_ADS to true if any contains the remove-ads
     * id. A null list is ignored; the flag is never set back to false, and HideViews is not called
     * from here.
     */
    private void queryPurchases() {
        QueryPurchasesParams queryPurchasesParams = QueryPurchasesParams.newBuilder()
                .setProductType(ProductType.INAPP)
                .build();


        mBillingClient.queryPurchasesAsync(
                queryPurchasesParams,
                new PurchasesResponseListener() {
                    public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {

                        if (list == null) {
                            return;
                        }

                        if (!list.isEmpty()) {
                            for (Purchase purchase : list) {
                                if (purchase.getProducts().contains(EUGeneralHelper.REMOVE_ADS_PRODUCT_ID)) {
                                    //Product is already available
                                    FastSave.getInstance().saveBoolean("REMOVE_ADS",true);
                                }
                            }
                        }
                    }
                }
        );
    }





    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> list) {

        // OK with a list sends each purchase to handlePurchase; ITEM_ALREADY_OWNED records
        // ownership and hides the ad views straight away. USER_CANCELED and every other code
        // change nothing.
        if (billingResult.getResponseCode() == BillingResponseCode.OK && list != null) {

            for (Purchase purchase : list) {
                handlePurchase(purchase);
            }

        } else if (billingResult.getResponseCode() == BillingResponseCode.USER_CANCELED) {
            // Handle an error caused by a user cancelling the purchase flow.
        } else if (billingResult.getResponseCode() == BillingResponseCode.ITEM_ALREADY_OWNED) {
            FastSave.getInstance().saveBoolean("REMOVE_ADS",true);
            HideViews();
        }

    }


    /**
     * Only the PURCHASED state is acted on, so a pending purchase waits for a later update. An
     * unacknowledged purchase is acknowledged first, and the flag is saved only when that call
     * returns OK. An already acknowledged one is checked for the remove-ads id before the flag is
     * saved and the views are hidden.
     */
    private void handlePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            // Grant entitlement to the user.

            AcknowledgePurchaseResponseListener acknowledgePurchaseResponseListener = new AcknowledgePurchaseResponseListener() {
                @Override
                public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                    Log.e("result", billingResult.getResponseCode() + "::" + billingResult.getDebugMessage());
                    if (billingResult.getResponseCode() == BillingResponseCode.OK) {
                        FastSave.getInstance().saveBoolean("REMOVE_ADS",true);
                        HideViews();
                    }
                }
            };

            if(!purchase.isAcknowledged()){
                // Acknowledge the purchase if it hasn't already been acknowledged.
                AcknowledgePurchaseParams acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build();

                mBillingClient.acknowledgePurchase(acknowledgePurchaseParams, acknowledgePurchaseResponseListener);
            }
            else {
                if (purchase.getProducts().contains(EUGeneralHelper.REMOVE_ADS_PRODUCT_ID)) {
                    //Product is already available
                    FastSave.getInstance().saveBoolean("REMOVE_ADS",true);
                    HideViews();
                }
            }

        }
    }





    @Override
    public void onResume() {
        super.onResume();
        AdMobConsent();
    }



    /**
     * Sets the shared is_ad_closed flag, then loads the banner and updates the ad-free icon, in
     * that order.
     */
    private void AdMobConsent(){
        EUGeneralHelper.is_ad_closed = true;
        LoadBannerRectangleAd();
        ShowHideAdFreeIcon();
    }


    /**
     * The icon is shown only when the device is online, the user is a Google Play user and no ad
     * purchase is recorded by FireBaseInitializeApp; every other combination hides it.
     */
    private void ShowHideAdFreeIcon(){
        if (EUGeneralClass.isOnline(StartActivity.this)){
            if (FireBaseInitializeApp.IsGooglePlayUser()) {
                if (!FireBaseInitializeApp.IsAdPurchased()) {
                    img_ad_free.setVisibility(View.VISIBLE);
                } else {
                    img_ad_free.setVisibility(View.GONE);
                }
            } else {
                img_ad_free.setVisibility(View.GONE);
            }
        } else {
            img_ad_free.setVisibility(View.GONE);
        }
    }




    /**
     * Looks up the ad container on each call and hands it to AdNetworkClass to show the rectangle
     * banner.
     */
    private void LoadBannerRectangleAd(){
        RelativeLayout ad_layout = findViewById(R.id.ad_layout);
        AdNetworkClass.ShowBannerRectangleAd(StartActivity.this, ad_layout);
    }



    /**
     * Called from the billing callbacks once ownership is confirmed; it hides the ad container and
     * the ad-free icon, finding both again by id.
     */
    private void HideViews(){
        RelativeLayout ad_layout = findViewById(R.id.ad_layout);
        AdNetworkClass.HideAdLayout(ad_layout);
        img_ad_free = findViewById(R.id.img_ad_free);
        img_ad_free.setVisibility(View.GONE);
    }




    /**
     * Owners of the remove-ads product and offline users get EUGeneralClass.ExitDialog. Online
     * non-owners see the MyExitView exit screen only when GOOGLE_PLAY_STORE_USER_ONLY is true, and
     * otherwise get the same dialog. In the MyExitView branch is_purchased is therefore always
     * false.
     */
    @Override
    public void onBackPressed() {

        boolean is_purchased = FastSave.getInstance().getBoolean("REMOVE_ADS",false);

        if (is_purchased) {
            EUGeneralClass.ExitDialog(StartActivity.this, StartActivity.this);
        } else {
            if (EUGeneralClass.isOnline(StartActivity.this)) {
                boolean is_google_play_user_camp = FastSave.getInstance().getBoolean("GOOGLE_PLAY_STORE_USER_ONLY", false);

                if (is_google_play_user_camp) {
                    MyExitView.OpenExitScreen(is_purchased, is_google_play_user_camp, EUGeneralHelper.ad_mob_banner_rectangle_ad_id);
                } else {
                    EUGeneralClass.ExitDialog(StartActivity.this, StartActivity.this);
                }
            } else {
                EUGeneralClass.ExitDialog(StartActivity.this, StartActivity.this);
            }
        }
    }


}
