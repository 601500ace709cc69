/*
 * Runs one deferred show-dialog step for an ad adapter, picked by an integer type code, against a
 * captured adapter instance and an OnShowDialogCallBack. Types 0, 4, 5, 6, 7, 9 and 10 call the
 * callback's onShow and then the adapter's dismissLoadingDialog. Types 1, 2, 3 and 8 instead pass
 * both objects to a static helper on the adapter class. Any other type code makes run do nothing.
 */
package com.sv.mediation.adapters.admob;

import com.sv.base.BaseFullScreen;

/**
 * Runnable that performs one of several deferred calls, chosen by {@code type},
 * on the captured {@code target} and {@code arg}.
 */
public final class DispatchRunnable implements Runnable {

    /**
     * Selects the switch branch in run; only 0 through 10 have a branch, so any other value, such
     * as 11 or a negative number, runs nothing and throws nothing.
     */
    public final int type;
    /**
     * Must be an instance of the adapter class that type maps to, for example the max Interstitial
     * for type 4, or the cast in run throws ClassCastException.
     */
    public final Object target;
    /**
     * Cast to OnShowDialogCallBack in every handled branch, so any other object fails there.
     */
    public final Object arg;

    /**
     * Nothing is checked when the runnable is built; a mismatched type, target or arg only fails
     * once run executes.
     */
    public DispatchRunnable(int type, Object target, Object arg) {
        this.type = type;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                // Type 0 takes the RewardInter from this package, which the constructor does not
                // check.
                RewardInter outer = (RewardInter) target;
                BaseFullScreen.OnShowDialogCallBack callBack = (BaseFullScreen.OnShowDialogCallBack) arg;
                // The callback is notified before the loading dialog is dismissed; the branches
                // for types 4, 5, 6, 7, 9 and 10 keep the same order.
                callBack.onShow();
                outer.dismissLoadingDialog();
                break;
            }
            case 1: {
                com.sv.mediation.adapters.bigo.Interstitial outer = (com.sv.mediation.adapters.bigo.Interstitial) target;
                BaseFullScreen.OnShowDialogCallBack callBack = (BaseFullScreen.OnShowDialogCallBack) arg;
                // Type 1 makes no onShow or dismiss call here; the adapter instance and the
                // callback go to the static helper as its two arguments.
                com.sv.mediation.adapters.bigo.Interstitial.dispatchShowWithLoading(outer, callBack);
                break;
            }
            case 2: {
                com.sv.mediation.adapters.bigo.Open outer = (com.sv.mediation.adapters.bigo.Open) target;
                BaseFullScreen.OnShowDialogCallBack callBack = (BaseFullScreen.OnShowDialogCallBack) arg;
                com.sv.mediation.adapters.bigo.Open.runShowWithLoading(outer, callBack);
                break;
            }
            case 3: {
                com.sv.mediation.adapters.bigo.Reward outer = (com.sv.mediation.adapters.bigo.Reward) target;
                BaseFullScreen.OnShowDialogCallBack callBack = (BaseFullScreen.OnShowDialogCallBack) arg;
                com.sv.mediation.adapters.bigo.Reward.runShowWithLoadingCallBack(outer, callBack);
                break;
            }
            case 4: {
                com.sv.mediation.adapters.max.Interstitial outer = (com.sv.mediation.adapters.max.Interstitial) target;
                BaseFullScreen.OnShowDialogCallBack callBack = (BaseFullScreen.OnShowDialogCallBack) arg;
                callBack.onShow();
                outer.dismissLoadingDialog();
                break;
            }
            case 5: {
                com.sv.mediation.adapters.max.Open outer = (com.sv.mediation.adapters.max.Open) target;
                BaseFullScreen.OnShowDialogCallBack callBack = (BaseFullScreen.OnShowDialogCallBack) arg;
                callBack.onShow();
                outer.dismissLoadingDialog();
                break;
            }
            case 6: {
                com.sv.mediation.adapters.max.Reward outer = (com.sv.mediation.adapters.max.Reward) target;
                BaseFullScreen.OnShowDialogCallBack callBack = (BaseFullScreen.OnShowDialogCallBack) arg;
                callBack.onShow();
                outer.dismissLoadingDialog();
                break;
            }
            case 7: {
                com.sv.mediation.adapters.meta.Interstitial outer = (com.sv.mediation.adapters.meta.Interstitial) target;
                BaseFullScreen.OnShowDialogCallBack callBack = (BaseFullScreen.OnShowDialogCallBack) arg;
                callBack.onShow();
                outer.dismissLoadingDialog();
                break;
            }
            case 8: {
                com.sv.mediation.adapters.mtg.Interstitial outer = (com.sv.mediation.adapters.mtg.Interstitial) target;
                BaseFullScreen.OnShowDialogCallBack callBack = (BaseFullScreen.OnShowDialogCallBack) arg;
                // Type 8 delegates to the mtg Interstitial helper in the same way, while the other
                // mtg types, 9 and 10, call onShow and dismiss inline.
                com.sv.mediation.adapters.mtg.Interstitial.invokeShowDialogBack(outer, callBack);
                break;
            }
            case 9: {
                com.sv.mediation.adapters.mtg.Open outer = (com.sv.mediation.adapters.mtg.Open) target;
                BaseFullScreen.OnShowDialogCallBack callBack = (BaseFullScreen.OnShowDialogCallBack) arg;
                callBack.onShow();
                outer.dismissLoadingDialog();
                break;
            }
            case 10: {
                com.sv.mediation.adapters.mtg.Reward outer = (com.sv.mediation.adapters.mtg.Reward) target;
                BaseFullScreen.OnShowDialogCallBack callBack = (BaseFullScreen.OnShowDialogCallBack) arg;
                callBack.onShow();
                outer.dismissLoadingDialog();
                break;
            }
        }
    }
}
