/*
 * Carries fourteen request attributes as a Gson-mapped object whose JSON keys equal the field
 * names. These include a registration time, channel and app code, user and device fields, a secret
 * and a request time. Values are gathered in the nested Builder and copied into a fresh instance
 * through the setters in build, or set directly on an instance made with the no-argument
 * constructor. Nothing is validated, trimmed or defaulted, so unset fields stay null and are
 * passed on as null. The class defines no equals or hashCode, so two instances with equal values
 * are still different objects.
 */
package com.calroza.GameMax.infos;

import com.google.gson.annotations.SerializedName;

public class ComInfo {
    /**
     * registerTime is typed as Number rather than a fixed numeric type, so whatever Number
     * subclass the caller or Gson supplies is kept as it is. Callers that need a long must convert
     * it themselves.
     */
    @SerializedName("registerTime")
    private Number registerTime;
    @SerializedName("channel")
    private String channel;
    @SerializedName("deVersion")
    private String deVersion;
    @SerializedName("appCode")
    private String appCode;
    @SerializedName("secret")
    private String secret;
    @SerializedName("userId")
    private String userId;
    @SerializedName("vc")
    private String vc;
    @SerializedName("vn")
    private String vn;
    /**
     * adSdk is the only Integer among otherwise String fields; null here means it was never set,
     * not zero.
     */
    @SerializedName("adSdk")
    private Integer adSdk;
    @SerializedName("model")
    private String model;
    @SerializedName("brand")
    private String brand;
    @SerializedName("androidId")
    private String androidId;
    @SerializedName("oaid")
    private String oaid;
    /**
     * requestTime is held as a String, unlike registerTime, so it is stored and sent in whatever
     * text form the caller gives.
     */
    @SerializedName("requestTime")
    private String requestTime;

    public ComInfo() {
    }

    /**
     * Mirrors every field of ComInfo. Each setter-style method returns the builder for chaining,
     * and calling one twice keeps only the last value.
     */
    public static final class Builder {
        private Number registerTime;
        private String channel;
        private String deVersion;
        private String appCode;
        private String secret;
        private String userId;
        private String vc;
        private String vn;
        private Integer adSdk;
        private String model;
        private String brand;
        private String androidId;
        private String oaid;
        private String requestTime;

        public Builder registerTime(Number registerTime) {
            this.registerTime = registerTime;
            return this;
        }

        public Builder channel(String channel) {
            this.channel = channel;
            return this;
        }

        public Builder deVersion(String deVersion) {
            this.deVersion = deVersion;
            return this;
        }

        public Builder appCode(String appCode) {
            this.appCode = appCode;
            return this;
        }

        public Builder secret(String secret) {
            this.secret = secret;
            return this;
        }

        public Builder userId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder vc(String vc) {
            this.vc = vc;
            return this;
        }

        public Builder vn(String vn) {
            this.vn = vn;
            return this;
        }

        public Builder adSdk(Integer adSdk) {
            this.adSdk = adSdk;
            return this;
        }

        public Builder model(String model) {
            this.model = model;
            return this;
        }

        public Builder brand(String brand) {
            this.brand = brand;
            return this;
        }

        public Builder androidId(String androidId) {
            this.androidId = androidId;
            return this;
        }

        public Builder oaid(String oaid) {
            this.oaid = oaid;
            return this;
        }

        public Builder requestTime(String requestTime) {
            this.requestTime = requestTime;
            return this;
        }

        /**
         * Creates a new ComInfo on every call and copies all fourteen buffered values into it, so
         * later builder calls do not change instances already returned. A field the builder never
         * received is copied as null.
         */
        public ComInfo build() {
            ComInfo commonInfo = new ComInfo();
            commonInfo.setRegisterTime(registerTime);
            commonInfo.setChannel(channel);
            commonInfo.setDeVersion(deVersion);
            commonInfo.setAppCode(appCode);
            commonInfo.setSecret(secret);
            commonInfo.setUserId(userId);
            commonInfo.setVc(vc);
            commonInfo.setVn(vn);
            commonInfo.setAdSdk(adSdk);
            commonInfo.setModel(model);
            commonInfo.setBrand(brand);
            commonInfo.setAndroidId(androidId);
            commonInfo.setOaid(oaid);
            commonInfo.setRequestTime(requestTime);
            return commonInfo;
        }
    }

    /**
     * The setters assign directly with no checks; the oaid and requestTime setters sit after the
     * getters but behave the same way.
     */
    public void setRegisterTime(Number registerTime) {
        this.registerTime = registerTime;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setDeVersion(String deVersion) {
        this.deVersion = deVersion;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVc(String vc) {
        this.vc = vc;
    }

    public void setVn(String vn) {
        this.vn = vn;
    }

    public void setAdSdk(Integer adSdk) {
        this.adSdk = adSdk;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setAndroidId(String androidId) {
        this.androidId = androidId;
    }

    public Number getRegisterTime() {
        return registerTime;
    }

    public String getChannel() {
        return channel;
    }

    public String getDeVersion() {
        return deVersion;
    }

    public String getAppCode() {
        return appCode;
    }

    public String getSecret() {
        return secret;
    }

    public String getUserId() {
        return userId;
    }

    public String getVc() {
        return vc;
    }

    public String getVn() {
        return vn;
    }

    public Integer getAdSdk() {
        return adSdk;
    }

    public String getModel() {
        return model;
    }

    public String getBrand() {
        return brand;
    }

    public String getAndroidId() {
        return androidId;
    }

    public String getOaid() {
        return oaid;
    }

    public String getRequestTime() {
        return requestTime;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public void setRequestTime(String requestTime) {
        this.requestTime = requestTime;
    }

    /**
     * Prints every field, registerTime bare and the rest in single quotes, including adSdk even
     * though it is an Integer. The text begins with CommonInfo rather than the class name, so
     * search logs for that label.
     */
    @Override
    public String toString() {
        return "CommonInfo{" +
                "registerTime=" + registerTime +
                ", channel='" + channel + '\'' +
                ", deVersion='" + deVersion + '\'' +
                ", appCode='" + appCode + '\'' +
                ", secret='" + secret + '\'' +
                ", userId='" + userId + '\'' +
                ", vc='" + vc + '\'' +
                ", vn='" + vn + '\'' +
                ", adSdk='" + adSdk + '\'' +
                ", model='" + model + '\'' +
                ", brand='" + brand + '\'' +
                ", androidId='" + androidId + '\'' +
                ", oaid='" + oaid + '\'' +
                ", requestTime='" + requestTime + '\'' +
                '}';
    }
}
