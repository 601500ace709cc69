/*
 * Lets the caller push a revenue value into this kind of adapter.
 */
package com.sv.base.plat;

public interface BaseMetaAd {
    void setRevenue(double revenue);
}
