/*
 * Runs the main screen: it starts push-notification handling, lays out a full-screen vertical list
 * of store entries from ItemList through RecyclerViewAdapter, loads a banner ad and wires the
 * header buttons. The on-screen back button and the system back key both go to onBackPressed. That
 * method shows an exit dialog instead of closing straight away: its positive button finishes the
 * activity, and its negative button tries to open the app's store page for rating. The menu button
 * opens MenuActivity. Taps on list rows are handled inside the adapter.
 */
package com.pelsatix.sales;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pelsatix.sales.Model.Data;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OneSignal;

import org.json.JSONObject;

public class MainActivity extends AppCompatActivity implements RecyclerItemClickListener{

    private InterstitialAd mInterstitialAd;
    private Dialog mDialog;
    ImageButton rateButton, moreButton, shareButton, imageButton;
    Button backButton, menubutton, titleBar;
    RelativeLayout rateLayout, moreAppsLayout, shareLayout, relat;
    TextView rateText, moreText, shareText,  textV,  exit_title,items;
    TextView  descr_dialog, button_dialog;
    ImageView image_dialog;
    AdView adView;
    Dialog dialog;
    LinearLayout linearLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // OneSignal is started with a handler that reacts to opened notifications; init() ends the
        // builder chain.
        OneSignal.startInit(this)
                .setNotificationOpenedHandler(new ExampleNotificationOpenedHandler())
                .init();
        setContentView(R.layout.activity_main);
        mInterstitialAd = new InterstitialAd(this);
        // FLAG_FULLSCREEN hides the status bar for this window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // initRecyclerView calls findViewById, so it has to run after setContentView; before that,
        // the lookup would return null.
        initRecyclerView();
        // The Mobile Ads SDK is initialised with the app id from resources before the banner
        // request is sent.
        MobileAds.initialize(this, getString(R.string.ads_app_id));
        linearLayout = findViewById(R.id.linearLayout);
        adView = findViewById(R.id.adview);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        backButton = findViewById(R.id.back_button);
        menubutton = findViewById(R.id.menu_button);
        titleBar = findViewById(R.id.title);


        // Routes the on-screen back button through the same exit confirmation as the system back
        // key.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        menubutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this,MenuActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Uses a vertical, non-reversed LinearLayoutManager. The adapter gets this activity as the
     * Context used to inflate rows and start link intents, and also as the
     * RecyclerItemClickListener.
     */
    public void initRecyclerView(){

        ItemList itemList = new ItemList();
        RecyclerView.LayoutManager layoutManager= new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(layoutManager);
        // Allowed because the adapter's list is built once here and no entries are added or
        // removed later.
        recyclerView.setHasFixedSize(true);
        RecyclerViewAdapter adapter= new RecyclerViewAdapter(this,itemList.getRecyclerList(),this);
        recyclerView.setAdapter(adapter);
    }
    /**
     * Replaces the default back behaviour, which would finish the activity, with a confirmation
     * dialog built from the exit_dialog layout. Cancelling the dialog without pressing a button
     * leaves the activity open.
     */
    @Override
    public void onBackPressed() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);

        LayoutInflater inflater = LayoutInflater.from(this);

        // Inflated with a null parent because builder.setView attaches it later; the title and
        // icon are filled in before show().
        final View exitDialog = inflater.inflate(R.layout.exit_dialog, null);
        exit_title = exitDialog.findViewById(R.id.exit_title);
        imageButton = exitDialog.findViewById(R.id.imageButton);
        textV = exitDialog.findViewById(R.id.textV);
        exit_title.setText(R.string.app_name);
        imageButton.setImageResource(R.mipmap.ic_launcher);

        builder.setPositiveButton(R.string.txt_positive, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                finish();
            }
        });
        builder.setNegativeButton(R.string.txt_negative, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                //Rate This APP
                rateAppBtn();
            }
        });
        builder.setView(exitDialog);
        builder.show();
    }
    /**
     * Builds a market: URI from this app's package name and starts it only if
     * queryIntentActivities finds at least one activity that can handle it. Without that check,
     * startActivity would throw ActivityNotFoundException on a device with no store app, so a
     * toast is shown instead.
     */
    public void rateAppBtn(){
        Uri uri = Uri.parse("market://details?id=" + getApplicationContext().getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        if (getPackageManager().queryIntentActivities(goToMarket, 0).size() > 0) {
            startActivity(goToMarket);
        } else {
            Toast.makeText(this, "Could not open Rate Play Store", Toast.LENGTH_SHORT).show();
        }

    }


    /**
     * Called when the user opens a push notification; the payload's additional data can be null
     * when the notification carries none, hence the check below.
     */
    private class ExampleNotificationOpenedHandler implements OneSignal.NotificationOpenedHandler {



        @Override

        public void notificationOpened(OSNotificationOpenResult result) {

            JSONObject data = result.notification.payload.additionalData;

            if (data != null) {

                // optString with a null fallback returns null when the key is absent, so the toast
                // below appears only when the payload has a job_id.
                String jobId = data.optString("job_id", null);

                data.optString("external_link", null);

                if (jobId != null) {

                    Toast.makeText(MainActivity.this, "This is a best toast", Toast.LENGTH_SHORT).show();

                }

            }

        }

    }



    /**
     * Left empty: RecyclerViewAdapter sets its own row click listener and opens the detail dialog
     * itself.
     */
    @Override
    public void onRecyclerItemClick(Data data) {
    }
}
