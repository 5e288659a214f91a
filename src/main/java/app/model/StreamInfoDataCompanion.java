/*
 * Static entry point that hands out the shared StreamInfoDataSerializer instance.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class StreamInfoDataCompanion {
    public final KSerializer serializer() {
        return StreamInfoDataSerializer.INSTANCE;
    }
}
