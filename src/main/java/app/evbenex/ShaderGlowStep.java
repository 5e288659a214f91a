package app.evbenex;

import app.core.Unit;
import app.functions.BinaryFunction;
import app.glow.GlowCache;
import app.runtime.ComposeFlags;
import app.runtime.EmojiMetadataHolder;

/**
 * Composable body step that forwards three sizes to GlowCache.applyGlow, with the low flag bit
 * set.
 */
public final class ShaderGlowStep implements BinaryFunction {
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
		EmojiMetadataHolder $this$ZStack = (EmojiMetadataHolder) emojiMetadataHolder;
		((Integer) composer).intValue();
		int changed = ComposeFlags.updateChangedFlags(this.flags | 1);

		GlowCache.applyGlow(this.width, this.height, this.depth, $this$ZStack, changed);
		return Unit.INSTANCE;
	}
}
