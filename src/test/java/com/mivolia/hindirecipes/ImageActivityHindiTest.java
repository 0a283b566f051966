/*
 * Taps the image on Kachori's details and checks the file name extra. It then follows to the image
 * screen and waits until the load ends on the no-image drawable.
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
public class ImageActivityHindiTest {
    @Test
    public void detailsImageOpensTheRecipesImageUnderItsName() throws Exception {
        saveName("Ram Sharma");
        DetailsActivityHindi details = details(start(RecipesActivityHindi.class, new Intent()), "Kachori");
        details.iv_image.performClick();
        assertEquals("b9.jpg", shadowOf(details).peekNextStartedActivity().getStringExtra("images"));
        final ImageActivityHindi image = follow(details, ImageActivityHindi.class);
        assertEquals("Kachori", image.getSupportActionBar().getTitle());
        // The test polls because Picasso loads off the main thread, so the error drawable appears
        // only after the load ends without an image.
        waitFor(() -> shown(image.iv_image) == R.drawable.ic_no_image);
    }
}
