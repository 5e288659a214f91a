package app.evbenex;

import app.calls.ShaderCalls;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Composable body step that passes the background colour, glow colour, amplitude and dot colour to
 * the tint call. The flags get their low bit set first.
 */
public final class ShaderTintStep implements Function2 {
	public final long backgroundColor;
	public final long glowColor;
	public final float amplitude;
	public final long dotColor;
	public final int flags;

	/**
	 * The argument order differs from the field order, with amplitude and flags coming before the
	 * colours, so callers must match this signature.
	 */
	public ShaderTintStep(float amplitude, int flags, long backgroundColor, long glowColor, long dotColor) {
		this.backgroundColor = backgroundColor;
		this.glowColor = glowColor;
		this.amplitude = amplitude;
		this.dotColor = dotColor;
		this.flags = flags;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		Composer composer = (Composer) composerArg;
		((Integer) changedArg).intValue();
		int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);

		ShaderCalls.applyTintCall(this.backgroundColor, this.glowColor, this.amplitude, this.dotColor, composer, changed);
		return Unit.INSTANCE;
	}
}
