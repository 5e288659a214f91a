package app.player;

import io.cytanor.pcr.MainActivity;

import radio.RadioServiceConnection;
import app.ui.theme.AppTheme;

/**
 * Composable body shared by two entry points; variant 0 wraps the theme around variant 1, which
 * draws the main player screen.
 */
public final class MainContentLambda implements ac.e_2 {

    public final int variant;

    public final MainActivity activity;

    public MainContentLambda(MainActivity mainActivity, int variant) {
        this.variant = variant;
        this.activity = mainActivity;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        int i = this.variant;
        ob.n_2 unit = ob.n_2.a;
        MainActivity mainActivity = this.activity;
        p0.q_2 composer = (p0.q_2) obj;
        int intValue = ((Integer) obj2).intValue();
        // Any variant other than 0 runs the inner screen, so only 0 and 1 are meaningful.
        switch (i) {
            case 0:
                int i2 = MainActivity.ZERO;
                // Bit 0 of the changed-flags value forces composition; when the low two bits equal
                // 2 nothing changed, so the group is skipped through R().
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    AppTheme.ApplyTheme(false, false, x0.i_2.c(1579338256, new MainContentLambda(mainActivity, 1), composer), composer, 384);
                } else {
                    composer.R();
                }
                return unit;
            default:
                int i3 = MainActivity.ZERO;
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    // Both view models are resolved lazily here, on first composition of the inner
                    // screen.
                    pb.m_2.d((RadioServiceConnection) mainActivity.secondaryViewModel.getValue(), (ShaderViewModel) mainActivity.mainViewModel.getValue(), mainActivity.audioManager, composer, 0);
                } else {
                    composer.R();
                }
                return unit;
        }
    }
}
