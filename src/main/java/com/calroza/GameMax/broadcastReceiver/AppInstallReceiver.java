package com.calroza.GameMax.broadcastReceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.calroza.GameMax.ExGlobalSDK;
import com.calroza.GameMax.infos.ComInfo;
import com.calroza.GameMax.infos.ExtendInfo;
import com.calroza.GameMax.infos.Setting;
import com.calroza.GameMax.utils.FetchAndUpload;

/**
 * Handles "EX_INSTALL". The "install" extra must hold at least two comma-separated parts: the ext
 * type, then the package name. For "T,com.a.b", "T" is the type and "com.a.b" the package. Parts
 * after the second are ignored, and an extra with fewer parts is dropped unreported.
 */
public class AppInstallReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Setting setting = ExGlobalSDK.getInstance().getSetting();
        final ComInfo comInfo = FetchAndUpload.initComInfo(setting);

        if (action.equals("EX_INSTALL")) {
            String installInfo = intent.getStringExtra("install");
            if (TextUtils.isEmpty(installInfo)) {
                Log.d("exad", "AppEventService getStringExtra(install) is null ");
                return;
            }

            String[] splitInstall = installInfo.split(",");
            if (splitInstall.length < 2) {
                Log.d("exad", "AppEventService install has no package: " + installInfo);
                return;
            }

            final ExtendInfo extendInfo = new ExtendInfo.Builder().extType(splitInstall[0]).
                    packageName(splitInstall[1]).build();

            // Same path pattern as the event receiver, but ending in "/report".
            final String url = setting.getHost() + "/acs/log/" + setting.getAppCode() + "/eftExt/report";

            // The upload runs off the main thread, and its result is not observed here.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    FetchAndUpload.reportAppInstall(url, comInfo, extendInfo);
                }
            }).start();
        }

    }

}
