/*
 * Backs a recipe list with a RecyclerView adapter that shows a native ad slot at every seventh
 * position and recipes in between. Positions are mapped arithmetically: getItemViewType picks the
 * slot type, getItemCount sizes the list, and onBindViewHolder converts a post position back to an
 * index in mPostItems. Native ads come from the supplied NativeAdsManager and are cached in
 * mAdItems so each ad slot keeps its ad across rebinds. An interstitial ad is loaded once in the
 * constructor. When it is ready, a recipe image tap shows it first and opens the details screen
 * only once it is dismissed; otherwise the tap opens the details screen directly.
 */
package com.mivolia.hindirecipes;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.Ad;
import com.facebook.ads.CacheFlag;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdsManager;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import unnamed.Decryptor;
import unnamed.Recipe;

/**
 * Registers itself as the interstitial's listener, so the callbacks below receive that ad's load,
 * error and dismissal events.
 */
public class NativeAdRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements InterstitialAdListener
{
    /**
     * Spacing of ad slots: one slot every 7 positions, leaving up to 6 posts between two slots.
     */
    private static final int AD_DISPLAY_FREQUENCY = 7;

    private final static int POST_TYPE = 0;
    private final static int AD_TYPE = 1;
    private NativeAdsManager mNativeAdsManager;
    /**
     * Ads in slot order. Index k belongs to the ad slot at position k * 7 and is filled the first
     * time that slot is bound.
     */
    private List<NativeAd> mAdItems;
    /**
     * The list is referenced, not copied.
     */
    private List<Recipe> mPostItems;
    private Activity mActivity;
    private String from;
    private InterstitialAd interstitialAd;
    /**
     * The recipe whose tap triggered the interstitial, read later by onInterstitialDismissed to
     * open its details.
     */
    private Recipe modelMain;
    /**
     * Decrypts the constant that is put in front of each recipe's image path.
     */
    private Decryptor decryptor;

