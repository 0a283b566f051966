// Stand-in for the ad SDK's native ad look: colours, sizes and fonts, from defaults or JSON.
package unnamed;

import android.graphics.Color;
import android.graphics.Typeface;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the colours, corner radius, padding, bold flags and typeface for drawing a native ad,
 * starting from fixed defaults. The JSON constructor overwrites only the keys that are present and
 * reads colours as strings through Color.parseColor. The typeface has no JSON key, and border
 * colour, corner radius and padding have no setters.
 */
public class NativeUiConfig {
    private int backgroundColor = Color.WHITE;
    private int titleColor = Color.BLACK;
    private int descriptionColor = Color.DKGRAY;
    private int buttonColor = 0xFF2196F3;
    private int adChoicesColor = Color.GRAY;
    private int borderColor = Color.LTGRAY;
    private int cornerRadius;
    private int padding = 8;
    private int textColor = Color.BLACK;
    private Typeface typeface; // null: the system default
    private boolean titleBold = true;
    private boolean descriptionBold;

    public NativeUiConfig() {
    }

    // Keys left out keep their defaults; a bad value or a null object throws.
    public NativeUiConfig(JSONObject json) throws JSONException {
        backgroundColor = color(json, "background_color", backgroundColor);
        titleColor = color(json, "title_color", titleColor);
        descriptionColor = color(json, "description_color", descriptionColor);
        buttonColor = color(json, "button_color", buttonColor);
        adChoicesColor = color(json, "ad_choices_color", adChoicesColor);
        borderColor = color(json, "border_color", borderColor);
        textColor = color(json, "text_color", textColor);
        cornerRadius = json.has("corner_radius") ? json.getInt("corner_radius") : cornerRadius;
        padding = json.has("padding") ? json.getInt("padding") : padding;
        titleBold = json.has("title_bold") ? json.getBoolean("title_bold") : titleBold;
        descriptionBold = json.has("description_bold") ? json.getBoolean("description_bold") : descriptionBold;
    }

    private static int color(JSONObject json, String key, int fallback) throws JSONException {
        return json.has(key) ? Color.parseColor(json.getString(key)) : fallback;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public int getTitleColor() {
        return titleColor;
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }

    public int getDescriptionColor() {
        return descriptionColor;
    }

    public void setDescriptionColor(int descriptionColor) {
        this.descriptionColor = descriptionColor;
    }

    public int getButtonColor() {
        return buttonColor;
    }

    public void setButtonColor(int buttonColor) {
        this.buttonColor = buttonColor;
    }

    public int getAdChoicesColor() {
        return adChoicesColor;
    }

    public void setAdChoicesColor(int adChoicesColor) {
        this.adChoicesColor = adChoicesColor;
    }

    public int getBorderColor() {
        return borderColor;
    }

    public int getCornerRadius() {
        return cornerRadius;
    }

    public int getPadding() {
        return padding;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    public boolean isTitleBold() {
        return titleBold;
    }

    public void setTitleBold(boolean titleBold) {
        this.titleBold = titleBold;
    }

    public boolean isDescriptionBold() {
        return descriptionBold;
    }

    public void setDescriptionBold(boolean descriptionBold) {
        this.descriptionBold = descriptionBold;
    }
}
