/*
 * One entry of a stream's data list, with six nullable fields, one of them a nested Track, decoded
 * by StreamInfoDataSerializer. The constructor requires all six keys to have been read (bits 1 to
 * 32 of the seen mask), though each value may be null. Equality and hash cover all six fields
 * null-safely, and StreamInfo.getNowPlaying reads only track.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class StreamInfoData {
    public static final StreamInfoDataCompanion Companion = new StreamInfoDataCompanion();
    public final String rawmeta;
    public final String song;
    public final String source;
    public final String summary;
    public final Track track;
    public final String title;

    public StreamInfoData(int seen, String title, String song, Track track, String source, String summary, String rawmeta) {
        // 63 covers the six low bits; for example, a missing rawmeta key leaves seen at 31, 31 &
        // 63 = 31, and the missing-field exception is thrown.
        if (63 != (seen & 63)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 63, StreamInfoDataSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.title = title;
        this.song = song;
        this.track = track;
        this.source = source;
        this.summary = summary;
        this.rawmeta = rawmeta;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StreamInfoData)) {
            return false;
        }
        StreamInfoData streamInfoData = (StreamInfoData) obj;
        return Intrinsics.areEqual(this.title, streamInfoData.title) && Intrinsics.areEqual(this.song, streamInfoData.song) && Intrinsics.areEqual(this.track, streamInfoData.track) && Intrinsics.areEqual(this.source, streamInfoData.source) && Intrinsics.areEqual(this.summary, streamInfoData.summary) && Intrinsics.areEqual(this.rawmeta, streamInfoData.rawmeta);
    }

    public int hashCode() {
        String title = this.title;
        int rawmetaHash = 0;
        // A 31-based fold in the field order title, song, track, source, summary, rawmeta, with
        // null counted as 0; track contributes Track.hashCode.
        int hashCode = (title == null ? 0 : title.hashCode()) * 31;
        String song = this.song;
        int hashCode2 = (hashCode + (song == null ? 0 : song.hashCode())) * 31;
        Track track = this.track;
        int hashCode3 = (hashCode2 + (track == null ? 0 : track.hashCode())) * 31;
        String source = this.source;
        int hashCode4 = (hashCode3 + (source == null ? 0 : source.hashCode())) * 31;
        String summary = this.summary;
        int hashCode5 = (hashCode4 + (summary == null ? 0 : summary.hashCode())) * 31;
        String rawmeta = this.rawmeta;
        if (rawmeta != null) {
            rawmetaHash = rawmeta.hashCode();
        }
        // rawmeta is added last with no further multiply, so an entry with all six fields null
        // hashes to 0.
        return hashCode5 + rawmetaHash;
    }

    public String toString() {
        return "StreamInfoData(title=" + this.title + ", song=" + this.song + ", track=" + this.track + ", source=" + this.source + ", summary=" + this.summary + ", rawmeta=" + this.rawmeta + ")";
    }
}
