/*
 * Sets up Bugly crash reporting. init builds a UserStrategy that turns on native crash and ANR
 * monitoring, allows uploads only from the main process, and tags reports with the GameSDK
 * channel. It also registers a callback that attaches a fixed extra byte payload and no key-value
 * pairs. The strategy is then passed to CrashReport.initCrashReport.
 */
package com.android.game.utils;

import android.content.Context;

import com.android.game.GameSDK;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 描述:初始化bugly
 */
public class CrashReporter {

    public static void init(Context context) {
        String processName = JKAppUtils.getProcessName(android.os.Process.myPid());
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        strategy.setEnableNativeCrashMonitor(true);//开启native崩溃监控
        strategy.setEnableANRCrashMonitor(true);//开启ANR监控
        //只在主进程上报
        strategy.setUploadProcess(processName == null || processName.equals(context.getPackageName()));
        strategy.setAppChannel(GameSDK.INSTANCE().getChannel());
        //设置收集的额外数据的回调接口
        strategy.setCrashHandleCallback(new CrashReport.CrashHandleCallback() {
            @Override
            public Map<String, String> onCrashHandleStart(int crashType, String errorType,
                                                          String errorMessage, String errorStack) {
                //该方法会传入Crash发生时的错误类型、错误信息、错误堆栈以及Crash发生的类型
                // The map is always empty, so no extra key-value data is attached to a crash.
                return new LinkedHashMap<>();
            }

            @Override
            public byte[] onCrashHandleStart2GetExtraDatas(int crashType, String errorType, String errorMessage, String errorStack) {
                try {
                    // The bytes of a constant literal are returned for every crash. The null
                    // return below is reached only if getBytes throws.
                    return "Extra data.".getBytes("UTF-8");
                } catch (Throwable e) {
                    //ignore
                }
                return null;
            }
        });
        //初始化Bugly
        CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", false, strategy);
    }
}
