/*
 * Checks two SDK behaviours under Robolectric. NativeAdViewAttributes built from unusable JSON
 * must report the same values as a default one, and AdNetwork.fromInternalAdNetwork must keep each
 * internal network's name and map null to AN.
 */
package com.facebook.ads;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class SdkFilesTest {
    @Test
    public void uiAttributesFromBadJsonFallBackToTheDefaults() throws Exception {
        NativeAdViewAttributes defaults = new NativeAdViewAttributes();
        // One object has a malformed colour and the other is null; both must end up on the
        // fallback path.
        for (NativeAdViewAttributes bad : new NativeAdViewAttributes[]{
                new NativeAdViewAttributes(new JSONObject("{\"title_color\": \"no colour\"}")),
                new NativeAdViewAttributes((JSONObject) null)}) {
            // Only colours, sizes and bold flags are compared; the typeface is not.
            assertEquals(defaults.getBackgroundColor(), bad.getBackgroundColor());
            assertEquals(defaults.getTitleColor(), bad.getTitleColor());
            assertEquals(defaults.getDescriptionColor(), bad.getDescriptionColor());
            assertEquals(defaults.getButtonColor(), bad.getButtonColor());
            assertEquals(defaults.getAdChoicesColor(), bad.getAdChoicesColor());
            assertEquals(defaults.getBorderColor(), bad.getBorderColor());
            assertEquals(defaults.getCornerRadius(), bad.getCornerRadius());
            assertEquals(defaults.getPadding(), bad.getPadding());
            assertEquals(defaults.isTitleBold(), bad.isTitleBold());
            assertEquals(defaults.isDescriptionBold(), bad.isDescriptionBold());
        }
    }

    @Test
    public void eachInternalNetworkMapsToItsOwnAndNullToAn() {
        // Any internal constant fails this test unless it maps to an AdNetwork constant with the
        // same name.
        for (com.facebook.ads.internal.n.c network : com.facebook.ads.internal.n.c.values()) {
            assertEquals(network.name(), AdNetwork.fromInternalAdNetwork(network).name());
        }
        assertEquals(AdNetwork.AN, AdNetwork.fromInternalAdNetwork(null));
    }
}
