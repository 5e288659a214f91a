package app.evbenex;

import app.calls.ShaderCalls;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Composable body step that passes both colours, the width and the tint to the tint call. The
 * flags get their low bit set first.
 */
public final class ShaderTintStep implements Function2 {
	public final long colorA;
	public final long colorB;
	public final float width;
	public final long tint;
	public final int flags;

	/**
	 * The argument order differs from the field order, with width and flags coming before the
	 * colours, so callers must match this signature.
	 */
	public ShaderTintStep(float width, int flags, long colorA, long colorB, long tint) {
		this.colorA = colorA;
		this.colorB = colorB;
		this.width = width;
		this.tint = tint;
		this.flags = flags;
	}

	@Override
	public final Object invoke(Object emojiMetadataHolder, Object composer) {
		Composer $this$ZStack = (Composer) emojiMetadataHolder;
		((Integer) composer).intValue();
		int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);

		ShaderCalls.applyTintCall(this.colorA, this.colorB, this.width, this.tint, $this$ZStack, changed);
		return Unit.INSTANCE;
	}
}
