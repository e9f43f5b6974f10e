/*
 * Holds five string attributes of an ad code and maps each one to a JSON key of the same name
 * through Gson's SerializedName, so the object can be read from JSON or written as JSON. Instances
 * come either from the no-argument constructor plus setters, or from the nested Builder, which
 * buffers values and hands them to the setters only when build is called. No field is checked or
 * defaulted, so any value left unset stays null.
 */
package com.calroza.GameMax.infos;

import com.google.gson.annotations.SerializedName;

public class AdCodeInfo {
    /**
     * Each SerializedName repeats its field name, which pins the JSON key; renaming a field alone
     * leaves the key unchanged.
     */
    @SerializedName("adPlatform")
    private String adPlatform;
    @SerializedName("adCodeId")
    private String adCodeId;
    @SerializedName("adMedia")
    private String adMedia;
    @SerializedName("adPosId")
    private String adPosId;
    @SerializedName("adType")
    private String adType;

    public AdCodeInfo() {
    }

    /**
     * Keeps its own copies of the five values. Build makes a new AdCodeInfo on each call, so one
     * builder can produce several separate instances, and later calls on the builder do not touch
     * objects already built.
     */
    public static final class Builder {
        private String adPlatform;
        private String adCodeId;
        private String adMedia;
        private String adPosId;
        private String adType;

        public Builder adPlatform(String adPlatform) {
            this.adPlatform = adPlatform;
            return this;
        }

        public Builder adCodeId(String adCodeId) {
            this.adCodeId = adCodeId;
            return this;
        }

        public Builder adMedia(String adMedia) {
            this.adMedia = adMedia;
            return this;
        }

        public Builder adPosId(String adPosId) {
            this.adPosId = adPosId;
            return this;
        }

        public Builder adType(String adType) {
            this.adType = adType;
            return this;
        }

        public AdCodeInfo build() {
            AdCodeInfo adCodeInfo = new AdCodeInfo();
            adCodeInfo.setAdPlatform(adPlatform);
            adCodeInfo.setAdCodeId(adCodeId);
            adCodeInfo.setAdMedia(adMedia);
            adCodeInfo.setAdPosId(adPosId);
            adCodeInfo.setAdType(adType);
            return adCodeInfo;
        }
    }

    @Override
    public String toString() {
        return "AdCodeInfo{" +
                "adPlatform='" + adPlatform + '\'' +
                ", adCodeId='" + adCodeId + '\'' +
                ", adMedia='" + adMedia + '\'' +
                ", adPosId='" + adPosId + '\'' +
                ", adType='" + adType + '\'' +
                '}';
    }

    public String getAdPlatform() {
        return adPlatform;
    }

    public void setAdPlatform(String adPlatform) {
        this.adPlatform = adPlatform;
    }

    public String getAdCodeId() {
        return adCodeId;
    }

    public void setAdCodeId(String adCodeId) {
        this.adCodeId = adCodeId;
    }

    public String getAdMedia() {
        return adMedia;
    }

    public void setAdMedia(String adMedia) {
        this.adMedia = adMedia;
    }

    public String getAdPosId() {
        return adPosId;
    }

    public void setAdPosId(String adPosId) {
        this.adPosId = adPosId;
    }

    public String getAdType() {
        return adType;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }
}
