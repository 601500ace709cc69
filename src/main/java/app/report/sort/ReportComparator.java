/*
 * Implements java.util.Comparator as a switch over fourteen comparisons, so one class can order
 * instrumentation reports, report files, cache spans, ad units, versions, base URLs and media
 * segments depending on the id. compare() casts both arguments to the type its branch expects and
 * returns the delegate's result unchanged. Case 5 is the only branch that compares inline. Because
 * Comparator is used raw, element types are checked only at run time through these casts.
 */
package app.report.sort;

import com.facebook.internal.instrument.InstrumentData;
import com.facebook.internal.instrument.anrreport.ANRHandler;
import com.facebook.internal.instrument.crashreport.CrashHandler;
import com.facebook.internal.instrument.errorreport.ErrorReportData;
import com.facebook.internal.instrument.errorreport.ErrorReportHandler;
import com.google.android.exoplayer2.metadata.mp4.SlowMotionData;
import com.google.android.exoplayer2.upstream.cache.CacheSpan;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import io.bidmachine.ads.networks.gam.GAMLoader;
import io.bidmachine.ads.networks.gam.GAMUnitData;
import io.bidmachine.ads.networks.gam.InternalGAMAd;
import io.bidmachine.ads.networks.gam.VersionManager;
import io.bidmachine.ads.networks.gam.versions.VersionWrapper;
import io.bidmachine.media3.exoplayer.dash.BaseUrlExclusionList;
import io.bidmachine.media3.exoplayer.dash.manifest.BaseUrl;

import java.io.File;
import java.util.Comparator;

public final class ReportComparator implements Comparator {
    // Selects which comparison compare() uses
    public final int id;

    public ReportComparator(int id) {
        this.id = id;
    }

    @Override // java.util.Comparator
    public final int compare(Object left, Object right) {
        // Ids 0 to 12 are explicit; any other id compares io.bidmachine media3 SlowMotionData
        // segments, so an unknown id used on other element types throws ClassCastException on the
        // first compare.
        switch (this.id) {
            case 0:
                return ANRHandler.b((InstrumentData) left, (InstrumentData) right);
            case 1:
                return ((CrashHandler.Companion) null).b((InstrumentData) left, (InstrumentData) right);
            case 2:
                return ErrorReportHandler.a((ErrorReportData) left, (ErrorReportData) right);
            case 3:
                // Cases 3 and 4 use the exoplayer2 classes, while 11, 13 and above, and negative
                // ids use the io.bidmachine media3 classes of the same simple names; these types
                // are not interchangeable, so the id must match the package of the objects being
                // sorted.
                return SlowMotionData.Segment.b((SlowMotionData.Segment) left, (SlowMotionData.Segment) right);
            case 4:
                return LeastRecentlyUsedCacheEvictor.a((CacheSpan) left, (CacheSpan) right);
            case 5:
                // Double.compareTo orders numerically, places NaN above positive infinity and -0.0
                // below 0.0; for example compare(1.5, 2.0) returns -1.
                return ((Double) left).compareTo((Double) right);
            case 6:
                // Ids 6 and 7 both compare File objects but through two different
                // CrashlyticsReportPersistence methods, so swapping them changes the ordering
                // applied, not the element type.
                return CrashlyticsReportPersistence.c((File) left, (File) right);
            case 7:
                return CrashlyticsReportPersistence.a((File) left, (File) right);
            case 8:
                return GAMLoader.e((GAMUnitData) left, (GAMUnitData) right);
            case 9:
                return GAMLoader.b((InternalGAMAd) left, (InternalGAMAd) right);
            case 10:
                return VersionManager.a((VersionWrapper) left, (VersionWrapper) right);
            case 11:
                return io.bidmachine.media3.datasource.cache.LeastRecentlyUsedCacheEvictor.a((io.bidmachine.media3.datasource.cache.CacheSpan) left, (io.bidmachine.media3.datasource.cache.CacheSpan) right);
            case 12:
                return BaseUrlExclusionList.a((BaseUrl) left, (BaseUrl) right);
            default:
                return io.bidmachine.media3.extractor.metadata.mp4.SlowMotionData.Segment.b((io.bidmachine.media3.extractor.metadata.mp4.SlowMotionData.Segment) left, (io.bidmachine.media3.extractor.metadata.mp4.SlowMotionData.Segment) right);
        }
    }
}
