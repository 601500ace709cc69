/*
 * Display settings for the ad loading screen, built only through Builder with defaults of 2500 and
 * true. SdkHelper.setAdShowParams copies both values into Config.
 */
package com.sv.entity;

/**
 * 广告展示配置
 */
public class AdShowParams {

    //展示loading时间
    private long showLoadingTime ;
    //展示loading界面
    private boolean showLoading;

    public long getShowLoadingTime() {
        return showLoadingTime;
    }

    public boolean isShowLoading() {
        return showLoading;
    }

    private AdShowParams(){}

    private AdShowParams(Builder builder){
        this.showLoadingTime = builder.showLoadingTime;
        this.showLoading = builder.showLoading;
    }


    public static final class Builder{
        /**
         * These defaults apply to any value left unset, including in the instance SdkHelper builds
         * before setAdShowParams is ever called.
         */
        private long showLoadingTime = 2500L;
        private boolean showLoading = true;

        public AdShowParams build(){
            return new AdShowParams(this);
        }

        public AdShowParams.Builder setShowLoading(boolean showLoading) {
            this.showLoading = showLoading;
            return this;
        }

        public AdShowParams.Builder setShowLoadingTime(long showLoadingTime) {
            this.showLoadingTime = showLoadingTime;
            return this;
        }


    }
}
