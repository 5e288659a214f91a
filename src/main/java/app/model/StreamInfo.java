/*
 * Top-level stream status made of a required type string and a required list of StreamInfoData,
 * decoded by StreamInfoSerializer. getNowPlaying reduces the first data entry to a NowPlaying,
 * filling every missing piece with the text Unknown. The lazy childSerializers array gives the
 * serializer the list serializer it uses for both reading and writing.
 */
package app.model;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

import java.util.List;


public final class StreamInfo {
    public static final StreamInfoCompanion Companion = new StreamInfoCompanion();

    // Lazily created serializers for the fields; only "data" needs one.
    public static final Lazy[] childSerializers = {null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(StreamInfoDataSerializer.INSTANCE))};
    public final String type;
    public final List data;

    public StreamInfo(int seen, String type, List data) {
        // Both bits must be set: type is bit 1 and data is bit 2.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, StreamInfoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.type = type;
        this.data = data;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StreamInfo)) {
            return false;
        }
        StreamInfo streamInfo = (StreamInfo) obj;
        return Intrinsics.areEqual(this.type, streamInfo.type) && Intrinsics.areEqual(this.data, streamInfo.data);
    }

    /**
     * Builds NowPlaying from the first element of data; an empty list gives
     * NowPlaying.EMPTY.
     */
    public final NowPlaying getNowPlaying() {
        List list = this.data;
        if (!list.isEmpty()) {
            // Only the first entry is used; later entries are ignored.
            Track track = ((StreamInfoData) CollectionsKt.first(list)).track;
            // Default show name, replaced only when the track has a playlist whose title is
            // non-null.
            String show = "Unknown";
            // Each field falls back to Unknown on its own: a track with title Song and a null
            // artist gives title Song and artist Unknown.
            String title = (track == null || track.title == null) ? "Unknown" : track.title;
            Track track2 = ((StreamInfoData) CollectionsKt.first(list)).track;
            String artist = (track2 == null || track2.artist == null) ? "Unknown" : track2.artist;
            Track track3 = ((StreamInfoData) CollectionsKt.first(list)).track;
            String album = (track3 == null || track3.album == null) ? "Unknown" : track3.album;
            Track track4 = ((StreamInfoData) CollectionsKt.first(list)).track;
            if (track4 != null) {
                Playlist playlist = track4.playlist;
                if (playlist != null && playlist.title != null) {
                    show = playlist.title;
                }
            }
            // The constructor order is track, artist, album, show; a first entry whose track is
            // null yields four Unknown values, not EMPTY.
            return new NowPlaying(title, artist, album, show);
        }
        return NowPlaying.EMPTY;
    }

    public int hashCode() {
        // type times 31 plus the data list hash, using the same fields as equals.
        return this.data.hashCode() + (this.type.hashCode() * 31);
    }

    public String toString() {
        return "StreamInfo(type=" + this.type + ", data=" + this.data + ")";
    }
}
