/*
 * Runs the whole SDK flow once as a single Robolectric test and prints each step. It starts the
 * loopback log server, installs the deep-link target, seeds MMKV, and initialises the crash
 * reporter and ExGlobalSDK. It then fires an event, an install and a download-complete broadcast,
 * and finally runs the AppDownload prompts. After each step, showLog prints the exad log lines
 * added since the step before. The static helpers broadcast, installApp and awaitStartedActivity
 * are shared with ExGlobalSDKTest.
 */
package com.calroza.GameMax;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DownloadManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.util.Log;

import com.android.game.utils.CrashReporter;
import com.calroza.GameMax.infos.Setting;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.TimeUnit;

import acslog.AcsLogServer;

/**
 * The example host: does an app's part, and what the system would do, on Robolectric. Its name
 * keeps it out of the test run; the README's start command runs it. Inputs, as -D properties:
 * host.event, host.install ("type,package") and host.deeplink (the package that the acs log
 * server's stand-in deep-links to, installed here so that its launch shows).
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleHost {
    /**
     * Index of the first exad log item not yet printed; it only grows, so each showLog prints just
     * the new lines.
     */
    private int shownLogs;

    @Test
    public void run() throws Exception {
        String event = System.getProperty("host.event", "level_up");
        String install = System.getProperty("host.install", "T,com.example.game");
        String deepLink = System.getProperty("host.deeplink", "com.example.game");
        Application app = RuntimeEnvironment.getApplication();
        // The server starts before the try, so a port that cannot be bound ends the run with
        // nothing to stop; once it is running, the finally block always stops it.
        AcsLogServer server = new AcsLogServer(0, deepLink);
        // The package is installed before any broadcast, so the deep-link reply finds a package
        // with a launcher activity.
        installApp(app, deepLink);
        try {
            MMKV.initialize(app);
            MMKV.defaultMMKV().encode("TOKEN", "example-token");
            MMKV.defaultMMKV().encode("USER_ID", "example-user");

            // The default uncaught-exception handler is saved before CrashReporter.init and put
            // back after it, so whatever init installs there does not remain for the rest of the
            // JVM.
            Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
            CrashReporter.init(app);
            Thread.setDefaultUncaughtExceptionHandler(handler);
            System.out.println("host: CrashReporter.init -> Bugly channel " + CrashReport.getAppChannel()
                    + ", app id " + CrashReport.getAppID());

            // registerTime is the current time in milliseconds; no oaid is set, so Gson leaves it
            // out of comInfo.
            Setting setting = new Setting.Builder().host(server.getHost()).appCode("EXAMPLE").channel("toutiao")
                    .userId("example-user").registerTime(System.currentTimeMillis()).vc("101").vn("1.0.1").build();
            ExGlobalSDK.init(app, setting, new ExGlobalSDK.ExInitListener() {
                @Override
                public void onExInitSuccess() {
                    System.out.println("host: ExGlobalSDK.init -> onExInitSuccess, host " + setting.getHost());
                }

                @Override
                public void onExInitFailed(String reason) {
                    System.out.println("host: ExGlobalSDK.init -> onExInitFailed: " + reason);
                }
            });

            System.out.println("host: broadcast EX_EVENT event=" + event);
            broadcast(app, new Intent("EX_EVENT").putExtra("event", event));
            // This only waits for the server to receive the post; the entry is discarded, and
            // after a 10 s timeout the run simply moves on.
            server.received.poll(10, TimeUnit.SECONDS);
            System.out.println("host: started -> " + awaitStartedActivity(app));
            showLog();

            System.out.println("host: broadcast EX_INSTALL install=" + install);
            broadcast(app, new Intent("EX_INSTALL").putExtra("install", install));
            server.received.poll(10, TimeUnit.SECONDS);
            // reportAppInstall logs only after the server has answered, so the 200 ms pause lets
            // that log line appear before showLog.
            Thread.sleep(200);
            showLog();

            DownloadManager downloadManager = app.getSystemService(DownloadManager.class);
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse("http://127.0.0.1/game.apk"));
            long id = downloadManager.enqueue(request);
            // Marking the request successful lets getUriForDownloadedFile return a Uri, so the
            // receiver starts the installer.
            shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
            System.out.println("host: download " + id + " complete");
            broadcast(app, new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
            // This is read at once, with no wait, because broadcast idles the main looper and the
            // receiver starts the installer there.
            System.out.println("host: started -> " + shadowOf(app).getNextStartedActivity());
            showLog();

            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            AppDownload appDownload = new AppDownload(activity, new ExAD());
            appDownload.test1(activity);
            appDownload.test(activity);
            // Runs anything that test1 and test posted to the main looper before the toast is
            // shown.
            shadowOf(Looper.getMainLooper()).idle();
            appDownload.toast(activity);
            System.out.println("host: toast -> " + ShadowToast.getTextOfLatestToast());
            // The result is ignored; the call is made for the log lines it writes, which showLog
            // prints next.
            appDownload.getAppDownBtn();
            showLog();
        } finally {
            server.stop();
        }
    }

    private void showLog() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("exad");
        // For example, with 3 items already shown and 5 logged, items 3 and 4 are printed and
        // shownLogs ends at 5.
        for (; shownLogs < logs.size(); shownLogs++) {
            System.out.println("D/exad: " + logs.get(shownLogs).msg);
        }
    }

    static void broadcast(Application app, Intent intent) {
        app.sendBroadcast(intent);
        // Robolectric queues broadcast delivery on the main looper, and idling it runs the
        // receivers before this returns, so callers can check their effects straight away. Work
        // the receivers hand to other threads is not waited for.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Installs packageName with a launch activity, as the device would have it.
     */
    static void installApp(Application app, String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(app.getPackageManager()).installPackage(info);
        // The launcher activity is the package name plus .Main; with the MAIN/LAUNCHER filter
        // added, getLaunchIntentForPackage resolves to it.
        ComponentName launcher = new ComponentName(packageName, packageName + ".Main");
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(launcher);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(launcher, filter);
    }

    /**
     * The next activity started, waiting up to five seconds for one that a worker thread starts.
     */
    static Intent awaitStartedActivity(Application app) throws InterruptedException {
        // 100 tries 50 ms apart make the 5-second limit; null means nothing started in that time.
        for (int i = 0; i < 100; i++) {
            Intent started = shadowOf(app).getNextStartedActivity();
            if (started != null) {
                return started;
            }
            Thread.sleep(50);
        }
        return null;
    }
}
