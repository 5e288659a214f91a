/*
 * Static entry point that hands out the shared RecentFeedSerializer instance.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class RecentFeedCompanion {
    public final KSerializer serializer() {
        return RecentFeedSerializer.INSTANCE;
    }
}
