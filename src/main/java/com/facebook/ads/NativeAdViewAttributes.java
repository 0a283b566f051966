/*
 * Holds one NativeUiConfig and forwards every setter and getter to it, so this class keeps no
 * styling values of its own. The config comes from one of three constructors: a fresh default, a
 * given instance kept by reference, or one parsed from JSON with a default config as the fallback.
 * Package code reads the styling back through getAttributes, so a chain of setters on this object
 * is what that code sees.
 */
package com.facebook.ads;

import android.graphics.Typeface;

import org.json.JSONObject;

import unnamed.ErrorLogger;
import unnamed.NativeUiConfig;

/**
 * Every setter returns this, so calls can be chained.
 */
public class NativeAdViewAttributes {
    /**
     * This is the only state. Only the constructors assign it, so every chained setter on one
     * object changes this same config.
     */
    private NativeUiConfig attributes;

    public NativeAdViewAttributes() {
        this.attributes = new NativeUiConfig();
    }

    /**
     * Keeps the given config by reference rather than copying it, so setters called here also
     * change it for whoever passed it in.
     */
    NativeAdViewAttributes(NativeUiConfig attributes) {
        this.attributes = attributes;
    }

    /**
     * Never throws. Bad JSON gives a default config and logs an error.
     */
    public NativeAdViewAttributes(JSONObject jsonObject) {
        // The catch takes any Exception, not only a JSON one, so no kind of parse failure escapes
        // the constructor.
        try {
            this.attributes = new NativeUiConfig(jsonObject);
        } catch (Exception e) {
            // The assignment in the try never completed, so this is the only value the field gets;
            // nothing from the bad JSON survives. SdkFilesTest checks this for both a malformed
            // colour and a null object.
            this.attributes = new NativeUiConfig();
            ErrorLogger.log(com.facebook.ads.internal.j.a.a(e, "Error retrieving native ui configuration data"));
        }
    }

    public NativeAdViewAttributes setBackgroundColor(int backgroundColor) {
        this.attributes.setBackgroundColor(backgroundColor);
        return this;
    }

    public NativeAdViewAttributes setTitleColor(int titleColor) {
        this.attributes.setTitleColor(titleColor);
        return this;
    }

    public NativeAdViewAttributes setDescriptionColor(int descColor) {
        this.attributes.setDescriptionColor(descColor);
        return this;
    }

    public NativeAdViewAttributes setButtonColor(int buttonColor) {
        this.attributes.setButtonColor(buttonColor);
        return this;
    }

    public NativeAdViewAttributes setAdChoicesColor(int adChoicesColor) {
        this.attributes.setAdChoicesColor(adChoicesColor);
        return this;
    }

    public int getBorderColor() {
        return this.attributes.getBorderColor();
    }

    public int getCornerRadius() {
        return this.attributes.getCornerRadius();
    }

    public int getBackgroundColor() {
        return this.attributes.getBackgroundColor();
    }

    /**
     * Returns the held config itself, so changes through it show up in this object.
     */
    NativeUiConfig getAttributes() {
        return this.attributes;
    }

    public int getTitleColor() {
        return this.attributes.getTitleColor();
    }

    public int getDescriptionColor() {
        return this.attributes.getDescriptionColor();
    }

    public int getButtonColor() {
        return this.attributes.getButtonColor();
    }

    public int getAdChoicesColor() {
        return this.attributes.getAdChoicesColor();
    }

    public int getPadding() {
        return this.attributes.getPadding();
    }

    public Typeface getTypeface() {
        return this.attributes.getTypeface();
    }

    /**
     * This passes a single text colour to the config. Whether it also affects the title or
     * description colour is decided by NativeUiConfig, not here.
     */
    public NativeAdViewAttributes setTextColor(int textColor) {
        this.attributes.setTextColor(textColor);
        return this;
    }

    public NativeAdViewAttributes setTypeface(Typeface typeface) {
        this.attributes.setTypeface(typeface);
        return this;
    }

    public NativeAdViewAttributes setTitleBold(boolean titleBold) {
        this.attributes.setTitleBold(titleBold);
        return this;
    }

    public NativeAdViewAttributes setDescriptionBold(boolean descriptionBold) {
        this.attributes.setDescriptionBold(descriptionBold);
        return this;
    }

    public boolean isTitleBold() {
        return this.attributes.isTitleBold();
    }

    public boolean isDescriptionBold() {
        return this.attributes.isDescriptionBold();
    }
}
