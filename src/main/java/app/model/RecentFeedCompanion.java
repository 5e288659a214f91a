package app.model;

/**
 * Gives access to the RecentFeed serializer.
 */
public final class RecentFeedCompanion {
    public final vc.a_2 serializer() {
        return RecentFeedSerializer.INSTANCE;
    }
}
