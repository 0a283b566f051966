/*
 * Collects a first and last name, saves it (or "Skip") under the username key of
 * Hindi_Preferences, then opens RecipesActivityHindi and finishes. When the device is connected at
 * start, an interstitial is loaded. If it has loaded by the time either button is pressed, the
 * press is recorded in click and the ad is shown, and the save and navigation run in
 * onInterstitialDismissed instead. Otherwise the same steps run at once. The ad is destroyed on
 * dismissal and in onDestroy.
 */
package com.mivolia.hindirecipes;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.mivolia.utils.TextViewPlus;
import com.facebook.ads.CacheFlag;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.util.EnumSet;

import unnamed.ConnectivityChecker;

public class UserActivityHindi extends AppCompatActivity implements InterstitialAdListener {

    EditText firstNameField, lastNameField;
    FloatingActionButton fab;
    TextViewPlus txt_skip;
    /**
     * Holds "fab" or "skip" for the button that caused the ad to be shown; onInterstitialDismissed
     * reads it to finish that button's action.
     */
    private String click;
    private SharedPreferences sharedPreferences;
    /**
     * Non-null only after onCreate starts a load while connected; dismissal and onDestroy set it
     * back to null.
     */
    InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_hindi);

        sharedPreferences = getSharedPreferences("Hindi_Preferences", MODE_PRIVATE);

        firstNameField = (EditText) findViewById(R.id.editText);
        lastNameField = (EditText) findViewById(R.id.editText1);
        fab = (FloatingActionButton) findViewById(R.id.fab);
        txt_skip = (TextViewPlus) findViewById(R.id.txt_skip);
        firstNameField.setHintTextColor(getResources().getColor(R.color.hintColor));
        lastNameField.setHintTextColor(getResources().getColor(R.color.hintColor));

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both fields are trimmed, so whitespace-only input counts as empty; the first
                // name is checked before the last.
                if (TextUtils.isEmpty(firstNameField.getText().toString().trim())) {
                    Toast.makeText(UserActivityHindi.this, "Please enter first name", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(lastNameField.getText().toString().trim())) {
                    Toast.makeText(UserActivityHindi.this, "Please enter last name", Toast.LENGTH_SHORT).show();
                } else {

                    // If the ad is ready, saving and navigation wait for its dismissal; otherwise
                    // they happen right away.
                    if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                        click = "fab";
                        interstitialAd.show();
                    } else {
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        // The stored value is the trimmed names joined by one space, e.g. " A "
                        // and "B " give "A B".
                        editor.putString("username", firstNameField.getText().toString().trim() + " " + lastNameField.getText().toString().trim());
                        editor.apply();
                        // apply queues an asynchronous write and commit then writes synchronously,
                        // so the value is saved before the next screen starts.
                        editor.commit();
                        Intent intent = new Intent(UserActivityHindi.this, RecipesActivityHindi.class);
                        startActivity(intent);
                        // finish removes this screen, so Back does not return to it.
                        finish();
                    }
                }
            }
        });

        txt_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (interstitialAd != null && interstitialAd.isAdLoaded()) {

                    click = "skip";
                    interstitialAd.show();
                } else {
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    // Skipping stores the literal "Skip" as the username.
                    editor.putString("username", "Skip");
                    editor.apply();
                    editor.commit();
                    Intent intent = new Intent(UserActivityHindi.this, RecipesActivityHindi.class);
                    startActivity(intent);

                    finish();
                }
            }
        });

        // Offline, no ad is created, interstitialAd stays null and both buttons navigate
        // immediately.
        if (ConnectivityChecker.isConnected(UserActivityHindi.this)) {
            if (interstitialAd != null) {
                interstitialAd.destroy();
                interstitialAd = null;
            }
            interstitialAd = new InterstitialAd(UserActivityHindi.this, getResources().getString(R.string.fb_interstitial_id));
            interstitialAd.setAdListener(this);
            // CacheFlag.VIDEO asks the SDK to cache the ad's video content along with it.
            interstitialAd.loadAd(EnumSet.of(CacheFlag.VIDEO));
        }
    }

    @Override
    public void onDestroy() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }
        super.onDestroy();
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @SuppressLint("ApplySharedPref")
    @Override
    public void onInterstitialDismissed(Ad ad) {
        // The ad is released before the switch repeats the pressed button's save-and-navigate
        // step; any other click value does nothing.
        interstitialAd.destroy();
        interstitialAd = null;
        switch (click) {
            case "fab":
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("username", firstNameField.getText().toString().trim() + " " + lastNameField.getText().toString().trim());
                editor.apply();
                editor.commit();
                Intent intent = new Intent(UserActivityHindi.this, RecipesActivityHindi.class);
                startActivity(intent);
                finish();
                break;
            case "skip":
                SharedPreferences.Editor editor1 = sharedPreferences.edit();
                editor1.putString("username", "Skip");
                editor1.apply();
                editor1.commit();
                Intent intent1 = new Intent(UserActivityHindi.this, RecipesActivityHindi.class);
                startActivity(intent1);
                finish();
                break;
        }
    }

    @Override
    public void onError(Ad ad, AdError error) {
        // Only errors for the current ad are logged.
        if (ad == interstitialAd) {
            // Ad error callback
            Log.d("Interstitial ad failed", error.getErrorMessage());
        }
    }

    @Override
    public void onAdLoaded(Ad ad) {
        if (ad == interstitialAd) {
            // Interstitial ad is loaded and ready to be displayed
            Log.d("Ad loaded", "Click show to present!");
        }
    }


    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Ad impression logged callback
        Log.d("Impression", "onLoggingImpression");
    }
}
