package app.evbenex;

import kotlin.Unit;
import fonts.FontLoadCallback;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Composable body step that forwards the size, colour and roundness to the blur call.
 */
public final class ShaderBlurStep implements Function2 {
	public final float width;
	public final float height;
	public final long color;
	public final float radius;
	public final int flags;

	/**
	 * The roundness parameter is stored as radius. Flags come before color here, unlike the field
	 * order.
	 */
	public ShaderBlurStep(float width, float height, float roundness, int flags, long color) {
		this.width = width;
		this.height = height;
		this.color = color;
		this.radius = roundness;
		this.flags = flags;
	}

	@Override
	public final Object invoke(Object emojiMetadataHolder, Object composer) {
		Composer $this$ZStack = (Composer) emojiMetadataHolder;
		((Integer) composer).intValue();
		int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);

		FontLoadCallback.applyBlur(this.width, this.height, this.color, this.radius, $this$ZStack, changed);
		return Unit.INSTANCE;
	}
}
