/*
 * Bidding hooks that tell an adapter the winning or losing price and the source that set it.
 */
package com.sv.base.plat;

public interface BaseBigoAd {
    void notifyWin(Double price, String source);

    void notifyLoss(Double price, String source);
}
