/*
 * Base of the app's request bodies, holding the device, build and identity fields shared by each
 * request. Every field is filled once, when a subclass instance is constructed. The values come
 * from fixed constants, from Build, from the current time, and from the JHMMKVUtils key-value
 * store, which falls back to "". Getters expose all fields. Only four of the stored identifiers
 * have setters, so every other field keeps its construction-time value.
 */
package com.android.game.net.request;

import android.os.Build;

import com.calroza.jhadsdk.common.utils.JHMMKVUtils;

public abstract class BaseRequest {
    private String sysname = "xxtyv1";
    /**
     * This is read at construction, so a token stored after this object is built is not seen by
     * it. An unset key gives "".
     */
    private String token = JHMMKVUtils.getKVString("TOKEN", "");
    private int vc = 101;
    private String vn = "1.0.1";
    private String os = "Android";
    /**
     * The two parts are joined without a separator, so a device reporting release "13" gives
     * "Android13".
     */
    private String osversion = os + Build.VERSION.RELEASE;
    private String channel = "toutiao";
    private String acs_channel = "toutiao";
    private String mobilebrand = Build.BRAND;
    private String mobilemodel = Build.MODEL;
    /**
     * Integer division drops the milliseconds, so 12345678 ms becomes 12345 s. The time is taken
     * when the object is built, not when the request is sent.
     */
    private long optime = System.currentTimeMillis()/1000;//秒级时间戳
    /**
     * This holds whatever was stored under the "USER_ID" key. No identifier is read from the
     * device here.
     */
    private String equipmentid = JHMMKVUtils.getKVString("USER_ID", "");
    private String volc_bd_did = JHMMKVUtils.getKVString("VOLC_BD_DID", "");
    private String volc_dev_token = JHMMKVUtils.getKVString("VOLC_DEV_TOKEN", "");
    private String ali_devicetoken = JHMMKVUtils.getKVString("ALI_DEVICE_TOKEN", "");
    private String ansky_token = JHMMKVUtils.getKVString("ANSKY_DEVICEID","");

    public String getAnsky_token() {
        return ansky_token;
    }

    public void setAnsky_token(String ansky_token) {
        this.ansky_token = ansky_token;
    }

    public String getAli_devicetoken() {
        return ali_devicetoken;
    }

    public void setAli_devicetoken(String ali_devicetoken) {
        this.ali_devicetoken = ali_devicetoken;
    }

    public String getVolc_bd_did() {
        return volc_bd_did;
    }

    public void setVolc_bd_did(String volc_bd_did) {
        this.volc_bd_did = volc_bd_did;
    }

    public String getAcs_channel() {
        return acs_channel;
    }

    public String getSysname() {
        return sysname;
    }

    public String getToken() {
        return token;
    }

    public int getVc() {
        return vc;
    }

    public String getVn() {
        return vn;
    }

    public String getOs() {
        return os;
    }

    public String getOsversion() {
        return osversion;
    }

    public String getChannel() {
        return channel;
    }

    public String getMobilebrand() {
        return mobilebrand;
    }

    public String getMobilemodel() {
        return mobilemodel;
    }

    public long getOptime() {
        return optime;
    }

    public String getEquipmentid() {
        return equipmentid;
    }

    public String getVolc_dev_token() {
        return volc_dev_token;
    }

    public void setVolc_dev_token(String volc_dev_token) {
        this.volc_dev_token = volc_dev_token;
    }
}
