/*
 * Plain JUnit, with no Robolectric, that builds each info model with its builder and checks Gson
 * in both directions. Values that are set come out under the field's own name, and a field never
 * set is absent from the JSON. For EftMaterial it also checks that but() copies a builder, so a
 * second object can differ in one field without changing the first.
 */
package com.calroza.GameMax.infos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;

public class InfoModelsTest {
    private final Gson gson = new Gson();

    private JsonObject json(Object model) {
        return gson.toJsonTree(model).getAsJsonObject();
    }

    @Test
    public void buildersFillTheModelsAndGsonUsesTheirKeysBothWays() {
        Setting setting = new Setting.Builder().host("h").appCode("A1").registerTime(5L).tencentVersion("t").build();
        JsonObject settingJson = json(setting);
        assertEquals("A1", settingJson.get("appCode").getAsString());
        assertEquals("t", settingJson.get("tencentVersion").getAsString());
        // oaid was never set, so it is null and Gson leaves the key out.
        assertFalse(settingJson.has("oaid"));
        Setting settingBack = gson.fromJson(settingJson, Setting.class);
        assertEquals("h", settingBack.getHost());
        // registerTime is a boxed Long that survives the round trip, hence longValue().
        assertEquals(5L, settingBack.getRegisterTime().longValue());

        ComInfo comInfo = new ComInfo.Builder().secret("s").adSdk(3).requestTime("9").build();
        assertEquals(3, json(comInfo).get("adSdk").getAsInt());
        assertEquals("s", gson.fromJson(gson.toJson(comInfo), ComInfo.class).getSecret());

        ExtendInfo extendInfo = new ExtendInfo.Builder().extType("T").packageName("p").build();
        assertEquals("T", json(extendInfo).get("extType").getAsString());
        assertEquals("p", gson.fromJson(gson.toJson(extendInfo), ExtendInfo.class).getPackageName());

        AdCodeInfo adCodeInfo = new AdCodeInfo.Builder().adPlatform("pl").adCodeId("c").adType("banner").build();
        assertEquals("c", json(adCodeInfo).get("adCodeId").getAsString());
        assertEquals("banner", gson.fromJson(gson.toJson(adCodeInfo), AdCodeInfo.class).getAdType());

        // Gson keys follow the field names, so the budget type is written as AdBudgetType, with a
        // capital A, matching its builder method.
        EftMaterial.Builder builder = EftMaterial.Builder.anEftMaterial().malPackageName("p").AdBudgetType("CPA")
                .ecpm(12.5).installed(0);
        EftMaterial original = builder.build();
        // but() gives a new builder holding the same values, so setting malPackageName to q leaves
        // original at p, while copy keeps CPA.
        EftMaterial copy = builder.but().malPackageName("q").build();
        assertNotSame(original, copy);
        assertEquals("p", original.getMalPackageName());
        assertEquals("CPA", copy.getAdBudgetType());
        JsonObject materialJson = json(copy);
        assertEquals("CPA", materialJson.get("AdBudgetType").getAsString());
        assertEquals("q", materialJson.get("malPackageName").getAsString());
        EftMaterial materialBack = gson.fromJson(materialJson, EftMaterial.class);
        // ecpm comes back boxed as exactly 12.5 and is compared with zero tolerance.
        assertEquals(12.5, materialBack.getEcpm().doubleValue(), 0);
        assertEquals("CPA", materialBack.getAdBudgetType());
    }
}
