package app.callbacks;

import android.content.DialogInterface;
import android.webkit.JsResult;

import com.inmobi.media.ub$j;
import com.vungle.ads.internal.presenter.NativeAdPresenter;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final int mode;
    public DialogClickListener(Object target, int mode) {
        this.mode = mode; this.target = target;
    }
    @Override
    public final void onClick(DialogInterface dialogInterface, int mode) {
        switch (this.mode) {
            case 0: ub$j.a((JsResult) target, dialogInterface, mode); break;
            case 1: ub$j.b((JsResult) target, dialogInterface, mode); break;
            case 2: ub$j.c((JsResult) target, dialogInterface, mode); break;
            default: NativeAdPresenter.a((NativeAdPresenter) target, dialogInterface, mode); break;
        }
    }
}
