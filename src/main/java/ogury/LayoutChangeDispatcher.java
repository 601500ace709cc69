/*
 * Layout-change listener that forwards each callback to a static method on h_2 or o5, chosen by
 * the selector given at construction. It passes along the view and all eight bound values
 * unchanged.
 */
package ogury;

import android.view.View;

import com.ogury.ed.internal.h_2;
import com.ogury.ed.internal.o5;

public final class LayoutChangeDispatcher implements View.OnLayoutChangeListener {
    public final int selector;
    public final  Object target;
    public LayoutChangeDispatcher(Object obj, int selector) {
        this.selector = selector;
        this.target = obj;
    }

    @Override
    public final  void onLayoutChange(View p1, int p2, int p3, int p4, int p5, int p6, int p7, int p8, int p9) {
        int selector = this.selector;
        Object target = this.target;

        // Selector 0 casts target to h_2, and any other value casts it to o5. The target must
        // match its selector, or the first layout change throws ClassCastException.
        switch (selector) {
            case 0:
                h_2.a((h_2) target, p1, p2, p3, p4, p5, p6, p7, p8, p9);
                return;
            default:
                o5.a((o5) target, p1, p2, p3, p4, p5, p6, p7, p8, p9);
                return;
        }
    }
}
