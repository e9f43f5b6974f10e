/*
 * Drives ExGlobalSDK.init end to end under Robolectric. Each test starts a fresh loopback log
 * server, clears the SDK's static instance, and initialises the SDK with a Setting that points at
 * that server. It then fires broadcasts through ExampleHost.broadcast. Reports the receivers post
 * are read from the server's received queue with a timeout, because the posts may finish on other
 * threads; started activities are read from the application's shadow.
 */
package com.calroza.GameMax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.calroza.GameMax.broadcastReceiver.AppDownloadReceiver;
import com.calroza.GameMax.broadcastReceiver.AppEventReceiver;
import com.calroza.GameMax.broadcastReceiver.AppInstallReceiver;
import com.calroza.GameMax.infos.Setting;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import acslog.AcsLogServer;

/**
 * The SDK's jobs as ExGlobalSDK.init joins them: real broadcasts, posted to the acs log server's
 * stand-in on loopback.
 */
@RunWith(RobolectricTestRunner.class)
public class ExGlobalSDKTest {
    private static final String GAME = "com.example.game";

    private Application app;
    private AcsLogServer server;
    /**
     * Records each listener callback in order, so a test can check that init called back exactly
     * once and with which outcome.
     */
    private final List<String> initResults = new ArrayList<>();
    private final ExGlobalSDK.ExInitListener listener = new ExGlobalSDK.ExInitListener() {
        @Override
        public void onExInitSuccess() {
            initResults.add("success");
        }

        @Override
        public void onExInitFailed(String reason) {
            initResults.add("failed: " + reason);
        }
    };

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Clears the instance an earlier test left, so the getInstance checks see only this test's
        // init.
        ExGlobalSDK.setInstance(null);
        // Port 0 lets each test bind a free port; GAME is the package that the server's execute
        // reply deep-links to.
        server = new AcsLogServer(0, GAME);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private Setting initSdk() {
        // appCode A1 becomes part of the report paths, /acs/log/A1/...; channel, userId and
        // registerTime are later checked inside the posted comInfo.
        Setting setting = new Setting.Builder().host(server.getHost()).appCode("A1").channel("ch")
                .userId("u9").registerTime(1700000000L).oaid("oa").build();
        ExGlobalSDK.init(app, setting, listener);
        return setting;
    }

    private void broadcast(Intent intent) {
        ExampleHost.broadcast(app, intent);
    }

    @Test
    public void initSavesSettingRegistersReceiversAndReportsSuccess() throws Exception {
        initSdk();

        // No waiting comes before this check, so init must call the listener before it returns.
        assertEquals(List.of("success"), initResults);
        assertNotNull(ExGlobalSDK.getInstance());
        // The Setting is saved as JSON under the key setting in the ExGlobal_Preferences file.
        JSONObject saved = new JSONObject(app.getSharedPreferences("ExGlobal_Preferences", Context.MODE_PRIVATE)
                .getString("setting", "{}"));
        assertEquals("A1", saved.getString("appCode"));
        assertEquals(server.getHost(), saved.getString("host"));

        List<String> registered = new ArrayList<>();
        for (ShadowApplication.Wrapper wrapper : shadowOf(app).getRegisteredReceivers()) {
            String action = wrapper.intentFilter.getAction(0);
            if (wrapper.broadcastReceiver instanceof AppDownloadReceiver) {
                registered.add(action);
            } else if (wrapper.broadcastReceiver instanceof AppInstallReceiver
                    || wrapper.broadcastReceiver instanceof AppEventReceiver) {
                // The install and event receivers must be registered with RECEIVER_NOT_EXPORTED,
                // so they get only the app's own EX_INSTALL and EX_EVENT broadcasts; the download
                // receiver's flags are not checked.
                assertEquals(Context.RECEIVER_NOT_EXPORTED, wrapper.flags & Context.RECEIVER_NOT_EXPORTED);
                registered.add(action);
            }
        }
        // The list follows registration order, so init must register the install receiver, then
        // the event receiver, then the download receiver.
        assertEquals(List.of("EX_INSTALL", "EX_EVENT", DownloadManager.ACTION_DOWNLOAD_COMPLETE), registered);
    }

    @Test
    public void initWithANullArgumentFailsAndRegistersNothing() {
        // A null Setting must be reported through onExInitFailed rather than thrown; getInstance
        // must stay null, and no receiver may be registered.
        ExGlobalSDK.init(app, null, listener);

        assertEquals(1, initResults.size());
        assertTrue(initResults.get(0).startsWith("failed: "));
        assertNull(ExGlobalSDK.getInstance());
        assertTrue(shadowOf(app).getRegisteredReceivers().isEmpty());
    }

