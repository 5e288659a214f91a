package app.evbenex;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import blobs.BlobShaders;

/**
 * Recomposition callback that replays randomBlob with the captured scale, speed, flags and
 * default-argument mask.
 */
public final class RandomBlobLambda implements Function2 {
    public final float scale;
    public final float speed;
    public final int flags;
    public final int defaultMask;

    public RandomBlobLambda(float scale, float speed, int flags, int defaultMask) {
        this.scale = scale;
        this.speed = speed;
        this.flags = flags;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        // Setting bit 0 of flags before it goes to updateChangedFlags is done the same way in every content
        // callback here.
        int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        // defaultMask is passed unchanged, so parameters left to their defaults on the first call
        // stay defaulted on every replay.
        BlobShaders.randomBlob(scale, speed, composer, changed, defaultMask);
        return Unit.INSTANCE;
    }
}
