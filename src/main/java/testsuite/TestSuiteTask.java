/*
 * Runnable that passes its activity to TestSuiteActivity.c for selector 0, or to
 * TestSuiteActivity.d for any other selector.
 */
package testsuite;

import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;

public final class TestSuiteTask implements Runnable {
    public final int selector;
    public final  TestSuiteActivity activity;
    public TestSuiteTask(TestSuiteActivity activity, int selector) {
        // Both fields are final and set only here, so the branch run takes is fixed for the task's
        // whole life.
        this.selector = selector;this.activity = activity;
    }

    @Override
    public final void run() {
        int selector = this.selector;
        TestSuiteActivity activity = this.activity;

        switch (selector) {
            case 0:
                TestSuiteActivity.c(activity);
                return;
            default:
                TestSuiteActivity.d(activity);
                return;
        }
    }
}
