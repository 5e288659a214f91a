package app.evbenex;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import collections.RangeFactory;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import app.ui.util.UiUtils;

/**
 * Composable body step with two call shapes chosen by mode. Both constructors take the same kinds
 * of values but in different orders, so which constructor is called decides the mode.
 */
public final class EvbeNexStep implements Function2 {
	public final float amplitude;
	public final float timeOffset;
	public final long startColor;
	public final long endColor;
	public final int flags;
	public final int mode;

	public EvbeNexStep(float amplitude, long startColor, long endColor, float timeOffset, int flags) {
		// Mode 0 comes from the constructor whose argument order is amplitude, startColor,
		// endColor, timeOffset, and it makes invoke call the linear range helper.
		this.mode = 0;
		this.amplitude = amplitude;
		this.startColor = startColor;
		this.endColor = endColor;
		this.timeOffset = timeOffset;
		this.flags = flags;
	}

	public EvbeNexStep(float amplitude, float timeOffset, long startColor, long endColor, int flags) {
		// Mode 1 comes from the constructor with amplitude and timeOffset first; any mode other
		// than 0 takes the gradient background branch.
		this.mode = 1;
		this.amplitude = amplitude;
		this.timeOffset = timeOffset;
		this.startColor = startColor;
		this.endColor = endColor;
		this.flags = flags;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		switch (this.mode) {
			case 0:
				Composer composer = (Composer) composerArg;
				((Integer) changedArg).getClass();
				// The low bit is always set on the stored flags before they are updated, so the
				// callee never receives that bit clear from this step.
				int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);

				RangeFactory.applyRangeLinear(this.amplitude, this.timeOffset, this.startColor, this.endColor, composer, changed);
				break;
			default:
				Composer composer2 = (Composer) composerArg;
				((Integer) changedArg).intValue();
				int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);

				UiUtils.GradientBackground(this.amplitude, this.timeOffset, changed2, this.startColor, this.endColor, composer2);
				break;
		}
		return Unit.INSTANCE;
	}
}
