/*
 * When posted and run, calls one of two static helpers on the trailing load-state adapter, picked
 * by the type code stored at construction.
 */
package adapter;

import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter;

public final class LoadStateRetryTask implements Runnable {
    public final int type;
    public final TrailingLoadStateAdapter adapter;

    public LoadStateRetryTask(TrailingLoadStateAdapter trailingLoadStateAdapter, int i) {
        this.type = i;
        this.adapter = trailingLoadStateAdapter;
    }

    @Override
    public final void run() {
        int i = this.type;
        TrailingLoadStateAdapter trailingLoadStateAdapter = this.adapter;
        // Code 0 calls c and every other value falls to b; the stored adapter is the only argument
        // in both cases.
        switch (i) {
            case 0:
                TrailingLoadStateAdapter.c(trailingLoadStateAdapter);
                return;
            default:
                TrailingLoadStateAdapter.b(trailingLoadStateAdapter);
                return;
        }
    }
}
