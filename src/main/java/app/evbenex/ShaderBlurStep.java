package app.evbenex;

import kotlin.Unit;
import fonts.FontLoadCallback;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Composable body step that forwards the amplitude, camera zoom, albedo colour and rotation offset
 * to the blur call (the distance-field shader).
 */
public final class ShaderBlurStep implements Function2 {
	public final float amplitude;
	public final float cameraZoom;
	public final long albedoColor;
	public final float rotationOffset;
	public final int flags;

	/**
	 * Flags come before albedoColor here, unlike the field order.
	 */
	public ShaderBlurStep(float amplitude, float cameraZoom, float rotationOffset, int flags, long albedoColor) {
		this.amplitude = amplitude;
		this.cameraZoom = cameraZoom;
		this.albedoColor = albedoColor;
		this.rotationOffset = rotationOffset;
		this.flags = flags;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		Composer composer = (Composer) composerArg;
		((Integer) changedArg).intValue();
		int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);

		FontLoadCallback.applyBlur(this.amplitude, this.cameraZoom, this.albedoColor, this.rotationOffset, composer, changed);
		return Unit.INSTANCE;
	}
}