    NativeAdRecyclerAdapter(Activity mActivity, ArrayList<Recipe> mPostItems, final NativeAdsManager mNativeAdsManager, String from)
    {
        this.mNativeAdsManager = mNativeAdsManager;
        this.mPostItems=mPostItems;
        mAdItems = new ArrayList<>();
        this.mActivity = mActivity;
        this.from = from;
        decryptor = new Decryptor(mActivity);

        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }
        // The ad unit id comes from a string resource, so changing the interstitial needs no code
        // change.
        interstitialAd = new InterstitialAd(mActivity, mActivity.getResources().getString(R.string.fb_interstitial_id));
        interstitialAd.setAdListener(this);
        // Loading starts at construction with video caching, so the ad can be ready before the
        // first tap.
        interstitialAd.loadAd(EnumSet.of(CacheFlag.VIDEO));
    }
    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        // Unknown view types fall through to the post layout together with POST_TYPE.
        switch (viewType) {
            case AD_TYPE: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.native_ad_unit, parent, false);
                return new AdHolder(view);
            }
            case POST_TYPE:
            default:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_recipes_hindi, parent, false);
                return new PostHolder(view);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        if (holder.getItemViewType() == AD_TYPE)
        {
                    /*
                 * The first time we hit a new ad position, we'll actually need to
                 * request for a new Native Ad from the Native Ads Manager. To
                 * avoid placing the same Ad twice, we'll use its size as a
                 * measure on whether we need to make a new request. If the
                 * position has been filled already, we will just reuse the Ad at
                 * that index.
                 * */
            NativeAd ad;
            // Slot index is position / 7, e.g. position 14 gives index 2. The list grows by one on
            // each miss, so an index counts as filled once the size exceeds it.
            if (mAdItems.size() > position / AD_DISPLAY_FREQUENCY) {
                ad = mAdItems.get(position / AD_DISPLAY_FREQUENCY);
            }
            else
            {
                // The fetched ad is stored even when it is null, which keeps later slot indexes
                // aligned with the list.
                ad = mNativeAdsManager.nextNativeAd();
                mAdItems.add(ad);
            }
            AdHolder adHolders = (AdHolder) holder;
            // A recycled holder may still carry an earlier ad's AdChoices view, so the container
            // is cleared before anything is added.
            adHolders.adChoicesContainer.removeAllViews();
            if(ad != null)
            {
                adHolders.adContentLayout.setVisibility(View.VISIBLE);
                adHolders.adTextLayout.setVisibility(View.VISIBLE);
                adHolders.mvAdMedia.setVisibility(View.VISIBLE);
                adHolders.tvAdTitle.setText(ad.getAdvertiserName());
                adHolders.tvAdBody.setText(ad.getAdBodyText());
                adHolders.tvAdSocialContext.setText(ad.getAdSocialContext());
                adHolders.tvAdSponsoredLabel.setText(ad.getSponsoredTranslation());
                adHolders.btnAdCallToAction.setText(ad.getAdCallToAction());
                // INVISIBLE rather than GONE keeps the button's space, so the layout does not
                // shift between ads.
                adHolders.btnAdCallToAction.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                // Add the AdChoices icon
            AdChoicesView adChoicesView = new AdChoicesView(mActivity, ad, true);
            // The AdChoices icon is re-added on every bind because the container was emptied
            // above.
            adHolders.adChoicesContainer.addView(adChoicesView, 0);
            List<View> clickableViews = new ArrayList<>();
            clickableViews.add(adHolders.ivAdIcon);
            clickableViews.add(adHolders.mvAdMedia);
            clickableViews.add(adHolders.btnAdCallToAction);
            // Register the icon, media and CTA button to listen for clicks.
            ad.registerViewForInteraction(adHolders.itemView, adHolders.mvAdMedia, adHolders.ivAdIcon, clickableViews);
            }else
            {
                // Without an ad the holder is kept but its content is hidden, so the slot takes up
                // little or no visible space.
                adHolders.adContentLayout.setVisibility(View.GONE);
                adHolders.adTextLayout.setVisibility(View.GONE);
                adHolders.mvAdMedia.setVisibility(View.GONE);
            }
        }
        else
            {
                PostHolder postHolders = (PostHolder) holder;
                // Counts the ad slots at or before this position, including the one at position 0.
                int minusPosition =  position / AD_DISPLAY_FREQUENCY;
                // Removes those slots from the position. Position 8 gives 8 - 1 - 1 = 6, the
                // seventh recipe, and positions 1 to 6 map to recipes 0 to 5.
                int finalPosition = position- 1 - minusPosition;
                final Recipe model = mPostItems.get(finalPosition);

                // The shown number counts recipes only, from 1, so ad slots do not shift the
                // numbering.
                final int positionPlus1 = finalPosition+1;
                postHolders.tv_android.setText(String.valueOf(positionPlus1) + ". "+model.getName());
                // The image address is the decrypted prefix followed by the recipe's image path.
                // Picasso shows ic_loading while loading and ic_no_image on failure.
                Picasso.with(mActivity)
                        .load(decryptor.decrypt("HH+hQD08NmkWXEJ9ckKOLfajlJEgtt3h6/a0XFq0s9Q=") + model.getImage())
                        .placeholder(R.drawable.ic_loading)
                        .error(R.drawable.ic_no_image)
                        .into(postHolders.img_android);

                // Only the image responds to taps; the title text has no listener.
                postHolders.img_android.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                // When interstitialAd is loaded, the detail screen is not opened
                                // here. The recipe is kept in modelMain and opened from
                                // onInterstitialDismissed instead.
                                if (interstitialAd != null && interstitialAd.isAdLoaded())
                                {
                                    // This must be set before show() is called, because the dismissal
                                    // callback reads modelMain.
                                    modelMain = model;
                                    interstitialAd.show();
                                }
                                else
                                {
                                    // The same six extras are sent from onInterstitialDismissed,
                                    // so DetailsActivityHindi sees identical data on both paths.
                                    Intent i = new Intent(mActivity, DetailsActivityHindi.class);
                                    i.putExtra("name", model.getName());
                                    i.putExtra("from", from);
                                    i.putExtra("images", model.getImage());
                                    i.putExtra("category", model.getCategory());
                                    i.putExtra("directions", model.getDirections());
                                    i.putExtra("ingredients", model.getIngredients());
                                    mActivity.startActivity(i);
                                }
                            }
                        }
                );

            }
    }

    /**
     * With n recipes this adds ceil(n / 6) ad slots. For n = 6 the count is 6 + 11 / 6 = 7; for n
     * = 7 it is 7 + 12 / 6 = 9, placing the seventh recipe at position 8; for n = 0 it is 0.
     */
    @Override
    public int getItemCount() {
        // An ad slot stands before each run of up to six posts, so every post has its position
        // from the first layout on.
        return mPostItems.size() + (mPostItems.size() + AD_DISPLAY_FREQUENCY - 2) / (AD_DISPLAY_FREQUENCY - 1);
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 0, 7, 14 and so on are ad slots, matching the divisions used in
        // onBindViewHolder.
        return position % AD_DISPLAY_FREQUENCY == 0 ? AD_TYPE : POST_TYPE;
    }

    /**
     * Only errors of the interstitial are logged; a failed load leaves isAdLoaded false, so taps
     * open the details directly.
     */
    @Override
    public void onError(Ad ad, AdError adError)
    {
        // Ad error callback
        if (ad == interstitialAd) {
            Log.d("Interstitial ad failed", adError.getErrorMessage());
        }
    }

    /**
     * Logging only; the adapter checks isAdLoaded at tap time instead of keeping its own ready
     * flag.
     */
    @Override
    public void onAdLoaded(Ad ad)
    {
        // Ad loaded callback
        if (ad == interstitialAd) {
            Log.d("Ad loaded", "Click show to present!");
        }
    }

    @Override
    public void onAdClicked(Ad ad) {
        // Ad clicked callback
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        // Interstitial displayed callback
    }

    /**
     * Opens the details screen postponed by the tap, using the recipe saved in modelMain.
     */
    @Override
    public void onInterstitialDismissed(Ad ad)
        {
            Intent i = new Intent(mActivity, DetailsActivityHindi.class);
            i.putExtra("name", modelMain.getName());
            i.putExtra("from", from);
            i.putExtra("images", modelMain.getImage());
            i.putExtra("category", modelMain.getCategory());
            i.putExtra("directions", modelMain.getDirections());
            i.putExtra("ingredients", modelMain.getIngredients());
            mActivity.startActivity(i);
            // Interstitial dismissed callback
            interstitialAd.destroy();
            // With the field null, the tap handler's null check routes every later tap straight to
            // the details screen, so the interstitial is shown at most once per adapter.
            interstitialAd = null;
        }


    @Override
    public void onLoggingImpression(Ad ad) {
        // Ad impression logged callback
        Log.d("Impression", "onLoggingImpression");
    }

    // View holder for a Native Ad
    static class AdHolder extends RecyclerView.ViewHolder {
        MediaView mvAdMedia;
        TextView tvAdTitle;
        TextView tvAdBody;
        TextView tvAdSocialContext;
        TextView tvAdSponsoredLabel;
        Button btnAdCallToAction;
        AdIconView ivAdIcon;
        LinearLayout adChoicesContainer,adContentLayout,adTextLayout;

        /**
         * Looks up every view once, so binding does not search the layout again. l1 and l2 are the
         * content groups hidden when a slot has no ad.
         */
        AdHolder(View view) {
            super(view);
            mvAdMedia = (MediaView) view.findViewById(R.id.native_ad_media);
            tvAdTitle = (TextView) view.findViewById(R.id.native_ad_title);
            tvAdBody = (TextView) view.findViewById(R.id.native_ad_body);
            tvAdSocialContext = (TextView) view.findViewById(R.id.native_ad_social_context);
            tvAdSponsoredLabel = (TextView) view.findViewById(R.id.native_ad_sponsored_label);
            btnAdCallToAction = (Button) view.findViewById(R.id.native_ad_call_to_action);
            ivAdIcon = (AdIconView) view.findViewById(R.id.native_ad_icon);
            adChoicesContainer = (LinearLayout) view.findViewById(R.id.ad_choices_container);
            adContentLayout = (LinearLayout) view.findViewById(R.id.l1);
            adTextLayout = (LinearLayout) view.findViewById(R.id.l2);
        }
    }

    // View holder for a normal Post in the feed.
    static class PostHolder extends RecyclerView.ViewHolder {

        /**
         * Looked up but not used by the adapter.
         */
        FrameLayout container;
        private TextView tv_android;
        private ImageView img_android;

        PostHolder(View view) {
            super(view);
            tv_android = (TextView)view.findViewById(R.id.tv_android);
            img_android = (ImageView)view.findViewById(R.id.img_android);
            container = (FrameLayout) view.findViewById(R.id.item_layout_container);
        }
    }

}
