package app.evbenex;

import app.core.Unit;
import app.effects.GlowEffects;
import app.functions.BinaryFunction;
import app.ranges.RangeFactory;
import app.runtime.ComposeFlags;
import app.runtime.EmojiMetadataHolder;

/**
 * Composable body step that takes three colours, a radius and an offset and picks one of four
 * effects by mode. Mode 0 is wide glow, 1 is narrow glow, 2 is radial range, and any other value
 * is sweep.
 */
public final class ShaderModeStep implements BinaryFunction {
	public final int mode;
	public final long colorA;
	public final long colorB;
	public final long colorC;
	public final float radius;
	public final long offset;
	public final int flags;

	public ShaderModeStep(long colorA, long colorB, long colorC, float radius, long offset, int flags, int mode) {
		this.mode = mode;
		this.colorA = colorA;
		this.colorB = colorB;
		this.colorC = colorC;
		this.radius = radius;
		this.offset = offset;
		this.flags = flags;
	}

	@Override
	public final Object invoke(Object emojiMetadataHolder, Object composer) {
		switch (this.mode) {
			case 0:
				EmojiMetadataHolder $this$ZStack = (EmojiMetadataHolder) emojiMetadataHolder;
				((Integer) composer).getClass();
				int changed = ComposeFlags.updateChangedFlags(this.flags | 1);

				GlowEffects.applyGlowWide(this.colorA, this.colorB, this.colorC, this.radius, this.offset, $this$ZStack, changed);
				break;
			case 1:
				EmojiMetadataHolder $this$ZStack2 = (EmojiMetadataHolder) emojiMetadataHolder;
				((Integer) composer).intValue();
				int changed2 = ComposeFlags.updateChangedFlags(this.flags | 1);

				GlowEffects.applyGlowNarrow(this.colorA, this.colorB, this.colorC, this.radius, this.offset, $this$ZStack2, changed2);
				break;
			case 2:
				EmojiMetadataHolder $this$ZStack3 = (EmojiMetadataHolder) emojiMetadataHolder;
				((Integer) composer).getClass();
				int changed3 = ComposeFlags.updateChangedFlags(this.flags | 1);

				RangeFactory.applyRangeRadial(this.colorA, this.colorB, this.colorC, this.radius, this.offset, $this$ZStack3, changed3);
				break;
			// Any mode outside 0 to 2, including a negative one, falls through to the sweep
			// helper.
			default:
				EmojiMetadataHolder $this$ZStack4 = (EmojiMetadataHolder) emojiMetadataHolder;
				((Integer) composer).intValue();
				int changed4 = ComposeFlags.updateChangedFlags(this.flags | 1);

				RangeFactory.applyRangeSweep(this.colorA, this.colorB, this.colorC, this.radius, this.offset, $this$ZStack4, changed4);
				break;
		}
		return Unit.INSTANCE;
	}
}
