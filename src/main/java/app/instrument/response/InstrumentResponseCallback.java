/*
 * Completes a GraphRequest by handing the response and a stored argument to a static handler
 * chosen by id.
 */
package app.instrument.response;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.internal.instrument.ExceptionAnalyzer;
import com.facebook.internal.instrument.InstrumentData;
import com.facebook.internal.instrument.errorreport.ErrorReportHandler;

import java.util.ArrayList;

public final class InstrumentResponseCallback implements GraphRequest.Callback {
    // Selects which handler receives the response
    public final int id;
    /**
     * Held as Object and cast per branch: an InstrumentData for id 0 and an ArrayList for any
     * other id, so a mismatch throws ClassCastException only when the request completes.
     */
    public final Object argument;

    public InstrumentResponseCallback(Object argument, int id) {
        this.id = id;
        this.argument = argument;
    }

    @Override // com.facebook.GraphRequest.Callback
    public final void onCompleted(GraphResponse graphResponse) {
        int id = this.id;
        Object argument = this.argument;
        // Only id 0 is special; every other id reaches ErrorReportHandler.b.
        switch (id) {
            case 0:
                ExceptionAnalyzer.a((InstrumentData) argument, graphResponse);
                return;
            default:
                ErrorReportHandler.b((ArrayList) argument, graphResponse);
                return;
        }
    }
}
