/*
 * Drives the recipe details screen from a running recipe list. Each test opens a recipe by name
 * and checks the title and texts, the strip of related recipes, the favourite button and the rows
 * it writes to Hindi.db. The last test turns interstitial fill on and always turns it off again in
 * finally.
 */
package com.mivolia.hindirecipes;

import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static com.mivolia.hindirecipes.Screens.*;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DetailsActivityHindiTest {
    private RecipesActivityHindi recipes;

    /**
     * Runs before each test, so every test gets a freshly started list with a saved user name.
     */
    @Before
    public void open() throws Exception {
        saveName("Ram Sharma");
        recipes = start(RecipesActivityHindi.class, new Intent());
    }

    /**
     * Opens the same Hindi.db the app uses and counts the rows with a matching name, so a
     * duplicate save would show up as 2.
     */
    private static long saved(DetailsActivityHindi details, String table, String name) {
        SQLiteDatabase db = details.openOrCreateDatabase("Hindi.db", 0, null);
        return DatabaseUtils.queryNumEntries(db, table, "name=?", new String[]{name});
    }

    @Test
    public void showsTheRecipeAndTheStripOfItsCategory() throws Exception {
        DetailsActivityHindi details = details(recipes, "Poha");
        assertEquals("Poha", details.getSupportActionBar().getTitle());
        assertEquals("Poha", details.txt_name.getText().toString());
        assertTrue(details.txt_direction.getText().toString().startsWith("Rinse the poha"));
        // The first child of linear_add holds the ingredients text.
        assertTrue(((TextView) details.linear_add.getChildAt(0)).getText().toString().startsWith("poha, onion"));

        List<String> related = new ArrayList<>();
        List<FrameLayout> rows = rows(list(details, R.id.recycler_view));
        for (FrameLayout row : rows) {
            // substring(3) drops a one-digit prefix such as "1. ", which is enough for five rows.
            related.add(text(row).substring(3));
        }
        // The strip holds five recipes of category 1, including Poha itself.
        assertEquals(5, related.size());
        assertTrue(related.containsAll(asList("Aloo Paratha", "Poha", "Upma", "Besan Chilla", "Moong Dal Cheela")));
        assertTrue(text(rows.get(0)).startsWith("1. "));

        // Tapping row 1's image must open the details for that same recipe, with category "1" and
        // from set to main.
        image(rows.get(1)).performClick();
        Intent next = shadowOf(details).getNextStartedActivity();
        assertEquals(DetailsActivityHindi.class.getName(), next.getComponent().getClassName());
        assertEquals(related.get(1), next.getStringExtra("name"));
        assertEquals("1", next.getStringExtra("category"));
        assertEquals("main", next.getStringExtra("from"));
    }

    @Test
    public void favouriteButtonSavesOnceThenSaysAlready() throws Exception {
        DetailsActivityHindi details = details(recipes, "Samosa");
        // The border icon means the recipe is not yet saved; the filled icon after the tap shows
        // that the state changed.
        assertEquals(R.drawable.ic_favorite_border_white_24dp, shown(details.fab));
        details.fab.performClick();
        assertEquals("Successfully Added to Favourite", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_favorite_white_24dp, shown(details.fab));
        details.fab.performClick();
        assertEquals("Already in Favourite Section", ShadowToast.getTextOfLatestToast());
        // Each table has exactly one row after two taps, so the second tap wrote nothing.
        assertEquals(1, saved(details, "Favourite", "Samosa"));
        assertEquals(1, saved(details, "Ingredients", "Samosa"));
        // A newly opened details screen for the same recipe reads the saved state and shows the
        // filled icon.
        assertEquals(R.drawable.ic_favorite_white_24dp, shown(details(recipes, "Samosa").fab));
    }

    @Test
    public void withAnAdEachActionRunsOnceTheAdCloses() throws Exception {
        // With fill on, the favourite, image and related-recipe actions must still take effect.
        InterstitialAd.setFill(true);
        try {
            DetailsActivityHindi details = details(recipes, "Upma");
            details.fab.performClick();
            assertEquals(1, saved(details, "Favourite", "Upma"));

            details = details(recipes, "Upma");
            details.iv_image.performClick();
            assertEquals(ImageActivityHindi.class.getName(),
                    shadowOf(details).getNextStartedActivity().getComponent().getClassName());

            // Opened from favourites, a related recipe still opens in "main" mode.
            details = start(DetailsActivityHindi.class, new Intent(details.getIntent()).putExtra("from", "fav"));
            ImageView related = image(rows(list(details, R.id.recycler_view)).get(0));
            related.performClick();
            Intent next = shadowOf(details).getNextStartedActivity();
            assertEquals(DetailsActivityHindi.class.getName(), next.getComponent().getClassName());
            assertEquals("main", next.getStringExtra("from"));
        } finally {
            // setFill is static, so it is reset in finally to keep it from carrying into other
            // tests.
            InterstitialAd.setFill(false);
        }
    }
}
