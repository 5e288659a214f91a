package app.ui.theme;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * The composition local through which composables read the screen's Sizes (LocalSizes; the
 * release build named it defaultSpring).
 */
public abstract class MotionDefaults {
    public static final ProvidableCompositionLocal<Sizes> defaultSpring = CompositionLocalKt.staticCompositionLocalOf(Sizes::new);
}
