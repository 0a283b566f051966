/*
 * Opens the filter from the list's menu and checks that twenty categories are offered. It then
 * taps the second and third entries and checks that each list is titled by its category and holds
 * only that category's recipes.
 */
package com.mivolia.hindirecipes;

import android.content.Intent;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static com.mivolia.hindirecipes.Screens.*;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FilterActivityHindiTest {
    @Test
    public void pickedCategoryOpensTheListOfOnlyItsRecipesUnderItsName() throws Exception {
        saveName("Ram Sharma");
        RecipesActivityHindi recipes = start(RecipesActivityHindi.class, new Intent());
        shadowOf(recipes).clickMenuItem(R.id.action_filter);
        FilterActivityHindi filter = follow(recipes, FilterActivityHindi.class);
        assertEquals(20, filter.listCategory.getAdapter().getCount());

        shadowOf(filter.listCategory).performItemClick(1);
        RecipesActivityHindi snacks = follow(filter, RecipesActivityHindi.class);
        assertEquals("Snacks", snacks.getSupportActionBar().getTitle());
        Set<String> names = new HashSet<>();
        for (FrameLayout row : rows(list(snacks, R.id.recycle_list))) {
            // substring(3) strips the "n. " prefix, and the names are compared as a set because
            // the test does not check order.
            names.add(text(row).substring(3));
        }
        assertEquals(new HashSet<>(asList("Samosa", "Dhokla", "Pyaz Pakora", "Kachori")), names);

        // The same filter activity is tapped again: position 2 sends category 3, titled Soups.
        shadowOf(filter.listCategory).performItemClick(2);
        RecipesActivityHindi soups = follow(filter, RecipesActivityHindi.class);
        assertEquals("Soups", soups.getSupportActionBar().getTitle());
        List<FrameLayout> shown = shownRows(list(soups, R.id.recycle_list));
        assertEquals(1, shown.size());
        assertEquals("1. Tamatar Shorba", text(shown.get(0)));
    }
}
