/*
 * Pairs an extension type with a package name as a Gson-mapped object whose JSON keys equal the
 * field names, built either through setters or through the nested Builder.
 */
package com.calroza.GameMax.infos;

import com.google.gson.annotations.SerializedName;

public class ExtendInfo {
    @SerializedName("extType")
    private String extType;
    @SerializedName("packageName")
    private String packageName;

    public String getExtType() {
        return extType;
    }

    public void setExtType(String extType) {
        this.extType = extType;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public ExtendInfo() {
    }

    public static final class Builder {
        private String extType;
        private String packageName;

        public Builder extType(String extType) {
            this.extType = extType;
            return this;
        }

        public Builder packageName(String packageName) {
            this.packageName = packageName;
            return this;
        }

        /**
         * Makes a new ExtendInfo on each call and copies both values into it, leaving null any
         * value the builder never received. Later builder calls do not change instances already
         * returned.
         */
        public ExtendInfo build() {
            ExtendInfo extendInfo = new ExtendInfo();
            extendInfo.setExtType(extType);
            extendInfo.setPackageName(packageName);
            return extendInfo;
        }
    }

    @Override
    public String toString() {
        return "ExtendInfo{" +
                "extType='" + extType + '\'' +
                ", packageName='" + packageName + '\'' +
                '}';
    }
}
