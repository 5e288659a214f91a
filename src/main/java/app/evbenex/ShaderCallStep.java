package app.evbenex;

import app.calls.ShaderCalls;
import app.core.Unit;
import app.functions.BinaryFunction;
import app.runtime.ComposeFlags;
import app.runtime.EmojiMetadataHolder;

/**
 * Composable body step that forwards time, scale and seed to one shader call, with a changed value
 * built from 1 alone.
 */
public final class ShaderCallStep implements BinaryFunction {
	public final long time;
	public final float scale;
	public final long seed;

	/**
	 * The changed argument is not stored; invoke always passes updateChangedFlags(1), whatever the
	 * caller supplied.
	 */
	public ShaderCallStep(long time, float scale, long seed, int changed) {
		this.time = time;
		this.scale = scale;
		this.seed = seed;
	}

	@Override
	public final Object invoke(Object emojiMetadataHolder, Object composer) {
		EmojiMetadataHolder $this$ZStack = (EmojiMetadataHolder) emojiMetadataHolder;
		((Integer) composer).getClass();

		int changed = ComposeFlags.updateChangedFlags(1);
		ShaderCalls.applyCall(this.time, this.scale, this.seed, $this$ZStack, changed);
		return Unit.INSTANCE;
	}
}
