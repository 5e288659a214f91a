package app.model;

/**
 * Gives access to the Playlist serializer.
 */
public final class PlaylistCompanion {
    public final vc.a_2 serializer() {
        return PlaylistSerializer.INSTANCE;
    }
}
