package app.evbenex;

import kotlin.Unit;
import app.effects.GlowEffects;
import kotlin.jvm.functions.Function2;
import collections.RangeFactory;

import curvature.CurvatureShaders;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Composable body step that takes three colours, a radius and an offset and picks one of four
 * effects by mode. Mode 0 is wide glow, 1 is narrow glow, 2 is radial range, and any other value
 * is sweep.
 */
public final class ShaderModeStep implements Function2 {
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
				Composer $this$ZStack = (Composer) emojiMetadataHolder;
				((Integer) composer).getClass();
				int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);

				CurvatureShaders.rain2(this.colorA, this.colorB, this.colorC, this.radius, this.offset, $this$ZStack, changed);
				break;
			case 1:
				Composer $this$ZStack2 = (Composer) emojiMetadataHolder;
				((Integer) composer).intValue();
				int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);

				GlowEffects.applyGlowNarrow(this.colorA, this.colorB, this.colorC, this.radius, this.offset, $this$ZStack2, changed2);
				break;
			case 2:
				Composer $this$ZStack3 = (Composer) emojiMetadataHolder;
				((Integer) composer).getClass();
				int changed3 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);

				RangeFactory.rain(this.colorA, this.colorB, this.colorC, this.radius, this.offset, $this$ZStack3, changed3);
				break;
			// Any mode outside 0 to 2, including a negative one, falls through to the sweep
			// helper.
			default:
				Composer $this$ZStack4 = (Composer) emojiMetadataHolder;
				((Integer) composer).intValue();
				int changed4 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);

				RangeFactory.applyRangeSweep(this.colorA, this.colorB, this.colorC, this.radius, this.offset, $this$ZStack4, changed4);
				break;
		}
		return Unit.INSTANCE;
	}
}
