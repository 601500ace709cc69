/*
 * Exposes the two ids this kind of adapter is configured with: a placement id and an ad unit id.
 */
package com.sv.base.plat;

public interface BaseMtgAd {
    String getPlacementId();

    String getAdUnitId();
}
