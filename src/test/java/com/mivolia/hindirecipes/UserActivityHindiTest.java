/*
 * Drives the name-entry screen through its two buttons and checks what each leaves behind: the
 * saved username, the recipe list as the next activity and the screen finishing, or, for blank
 * names, a toast and nothing more. The ad cases switch the stub interstitial's static fill on, so
 * an ad loads and then closes as soon as it is shown; one case also cuts the network first, so
 * that no ad is made.
 */
package com.mivolia.hindirecipes;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.facebook.ads.InterstitialAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.ConnectivityChecker;

import static com.mivolia.hindirecipes.Screens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UserActivityHindiTest {
    /**
     * The fill switch is static in the stub, so it would carry into later tests in the same run
     * unless it is cleared after each one.
     */
    @After
    public void noFill() {
        InterstitialAd.setFill(false);
    }

    /**
     * Starts a fresh screen and types into both fields, which the test reads directly rather than
     * through views it looks up.
     */
    private static UserActivityHindi user(String first, String last) {
        UserActivityHindi user = start(UserActivityHindi.class, new Intent());
        user.firstNameField.setText(first);
        user.lastNameField.setText(last);
        return user;
    }

    /**
     * One going-on is three effects together: the name stored under "username" in
     * "Hindi_Preferences", the recipe list as the next started activity, and this screen
     * finishing.
     */
    private static void assertSavedAndListed(UserActivityHindi user, String name) {
        assertEquals(name, user.getSharedPreferences("Hindi_Preferences", Context.MODE_PRIVATE).getString("username", null));
        assertEquals(RecipesActivityHindi.class.getName(), shadowOf(user).getNextStartedActivity().getComponent().getClassName());
        assertTrue(user.isFinishing());
    }

    @Test
    public void namesAreSavedTrimmedAndOpenTheList() {
        // Spaces are trimmed from each part, and the parts are joined with one space: " Ram " and
        // "Sharma " give "Ram Sharma".
        UserActivityHindi user = user(" Ram ", "Sharma ");
        user.fab.performClick();
        assertSavedAndListed(user, "Ram Sharma");
    }

    @Test
    public void blankNamesAreRefused() {
        // A first name made only of spaces counts as blank, just like an empty last name on the
        // second click.
        UserActivityHindi user = user("  ", "Sharma");
        user.fab.performClick();
        assertEquals("Please enter first name", ShadowToast.getTextOfLatestToast());
        user.firstNameField.setText("Ram");
        user.lastNameField.setText("");
        user.fab.performClick();
        assertEquals("Please enter last name", ShadowToast.getTextOfLatestToast());
        // Neither refusal may start an activity or finish the screen.
        assertNull(shadowOf(user).getNextStartedActivity());
        assertFalse(user.isFinishing());
    }

    @Test
    public void skipSavesSkip() {
        UserActivityHindi user = user("", "");
        user.txt_skip.performClick();
        assertSavedAndListed(user, "Skip");
    }

    /**
     * The stub shows and dismisses the ad within the click, so the save and the start of the list
     * must already have happened when performClick returns.
     */
    @Test
    public void withAnAdBothButtonsGoOnOnceTheAdCloses() {
        InterstitialAd.setFill(true);
        UserActivityHindi user = user("Ram", "Sharma");
        user.fab.performClick();
        assertSavedAndListed(user, "Ram Sharma");
        // A second screen makes its own ad, and the static fill is still on.
        user = user("", "");
        user.txt_skip.performClick();
        assertSavedAndListed(user, "Skip");
    }

    @Test
    public void offlineNoAdIsMadeAndTheButtonGoesOnAtOnce() {
        // The fill is on, so an ad would load if one were made; the null check below shows that
        // none is.
        InterstitialAd.setFill(true);
        Context app = start(UserActivityHindi.class, new Intent()).getApplicationContext();
        // A null active network makes the connectivity manager report no network, which
        // ConnectivityChecker reads as offline.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertFalse(ConnectivityChecker.isConnected(app));
        UserActivityHindi user = user("Ram", "Sharma");
        assertNull(user.interstitialAd);
        user.fab.performClick();
        assertSavedAndListed(user, "Ram Sharma");
    }
}
