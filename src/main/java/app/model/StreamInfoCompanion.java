/*
 * Static entry point that hands out the shared StreamInfoSerializer instance.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class StreamInfoCompanion {
    public final KSerializer serializer() {
        return StreamInfoSerializer.INSTANCE;
    }
}
