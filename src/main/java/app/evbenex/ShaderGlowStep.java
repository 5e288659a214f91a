package app.evbenex;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.glow.GlowCache;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Composable body step that forwards the amplitude, camera zoom and time offset to
 * GlowCache.applyGlow, with the low flag bit set.
 */
public final class ShaderGlowStep implements Function2 {
	public final float amplitude;
	public final float cameraZoom;
	public final float timeOffset;
	public final int flags;

	public ShaderGlowStep(float amplitude, float cameraZoom, float timeOffset, int flags) {
		this.amplitude = amplitude;
		this.cameraZoom = cameraZoom;
		this.timeOffset = timeOffset;
		this.flags = flags;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		Composer composer = (Composer) composerArg;
		((Integer) changedArg).intValue();
		int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);

		GlowCache.applyGlow(this.amplitude, this.cameraZoom, this.timeOffset, composer, changed);
		return Unit.INSTANCE;
	}
}
