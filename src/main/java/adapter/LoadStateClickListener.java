/*
 * Turns a view click into one of two static handlers on the trailing load-state adapter, chosen by
 * the type code given at construction, and passes them the adapter and the clicked view.
 */
package adapter;

import android.view.View;

import com.chad.library.adapter4.loadState.trailing.DefaultTrailingLoadStateAdapter;

public final class LoadStateClickListener implements View.OnClickListener {
    public final int type;
    public final DefaultTrailingLoadStateAdapter adapter;

    public LoadStateClickListener(DefaultTrailingLoadStateAdapter defaultTrailingLoadStateAdapter, int i) {
        this.type = i;
        this.adapter = defaultTrailingLoadStateAdapter;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        DefaultTrailingLoadStateAdapter defaultTrailingLoadStateAdapter = this.adapter;
        // Only 0 picks e; any other code, not just 1, runs d, so the construction code alone
        // decides which handler a view gets.
        switch (i) {
            case 0:
                DefaultTrailingLoadStateAdapter.e(defaultTrailingLoadStateAdapter, view);
                return;
            default:
                DefaultTrailingLoadStateAdapter.d(defaultTrailingLoadStateAdapter, view);
                return;
        }
    }
}
