package app.evbenex;

import blobs.BlobShaders;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Composable body step that forwards the background colour, amplitude and dot colour to the
 * glowing marble, with a changed value built from 1 alone.
 */
public final class ShaderCallStep implements Function2 {
	public final long backgroundColor;
	public final float amplitude;
	public final long dotColor;

	/**
	 * The changed argument is not stored; invoke always passes updateChangedFlags(1), whatever the
	 * caller supplied.
	 */
	public ShaderCallStep(long backgroundColor, float amplitude, long dotColor, int changed) {
		this.backgroundColor = backgroundColor;
		this.amplitude = amplitude;
		this.dotColor = dotColor;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		Composer composer = (Composer) composerArg;
		((Integer) changedArg).getClass();

		int changed = RecomposeScopeImplKt.updateChangedFlags(1);
		BlobShaders.glowingMarble(this.backgroundColor, this.amplitude, this.dotColor, composer, changed);
		return Unit.INSTANCE;
	}
}
