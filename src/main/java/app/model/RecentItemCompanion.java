package app.model;

/**
 * Gives access to the RecentItem serializer.
 */
public final class RecentItemCompanion {
    public final vc.a_2 serializer() {
        return RecentItemSerializer.INSTANCE;
    }
}
