package app.media;

/**
 * Pairs a track's info with the index it is referenced by.
 */
public class IndexedRef {
    public final TrackInfo trackInfo;
    public final int index;

    public IndexedRef(TrackInfo info, int idx) {
        this.trackInfo = info;
        this.index = idx;
    }
}
