/*
 * Forwards a completed GraphRequest response, together with the list of reports it was built with,
 * to the ANR handler for id 0 and to the crash handler for any other id.
 */
package app.report.sort;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.internal.instrument.anrreport.ANRHandler;
import com.facebook.internal.instrument.crashreport.CrashHandler;

import java.util.List;

public final class ReportResponseCallback implements GraphRequest.Callback {
    // Selects which handler receives the response
    public final int id;
    /**
     * Stores the caller's list reference without copying it, so changes the caller makes before
     * the request completes are what the handler receives.
     */
    public final List reports;

    public ReportResponseCallback(List reports, int id) {
        this.id = id;
        this.reports = reports;
    }

    @Override // com.facebook.GraphRequest.Callback
    public final void onCompleted(GraphResponse graphResponse) {
        int id = this.id;
        List list = this.reports;
        switch (id) {
            case 0:
                ANRHandler.a(list, graphResponse);
                return;
            default:
                ((CrashHandler.Companion) null).a(list, graphResponse);
                return;
        }
    }
}
