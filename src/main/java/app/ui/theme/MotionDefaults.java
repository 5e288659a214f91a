package app.ui.theme;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * LocalSizes: the composition local through which composables read the screen's Sizes.
 */
public abstract class MotionDefaults {
    public static final ProvidableCompositionLocal<Sizes> localSizes = CompositionLocalKt.staticCompositionLocalOf(Sizes::new);
}
