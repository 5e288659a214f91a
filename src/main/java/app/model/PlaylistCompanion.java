/*
 * Static entry point that hands out the shared PlaylistSerializer instance.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class PlaylistCompanion {
    public final KSerializer serializer() {
        return PlaylistSerializer.INSTANCE;
    }
}
