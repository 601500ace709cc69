package retrofit2;

import java.io.IOException;

public final class ExecutorCallbackResponseTask implements Runnable {
    public final DefaultCallAdapterFactory$ExecutorCallbackCall$1 call;
    public final Callback callback;
    public final Object arg;
    public final int mode;
    public ExecutorCallbackResponseTask(DefaultCallAdapterFactory$ExecutorCallbackCall$1 call, Callback callback, Object arg, int mode) {
        this.mode = mode; this.call = call; this.callback = callback; this.arg = arg;
    }
    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                Response response = (Response) arg;
                DefaultCallAdapterFactory.ExecutorCallbackCall executorCall = call.b;
                if (executorCall.delegate.isCanceled()) {
                    callback.onFailure(executorCall, new IOException("Canceled"));
                } else {
                    callback.onResponse(executorCall, response);
                }
                break;
            }
            default: {
                Throwable e = (Throwable) arg;
                callback.onFailure(call.b, e);
                break;
            }
        }
    }
}
