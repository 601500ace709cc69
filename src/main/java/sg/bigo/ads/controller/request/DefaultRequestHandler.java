/*
 * Issues an ad request by wrapping the caller's parameters, the handler's context and its config
 * in a RequestTask, then starts the task; the task's listener is adapted to the simpler result
 * callback.
 */
package sg.bigo.ads.controller.request;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

import sg.bigo.ads.common.AdCallbacks;
import sg.bigo.ads.common.AdContext;
import sg.bigo.ads.controller.RequestListener;
import sg.bigo.ads.controller.config.ControllerConfig;
import sg.bigo.ads.controller.task.RequestTask;

public final class DefaultRequestHandler extends BaseRequest {

    /**
     * A null config is accepted and passed unchanged to each task built in request.
     */
    public DefaultRequestHandler(@NonNull AdContext adContext, @Nullable ControllerConfig controllerConfig) {
        super(adContext, controllerConfig);
    }

    @Override
    public final void request(@NonNull Map<String, Object> customParams, final AdCallbacks.ResultCallback callback) {
        RequestTask requestTask = new RequestTask(customParams, this.adContext, controllerConfig, new RequestListener() {
            @Override
            public final void onFailed(int adScene, int requestStatus, int errorCode, @NonNull String msg, @Nullable Object result) {
                callback.onFailed(requestStatus, errorCode, msg);
            }

            @Override
            public final void onSuccess(int adScene, @NonNull String ad) {
                // The ad string is not passed on, so callers learn only that the request
                // succeeded.
                callback.onSuccess();
            }
        });
        requestTask.start();
    }
}
