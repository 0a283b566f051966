/*
 * Shows the splash layout for two seconds, then picks the next screen from the stored username. If
 * no name is saved, even an empty one, it opens the user screen; otherwise it opens the recipe
 * list. The splash then finishes so that Back does not return to it.
 */
package com.mivolia.hindirecipes;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

public class SplashActivityHindi extends AppCompatActivity {
    private String username;
    private SharedPreferences sharedPreferences;
    private Thread background;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_hindi);

        // The delay runs on a background thread so the UI thread stays free. An interrupt, sent
        // when the splash is destroyed, ends it without opening the next screen.
        background = new Thread() {
            public void run() {
                try {
                    synchronized (this) {
                        // The thread waits on its own monitor, which it holds through the
                        // synchronized block. Nothing calls notify, so only the timeout or an
                        // interrupt ends the wait.
                        wait(2000);
                    }
                } catch (InterruptedException ex) {
                    ex.printStackTrace();
                    return;
                }
                sharedPreferences = getSharedPreferences("Hindi_Preferences", Context.MODE_PRIVATE);
                username = sharedPreferences.getString("username", null);

                if (TextUtils.isEmpty(username)) {
                    Intent intent = new Intent(SplashActivityHindi.this, UserActivityHindi.class);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(getApplicationContext(), RecipesActivityHindi.class));
                }
                // Runs from the background thread after starting the next screen, removing the
                // splash from the back stack.
                SplashActivityHindi.this.finish();
            }
        };
        background.start();
    }

    @Override
    protected void onDestroy() {
        background.interrupt();
        super.onDestroy();
    }
}
