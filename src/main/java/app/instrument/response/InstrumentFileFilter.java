/*
 * Adapts six static name tests to java.io.FilenameFilter so that one class can be handed to
 * File.list or File.listFiles, with id choosing the test.
 */
package app.instrument.response;

import com.facebook.internal.instrument.InstrumentUtility;
import com.facebook.internal.instrument.errorreport.ErrorReportHandler;
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.io.FilenameFilter;

public final class InstrumentFileFilter implements FilenameFilter {
    // Selects which filter accept() applies
    public final int id;

    public InstrumentFileFilter(int id) {
        this.id = id;
    }

    @Override // java.io.FilenameFilter
    public final boolean accept(File file, String name) {
        // Ids 0 to 4 each map to one static test; any other id, negative or above 4, uses
        // CrashlyticsReportPersistence.d. The delegate's boolean is returned unchanged as the
        // accept decision.
        switch (this.id) {
            case 0:
                return InstrumentUtility.c(file, name);
            case 1:
                return InstrumentUtility.b(file, name);
            case 2:
                return InstrumentUtility.a(file, name);
            case 3:
                return ErrorReportHandler.c(file, name);
            case 4:
                return CrashlyticsReportPersistence.b(file, name);
            default:
                return CrashlyticsReportPersistence.d(file, name);
        }
    }
}
