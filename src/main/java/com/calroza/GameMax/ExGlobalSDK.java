/*
 * Process-wide holder of the Application and the Setting, created by init. init reports null
 * arguments through the listener. Otherwise it registers the three broadcast receivers and builds
 * the singleton on the first valid call. Building the singleton also saves the Setting as JSON in
 * private SharedPreferences. Because the receivers read the Setting back through getInstance, they
 * rely on init having finished.
 */
package com.calroza.GameMax;

import android.app.Application;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;

import com.google.gson.Gson;
import com.calroza.GameMax.broadcastReceiver.AppDownloadReceiver;
import com.calroza.GameMax.broadcastReceiver.AppEventReceiver;
import com.calroza.GameMax.broadcastReceiver.AppInstallReceiver;
import com.calroza.GameMax.infos.Setting;

public class ExGlobalSDK {
    private Application mApplication;
    private static ExGlobalSDK INSTANCE;
    private Setting mSetting;
    public static boolean isUploadImage = false;

    public Application getApplication() {
        return mApplication;
    }

    public void setApplication(Application application) {
        this.mApplication = application;
    }

    public Setting getSetting() {
        return mSetting;
    }

    public void setSetting(Setting setting) {
        this.mSetting = setting;
    }


    private ExGlobalSDK(Application application, Setting setting) {

        this.mApplication = application;
        this.mSetting = setting;

        // Saving happens in the constructor, so only the first init stores a Setting. A later init
        // with a different Setting neither saves it nor replaces mSetting.
        saveSetting(application, setting);
    }

    public static void init(Application application, Setting setting, ExInitListener listener) {

        if (null == application || null == setting) {
            // listener is used here without a null check, so callers must always pass one.
            listener.onExInitFailed("init失败，请检查构造参数是否为null或者\"\"");
            return;
        }
        // Receivers are registered on every call that passes the null check, not only on the first
        // call.
        registerReceiver(application);

        if (INSTANCE == null) {
            synchronized (ExGlobalSDK.class) {
                // The second check inside the lock ensures that when two threads race on the first
                // call, only one instance is created.
                if (INSTANCE == null) {
                    INSTANCE = new ExGlobalSDK(application, setting);
                }
            }
        }

        listener.onExInitSuccess();

    }

    public void saveSetting(Application application, Setting setting) {
        try {
            Gson gson = new Gson();

            SharedPreferences preferences = application.getSharedPreferences("ExGlobal_Preferences", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("setting", gson.toJson(setting));

            // apply writes to disk in the background. A Gson or preferences exception is caught
            // and printed, and init still reports success.
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void registerReceiver(Context context) {

        registerLocalReceiver(context, new AppInstallReceiver(), new IntentFilter("EX_INSTALL"));
        registerLocalReceiver(context, new AppEventReceiver(), new IntentFilter("EX_EVENT"));
        // This receiver listens for the system DownloadManager's completion broadcast, so it is
        // registered without the not-exported flag.
        context.registerReceiver(new AppDownloadReceiver(), new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));

    }

    private static void registerLocalReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // On API 33 and above, the two app-defined actions are registered as not exported, so only
        // broadcasts sent from this app reach them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }

    public static ExGlobalSDK getInstance() {
        return INSTANCE;
    }


    /**
     * This replaces the singleton directly and skips both receiver registration and saveSetting.
     */
    public static void setInstance(ExGlobalSDK sdk) {
        ExGlobalSDK.INSTANCE = sdk;
    }

    public interface ExInitListener {
        void onExInitSuccess();

        void onExInitFailed(String reason);
    }

}
