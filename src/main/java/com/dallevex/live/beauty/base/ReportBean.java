/*
 * Carries four report strings (app key, app version, channel name and product name) through plain
 * getters and setters. A nested builder collects the same four values and copies them into a new
 * bean on each build call, so a bean can be made in one chained expression.
 */
package com.dallevex.live.beauty.base;

public class ReportBean {
    private String productName;
    private String channelName;
    private String appVersion;
    private String mAppKey;

    public String getAppKey() {
        return mAppKey;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getProductName() {
        return productName;
    }

    public void setAppKey(String mAppKey) {
        this.mAppKey = mAppKey;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }


    public static final class ReportBeanBuilder {
        private String mAppKey;
        private String mProductName;
        private String mChannelName;
        private String mAppVersion;

        /**
         * Private, so builder() is the only way to obtain a builder.
         */
        private ReportBeanBuilder() {
        }

        public static ReportBeanBuilder builder() {
            return new ReportBeanBuilder();
        }

        /**
         * Each call makes a fresh bean from the builder's current values. Any value never set
         * stays null, and later builder calls do not alter beans already built.
         */
        public ReportBean build() {
            // Because this local reuses the class name, ReportBean.setX below resolves to the
            // instance, since Java resolves the name to the variable before the type.
            ReportBean ReportBean = new ReportBean();
            ReportBean.setProductName(mProductName);
            ReportBean.setChannelName(mChannelName);
            ReportBean.setAppVersion(mAppVersion);
            ReportBean.setAppKey(mAppKey);
            return ReportBean;
        }

        /**
         * Every build method stores its argument and returns the same builder, so calls can be
         * chained; a repeated call keeps only the last value.
         */
        public ReportBeanBuilder buildAppKey(String appKey) {
            this.mAppKey = appKey;
            return this;
        }

        public ReportBeanBuilder buildAppVersion(String appVersion) {
            this.mAppVersion = appVersion;
            return this;
        }


        public ReportBeanBuilder buildChannelName(String channelName) {
            this.mChannelName = channelName;
            return this;
        }


        public ReportBeanBuilder buildProductName(String productName) {
            this.mProductName = productName;
            return this;
        }
    }


}
