package app.evbenex;

import blobs.BlobShaders;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Composable body step that forwards time, scale and seed to one shader call, with a changed value
 * built from 1 alone.
 */
public final class ShaderCallStep implements Function2 {
	public final long time;
	public final float scale;
	public final long seed;

	/**
	 * The changed argument is not stored; invoke always passes updateChangedFlags(1), whatever the
	 * caller supplied.
	 */
	public ShaderCallStep(long time, float scale, long seed, int changed) {
		this.time = time;
		this.scale = scale;
		this.seed = seed;
	}

	@Override
	public final Object invoke(Object emojiMetadataHolder, Object composer) {
		Composer $this$ZStack = (Composer) emojiMetadataHolder;
		((Integer) composer).getClass();

		int changed = RecomposeScopeImplKt.updateChangedFlags(1);
		BlobShaders.glowingMarble(this.time, this.scale, this.seed, $this$ZStack, changed);
		return Unit.INSTANCE;
	}
}
