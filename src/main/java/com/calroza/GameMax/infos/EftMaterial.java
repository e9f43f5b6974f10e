/*
 * Describes one piece of ad material as a Gson-mapped object whose JSON keys equal the field
 * names: app identity, image, video, page and download links, a title, a budget type, ecpm and an
 * installed value. Unlike the other builders in this package, its Builder wraps one live
 * EftMaterial and writes each value straight into it through the setters, so build hands out that
 * same instance rather than a copy. To branch, call but(), which starts a new builder preloaded
 * with the current values, so variants can be made without touching the original.
 */
package com.calroza.GameMax.infos;

import com.google.gson.annotations.SerializedName;

public class EftMaterial {
    @SerializedName("malAppName")
    private String malAppName;
    @SerializedName("malPackageName")
    private String malPackageName;
    @SerializedName("malType")
    private Integer malType;
    @SerializedName("malImageUrl")
    private String malImageUrl;
    @SerializedName("malVideoUrl")
    private String malVideoUrl;
    @SerializedName("malTitle")
    private String malTitle;
    @SerializedName("malDevelop")
    private String malDevelop;
    @SerializedName("malPageUrl")
    private String malPageUrl;
    /**
     * This key, the field, its builder method and its getter and setter all keep a capital A.
     * Changing the annotation changes the key read from and written to JSON.
     */
    @SerializedName("AdBudgetType")
    private String AdBudgetType;
    /**
     * ecpm is a Number and installed is an Integer; both stay null when absent, so readers must
     * check before unboxing.
     */
    @SerializedName("ecpm")
    private Number ecpm;
    @SerializedName("installed")
    private Integer installed;
    @SerializedName("appDownloadUrl")
    private String appDownloadUrl;


    public void setAppDownloadUrl(String appDownloadUrl) {
        this.appDownloadUrl = appDownloadUrl;
    }

    public String getAppDownloadUrl() {
        return appDownloadUrl;
    }

    public EftMaterial() {
    }

    public static final class Builder {
        /**
         * The single instance that every call on this builder changes. The private constructor
         * creates it once, and outside code reaches the constructor only through anEftMaterial.
         */
        private EftMaterial eftMaterial;

        private Builder() {
            eftMaterial = new EftMaterial();
        }

        /**
         * Static entry point, because the constructor is private; each call starts from an empty
         * EftMaterial with every field null.
         */
        public static Builder anEftMaterial() {
            return new Builder();
        }

        public Builder malAppName(String malAppName) {
            eftMaterial.setMalAppName(malAppName);
            return this;
        }

        public Builder malPackageName(String malPackageName) {
            eftMaterial.setMalPackageName(malPackageName);
            return this;
        }

        public Builder malType(Integer malType) {
            eftMaterial.setMalType(malType);
            return this;
        }

        public Builder malImageUrl(String malImageUrl) {
            eftMaterial.setMalImageUrl(malImageUrl);
            return this;
        }

        public Builder malVideoUrl(String malVideoUrl) {
            eftMaterial.setMalVideoUrl(malVideoUrl);
            return this;
        }

        public Builder malTitle(String malTitle) {
            eftMaterial.setMalTitle(malTitle);
            return this;
        }

        public Builder malDevelop(String malDevelop) {
            eftMaterial.setMalDevelop(malDevelop);
            return this;
        }

        public Builder malPageUrl(String malPageUrl) {
            eftMaterial.setMalPageUrl(malPageUrl);
            return this;
        }

        public Builder AdBudgetType(String AdBudgetType) {
            eftMaterial.setAdBudgetType(AdBudgetType);
            return this;
        }

        public Builder ecpm(Number ecpm) {
            eftMaterial.setEcpm(ecpm);
            return this;
        }

        public Builder installed(Integer installed) {
            eftMaterial.setInstalled(installed);
            return this;
        }

