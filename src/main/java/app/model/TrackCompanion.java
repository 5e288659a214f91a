/*
 * Static entry point that hands out the shared TrackSerializer instance.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class TrackCompanion {
    public final KSerializer serializer() {
        return TrackSerializer.INSTANCE;
    }
}
