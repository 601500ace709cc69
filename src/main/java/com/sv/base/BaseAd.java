/*
 * Contract shared by every ad adapter: readiness, expiry, revenue, source, and the auid set
 * through setAuid.
 */
package com.sv.base;

/**
 * 所有广告适配器的公共接口
 */
public interface BaseAd {
    boolean isReady();

    boolean isExpired();

    double getRevenue();

    String getAdSource();

    void setAuid(String auid);
}
