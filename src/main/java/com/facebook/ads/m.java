package com.facebook.ads;

import android.graphics.Typeface;

import org.json.JSONObject;

import unnamed.ErrorLogger;
import unnamed.NativeUiConfig;

/**
 * Every setter returns this, so calls can be chained.
 */
public class m {
    private NativeUiConfig a_3;

    public m() {
        this.a_3 = new NativeUiConfig();
    }

    m(NativeUiConfig attributes) {
        this.a_3 = attributes;
    }

    /**
     * Never throws. Bad JSON gives a default config and logs an error.
     */
    public m(JSONObject jsonObject) {
        try {
            this.a_3 = new NativeUiConfig(jsonObject);
        } catch (Exception e) {
            this.a_3 = new NativeUiConfig();
            ErrorLogger.log(com.facebook.ads.internal.j.a.a(e, "Error retrieving native ui configuration data"));
        }
    }

    public m a(int backgroundColor) {
        this.a_3.setBackgroundColor(backgroundColor);
        return this;
    }

    public m c(int titleColor) {
        this.a_3.setTitleColor(titleColor);
        return this;
    }

    public m d(int descColor) {
        this.a_3.setDescriptionColor(descColor);
        return this;
    }

    public m e(int buttonColor) {
        this.a_3.setButtonColor(buttonColor);
        return this;
    }

    public m f(int adChoicesColor) {
        this.a_3.setAdChoicesColor(adChoicesColor);
        return this;
    }

    public int h() {
        return this.a_3.getBorderColor();
    }

    public int i() {
        return this.a_3.getCornerRadius();
    }

    public int c() {
        return this.a_3.getBackgroundColor();
    }

    /**
     * Returns the held config itself, so changes through it show up in this object.
     */
    NativeUiConfig a() {
        return this.a_3;
    }

    public int d() {
        return this.a_3.getTitleColor();
    }

    public int e() {
        return this.a_3.getDescriptionColor();
    }

    public int f() {
        return this.a_3.getButtonColor();
    }

    public int g() {
        return this.a_3.getAdChoicesColor();
    }

    public int j() {
        return this.a_3.getPadding();
    }

    public Typeface b() {
        return this.a_3.getTypeface();
    }

    public m b(int textColor) {
        this.a_3.setTextColor(textColor);
        return this;
    }

    public m a(Typeface typeface) {
        this.a_3.setTypeface(typeface);
        return this;
    }

    public m a(boolean titleBold) {
        this.a_3.setTitleBold(titleBold);
        return this;
    }

    public m b(boolean descriptionBold) {
        this.a_3.setDescriptionBold(descriptionBold);
        return this;
    }

    public boolean k() {
        return this.a_3.isTitleBold();
    }

    public boolean l() {
        return this.a_3.isDescriptionBold();
    }
}
