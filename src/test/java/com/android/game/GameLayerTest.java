/*
 * Robolectric tests of the game layer: crash-reporter setup, process-name lookup, the fields that
 * every BaseRequest subclass serialises, and Gson mapping of the token-login reply. The request
 * test seeds MMKV's default store before it constructs the request, because the request's token
 * and user id come from there. The crash test restores the default uncaught-exception handler
 * afterwards, so whatever init installs there does not carry over into later tests.
 */
package com.android.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Build;

import com.android.game.net.request.BaseRequest;
import com.android.game.net.response.TokenLoginResponse;
import com.android.game.utils.CrashReporter;
import com.android.game.utils.JKAppUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GameLayerTest {
    private final Gson gson = new Gson();

    /**
     * A minimal subclass: Gson serialises the inherited BaseRequest fields together with page, so
     * one object checks both.
     */
    static class ProfileRequest extends BaseRequest {
        String page = "profile";
    }

    @Test
    public void crashReporterInitialisesBuglyWithTheGameChannel() {
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        try {
            CrashReporter.init(RuntimeEnvironment.getApplication());
            // The expected channel is the same value that GameSDK.getChannel returns.
            assertEquals("toutiao", CrashReport.getAppChannel());
            assertEquals("YOUR_BUGLY_APP_ID", CrashReport.getAppID());
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous);
        }
    }

    @Test
    public void processNameIsReadForAPidAndNullForNone() {
        // On Linux the JVM's cmdline begins with the java launcher's path, hence the endsWith
        // check; -1 names no /proc entry, so the lookup gives null.
        String own = JKAppUtils.getProcessName((int) ProcessHandle.current().pid());
        assertTrue(own, own.endsWith("java"));
        assertNull(JKAppUtils.getProcessName(-1));
    }

    @Test
    public void requestCarriesTheStoredTokensAndDeviceFields() {
        Application app = RuntimeEnvironment.getApplication();
        // MMKV.initialize must come before defaultMMKV; the keys TOKEN and USER_ID are what the
        // request's token and equipmentid are read from.
        MMKV.initialize(app);
        MMKV.defaultMMKV().encode("TOKEN", "tok-1");
        MMKV.defaultMMKV().encode("USER_ID", "eq-7");
        // Whole seconds: optime must fall between this value and the same division taken
        // afterwards, so 1700000000123 ms becomes 1700000000.
        long before = System.currentTimeMillis() / 1000;

        JsonObject json = gson.toJsonTree(new ProfileRequest()).getAsJsonObject();

        assertEquals("tok-1", json.get("token").getAsString());
        assertEquals("eq-7", json.get("equipmentid").getAsString());
        // Keys never stored come out as empty strings and stay in the JSON; a null field would be
        // left out by Gson, and get would return null.
        assertEquals("", json.get("volc_bd_did").getAsString());
        assertEquals("", json.get("ansky_token").getAsString());
        assertEquals("profile", json.get("page").getAsString());
        // osversion is Android followed directly by the release, with no space, e.g. Android13.
        assertEquals("Android" + Build.VERSION.RELEASE, json.get("osversion").getAsString());
        assertEquals(Build.BRAND, json.get("mobilebrand").getAsString());
        assertEquals(Build.MODEL, json.get("mobilemodel").getAsString());
        long optime = json.get("optime").getAsLong();
        assertTrue(optime >= before && optime <= System.currentTimeMillis() / 1000);
    }

    @Test
    public void tokenLoginReplyFillsEveryField() {
        // Every key has a distinct value, so a getter wired to the wrong field fails. ab_group is
        // a nested object read back by key, and novice_amount keeps its trailing zero because it
        // stays a string.
        TokenLoginResponse reply = gson.fromJson("{\"ab_group\":{\"home\":\"B\"},\"abtest_interstitial\":2,"
                + "\"bindwx\":1,\"userid\":\"u1\",\"usercode\":\"c1\",\"username\":\"n\",\"client_ip\":\"ip\","
                + "\"userpic\":\"pic\",\"token\":\"tk\",\"is_novice\":1,\"novice_resultid\":\"r\","
                + "\"novice_location_code\":\"l\",\"novice_amount\":\"0.30\",\"qqKf\":\"kf\",\"qqkey\":\"k\"}",
                TokenLoginResponse.class);

        assertEquals("B", reply.getAb_group().get("home"));
        assertEquals(2, reply.getAbtest_interstitial());
        assertEquals(1, reply.getBindwx());
        assertEquals("u1", reply.getUserid());
        assertEquals("c1", reply.getUsercode());
        assertEquals("n", reply.getUsername());
        assertEquals("ip", reply.getClient_ip());
        assertEquals("pic", reply.getUserpic());
        assertEquals("tk", reply.getToken());
        assertEquals(1, reply.getIs_novice());
        assertEquals("r", reply.getNovice_resultid());
        assertEquals("l", reply.getNovice_location_code());
        assertEquals("0.30", reply.getNovice_amount());
        assertEquals("kf", reply.getQqKf());
        assertEquals("k", reply.getQqkey());
    }
}
