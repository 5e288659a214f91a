package app.model;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import fonts.FontLoadCallback;

public final class RecentFeed {
    public static final RecentFeedCompanion Companion = new RecentFeedCompanion();

    // Lazily created serializers for the fields; only "items" needs one.
    public static final ob.d_2[] childSerializers = {null, FontLoadCallback.lazy(ob.e_2.PUBLICATION, new a1.j(5))};
    public final String title;
    public final List items;

    public RecentFeed(int seen, String title, List items) {
        // Both bits, 1 for "title" and 2 for "items", must be set; for example seen equal to 1
        // fails and reports "items" missing.
        if (3 != (seen & 3)) {
            zc.h_2.a(seen, 3, RecentFeedSerializer.INSTANCE.c());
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
        return bc.j.a(this.title, recentFeed.title) && bc.j.a(this.items, recentFeed.items);
    }

    /**
     * Builds one label per item as "title (description)"; a null part prints as "null".
     */
    public final ArrayList getLabels() {
        List list = this.items;
        // Sizes the list from the item count, falling back to 10.
        ArrayList arrayList = new ArrayList(pb.m_2.C(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            RecentItem recentItem = (RecentItem) it.next();
            arrayList.add(recentItem.title + " (" + recentItem.description + ")");
        }
        return arrayList;
    }

    public int hashCode() {
        // Assumes title and items are non-null, which decoding guarantees.
        return this.items.hashCode() + (this.title.hashCode() * 31);
    }

    public String toString() {
        return "RecentFeed(title=" + this.title + ", items=" + this.items + ")";
    }
}
