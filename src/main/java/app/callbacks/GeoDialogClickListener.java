package app.callbacks;

import android.content.DialogInterface;
import android.webkit.GeolocationPermissions;

import com.inmobi.media.ub$j;

import io.bidmachine.media3.ui.TrackSelectionDialogBuilder;
import io.bidmachine.media3.ui.TrackSelectionView;

public final class GeoDialogClickListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final Object value;
    public final int mode;
    public GeoDialogClickListener(int mode, Object target, Object value) {
        this.mode = mode; this.target = target; this.value = value;
    }
    @Override
    public final void onClick(DialogInterface dialogInterface, int mode) {
        switch (this.mode) {
            case 0: ub$j.a((GeolocationPermissions.Callback) target, (String) value, dialogInterface, mode); break;
            case 1: ub$j.b((GeolocationPermissions.Callback) target, (String) value, dialogInterface, mode); break;
            default: TrackSelectionDialogBuilder.a((TrackSelectionDialogBuilder) target, (TrackSelectionView) value, dialogInterface, mode); break;
        }
    }
}
