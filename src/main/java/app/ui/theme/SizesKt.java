package app.ui.theme;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * The composition local through which composables read the screen's Sizes.
 */
public abstract class SizesKt {
    /**
     * Readers with no provider above them get a new default Sizes. A change to the provided value
     * recomposes the whole subtree.
     */
    public static final ProvidableCompositionLocal<Sizes> LocalSizes = CompositionLocalKt.staticCompositionLocalOf(Sizes::new);
}
