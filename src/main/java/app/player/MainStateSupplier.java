package app.player;

import androidx.lifecycle.r0_2;

import io.cytanor.pcr.MainActivity;

/**
 * Supplies state objects on demand; variants 0 and 3, 1 and 4, and 2 and 5 return the same thing,
 * and anything above 5 behaves like 2.
 */
public final class MainStateSupplier implements ac.a_2 {

    public final int variant;

    public final MainActivity activity;

    public MainStateSupplier(MainActivity mainActivity, int variant) {
        this.variant = variant;
        this.activity = mainActivity;
    }

    @Override
    public final Object a() {
        int i = this.variant;
        MainActivity mainActivity = this.activity;
        switch (i) {
            case 0:
                return (r0_2) mainActivity.E.getValue();
            case 1:
                return mainActivity.c();
            case 2:
                return mainActivity.b();
            case 3:
                return (r0_2) mainActivity.E.getValue();
            case 4:
                return mainActivity.c();
            default:
                return mainActivity.b();
        }
    }
}
