/*
 * Checks which screen the splash screen opens. With no saved username it opens name entry, and
 * with one saved it opens the recipe list; each case starts the splash, waits until it finishes
 * and reads the activity it started.
 */
package com.mivolia.hindirecipes;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.mivolia.hindirecipes.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityHindiTest {
    /**
     * A null savedName writes nothing, so the splash sees the empty preferences of the fresh app
     * Robolectric gives each test. The result is the class name of the next activity.
     */
    private static String next(String savedName) throws Exception {
        if (savedName != null) {
            saveName(savedName);
        }
        final SplashActivityHindi splash = start(SplashActivityHindi.class, new Intent());
        // Its thread finishes it right after starting the next screen.
        waitFor(splash::isFinishing);
        // This is read only after finishing, so the next activity has surely been started by then.
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void newUserGoesToNameEntry() throws Exception {
        assertEquals(UserActivityHindi.class.getName(), next(null));
    }

    @Test
    public void savedNameGoesToTheList() throws Exception {
        assertEquals(RecipesActivityHindi.class.getName(), next("Skip"));
    }
}
