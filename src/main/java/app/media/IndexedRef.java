/*
 * Pairs a TrackInfo with an int index, both fixed at construction.
 */
package app.media;

public class IndexedRef {
    public final TrackInfo trackInfo;
    public final int index;

    public IndexedRef(TrackInfo trackInfo, int index) {
        this.trackInfo = trackInfo;
        this.index = index;
    }
}
