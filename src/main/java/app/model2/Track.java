package app.model2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Track {
    public static final int NONE = 0;
    public final CastSession source;
    public final List items;
    public final TrackListener listener;
    public final String title;

    static {
        // The unmodifiable list built here is discarded, so this block has no lasting effect on
        // the class.
        Collections.unmodifiableList(new ArrayList());
    }

    /**
     * Stores the given list as is; later changes through the caller's reference show up in items.
     */
    public Track(CastSession source, List items, TrackListener listener, String title) {
        this.source = source;
        this.items = items;
        this.listener = listener;
        this.title = title;
    }
}
