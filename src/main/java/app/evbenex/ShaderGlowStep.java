package app.evbenex;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.glow.GlowCache;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Composable body step that forwards three sizes to GlowCache.applyGlow, with the low flag bit
 * set.
 */
public final class ShaderGlowStep implements Function2 {
	public final float width;
	public final float height;
	public final float depth;
	public final int flags;

	public ShaderGlowStep(float width, float height, float depth, int flags) {
		this.width = width;
		this.height = height;
		this.depth = depth;
		this.flags = flags;
	}

	@Override
	public final Object invoke(Object emojiMetadataHolder, Object composer) {
		Composer $this$ZStack = (Composer) emojiMetadataHolder;
		((Integer) composer).intValue();
		int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);

		GlowCache.applyGlow(this.width, this.height, this.depth, $this$ZStack, changed);
		return Unit.INSTANCE;
	}
}
