/*
 * Checks the main recipe list: the title, the numbering of its ten rows and the ad slots at
 * positions 0 and 7. It also covers scrolling to the last recipe, opening details from a row with
 * and without an interstitial, the drawer header and its four items, the share and filter menu
 * items, and how back handles the drawer and the rating dialog. Each test starts from a fresh
 * activity with a saved user name.
 */
package com.mivolia.hindirecipes;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.ads.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

import static com.mivolia.hindirecipes.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RecipesActivityHindiTest {
    private static final String STORE = "play.google.com/store/apps/details?id=com.mivolia.hindirecipes";
    private RecipesActivityHindi activity;
    private RecyclerView list;

    @Before
    public void open() throws Exception {
        saveName("Ram Sharma");
        activity = start(RecipesActivityHindi.class, new Intent());
        list = list(activity, R.id.recycle_list);
    }

    /**
     * Takes the next started intent and removes it, so calls made one after another each see a
     * given start only once.
     */
    private Intent next() {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void listsEveryRecipeNumberedBetweenAdSlots() {
        assertEquals("Hindi Recipes", activity.getSupportActionBar().getTitle());
        List<FrameLayout> rows = rows(list);
        assertEquals(10, rows.size());
        for (int i = 0; i < rows.size(); i++) {
            assertTrue(text(rows.get(i)), text(rows.get(i)).startsWith((i + 1) + ". "));
        }
        // Positions 0 and 7 report view type 1, the ad slots named in the test.
        assertEquals(1, list.getAdapter().getItemViewType(0));
        assertEquals(1, list.getAdapter().getItemViewType(7));
    }

    @Test
    public void scrollingReachesTheLastRecipe() throws Exception {
        // Each poll scrolls 500 pixels and then checks whether the last attached child's
        // tv_android reads "10. ". last is null when that child has no such view, and polling then
        // goes on.
        waitFor(() -> {
            list.scrollBy(0, 500);
            TextView last = list.getChildAt(list.getChildCount() - 1).findViewById(R.id.tv_android);
            return last != null && last.getText().toString().startsWith("10. ");
        });
    }

    @Test
    public void rowOpensItsDetailsWithItsCategoryAndShowsNoImage() throws Exception {
        FrameLayout row = rows(list).get(0);
        image(row).performClick();
        Intent details = next();
        assertEquals(DetailsActivityHindi.class.getName(), details.getComponent().getClassName());
        assertEquals("main", details.getStringExtra("from"));
        assertTrue(text(row).endsWith(". " + details.getStringExtra("name")));
        // Categories arrive as strings, and among these recipes only 1, 2 or 3 occur.
        assertTrue(details.getStringExtra("category").matches("[123]"));
        // The row's image ends on ic_no_image once its load finishes without an image.
        waitFor(() -> shown(image(row)) == R.drawable.ic_no_image);
    }

    @Test
    public void withAnAdTheRowOpensItsDetailsOnceTheAdCloses() throws Exception {
        InterstitialAd.setFill(true);
        try {
            // open() is called again so that the activity is built after fill is turned on.
            open();
            image(rows(list).get(2)).performClick();
            assertEquals(DetailsActivityHindi.class.getName(), next().getComponent().getClassName());
        } finally {
            InterstitialAd.setFill(false);
        }
    }

    @Test
    public void drawerShowsTheNameAndOpensFavouritesAndTheStore() throws Exception {
        NavigationView nav = activity.findViewById(R.id.nav_view);
        assertEquals("Ram Sharma", ((TextView) nav.getHeaderView(0)).getText().toString());
        nav.getMenu().performIdentifierAction(R.id.nav_Recipes, 0);
        // Recipes is the current screen, so choosing it starts nothing.
        assertNull(next());
        nav.getMenu().performIdentifierAction(R.id.nav_Favorites, 0);
        assertEquals(FavouriteActivityHindi.class.getName(), next().getComponent().getClassName());
        nav.getMenu().performIdentifierAction(R.id.nav_More, 0);
        assertTrue(next().getDataString().contains("play.google.com/store/apps/developer"));
        nav.getMenu().performIdentifierAction(R.id.nav_Rate, 0);
        // The rate item uses http, while the dialog's rate button below uses https.
        assertEquals("http://" + STORE, next().getDataString());

        // A saved name of Skip makes a newly started list show Guest User in the header.
        saveName("Skip");
        nav = start(RecipesActivityHindi.class, new Intent()).findViewById(R.id.nav_view);
        assertEquals("Guest User", ((TextView) nav.getHeaderView(0)).getText().toString());
    }

    @Test
    public void menuSharesTheStoreLinkAndOpensTheFilter() {
        shadowOf(activity).clickMenuItem(R.id.action_share);
        Intent share = next();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(activity.getString(R.string.share_msg) + "http://" + STORE, share.getStringExtra(Intent.EXTRA_TEXT));
        shadowOf(activity).clickMenuItem(R.id.action_filter);
        assertEquals(FilterActivityHindi.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void backClosesTheDrawerElseAsksForARating() throws Exception {
        final DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);
        // The latest dialog before back is remembered; comparing it afterwards proves that closing
        // the drawer showed no rating dialog.
        Object loading = ShadowAlertDialog.getLatestDialog();
        activity.onBackPressed();
        waitFor(() -> {
            drawer.computeScroll(); // what drawing would do: the closing slide moves on
            return !drawer.isDrawerOpen(GravityCompat.START);
        });
        assertEquals(loading, ShadowAlertDialog.getLatestDialog());

        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Rate Us", shadowOf(dialog).getTitle());
        // The negative button opens the store over https and leaves the activity running.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling the main looper lets the click's posted work run before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://" + STORE, next().getDataString());
        assertFalse(activity.isFinishing());
        // With the drawer closed, back shows the rating dialog again.
        activity.onBackPressed();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The positive button exits, so the activity is finishing.
        assertTrue(activity.isFinishing());
    }
}
