/*
 * Runs one action on a ComponentActivity, chosen by kind at construction. ActivityInitializer
 * passes kind 0 so that the OnBackPressedDispatcher it builds calls ComponentActivity.runFallback
 * as its fallback.
 */
package app.ui2;

import androidx.activity.ComponentActivity;

public final class ActivityRunnable implements Runnable {
    public final int kind;
    public final ComponentActivity activity;

    public ActivityRunnable(ComponentActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Kind 0 runs the activity's fallback; any other kind refreshes the options menu.
        switch (this.kind) {
            case 0:
                ComponentActivity.runFallback(this.activity);
                return;
            default:
                this.activity.invalidateOptionsMenu();
                return;
        }
    }
}
