/*
 * Deserialized feed holding a non-null title and a list of RecentItem values, plus getLabels,
 * which turns each item into a display string. The constructor checks the mask from
 * RecentFeedSerializer, so both keys must have been read. The lazy childSerializers array is
 * shared with that serializer, so the list serializer is created at most once per published value.
 */
package app.model;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;


public final class RecentFeed {
    public static final RecentFeedCompanion Companion = new RecentFeedCompanion();

    // Lazily created serializers for the fields; only "items" needs one.
    public static final Lazy[] childSerializers = {null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(RecentItemSerializer.INSTANCE))};
    public final String title;
    public final List items;

    public RecentFeed(int seen, String title, List items) {
        // seen needs bit 1 (title) and bit 2 (items); for example, only title present gives seen
        // 1, 1 & 3 = 1, and the missing-field exception is thrown.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, RecentFeedSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.title = title;
        this.items = items;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecentFeed)) {
            return false;
        }
        RecentFeed recentFeed = (RecentFeed) obj;
        return Intrinsics.areEqual(this.title, recentFeed.title) && Intrinsics.areEqual(this.items, recentFeed.items);
    }

    public final ArrayList getLabels() {
        List list = this.items;
        // Presizes the result to the number of items.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            RecentItem recentItem = (RecentItem) it.next();
            // Each label reads title (description); a null field prints as null, so an item titled
            // News with a null description becomes News (null).
            arrayList.add(recentItem.title + " (" + recentItem.description + ")");
        }
        return arrayList;
    }

    public int hashCode() {
        // title times 31 plus the items hash, built from the same two fields as equals.
        return this.items.hashCode() + (this.title.hashCode() * 31);
    }

    public String toString() {
        return "RecentFeed(title=" + this.title + ", items=" + this.items + ")";
    }
}
