/*
 * Shows one recipe passed in through Intent extras, lets the user add it to or remove it from a
 * local favourites database, and lists other recipes of the same category in a horizontal strip.
 * onCreate reads the extras, opens the Hindi.db database, starts a native banner ad load, and
 * launches GetRecipes, which parses a bundled JSON asset off the main thread into RelatedItems and
 * hands them to RelatedDataAdapter. Three user actions (the favourite button, the main image and a
 * related item) first check whether an interstitial is loaded. If it is, they record the action in
 * click, and for a related item also in relatedModel, then show the ad; onInterstitialDismissed
 * replays the action. The interstitial is created only when ConnectivityChecker reports a
 * connection and is destroyed on its first dismissal, so at most one action per screen is deferred
 * behind an ad.
 */
package com.mivolia.hindirecipes;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.Ad;
import com.facebook.ads.CacheFlag;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.squareup.picasso.Picasso;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ConnectivityChecker;
import unnamed.Decryptor;
import unnamed.Recipe;

/**
 * One object is the listener for both the interstitial and the native banner, so callbacks such as
 * onAdLoaded, onError and onLoggingImpression receive events from either ad and must tell them
 * apart by the Ad argument.
 */
public class DetailsActivityHindi extends AppCompatActivity implements InterstitialAdListener,
        NativeAdListener {
    private static final String TAG = "DetailsActivityHindi";
    /**
     * Filled from the launching Intent's extras in onCreate. from selects the favourite button's
     * mode: "main" means add to favourites, "fav" means remove and close.
     */
    String name, category, image, directions, ingredients, from;
    Decryptor decryptor;
    FloatingActionButton fab;
    TextView txt_name, txt_direction;
    private RecyclerView recyclerView;
    private SQLiteDatabase database;
    /**
     * Written by GetRecipes on its background thread and read in onPostExecute on the main thread,
     * after the background work has finished; the adapter then holds this same list.
     */
    ArrayList<Recipe> RelatedItems = new ArrayList<>();
    /**
     * Set by the related-item click just before the interstitial is shown, and read back in
     * onInterstitialDismissed.
     */
    private Recipe relatedModel;
    ImageView iv_image;
    LinearLayout linear_add;
    /**
     * Holds which deferred action ("fab", "image" or "related") onInterstitialDismissed should
     * perform once the ad closes.
     */
    private String click;
    /**
     * Shared by GetRecipes, which shows it, and onDestroy, which dismisses it if it is still up.
     */
    ProgressDialog dialog;

    private InterstitialAd interstitialAd;

    @Nullable
    private NativeBannerAd mNativeBannerAd;

    private LinearLayout mNativeBannerAdContainer;
    private LinearLayout mAdView;

    @Nullable
    private AdChoicesView mAdChoicesView;
    private RelativeLayout mAdChoicesContainer;
    /**
     * Guards against adding mAdView to the container a second time if onAdLoaded fires again,
     * since a view can have only one parent.
     */
    private boolean isAdViewAdded;

    /**
     * Binds the loaded ad's texts into the views of adView and registers that view with the ad.
     * Only the call-to-action button is passed as clickable, with the icon view given as the ad's
     * icon.
     */
    private void inflateAd(NativeBannerAd nativeBannerAd, View adView, Context mContext) {
        // Create native UI using the ad metadata.
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Setting the Text.
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space, so the banner layout does not shift
        // when an ad has no call to action.
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // You can use the following to specify the clickable areas.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdCallToAction);
        // Registration lets the ad library track impressions and clicks on adView; onAdLoaded
        // unregisters first so a view is never registered twice.
        nativeBannerAd.registerViewForInteraction(
                adView,
                nativeAdIconView,
                clickableViews);
    }

    /**
     * A failed load needs no handling here. The banner view is only added in onAdLoaded, and a
     * failed interstitial fails isAdLoaded, so every click runs its action directly.
     */
    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The interstitial also reports its load here, so anything other than the current banner
        // ad is ignored.
        if (mNativeBannerAd == null || mNativeBannerAd != ad) {
            return;
        }
        if (!isAdViewAdded) {
            isAdViewAdded = true;
            mNativeBannerAdContainer.addView(mAdView);
        }
        // Unregister last ad

        mNativeBannerAd.unregisterView();

        // The AdChoices view is created once and inserted at index 0, so it sits first in its
        // container.
        if (mAdChoicesView == null) {
            mAdChoicesView = new AdChoicesView(this, mNativeBannerAd, true);
            mAdChoicesContainer.addView(mAdChoicesView, 0);
        }
        // Inflate Native Banner Ad into Container
        inflateAd(mNativeBannerAd, mAdView, this);

        // Setup the Ad view for the click.
        mNativeBannerAd.setOnTouchListener(
                new View.OnTouchListener() {
                    @SuppressLint("ClickableViewAccessibility")
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                            String msg = "Other ad component clicked";

                            switch (view.getId()) {
                                case R.id.native_ad_call_to_action:
                                    msg = "Call to action button clicked";
                                    break;
                                case R.id.native_icon_view:
                                    msg = "Main image clicked";
                                    break;
                            }
                            Log.d(TAG, msg);
                        }
                        return false;
                    }
                });
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The Decryptor turns the stored image location prefix into plain text, both here and in
        // the adapter.
        decryptor = new Decryptor(this);
        try {
            // This private database supplies the Favourite and Ingredients tables that the button
            // logic below counts, inserts into and deletes from.
            database = openOrCreateDatabase("Hindi.db", MODE_PRIVATE, null);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        from = getIntent().getStringExtra("from");
        name = getIntent().getStringExtra("name");
        image = getIntent().getStringExtra("images");
        category = getIntent().getStringExtra("category");
        directions = getIntent().getStringExtra("directions");
        ingredients = getIntent().getStringExtra("ingredients");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle(name);
        linear_add = findViewById(R.id.linear_add);
        txt_name = findViewById(R.id.txt_name);
        txt_direction = findViewById(R.id.txt_direction);
        mNativeBannerAdContainer =
                findViewById(R.id.native_banner_ad_container);
        // Inflated without attaching; onAdLoaded attaches it, so the container stays empty until a
        // banner actually loads.
        mAdView = (LinearLayout) getLayoutInflater().inflate(R.layout.native_banner_ad_unit,
                mNativeBannerAdContainer, false);
        mAdChoicesContainer = mAdView.findViewById(R.id.ad_choices_container);
        mNativeBannerAd =
                new NativeBannerAd(this, getResources().getString(R.string.fb_native_banner_id));
        mNativeBannerAd.setAdListener(this);

        // Loading is asynchronous; the result arrives in onAdLoaded or onError on this same
        // listener.
        mNativeBannerAd.loadAd(NativeAdBase.MediaCacheFlag.ALL);
        txt_name.setText(name);
        txt_direction.setText(directions);

        // The ingredients are shown in a TextView built in code. setMargins takes pixels, so the
        // 30 and 20 margins do not scale with screen density.
        TextView textView = new TextView(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams
                (LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        layoutParams.setMargins(30, 20, 30, 20);

        textView.setLayoutParams(layoutParams);
        textView.setBackgroundColor(getResources().getColor(R.color.white));
        textView.setTextAppearance(this, android.R.style.TextAppearance_Medium);
        textView.setText(ingredients);
        linear_add.addView(textView);

        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        iv_image = findViewById(R.id.iv_image);
        // The decrypted prefix is joined to the image file name from the extras to form the
        // location Picasso loads. A placeholder shows while it loads and an error image if the
        // load fails.
        Picasso.with(this).load(decryptor.decrypt("HH+hQD08NmkWXEJ9ckKOLfajlJEgtt3h6/a0XFq0s9Q=") + image)
                .placeholder(R.drawable.ic_loading).error(R.drawable.ic_no_image).into(iv_image);
        iv_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same deferral pattern as the favourite button: with a loaded ad the image screen
                // opens from onInterstitialDismissed, otherwise it opens now.
                if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                    click = "image";
                    interstitialAd.show();
                } else {
                    Intent intent = new Intent(DetailsActivityHindi.this, ImageActivityHindi.class);
                    intent.putExtra("name", name);
                    intent.putExtra("images", image);
                    startActivity(intent);
                }
            }
        });
        fab = findViewById(R.id.fab);
        // Counts Favourite rows with this recipe's name to pick the initial icon. In "main" mode 0
        // gives the outlined heart and 1 or more the filled one; "fav" mode always shows the
        // delete icon.
        long count = DatabaseUtils.queryNumEntries(database, "Favourite", "name=?",
                new String[]{String.valueOf(name)});
        try {
            // If the "from" extra is absent, from.equals throws, the catch logs it, and the button
            // keeps its layout-defined icon.
            if (from.equals("main")) {
                if (count == 0) {
                    fab.setImageResource(R.drawable.ic_favorite_border_white_24dp);
                } else {
                    fab.setImageResource(R.drawable.ic_favorite_white_24dp);
                }
            } else if (from.equals("fav")) {
                fab.setImageResource(R.drawable.ic_delete_forever_white_24dp);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When an interstitial exists and is loaded, the action is deferred. The
                // click field records which action it was, and onInterstitialDismissed performs it
                // once the ad closes. Otherwise the action runs immediately.
                if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                    click = "fab";
                    interstitialAd.show();
                } else {
                    if (from.equals("main")) {
                        // The count is taken again at click time, so a second tap after a
                        // successful add finds 1 and shows the "Already in Favourite" toast
                        // instead of inserting a duplicate.
                        long count = DatabaseUtils.queryNumEntries(database, "Favourite", "name=?",
                                new String[]{String.valueOf(name)});
                        if (count == 0) {
                            // A favourite is stored as two rows keyed by name: Favourite holds
                            // name, image, category and the directions (under the column disc),
                            // and Ingredients holds the ingredients.
                            ContentValues values = new ContentValues();
                            values.put("name", name);
                            values.put("image", image);
                            values.put("category", category);
                            values.put("disc", directions);
                            database.insert("Favourite", null, values);
                            ContentValues values1 = new ContentValues();
                            values1.put("name", name);
                            values1.put("ingredient", ingredients);
                            database.insert("Ingredients", null, values1);
                            Toast.makeText(DetailsActivityHindi.this, "Successfully Added to Favourite", Toast.LENGTH_SHORT).show();
                            fab.setImageResource(R.drawable.ic_favorite_white_24dp);
                        } else {
                            Toast.makeText(DetailsActivityHindi.this, "Already in Favourite Section", Toast.LENGTH_SHORT).show();
                        }
                    } else if (from.equals("fav")) {
                        // Both tables are cleared by name, then the screen closes, since in "fav"
                        // mode it would otherwise go on showing a recipe that is no longer a
                        // favourite.
                        database.delete("Favourite", "name=?", new String[]{String.valueOf(name)});
                        database.delete("Ingredients", "name=?", new String[]{String.valueOf(name)});
                        Toast.makeText(DetailsActivityHindi.this, "Successfully Removed from Favourite", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                }
            }
        });
        // Runs once per activity instance; its results fill the related-recipes strip.
        new GetRecipes().execute();

        // Without a connection no interstitial exists, so every later click acts at once. Any
        // earlier ad is destroyed before a new one is created and loaded with video caching.
        if (ConnectivityChecker.isConnected(this)) {
            if (interstitialAd != null) {
                interstitialAd.destroy();
                interstitialAd = null;
            }
            interstitialAd = new InterstitialAd(this, getResources().getString(R.string.fb_interstitial_id));
            interstitialAd.setAdListener(this);
            EnumSet<CacheFlag> cacheFlags = EnumSet.of(CacheFlag.VIDEO);
            interstitialAd.loadAd(cacheFlags);
        }
    }

    @SuppressLint("StaticFieldLeak")
    private class GetRecipes extends AsyncTask<String, String, String> {
        /**
         * Letter prefix of image file names for the current category, set by the switch below for
         * each matching entry.
         */
        private String flatter;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog cannot be cancelled, so the screen stays blocked until onPostExecute
            // dismisses it.
            dialog = ProgressDialog.show(DetailsActivityHindi.this, null, "Please Wait", false, false);
        }

        @Override
        protected String doInBackground(String... strings) {
            // The whole asset is read line by line into one string; the newlines are dropped,
            // which JSON parsing does not need.
            StringBuilder buf = new StringBuilder();
            try {
                InputStream json = getAssets().open("hindi_recipes.json");
                BufferedReader in =
                        new BufferedReader(new InputStreamReader(json, "UTF-8"));
                String str;
                while ((str = in.readLine()) != null) {
                    buf.append(str);
                }
                in.close();

                try {
                    // The asset is expected to be an object whose "features" array holds entries
                    // with a "details" object containing type_id, name, directions, ingredients
                    // and row_id.
                    JSONObject jsonObject = new JSONObject(String.valueOf(buf));
                    JSONArray featuresJsonArray = jsonObject.getJSONArray("features");
                    if (featuresJsonArray.length() != 0) {
                        for (int j = 0; j < featuresJsonArray.length(); j++) {
                            JSONObject featureJsonObject = featuresJsonArray.getJSONObject(j);
                            JSONObject object = featureJsonObject.getJSONObject("details");
                            // Only entries whose type_id equals the current recipe's category
                            // string are kept, so the list can include the recipe already on
                            // screen.
                            if (object.getString("type_id").equals(category)) {
                                // Image file prefix for the category
                                switch (object.getString("type_id")) {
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
                                Recipe recipes = new Recipe();
                                recipes.setName(object.getString("name"));
                                recipes.setCategory(object.getString("type_id"));
                                recipes.setDirections(object.getString("directions"));
                                recipes.setIngredients(object.getString("ingredients"));
                                // Example: type_id "3" and row_id "7" give the image name
                                // "c7.jpg", which the adapter joins to the decrypted prefix.
                                recipes.setImage(flatter + object.getString("row_id") + ".jpg");
                                RelatedItems.add(recipes);
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
            // The result travels through RelatedItems, so the returned value is unused and
            // onPostExecute receives null.
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            try {
                // Dismissal sits in a try block because the window may already be gone; finally
                // clears the field either way.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    dialog = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                dialog = null;
            }
            // Shuffling varies the strip's order on each visit. An empty list, from a read or
            // parse failure or from no matching entries, shows a toast instead.
            if (RelatedItems.size() != 0) {
                Collections.shuffle(RelatedItems);
                // Related recipes always open in "main" mode, so tapping one offers "add to
                // favourites" even when this screen was opened from the favourites list.
                RelatedDataAdapter relatedAdapter = new RelatedDataAdapter(DetailsActivityHindi.this, RelatedItems, "main");
                recyclerView.setAdapter(relatedAdapter);
            }else {
                Toast.makeText(DetailsActivityHindi.this, "Somthing Wrong, Please Try again later", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // No menu is inflated here, so the default behaviour applies.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        // Releases both ads and any progress dialog still showing, then closes the database that
        // the button and dismissal logic write to.
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }
        if (mNativeBannerAd != null) {
            mNativeBannerAd.unregisterView();
            mNativeBannerAd = null;
        }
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
        database.close();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu selection, including the toolbar's up button, closes this screen.
        finish();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Feeds the shuffled related recipes to the horizontal RecyclerView. A tap either opens the
     * recipe directly or defers it behind the interstitial, using the outer activity's ad, click
     * and relatedModel fields.
     */
    public class RelatedDataAdapter extends RecyclerView.Adapter<RelatedDataAdapter.ViewHolder> {
        private ArrayList<Recipe> items;
        private Context context;
        private String from;
        private int lastPosition = -1;

        /**
         * The list is kept by reference, and from is forwarded as the "from" extra of each recipe
         * it opens.
         */
        RelatedDataAdapter(Context context, ArrayList<Recipe> items, String from) {
            this.items = items;
            this.context = context;
            this.from = from;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            Recipe model = items.get(position);
            // Items are numbered from 1: position 0 shows "1. " followed by the name.
            holder.tv_android.setText(String.valueOf(position + 1) + ". " + model.getName());
            Picasso.with(context).load(decryptor.decrypt("HH+hQD08NmkWXEJ9ckKOLfajlJEgtt3h6/a0XFq0s9Q=") + model.getImage()).placeholder(R.drawable.ic_loading).error(R.drawable.ic_no_image).into(holder.img_android);
            holder.img_android.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The model is stored in relatedModel so the dismissal callback knows which
                    // recipe to open after the ad.
                    if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                        click = "related";
                        relatedModel = model;
                        interstitialAd.show();
                    } else {
                        // Opens a new instance of this same activity for the tapped recipe,
                        // carrying every field it reads from its extras.
                        Intent intent = new Intent(context, DetailsActivityHindi.class);
                        intent.putExtra("name", model.getName());
                        intent.putExtra("from", from);
                        intent.putExtra("images", model.getImage());
                        intent.putExtra("category", model.getCategory());
                        intent.putExtra("directions", model.getDirections());
                        intent.putExtra("ingredients", model.getIngredients());
                        context.startActivity(intent);
                    }
                }
            });
        }


        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated with attachToRoot false, as RecyclerView attaches item views itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_related_hindi, parent, false);
            return new ViewHolder(view);
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tv_android;
            private ImageView img_android;
            FrameLayout container;

            /**
             * Looks up the row's views once per holder so binding does not repeat findViewById.
             */
            ViewHolder(View v) {
                super(v);
                tv_android = v.findViewById(R.id.tv_android);
                img_android = v.findViewById(R.id.img_android);
                container = v.findViewById(R.id.item_layout_container);
            }
        }
    }

    /**
     * Nothing is needed when the ad appears; the pending action waits for dismissal.
     */
    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // The ad is destroyed after one showing and not reloaded, so later taps on this screen act
        // directly.
        interstitialAd.destroy();
        interstitialAd = null;
        try {
            // Replays the action recorded before the ad was shown. The "fab" and "image" branches
            // repeat the direct paths in onCreate, so any change there must be mirrored here.
            switch (click) {
                case "fab":
                    if (from.equals("main")) {
                        long count = DatabaseUtils.queryNumEntries(database, "Favourite", "name=?",
                                new String[]{String.valueOf(name)});
                        if (count == 0) {
                            ContentValues values = new ContentValues();
                            values.put("name", name);
                            values.put("image", image);
                            values.put("category", category);
                            values.put("disc", directions);
                            database.insert("Favourite", null, values);
                            ContentValues values1 = new ContentValues();
                            values1.put("name", name);
                            values1.put("ingredient", ingredients);
                            database.insert("Ingredients", null, values1);
                            Toast.makeText(DetailsActivityHindi.this, "Successfully Added to Favourite", Toast.LENGTH_SHORT).show();
                            fab.setImageResource(R.drawable.ic_favorite_white_24dp);
                        } else {
                            Toast.makeText(DetailsActivityHindi.this, "Already in Favourite Section", Toast.LENGTH_SHORT).show();
                        }
                    } else if (from.equals("fav")) {
                        database.delete("Favourite", "name=?", new String[]{String.valueOf(name)});
                        database.delete("Ingredients", "name=?", new String[]{String.valueOf(name)});
                        Toast.makeText(DetailsActivityHindi.this, "Successfully Removed from Favourite", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                    break;
                case "image":
                    // Opens the full image screen with the same name and image extras as the
                    // direct click path.
                    Intent intent1 = new Intent(DetailsActivityHindi.this, ImageActivityHindi.class);
                    intent1.putExtra("name", name);
                    intent1.putExtra("images", image);
                    startActivity(intent1);
                    break;
                // relatedModel was stored by the adapter's click just before the ad was shown. Like
                // the direct path, it opens in "main" mode.
                case "related":
                    Intent intent = new Intent(DetailsActivityHindi.this, DetailsActivityHindi.class);
                    intent.putExtra("name", relatedModel.getName());
                    intent.putExtra("from", "main");
                    intent.putExtra("images", relatedModel.getImage());
                    intent.putExtra("category", relatedModel.getCategory());
                    intent.putExtra("directions", relatedModel.getDirections());
                    intent.putExtra("ingredients", relatedModel.getIngredients());
                    startActivity(intent);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Called for impressions of either ad, since this object listens to both; it only logs.
        Log.d(TAG, "onLoggingImpression");
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        // Native ad finished downloading all assets
        Log.d(TAG, "onMediaDownloaded");
    }
}
