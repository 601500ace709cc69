/*
 * Runnable that holds a controller and a callback and, when run, passes both to one of two static
 * w1 methods picked by the selector.
 */
package ogury;

import com.ogury.ed.internal.w1;

import kotlin.jvm.functions.Function0;

public final class ControllerTask implements Runnable {
    public final  Function0 callback;
    public final int selector;
    public final w1 controller;
    public ControllerTask(w1 controller, Function0 callback, int selector) {
        this.selector = selector;
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public final  void run() {
        int selector = this.selector;
        Function0 callback = this.callback;
        w1 controller = this.controller;

        // Only 0 picks w1.b. Every other selector, negatives included, falls to default and calls
        // w1.a, so run always makes one of the two calls.
        switch (selector) {
            case 0:
                w1.b(controller, callback);
                return;
            default:
                w1.a(controller, callback);
                return;
        }
    }
}
