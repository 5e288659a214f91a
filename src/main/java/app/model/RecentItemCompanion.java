/*
 * Static entry point that hands out the shared RecentItemSerializer instance.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class RecentItemCompanion {
    public final KSerializer serializer() {
        return RecentItemSerializer.INSTANCE;
    }
}
