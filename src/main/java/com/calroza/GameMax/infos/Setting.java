/*
 * Holds connection and identity settings as a Gson-mapped object whose JSON keys match the field
 * names: a host, a registration time, user, channel and app code, device details, and several
 * version strings. Eleven of its keys, registerTime through oaid, are spelled the same as keys in
 * ComInfo, so one JSON object with those keys fills the same fields in both classes. Setting adds
 * host, unionType and four version fields, and has no secret, adSdk or requestTime. The nested
 * Builder buffers values and copies them into a new instance in build. There is no toString
 * override, so printing a Setting shows only Object's default form.
 */
package com.calroza.GameMax.infos;

import com.google.gson.annotations.SerializedName;

public class Setting {
    /**
     * host is a plain String with no format check; whatever text is set is kept and serialized
     * unchanged.
     */
    @SerializedName("host")
    private String host;
    /**
     * Typed as Number, as in ComInfo, so the concrete numeric type is whatever was supplied.
     */
    @SerializedName("registerTime")
    private Number registerTime;
    @SerializedName("userId")
    private String userId;
    @SerializedName("channel")
    private String channel;
    @SerializedName("appCode")
    private String appCode;
    @SerializedName("vc")
    private String vc;
    @SerializedName("vn")
    private String vn;
    @SerializedName("deVersion")
    private String deVersion;
    @SerializedName("model")
    private String model;
    @SerializedName("brand")
    private String brand;
    @SerializedName("androidId")
    private String androidId;
    @SerializedName("oaid")
    private String oaid;
    /**
     * unionType and the four version fields below are free-form strings, and nothing ties a
     * version value to unionType or checks it against the others.
     */
    @SerializedName("unionType")
    private String unionType;
    @SerializedName("unionVersion")
    private String unionVersion;
    @SerializedName("pangleVersion")
    private String pangleVersion;
    @SerializedName("kuaishouVersion")
    private String kuaishouVersion;
    @SerializedName("tencentVersion")
    private String tencentVersion;

    /**
     * The accessors only read or replace a field; none of them validates, copies or defaults the
     * value.
     */
    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public Number getRegisterTime() {
        return registerTime;
    }

    public void setRegisterTime(Number registerTime) {
        this.registerTime = registerTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public String getVc() {
        return vc;
    }

    public void setVc(String vc) {
        this.vc = vc;
    }

    public String getVn() {
        return vn;
    }

    public void setVn(String vn) {
        this.vn = vn;
    }

    public String getDeVersion() {
        return deVersion;
    }

    public void setDeVersion(String deVersion) {
        this.deVersion = deVersion;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getAndroidId() {
        return androidId;
    }

    public void setAndroidId(String androidId) {
        this.androidId = androidId;
    }

    public String getOaid() {
        return oaid;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public String getUnionType() {
        return unionType;
    }

    public void setUnionType(String unionType) {
        this.unionType = unionType;
    }

    public String getUnionVersion() {
        return unionVersion;
    }

    public void setUnionVersion(String unionVersion) {
        this.unionVersion = unionVersion;
    }

    public String getPangleVersion() {
        return pangleVersion;
    }

    public void setPangleVersion(String pangleVersion) {
        this.pangleVersion = pangleVersion;
    }

    public String getKuaishouVersion() {
        return kuaishouVersion;
    }

    public void setKuaishouVersion(String kuaishouVersion) {
        this.kuaishouVersion = kuaishouVersion;
    }

    public String getTencentVersion() {
        return tencentVersion;
    }

    public void setTencentVersion(String tencentVersion) {
        this.tencentVersion = tencentVersion;
    }

    /**
     * Keeps its own copy of all seventeen fields. Its methods return the builder for chaining, and
     * repeating one keeps the last value.
     */
    public static final class Builder {
        private String host;
        private Number registerTime;
        private String userId;
        private String channel;
        private String appCode;
        private String vc;
        private String vn;
        private String deVersion;
        private String model;
        private String brand;
        private String androidId;
        private String oaid;
        private String unionType;
        private String unionVersion;
        private String pangleVersion;
        private String kuaishouVersion;
        private String tencentVersion;

        /**
         * host is not required: build succeeds even if this was never called, leaving host null.
         */
        public Builder host(String host) {
            this.host = host;
            return this;
        }

        public Builder registerTime(Number registerTime) {
            this.registerTime = registerTime;
            return this;
        }

        public Builder userId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder channel(String channel) {
            this.channel = channel;
            return this;
        }

        public Builder appCode(String appCode) {
            this.appCode = appCode;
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

        public Builder deVersion(String deVersion) {
            this.deVersion = deVersion;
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

        public Builder unionType(String unionType) {
            this.unionType = unionType;
            return this;
        }

        public Builder unionVersion(String unionVersion) {
            this.unionVersion = unionVersion;
            return this;
        }

        public Builder pangleVersion(String pangleVersion) {
            this.pangleVersion = pangleVersion;
            return this;
        }

        public Builder kuaishouVersion(String kuaishouVersion) {
            this.kuaishouVersion = kuaishouVersion;
            return this;
        }

        public Builder tencentVersion(String tencentVersion) {
            this.tencentVersion = tencentVersion;
            return this;
        }

        /**
         * Each call makes a new Setting and passes every buffered value through its setter. One
         * builder can therefore produce several instances, and later builder calls leave earlier
         * ones untouched. Fields never set on the builder arrive as null.
         */
        public Setting build() {
            Setting setting = new Setting();
            setting.setHost(host);
            setting.setRegisterTime(registerTime);
            setting.setUserId(userId);
            setting.setChannel(channel);
            setting.setAppCode(appCode);
            setting.setVc(vc);
            setting.setVn(vn);
            setting.setDeVersion(deVersion);
            setting.setModel(model);
            setting.setBrand(brand);
            setting.setAndroidId(androidId);
            setting.setOaid(oaid);
            setting.setUnionType(unionType);
            setting.setUnionVersion(unionVersion);
            setting.setPangleVersion(pangleVersion);
            setting.setKuaishouVersion(kuaishouVersion);
            setting.setTencentVersion(tencentVersion);
            return setting;
        }
    }
}
