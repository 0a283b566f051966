/*
 * Follows one favourite through its life. The test saves Dhokla from its details and opens the
 * favourites screen from the drawer, where Dhokla must be the only row. It then opens Dhokla and
 * checks the fav-mode extras and the delete icon, deletes it, and pauses and resumes the screen to
 * see the list empty.
 */
package com.mivolia.hindirecipes;

import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import static com.mivolia.hindirecipes.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FavouriteActivityHindiTest {
    @Test
    public void savedRecipeIsListedOpensInFavModeAndIsGoneOnceRemoved() throws Exception {
        saveName("Ram Sharma");
        RecipesActivityHindi recipes = start(RecipesActivityHindi.class, new Intent());
        details(recipes, "Dhokla").fab.performClick();

        ((NavigationView) recipes.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_Favorites, 0);
        // The activity is built by hand from the intent the list started, so the controller can
        // pause and resume it later.
        ActivityController<FavouriteActivityHindi> favourites =
                Robolectric.buildActivity(FavouriteActivityHindi.class, shadowOf(recipes).getNextStartedActivity()).setup();
        List<FrameLayout> rows = shownRows(list(favourites.get(), R.id.recycle_list));
        assertEquals(1, rows.size());
        assertEquals("1. Dhokla", text(rows.get(0)));

        image(rows.get(0)).performClick();
        Intent fav = shadowOf(favourites.get()).peekNextStartedActivity();
        assertEquals("fav", fav.getStringExtra("from"));
        // Dhokla's category is 2, carried as a string.
        assertEquals("2", fav.getStringExtra("category"));
        assertTrue(fav.getStringExtra("ingredients").startsWith("gram flour"));
        DetailsActivityHindi details = follow(favourites.get(), DetailsActivityHindi.class);
        assertEquals(R.drawable.ic_delete_forever_white_24dp, shown(details.fab));
        // In fav mode the button deletes the recipe and finishes the details screen.
        details.fab.performClick();
        assertTrue(details.isFinishing());

        // Pausing and resuming reruns onResume, which queries the table again; without this the
        // old adapter would still show the row.
        favourites.pause().resume();
        assertEquals(0, rows(list(favourites.get(), R.id.recycle_list)).size());
    }
}
