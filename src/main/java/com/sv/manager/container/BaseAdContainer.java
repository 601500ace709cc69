/*
 * Holds one ad of type T with its ranking values (order, per, ecpm) and its platform, ad type and
 * id, all behind plain getters and setters. getEcpm rescales the stored value for full-screen ads
 * that are not BaseBigoAd by Config.getBigoCap().
 */
package com.sv.manager.container;

import com.sv.base.BaseAd;
import com.sv.base.BaseFullScreen;
import com.sv.base.plat.BaseBigoAd;
import com.sv.core.Config;
import com.sv.utils.BigDecimalUtils;

/**
 * <pre>
 *     desc   : 通用广告实体
 * </pre>
 */
public class BaseAdContainer<T extends BaseAd> {

    private T ad;
    private int order = 0;
    private double per = 0d;

    private double ecpm = 0d;
    private int platType = 0;
    private int adType = 0;

    private String adid = "";

    public double getEcpm() {
        // Example: with a cap of 1.2 and a stored ecpm of 5.0, a full-screen ad that is not a
        // BaseBigoAd reports 6.0. A cap of exactly 1, a Bigo ad or a non-full-screen ad returns
        // the raw ecpm.
        if (Config.getBigoCap() != 1 && !(ad instanceof BaseBigoAd) && ad instanceof BaseFullScreen) {
            return BigDecimalUtils.multiplicationDouble(ecpm, Config.getBigoCap());
        }
        return ecpm;
    }

    public T getAd() {
        return ad;
    }

    public int getAdType() {
        return adType;
    }

    public String getAdid() {
        return adid;
    }

    public int getOrder() {
        return order;
    }

    public double getPer() {
        return per;
    }

    public int getPlatType() {
        return platType;
    }

    public void setAd(T ad) {
        this.ad = ad;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public void setAdid(String adid) {
        this.adid = adid;
    }

    public void setEcpm(double ecpm) {
        this.ecpm = ecpm;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setPer(double per) {
        this.per = per;
    }

    public void setPlatType(int platType) {
        this.platType = platType;
    }
}
