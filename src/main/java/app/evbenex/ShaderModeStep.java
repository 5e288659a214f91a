package app.evbenex;

import kotlin.Unit;
import app.effects.GlowEffects;
import kotlin.jvm.functions.Function2;
import collections.RangeFactory;

import curvature.CurvatureShaders;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Composable body step that takes a background colour, two blob colours, an amplitude and a dot
 * colour and picks one of four ripple effects by mode. Mode 0 is rain2, 1 is the narrow glow
 * (ripple shader), 2 is rain, and any other value is the range sweep (ripple-dots shader).
 */
public final class ShaderModeStep implements Function2 {
	public final int mode;
	public final long backgroundColor;
	public final long blob1Color;
	public final long blob2Color;
	public final float amplitude;
	public final long dotColor;
	public final int flags;

	public ShaderModeStep(long backgroundColor, long blob1Color, long blob2Color, float amplitude, long dotColor, int flags, int mode) {
		this.mode = mode;
		this.backgroundColor = backgroundColor;
		this.blob1Color = blob1Color;
		this.blob2Color = blob2Color;
		this.amplitude = amplitude;
		this.dotColor = dotColor;
		this.flags = flags;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		switch (this.mode) {
			case 0:
				Composer composer = (Composer) composerArg;
				((Integer) changedArg).getClass();
				int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);

				CurvatureShaders.rain2(this.backgroundColor, this.blob1Color, this.blob2Color, this.amplitude, this.dotColor, composer, changed);
				break;
			case 1:
				Composer composer2 = (Composer) composerArg;
				((Integer) changedArg).intValue();
				int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);

				GlowEffects.applyGlowNarrow(this.backgroundColor, this.blob1Color, this.blob2Color, this.amplitude, this.dotColor, composer2, changed2);
				break;
			case 2:
				Composer composer3 = (Composer) composerArg;
				((Integer) changedArg).getClass();
				int changed3 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);

				RangeFactory.rain(this.backgroundColor, this.blob1Color, this.blob2Color, this.amplitude, this.dotColor, composer3, changed3);
				break;
			// Any mode outside 0 to 2, including a negative one, falls through to the sweep
			// helper.
			default:
				Composer composer4 = (Composer) composerArg;
				((Integer) changedArg).intValue();
				int changed4 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);

				RangeFactory.applyRangeSweep(this.backgroundColor, this.blob1Color, this.blob2Color, this.amplitude, this.dotColor, composer4, changed4);
				break;
		}
		return Unit.INSTANCE;
	}
}
