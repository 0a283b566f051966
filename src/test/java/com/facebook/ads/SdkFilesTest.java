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
        m defaults = new m();
        for (m bad : new m[]{new m(new JSONObject("{\"title_color\": \"no colour\"}")), new m((JSONObject) null)}) {
            assertEquals(defaults.c(), bad.c());
            assertEquals(defaults.d(), bad.d());
            assertEquals(defaults.e(), bad.e());
            assertEquals(defaults.f(), bad.f());
            assertEquals(defaults.g(), bad.g());
            assertEquals(defaults.h(), bad.h());
            assertEquals(defaults.i(), bad.i());
            assertEquals(defaults.j(), bad.j());
            assertEquals(defaults.k(), bad.k());
            assertEquals(defaults.l(), bad.l());
        }
    }

    @Test
    public void eachInternalNetworkMapsToItsOwnAndNullToAn() {
        for (com.facebook.ads.internal.n.c network : com.facebook.ads.internal.n.c.values()) {
            assertEquals(network.name(), AdNetwork.a(network).name());
        }
        assertEquals(AdNetwork.AN, AdNetwork.a(null));
    }
}
