/*
 * Shows the saved recipes in a list with native ads mixed in. onCreate opens the app-private
 * Hindi.db and asks NativeAdsManager to load five ads. onResume rebuilds the list from a join of
 * Favourite and Ingredients. onDestroy closes the database, and the same handle serves every
 * resume in between.
 */
package com.mivolia.hindirecipes;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.facebook.ads.NativeAdsManager;

import java.util.ArrayList;

import unnamed.Recipe;

/**
 * Lists the recipes that DetailsActivityHindi saved in Hindi.db. Each opens its details in "fav"
 * mode, where the button removes it.
 */
public class FavouriteActivityHindi extends AppCompatActivity {
    RecyclerView recycleFavourite;
    /**
     * Opened once in onCreate and closed in onDestroy; every onResume relies on it still being
     * open.
     */
    private SQLiteDatabase database;
    private NativeAdsManager mNativeAdsManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favourite_hindi);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        database = openOrCreateDatabase("Hindi.db", MODE_PRIVATE, null);
        recycleFavourite = findViewById(R.id.recycle_list);
        recycleFavourite.setLayoutManager(new LinearLayoutManager(this));
        // Created once, so each adapter built in onResume shares this manager and the ads it has
        // already loaded.
        mNativeAdsManager = new NativeAdsManager(this, getResources().getString(R.string.fb_native_id), 5);
        mNativeAdsManager.loadAds();
    }

    /**
     * Reads the rows again each time, so a recipe removed in the details is gone on return.
     */
    @Override
    protected void onResume() {
        super.onResume();
        ArrayList<Recipe> favourites = new ArrayList<>();
        // The LEFT JOIN keeps a favourite that has no Ingredients row, and such a recipe gets null
        // ingredients. Rows come in Favourite.id order, and the column positions 0 to 4 must match
        // the setters below.
        Cursor cursor = database.rawQuery("SELECT Favourite.name, image, category, disc, ingredient FROM Favourite"
                + " LEFT JOIN Ingredients ON Ingredients.name = Favourite.name ORDER BY Favourite.id", null);
        while (cursor.moveToNext()) {
            Recipe recipe = new Recipe();
            recipe.setName(cursor.getString(0));
            recipe.setImage(cursor.getString(1));
            recipe.setCategory(cursor.getString(2));
            // Column 3 is disc, and it is stored as the recipe's directions.
            recipe.setDirections(cursor.getString(3));
            recipe.setIngredients(cursor.getString(4));
            favourites.add(recipe);
        }
        cursor.close();
        // A new adapter is made on every resume. The "fav" mode makes its rows open the details
        // with from set to fav, as FavouriteActivityHindiTest checks.
        recycleFavourite.setAdapter(new NativeAdRecyclerAdapter(this, favourites, mNativeAdsManager, "fav"));
    }

    @Override
    protected void onDestroy() {
        database.close();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item, including the toolbar's up arrow, closes the screen.
        finish();
        return super.onOptionsItemSelected(item);
    }
}
