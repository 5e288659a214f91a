package app.evbenex;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import blobs.BlobShaders;

/**
 * Recomposition callback that replays VisualShader with the captured size, flags and key.
 */
public final class ShaderContentLambda0 implements Function2 {
    public final float width;
    public final float height;
    public final int flags;
    public final int key;

    public ShaderContentLambda0(float width, float height, int flags, int key) {
        this.width = width;
        this.height = height;
        this.flags = flags;
        this.key = key;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        // Setting bit 0 of flags before it goes to updateChangedFlags is done the same way in every content
        // callback here.
        int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        BlobShaders.randomBlob(width, height, composer, changed, key);
        return Unit.INSTANCE;
    }
}
