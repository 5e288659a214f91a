/*
 * Composable content for the main activity in two variants: variant 0 applies AppTheme around a
 * remembered nested instance of variant 1, and any other variant renders PcrApp with the
 * activity's two view models and its audio manager. Both skip their group when the changed flags
 * show nothing changed.
 */
package app.player;

import io.cytanor.pcr.MainActivity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import io.cytanor.pcr.PcrAppKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import radio.service.RadioService;
import app.ui.theme.AppTheme;

public final class MainContentLambda implements Function2 {

    /**
     * 0 builds the themed wrapper; any other value builds the app content.
     */
    public final int variant;

    public final MainActivity activity;

    public MainContentLambda(MainActivity mainActivity, int variant) {
        this.variant = variant;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        MainActivity mainActivity = this.activity;
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        switch (this.variant) {
            case 0:
                // Bit 0 of the changed-flags value forces composition; when the low two bits equal
                // 2 nothing changed, so the group is skipped through skipToGroupEnd().
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The nested lambda is remembered under a fixed key, so recomposition reuses
                    // one instance instead of building a new one each pass.
                    AppTheme.ApplyTheme(false, false, ComposableLambdaKt.rememberComposableLambda(1579338256, true, new MainContentLambda(mainActivity, 1), composer, 54), composer, 384);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // secondaryViewModel's value is cast to RadioService and mainViewModel's to
                    // ShaderViewModel before both are passed in.
                    PcrAppKt.PcrApp((RadioService) mainActivity.secondaryViewModel.getValue(), (ShaderViewModel) mainActivity.mainViewModel.getValue(), mainActivity.audioManager, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
        }
    }
}
