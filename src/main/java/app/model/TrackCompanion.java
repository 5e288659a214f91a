package app.model;

/**
 * Gives access to the Track serializer.
 */
public final class TrackCompanion {
    public final vc.a_2 serializer() {
        return TrackSerializer.INSTANCE;
    }
}
