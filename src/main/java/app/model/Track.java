/*
 * Track metadata from the stream: nullable artist, title and album, whose keys must appear, and an
 * optional Playlist that is null when its key is absent. TrackSerializer builds it with a seen
 * bitmask, and StreamInfo.getNowPlaying reads all four fields with fallbacks.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class Track {
    public static final TrackCompanion Companion = new TrackCompanion();
    public final String album;
    public final String artist;
    public final Playlist playlist;
    public final String title;

    public Track(int seen, String artist, String title, String album, Playlist playlist) {
        // 7 covers artist, title and album (bits 1, 2 and 4); playlist's bit 8 is left out because
        // that key is optional.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, TrackSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.artist = artist;
        this.title = title;
        this.album = album;
        // "playlist" is optional and stays null when absent
        if ((seen & 8) == 0) {
            // For example, seen 7 keeps playlist null, while seen 15 stores the decoded value,
            // which may itself be null.
            this.playlist = null;
        } else {
            this.playlist = playlist;
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Track)) {
            return false;
        }
        Track track = (Track) obj;
        return Intrinsics.areEqual(this.artist, track.artist) && Intrinsics.areEqual(this.title, track.title) && Intrinsics.areEqual(this.album, track.album) && Intrinsics.areEqual(this.playlist, track.playlist);
    }

    public int hashCode() {
        String artist = this.artist;
        int playlistHash = 0;
        // A 31-based fold over artist, title, album and playlist with null counted as 0; playlist
        // contributes Playlist.hashCode.
        int hashCode = (artist == null ? 0 : artist.hashCode()) * 31;
        String title = this.title;
        int hashCode2 = (hashCode + (title == null ? 0 : title.hashCode())) * 31;
        String album = this.album;
        int hashCode3 = (hashCode2 + (album == null ? 0 : album.hashCode())) * 31;
        Playlist playlist = this.playlist;
        if (playlist != null) {
            playlistHash = playlist.hashCode();
        }
        // playlist is added last without a further multiply, so all-null fields hash to 0.
        return hashCode3 + playlistHash;
    }

    public String toString() {
        return "Track(artist=" + this.artist + ", title=" + this.title + ", album=" + this.album + ", playlist=" + this.playlist + ")";
    }
}
