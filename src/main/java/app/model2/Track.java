package app.model2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.android.datatransport.runtime.firebase.transport.GlobalMetrics;
import com.google.android.datatransport.runtime.firebase.transport.TimeWindow;

public final class Track {
    public static final int NONE = 0;
    public final TimeWindow source;
    public final List items;
    public final GlobalMetrics listener;
    public final String title;

    static {
        // The unmodifiable list built here is discarded, so this block has no lasting effect on
        // the class.
        Collections.unmodifiableList(new ArrayList());
    }

    /**
     * Stores the given list as is; later changes through the caller's reference show up in items.
     */
    public Track(TimeWindow source, List items, GlobalMetrics listener, String title) {
        this.source = source;
        this.items = items;
        this.listener = listener;
        this.title = title;
    }
}