    @Test
    public void eventIsPostedAndItsDeepLinkStartsTheInstalledApp() throws Exception {
        ExampleHost.installApp(app, GAME);
        initSdk();

        // An empty event name posts nothing; the 300 ms poll gives any worker thread time to post
        // before the queue is checked for emptiness.
        broadcast(new Intent("EX_EVENT").putExtra("event", ""));
        assertNull(server.received.poll(300, TimeUnit.MILLISECONDS));

        broadcast(new Intent("EX_EVENT").putExtra("event", "level_up"));
        // Entries are the path, a space, then the body; the body is cut after the first space,
        // which works because the path contains none.
        String request = server.received.poll(10, TimeUnit.SECONDS);
        assertNotNull(request);
        assertTrue(request.startsWith("/acs/log/A1/eftExt/execute "));
        JSONObject body = new JSONObject(request.substring(request.indexOf(' ') + 1));
        assertEquals("level_up", body.getString("event"));
        JSONObject comInfo = body.getJSONObject("comInfo");
        assertEquals("u9", comInfo.getString("userId"));
        assertEquals("ch", comInfo.getString("channel"));
        // registerTime arrives as the number 1700000000, while requestTime is a millisecond string
        // that getLong parses.
        assertEquals(1700000000L, comInfo.getLong("registerTime"));
        assertTrue(comInfo.getLong("requestTime") > 0);

        // The execute reply names DEEPLINK and GAME, which was installed first, so the app is
        // launched; the launch can follow the post on another thread, hence the polling wait
        // rather than a single read.
        Intent started = ExampleHost.awaitStartedActivity(app);
        assertNotNull(started);
        assertEquals(GAME, started.getComponent().getPackageName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void deepLinkStartsNothingForAnotherTypeOrAnAppNotInstalled() {
        // Calls handleEvents directly, with no broadcast or server. A DEEPLINK to a package not
        // yet installed, a type other than DEEPLINK for an installed one, and an empty package
        // must each start nothing.
        AppEventReceiver receiver = new AppEventReceiver();
        receiver.handleEvents(app, "DEEPLINK", GAME);
        ExampleHost.installApp(app, GAME);
        receiver.handleEvents(app, "OPEN", GAME);
        receiver.handleEvents(app, "DEEPLINK", "");

        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void installIsReportedWithItsTypeAndPackage() throws Exception {
        initSdk();

        // Neither a missing extra nor a value without the type, comma, package form leads to a
        // report.
        broadcast(new Intent("EX_INSTALL"));
        broadcast(new Intent("EX_INSTALL").putExtra("install", GAME));
        assertNull(server.received.poll(300, TimeUnit.MILLISECONDS));

        // The value T,com.example.game splits at the comma into extType T and packageName
        // com.example.game, and is posted with the comInfo built from the Setting.
        broadcast(new Intent("EX_INSTALL").putExtra("install", "T," + GAME));
        String request = server.received.poll(10, TimeUnit.SECONDS);
        assertNotNull(request);
        assertTrue(request.startsWith("/acs/log/A1/eftExt/report "));
        JSONObject body = new JSONObject(request.substring(request.indexOf(' ') + 1));
        assertEquals("T", body.getJSONObject("extendInfo").getString("extType"));
        assertEquals(GAME, body.getJSONObject("extendInfo").getString("packageName"));
        assertEquals("A1", body.getJSONObject("comInfo").getString("appCode"));
    }

    @Test
    public void completedDownloadOpensThePackageInstaller() {
        initSdk();
        DownloadManager downloadManager = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);

        // Id 42 was never enqueued, so DownloadManager has no Uri for it and no installer starts.
        broadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 42L));
        assertNull(shadowOf(app).getNextStartedActivity());

        DownloadManager.Request request = new DownloadManager.Request(Uri.parse("http://127.0.0.1/game.apk"));
        long id = downloadManager.enqueue(request);
        // getUriForDownloadedFile gives a Uri only for a successful download, so the status is set
        // before the broadcast.
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        broadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));

        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("application/vnd.android.package-archive", started.getType());
        // The installer intent's data must be the same Uri that DownloadManager returns for this
        // id.
        assertEquals(downloadManager.getUriForDownloadedFile(id), started.getData());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
