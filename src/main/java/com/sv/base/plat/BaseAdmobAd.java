/*
 * Extra AdMob adapter hooks: a limit flag, and revenue getters and a setter, with one revenue
 * value chosen by mode.
 */
package com.sv.base.plat;

public interface BaseAdmobAd {
    boolean isLimit();

    double getCrackRevenue(int mode);

    double getLastRevenue();

    void setRevenue(double revenue);
}