        public Builder appDownloadUrl(String appDownloadUrl) {
            eftMaterial.setAppDownloadUrl(appDownloadUrl);
            return this;
        }

        /**
         * Returns a new builder holding a fresh EftMaterial, with all twelve current values copied
         * in through the getters, so later changes on either builder no longer affect the other.
         * The copy is shallow: the new object points at the same String, Number and Integer
         * values.
         */
        public Builder but() {
            return anEftMaterial().malAppName(eftMaterial.getMalAppName()).malPackageName(eftMaterial.getMalPackageName()).malType(eftMaterial.getMalType()).malImageUrl(eftMaterial.getMalImageUrl()).malVideoUrl(eftMaterial.getMalVideoUrl()).malTitle(eftMaterial.getMalTitle()).malDevelop(eftMaterial.getMalDevelop()).malPageUrl(eftMaterial.getMalPageUrl()).AdBudgetType(eftMaterial.getAdBudgetType()).ecpm(eftMaterial.getEcpm()).installed(eftMaterial.getInstalled()).appDownloadUrl(eftMaterial.getAppDownloadUrl());
        }

        /**
         * Returns the wrapped instance itself. Calling build twice yields the same object, and any
         * builder call made after build changes the object already returned; call but() first to
         * get a separate one.
         */
        public EftMaterial build() {
            return eftMaterial;
        }
    }

    @Override
    public String toString() {
        return "EftMaterial{" +
                "malAppName='" + malAppName + '\'' +
                ", malPackageName='" + malPackageName + '\'' +
                ", malType=" + malType +
                ", malImageUrl='" + malImageUrl + '\'' +
                ", malVideoUrl='" + malVideoUrl + '\'' +
                ", malTitle='" + malTitle + '\'' +
                ", malDevelop='" + malDevelop + '\'' +
                ", malPageUrl='" + malPageUrl + '\'' +
                ", AdBudgetType='" + AdBudgetType + '\'' +
                ", ecpm=" + ecpm +
                ", installed=" + installed +
                ", appDownloadUrl='" + appDownloadUrl + '\'' +
                '}';
    }

    public String getMalAppName() {
        return malAppName;
    }

    public void setMalAppName(String malAppName) {
        this.malAppName = malAppName;
    }

    public String getMalPackageName() {
        return malPackageName;
    }

    public void setMalPackageName(String malPackageName) {
        this.malPackageName = malPackageName;
    }

    public Integer getMalType() {
        return malType;
    }

    public void setMalType(Integer malType) {
        this.malType = malType;
    }

    public String getMalImageUrl() {
        return malImageUrl;
    }

    public void setMalImageUrl(String malImageUrl) {
        this.malImageUrl = malImageUrl;
    }

    public String getMalVideoUrl() {
        return malVideoUrl;
    }

    public void setMalVideoUrl(String malVideoUrl) {
        this.malVideoUrl = malVideoUrl;
    }

    public String getMalTitle() {
        return malTitle;
    }

    public void setMalTitle(String malTitle) {
        this.malTitle = malTitle;
    }

    public String getMalDevelop() {
        return malDevelop;
    }

    public void setMalDevelop(String malDevelop) {
        this.malDevelop = malDevelop;
    }

    public String getMalPageUrl() {
        return malPageUrl;
    }

    public void setMalPageUrl(String malPageUrl) {
        this.malPageUrl = malPageUrl;
    }

    public String getAdBudgetType() {
        return AdBudgetType;
    }

    /**
     * The parameter name differs from the field only in case, so the plain assignment reaches the
     * field without this.
     */
    public void setAdBudgetType(String adBudgetType) {
        AdBudgetType = adBudgetType;
    }

    public Number getEcpm() {
        return ecpm;
    }

    public void setEcpm(Number ecpm) {
        this.ecpm = ecpm;
    }

    public Integer getInstalled() {
        return installed;
    }

    public void setInstalled(Integer installed) {
        this.installed = installed;
    }
}
