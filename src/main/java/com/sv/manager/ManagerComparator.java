/*
 * Chooses a comparison by sortMode. Mode 0 uses BaseAdManager.compareByEcpm, mode 1 uses
 * compareByOrder, and any other value treats target as a Function2 and passes it to f3$a.a.
 */
package com.sv.manager;

import com.chartboost.sdk.impl.f3$a;
import com.sv.manager.container.BaseAdContainer;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

public final class ManagerComparator implements Comparator {
    public final int sortMode;
    /**
     * For modes 0 and 1, target must be a BaseAdManager, and the compared items must be
     * BaseAdContainer. Otherwise the casts throw ClassCastException.
     */
    public final Object target;

    public ManagerComparator(Object target, int sortMode) {
        this.sortMode = sortMode;
        this.target = target;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.sortMode) {
            case 0:
                return BaseAdManager.compareByEcpm((BaseAdManager) this.target, (BaseAdContainer) first, (BaseAdContainer) second);
            case 1:
                return BaseAdManager.compareByOrder((BaseAdManager) this.target, (BaseAdContainer) first, (BaseAdContainer) second);

            default:
                return f3$a.a((Function2) this.target, first, second);
        }
    }
}
