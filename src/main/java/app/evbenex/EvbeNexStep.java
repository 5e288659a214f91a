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
	public final float radius;
	public final float spread;
	public final long colorA;
	public final long colorB;
	public final int flags;
	public final int mode;

	public EvbeNexStep(float radius, long colorA, long colorB, float spread, int flags) {
		// Mode 0 comes from the constructor whose argument order is radius, colorA, colorB,
		// spread, and it makes invoke call the linear range helper.
		this.mode = 0;
		this.radius = radius;
		this.colorA = colorA;
		this.colorB = colorB;
		this.spread = spread;
		this.flags = flags;
	}

	public EvbeNexStep(float radius, float spread, long colorA, long colorB, int flags) {
		// Mode 1 comes from the constructor with radius and spread first; any mode other than 0
		// takes the gradient background branch.
		this.mode = 1;
		this.radius = radius;
		this.spread = spread;
		this.colorA = colorA;
		this.colorB = colorB;
		this.flags = flags;
	}

	@Override
	public final Object invoke(Object emojiMetadataHolder, Object composer) {
		switch (this.mode) {
			case 0:
				Composer $this$ZStack = (Composer) emojiMetadataHolder;
				((Integer) composer).getClass();
				// The low bit is always set on the stored flags before they are updated, so the
				// callee never receives that bit clear from this step.
				int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);

				RangeFactory.applyRangeLinear(this.radius, this.spread, this.colorA, this.colorB, $this$ZStack, changed);
				break;
			default:
				Composer $this$ZStack2 = (Composer) emojiMetadataHolder;
				((Integer) composer).intValue();
				int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);

				UiUtils.GradientBackground(this.radius, this.spread, changed2, this.colorA, this.colorB, $this$ZStack2);
				break;
		}
		return Unit.INSTANCE;
	}
}
