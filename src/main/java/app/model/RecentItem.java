/*
 * Feed entry with a nullable title and description, built by RecentItemSerializer and turned into
 * a label by RecentFeed.getLabels. The constructor requires both keys to have been read (bits 1
 * and 2 of seen), though either value may be null.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class RecentItem {
    public static final RecentItemCompanion Companion = new RecentItemCompanion();
    public final String description;
    public final String title;

    public RecentItem(String title, String description, int seen) {
        // For example, a missing description key leaves seen at 1, 1 & 3 = 1, and the
        // missing-field exception is thrown.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, RecentItemSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.title = title;
        this.description = description;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecentItem)) {
            return false;
        }
        RecentItem recentItem = (RecentItem) obj;
        return Intrinsics.areEqual(this.title, recentItem.title) && Intrinsics.areEqual(this.description, recentItem.description);
    }

    public int hashCode() {
        String title = this.title;
        // Null fields count as 0, so an item with both fields null hashes to 0.
        int hashCode = (title == null ? 0 : title.hashCode()) * 31;
        String description = this.description;
        return hashCode + (description != null ? description.hashCode() : 0);
    }

    public String toString() {
        return "RecentItem(title=" + this.title + ", description=" + this.description + ")";
    }
}
