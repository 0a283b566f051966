/*
 * Shows the main recipe list with a toolbar, a navigation drawer and native ads. onCreate prepares
 * the local SQLite tables, the drawer header and the ads manager, then starts GetRecipes. That
 * task reads the bundled JSON asset off the UI thread and fills hindiList with every recipe, or
 * only those whose type_id matches the category passed in the Intent. Its onPostExecute shuffles
 * the list and hands it, with the ads manager, to NativeAdRecyclerAdapter. The progress dialog
 * field is shared by the task and onDestroy, so whichever runs first dismisses it and clears the
 * field.
 */
package com.mivolia.hindirecipes;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.mivolia.utils.TextViewPlus;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdsManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.Decryptor;
import unnamed.Recipe;

public class RecipesActivityHindi extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, NativeAdsManager.Listener {
    RecyclerView recycleHindi;
    TextViewPlus txtName;
    /**
     * Filled only by GetRecipes.doInBackground and read in onPostExecute, after the background
     * work has finished.
     */
    private ArrayList<Recipe> hindiList = new ArrayList<>();
    private NavigationView navigationView;
    private ProgressDialog dialog;
    /**
     * Set in onCreate from the Intent extra before the task starts. A value of 0 means every
     * category; any other value is compared as text with each recipe's type_id.
     */
    private int SelectedCategory=-1;
    /**
     * Created in onCreate with a request for 5 ads and passed to the list adapter, which shares it
     * with this screen.
     */
    private NativeAdsManager mNativeAdsManager;
/**
 * The back key first closes an open drawer. Otherwise it shows a rating prompt instead of leaving,
 * and the screen closes only through that prompt's "No Thanks" button.
 */
@Override
public void onBackPressed() {
    DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
    if (drawer.isDrawerOpen(GravityCompat.START)) {
        drawer.closeDrawer(GravityCompat.START);
    } else {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        String strMessage = "If you liked " + this.getResources().getString(R.string.app_name) + " app, please take a moment to rate it. " + "Thanks for your support!";
        builder.setMessage(strMessage);
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setTitle("Rate Us");

        // The negative slot holds "Rate Us". It opens the app's store page by package name and
        // shows a toast when no app can handle the link.
        builder.setNegativeButton("Rate Us", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String url = "https://play.google.com/store/apps/details?id=" + getPackageName();
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(RecipesActivityHindi.this, "Play Store Application not found on your Device", Toast.LENGTH_LONG).show();
                }

            }
        });


        // Only this button calls finish(); dismissing the dialog any other way keeps the user on
        // this screen.
        builder.setPositiveButton("No Thanks", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                RecipesActivityHindi.this.finish();

            }
        });

        AlertDialog alert = builder.create();
        alert.show();
    }

}
    /**
     * The steps run in this order because GetRecipes reads SelectedCategory and mNativeAdsManager,
     * so both must be set before the task is started at the end.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recipes_hindi);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // The stored username is expected to be present by the time this screen opens; below it is
        // compared with "Skip".
        SharedPreferences sharedPreferences = getSharedPreferences("Hindi_Preferences", Context.MODE_PRIVATE);
        String NameIs= sharedPreferences.getString("username", null);

        Decryptor mDecryptor = new Decryptor(this);

        String url = mDecryptor.decrypt("HH+hQD08NmkWXEJ9ckKOLfajlJEgtt3h6/a0XFq0s9Q=");
        Log.d("URL_IS", url);

        // Both CREATE statements use IF NOT EXISTS, so repeating them on every launch keeps
        // existing rows. An SQLException is only printed and startup continues.
        try {
            SQLiteDatabase db = openOrCreateDatabase("Hindi.db", Context.MODE_PRIVATE, null);
            db.execSQL("CREATE TABLE IF NOT EXISTS Favourite(id INTEGER PRIMARY KEY AUTOINCREMENT,name text,image text,category text,disc text)");
            db.execSQL("CREATE TABLE IF NOT EXISTS Ingredients(id INTEGER PRIMARY KEY AUTOINCREMENT,name text,ingredient text)");
            db.close();

        } catch (SQLException e) {
            e.printStackTrace();
        }

        // A missing extra defaults to 0, which lists all recipes under the app name as title. Any
        // other value uses the category name passed with it.
        SelectedCategory = getIntent().getIntExtra("SelectedCategory", 0);

        String title=getIntent().getStringExtra("SelectedCategoryName");
        if (SelectedCategory==0){
            getSupportActionBar().setTitle(getResources().getString(R.string.app_name));

        }else {
            getSupportActionBar().setTitle(title);
        }

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        navigationView.setCheckedItem(R.id.nav_Recipes);

        recycleHindi = findViewById(R.id.recycle_list);
        recycleHindi.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recycleHindi.setLayoutManager(mLayoutManager);

        LayoutInflater mLayoutInflater = LayoutInflater.from(this);
        // Inflating with a null parent suits a view that is then added as a drawer header, so the
        // lint warning is suppressed.
        @SuppressLint("InflateParams") View headerView = mLayoutInflater.inflate(R.layout.nav_header_main, null);
        navigationView.addHeaderView(headerView);

        txtName = headerView.findViewById(R.id.drawer_txt_name);
        // The value "Skip" means the user declined to enter a name, so the guest label is shown in
        // its place.
        if (! NameIs.equals("Skip")){
            txtName.setText(NameIs);
        }else {
            txtName.setText(getResources().getString(R.string.guest_user));
        }

        String fbNativeId= getResources().getString(R.string.fb_native_id);
        // The listener is attached after loadAds(), and both callbacks below are empty. The
        // adapter receives the manager itself.
        mNativeAdsManager = new NativeAdsManager(this,fbNativeId,5);
        mNativeAdsManager.loadAds();
        mNativeAdsManager.setListener(this);
        // Loading runs off the UI thread. The list stays empty until onPostExecute sets the
        // adapter.
        new GetRecipes().execute();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    /**
     * Dismisses a still-visible progress dialog if the screen goes away while the task is running,
     * so the window is not left attached to a dead activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
                dialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            dialog = null;
        }
    }

    /**
     * Favorites opens another screen, More and Rate open store links, and Recipes does nothing.
     * For every item the drawer is closed and true is returned so the item stays selected.
     */
    @Override
    public boolean onNavigationItemSelected(@android.support.annotation.NonNull MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        if (id == R.id.nav_Recipes) {
            // Already on the recipes screen
        } else if (id == R.id.nav_Favorites) {
            startActivity(new Intent(RecipesActivityHindi.this, FavouriteActivityHindi.class));
        } else if (id == R.id.nav_More) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Apps")));
            } catch (ActivityNotFoundException ex) {
                Toast.makeText(this, "Application Not Found, please try again later", Toast.LENGTH_SHORT).show();

            }
        } else if (id == R.id.nav_Rate) {
            try {
                // A missing store app is reported with a toast; the other caught errors are only
                // printed.
                Uri uri = Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName());
                Intent showMyAppStore = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(showMyAppStore);
            } catch (ActivityNotFoundException ex) {
                Toast.makeText(getApplicationContext(), "Play Store Application not found on your Device", Toast.LENGTH_LONG).show();
            } catch (NullPointerException | NoClassDefFoundError e) {
                e.printStackTrace();
            }

        }

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Share sends the share_msg string followed by the store link as plain text, and Filter opens
     * the filter screen. Every item still falls through to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        if (id == R.id.action_share) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            String share_body = getResources().getString(R.string.share_msg)+"http://play.google.com/store/apps/details?id=" + getPackageName();
            shareIntent.putExtra(Intent.EXTRA_TEXT, share_body);

            try {
                startActivity(shareIntent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }  else if (id ==R.id.action_filter){
            startActivity(new Intent(RecipesActivityHindi.this,FilterActivityHindi.class));

        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * Re-checks the Recipes entry so the drawer highlights this screen again after the user
     * returns from a screen opened through it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        navigationView.setCheckedItem(R.id.nav_Recipes);
    }

    /**
     * An inner, non-static task that reads and writes the activity's fields directly
     * (SelectedCategory, hindiList, dialog, recycleHindi).
     */
    @SuppressLint("StaticFieldLeak")
    class GetRecipes extends AsyncTask<String, String, String> {
        /**
         * flatter is a field, not a local, so it keeps its value between records. A type_id
         * outside "1" to "20" reuses the previous record's letter, or null for the first record.
         */
        String type_id,flatter;
        @Override
        protected String doInBackground(String... strings) {

            StringBuilder text = new StringBuilder();
            BufferedReader reader;
            try {
                // The whole asset is read line by line into one string with the line breaks
                // dropped. This is fine for JSON, where newlines are only whitespace.
                InputStream inputStream = getAssets().open("hindi_recipes.json");

                reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));

                String mLine;
                while ((mLine = reader.readLine()) != null) {
                    text.append(mLine);
                }

                reader.close();

                // Both branches parse the same structure, a "features" array whose items each hold
                // a "details" object. They differ only in the category test. An empty array
                // returns early with the list still empty.
                if (SelectedCategory == 0){
                    try {
                        JSONObject mJsonObject = new JSONObject(String.valueOf(text));
                        JSONArray mJsonArray = mJsonObject.getJSONArray("features");

                        if (mJsonArray.length() == 0) {
                            return null;
                        }

                        for (int i = 0; i < mJsonArray.length(); i++) {
                            mJsonObject = mJsonArray.getJSONObject(i);
                            JSONObject mObject = mJsonObject.getJSONObject("details");

                            // Maps each type_id to the single-letter prefix of its image file
                            // name. The mapping is not strictly alphabetical: 11 gives "l", 13
                            // gives "k", 18 gives "w" and 20 gives "v".
                            switch (mObject.getString("type_id")) {
                                case "1":
                                    flatter = "a";
                                    break;

                                case "2":
                                    flatter = "b";
                                    break;

                                case "3":
                                    flatter = "c";
                                    break;

                                case "4":
                                    flatter = "d";
                                    break;

                                case "5":
                                    flatter = "e";
                                    break;

                                case "6":
                                    flatter = "f";
                                    break;

                                case "7":
                                    flatter = "g";
                                    break;

                                case "8":
                                    flatter = "h";
                                    break;

                                case "9":
                                    flatter = "i";
                                    break;

                                case "10":
                                    flatter = "j";
                                    break;

                                case "11":
                                    flatter = "l";
                                    break;

                                case "12":
                                    flatter = "m";
                                    break;

                                case "13":
                                    flatter = "k";
                                    break;

                                case "14":
                                    flatter = "o";
                                    break;

                                case "15":
                                    flatter = "p";
                                    break;

                                case "16":
                                    flatter = "q";
                                    break;

                                case "17":
                                    flatter = "r";
                                    break;

                                case "18":
                                    flatter = "w";
                                    break;

                                case "19":
                                    flatter = "s";
                                    break;

                                case "20":
                                    flatter = "v";
                                    break;
                            }

                            Recipe recipe = new Recipe();
                            recipe.setName(mObject.getString("name"));
                            recipe.setCategory(mObject.getString("type_id"));
                            recipe.setDirections(mObject.getString("directions"));
                            recipe.setIngredients(mObject.getString("ingredients"));
                            // The image name is the prefix followed by row_id and ".jpg". For
                            // example, type_id "3" with row_id "12" gives "c12.jpg".
                            recipe.setImage(flatter + (mObject.getString("row_id") + ".jpg"));
                            // A JSONException on any record ends the loop. Recipes added before it
                            // are kept, so the list may be partial.
                            hindiList.add(recipe);
                        }

                    }catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        JSONObject mJsonObject = new JSONObject(String.valueOf(text));
                        JSONArray mJsonArray = mJsonObject.getJSONArray("features");

                        if (mJsonArray.length() == 0) {
                            return null;
                        }

                        for (int i = 0; i < mJsonArray.length(); i++) {
                            mJsonObject = mJsonArray.getJSONObject(i);
                            JSONObject mObject = mJsonObject.getJSONObject("details");

                            type_id = mObject.getString("type_id");

                            // SelectedCategory is turned into text for the comparison, so 5
                            // matches only a type_id of exactly "5", not "05".
                            if (type_id.equals(String.valueOf(SelectedCategory))){

                                switch (mObject.getString("type_id")) {
                                    case "1":
                                        flatter = "a";
                                        break;

                                    case "2":
                                        flatter = "b";
                                        break;

                                    case "3":
                                        flatter = "c";
                                        break;

                                    case "4":
                                        flatter = "d";
                                        break;

                                    case "5":
                                        flatter = "e";
                                        break;

                                    case "6":
                                        flatter = "f";
                                        break;

                                    case "7":
                                        flatter = "g";
                                        break;

                                    case "8":
                                        flatter = "h";
                                        break;

                                    case "9":
                                        flatter = "i";
                                        break;

                                    case "10":
                                        flatter = "j";
                                        break;

                                    case "11":
                                        flatter = "l";
                                        break;

                                    case "12":
                                        flatter = "m";
                                        break;

                                    case "13":
                                        flatter = "k";
                                        break;

                                    case "14":
                                        flatter = "o";
                                        break;

                                    case "15":
                                        flatter = "p";
                                        break;

                                    case "16":
                                        flatter = "q";
                                        break;

                                    case "17":
                                        flatter = "r";
                                        break;

                                    case "18":
                                        flatter = "w";
                                        break;

                                    case "19":
                                        flatter = "s";
                                        break;

                                    case "20":
                                        flatter = "v";
                                        break;
                                }
                                Recipe recipe = new Recipe();
                                recipe.setName(mObject.getString("name"));
                                recipe.setCategory(mObject.getString("type_id"));
                                recipe.setDirections(mObject.getString("directions"));
                                recipe.setIngredients(mObject.getString("ingredients"));
                                recipe.setImage(flatter + (mObject.getString("row_id") + ".jpg"));
                                hindiList.add(recipe);
                            }

                        }

                    }catch (JSONException e) {
                        e.printStackTrace();
                    }
                }


            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }

        /**
         * The dialog cannot be cancelled, so the user waits until onPostExecute dismisses it.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            dialog = ProgressDialog.show(RecipesActivityHindi.this, null, "Please Wait", false, false);
        }

        /**
         * Always runs on the UI thread after doInBackground, including when parsing failed or
         * returned early. It clears the dialog first and then decides from the list size alone.
         */
        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

            try {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    dialog = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                dialog = null;
            }
            if (hindiList.size() != 0) {
                // The list is shuffled on every load, so the order differs each time the screen
                // opens.
                Collections.shuffle(hindiList);
                // This replaces the layout manager already set in onCreate. A new divider is added
                // each time this runs.
                recycleHindi.setLayoutManager(new LinearLayoutManager(RecipesActivityHindi.this));
                DividerItemDecoration mDividerItemDecoration  = new DividerItemDecoration(RecipesActivityHindi.this,DividerItemDecoration.VERTICAL);
                recycleHindi.addItemDecoration(mDividerItemDecoration);
                NativeAdRecyclerAdapter mNativeAdRecyclerAdapter = new NativeAdRecyclerAdapter(RecipesActivityHindi.this,hindiList,mNativeAdsManager,"main");
                recycleHindi.setAdapter(mNativeAdRecyclerAdapter);
                mNativeAdRecyclerAdapter.notifyDataSetChanged();
            } else {
                // An empty list, whether from a missing asset, a parse error or a category with no
                // match, only produces this toast.
                Toast.makeText(RecipesActivityHindi.this, getResources().getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Both ad callbacks are empty; the adapter receives the manager directly and does not rely on
     * these notifications.
     */
    @Override
    public void onAdsLoaded() {

    }

    @Override
    public void onAdError(AdError adError) {

    }
}
