/*
 * Collects optional ad event fields through a Builder and emits them as an Android Bundle with
 * snake_case keys. Fields are boxed, so null means unset, and toBundle writes only the fields that
 * are set. There are no getters, so the Bundle is the only way to read an instance.
 */
package com.sv.entity;

import android.os.Bundle;

/**
 * 广告日志入参
 */
public class AdLogParams {


    private Integer code;
    private Integer scene;
    private String adSource;
    private Double revenue;
    private String adId;
    private Integer adType;
    private String adTypeAlias;
    private String sceneAlias;
    private String currency;
    private Long loadTime;
    private String errMsg;
    private Long startTime;
    private String medSource;
    private Integer reload;
    private Double firebaseValue;
    private Double ggFillRevenue;
    private String response;
    private String respId;
    private Integer cacheTime;
    private String networkAdId;

    /**
     * Each non-null field goes into the matching typed put. Several keys differ from the field
     * names: loadTime becomes "loadtime", adId "adid", firebaseValue "value" and ggFillRevenue
     * "gg_fillrevenue". Example: a builder with only setCode(0) and setAdId("x") yields a Bundle
     * of exactly two entries.
     */
    public Bundle toBundle() {
        Bundle params = new Bundle();
        // putInt unboxes the Integer, so the null check before it keeps an unset field from
        // throwing NullPointerException. The same holds for every line below.
        if (code != null) params.putInt("code", code);
        if (scene != null) params.putInt("scene", scene);
        if (adSource != null) params.putString("ad_source", adSource);
        if (revenue != null) params.putDouble("revenue", revenue);
        if (adId != null) params.putString("adid", adId);
        if (adType != null) params.putInt("ad_type", adType);
        if (adTypeAlias != null) params.putString("ad_type_alias", adTypeAlias);
        if (sceneAlias != null) params.putString("scene_alias", sceneAlias);
        if (currency != null) params.putString("currency", currency);
        if (loadTime != null) params.putLong("loadtime", loadTime);
        if (errMsg != null) params.putString("err_msg", errMsg);
        if (startTime != null) params.putLong("start_time", startTime);
        if (medSource != null) params.putString("med_source", medSource);
        if (reload != null) params.putInt("reload", reload);
        // firebaseValue has no setter of its own and gets a value only through setRevenue. As a
        // result, "value" appears exactly when "revenue" does, and with the same number.
        if (firebaseValue != null) params.putDouble("value", firebaseValue);
        if (ggFillRevenue != null) params.putDouble("gg_fillrevenue", ggFillRevenue);
        if (response != null) params.putString("response", response);
        if (respId != null) params.putString("resp_id", respId);
        if (cacheTime != null) params.putInt("cache_time", cacheTime);
        if (networkAdId != null) params.putString("network_adid", networkAdId);
        return params;
    }

    /**
     * Copies all twenty fields from the builder. They hold Strings and boxed numbers, so later
     * builder changes do not alter an instance already built.
     */
    private AdLogParams(Builder builder) {
        adSource = builder.adSource;
        revenue = builder.revenue;
        adId = builder.adId;
        adType = builder.adType;
        adTypeAlias = builder.adTypeAlias;
        sceneAlias = builder.sceneAlias;
        currency = builder.currency;
        medSource = builder.medSource;
        loadTime = builder.loadTime;
        startTime = builder.startTime;
        code = builder.code;
        errMsg = builder.errMsg;
        scene = builder.scene;
        reload = builder.reload;
        firebaseValue = builder.firebaseValue;
        ggFillRevenue = builder.ggFillRevenue;
        response = builder.response;
        respId = builder.respId;
        cacheTime = builder.cacheTime;
        networkAdId = builder.networkAdId;
    }

    /**
     * Fields start as null, so anything not set is left out of the Bundle. Passing null to a
     * setter unsets that field again, and the last call to a setter wins.
     */
    public static final class Builder {
        private Integer code;
        private Integer scene;
        private String adSource;
        private Double revenue;
        private String adId;
        private Integer adType;
        private String adTypeAlias;
        private String sceneAlias;
        private String currency;
        private Long loadTime;
        private String errMsg;
        private Long startTime;
        private String medSource;
        private Integer reload;
        private Double firebaseValue;
        private Double ggFillRevenue;
        private String response;
        private String respId;
        private Integer cacheTime;
        private String networkAdId;


        public Builder setAdSource(String adSource) {
            this.adSource = adSource;
            return this;
        }

        /**
         * Example: setRevenue(0.02) puts 0.02 under both "revenue" and "value" in the Bundle,
         * while setRevenue(null) clears both.
         */
        public Builder setRevenue(Double revenue) {
            this.revenue = revenue;
            this.firebaseValue = revenue;
            return this;
        }

        public Builder setAdId(String adId) {
            this.adId = adId;
            return this;
        }

        public Builder setAdType(Integer adType) {
            this.adType = adType;
            return this;
        }

        public Builder setAdTypeAlias(String adTypeAlias) {
            this.adTypeAlias = adTypeAlias;
            return this;
        }

        public Builder setSceneAlias(String sceneAlias) {
            this.sceneAlias = sceneAlias;
            return this;
        }

        public Builder setCurrency(String currency) {
            this.currency = currency;
            return this;
        }

        public Builder setLoadTime(Long loadTime) {
            this.loadTime = loadTime;
            return this;
        }

        public Builder setErrMsg(String errMsg) {
            this.errMsg = errMsg;
            return this;
        }

        public Builder setStartTime(Long startTime) {
            this.startTime = startTime;
            return this;
        }

        public Builder setMedSource(String medSource) {
            this.medSource = medSource;
            return this;
        }
        public Builder setCode(Integer code) {
            this.code = code;
            return this;
        }

        public Builder setScene(Integer scene) {
            this.scene = scene;
            return this;
        }

        public Builder setReload(Integer reload) {
            this.reload = reload;
            return this;
        }

        public Builder setGgFillRevenue(Double ggFillRevenue) {
            this.ggFillRevenue = ggFillRevenue;
            return this;
        }

        public Builder setResponse(String response) {
            this.response = response;
            return this;
        }

        public Builder setRespId(String respId) {
            this.respId = respId;
            return this;
        }

        public Builder setCacheTime(Integer cacheTime) {
            this.cacheTime = cacheTime;
            return this;
        }

        public Builder setNetworkAdId(String networkAdId) {
            this.networkAdId = networkAdId;
            return this;
        }

        /**
         * Each call makes a new instance from the builder's current state, so one builder can
         * produce several records, each a snapshot.
         */
        public AdLogParams build() {
            return new AdLogParams(this);
        }
    }
}
