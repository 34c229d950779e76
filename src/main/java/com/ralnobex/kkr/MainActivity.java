/*
 * Acts as a splash screen that initialises the ads SDK and checks connectivity before moving on.
 * Checkinternet treats the device as online when either the mobile or the Wi-Fi network reports
 * CONNECTED. When online it posts a delayed step that hides the progress bar, opens HomeScreen and
 * finishes. When offline it shows a dialog whose retry button runs the same check again. The
 * handler field holds the delayed step so that onDestroy can cancel it.
 */
package com.ralnobex.kkr;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AudienceNetworkAds;

public class MainActivity extends AppCompatActivity {

    private ProgressBar pgsBar;
    Nointernet_dialog nointernet_dialog;
    /**
     * Owns the delayed launch step; keeping it in a field lets onDestroy remove it.
     */
    private final Handler handler = new Handler();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Runs before pgsBar is assigned; this works because the delayed step that uses pgsBar
        // only runs after onCreate has returned.
        Checkinternet();

        //----------------------------------ProgressBar-----------------------------------------
        pgsBar = findViewById(R.id.pBar);

        // Initialises the ads SDK at launch, before HomeScreen creates its banner and
        // interstitial.
        AudienceNetworkAds.initialize(this);



    }
    //-----------------------------Check Internet----------------------------------------------//
    public void Checkinternet() {

        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        // A missing network type (e.g. no mobile radio) counts as not connected
        NetworkInfo mobileInfo = conMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifiInfo = conMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // Example: with Wi-Fi CONNECTED and no mobile network info, this gives false || true, so
        // the splash continues.
        boolean isMobileNetworkConnected = mobileInfo != null && mobileInfo.getState() == NetworkInfo.State.CONNECTED;
        boolean isWifiNetworkConnected = wifiInfo != null && wifiInfo.getState() == NetworkInfo.State.CONNECTED;

        if (isMobileNetworkConnected || isWifiNetworkConnected) {

            //----------------------------Progress_dialog-----------------------------------------------//
            ProgressDialog progressDialog = new ProgressDialog(MainActivity.this);
            progressDialog.setMessage("Please wait...");
            progressDialog.setCancelable(false);
            progressDialog.show();
            // Straight after show() isShowing returns true, so this branch runs and the dialog is
            // closed before the delayed step is posted.
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();

                // The 3000 ms delay is the splash duration. finish() removes the splash, so
                // pressing back from HomeScreen does not return here. Leaving the splash first
                // cancels it in onDestroy.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pgsBar.setVisibility(View.INVISIBLE);
                        Intent intent = new Intent(MainActivity.this, HomeScreen.class);
                        startActivity(intent);
                        finish();
                    }
                }, 3000);
            }

        } else {

            // A new dialog is made on each failed check; retry dismisses it before calling
            // Checkinternet again, so only one is visible at a time.
            nointernet_dialog = new Nointernet_dialog(this);
            nointernet_dialog.show();
            nointernet_dialog.btn_nid_retry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    nointernet_dialog.dismiss();
                    Checkinternet();
                }
            });
            nointernet_dialog.btn_nid_exit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Exit closes the dialog, finishes this activity and then ends the whole
                    // process.
                    nointernet_dialog.dismiss();
                    finish();
                    System.exit(0);
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        // A null token matches everything posted to this handler, which here is only the launch
        // step.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
