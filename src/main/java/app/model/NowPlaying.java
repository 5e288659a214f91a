/*
 * Immutable value holding the track, artist, album and show text for the current stream.
 * StreamInfo.getNowPlaying builds it from decoded stream data and returns EMPTY when there is no
 * data, so callers always receive a non-null instance.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

import app.lambda.Strings;

public final class NowPlaying {
    /**
     * Shared placeholder with every field set to the empty string; StreamInfo.getNowPlaying
     * returns it when its data list is empty.
     */
    public static final NowPlaying EMPTY = new NowPlaying("", "", "", "");
    public final String album;
    public final String artist;
    public final String show;
    public final String track;

    public NowPlaying(String track, String artist, String album, String show) {
        this.track = track;
        this.artist = artist;
        this.album = album;
        this.show = show;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NowPlaying)) {
            return false;
        }
        NowPlaying nowPlaying = (NowPlaying) obj;
        // Intrinsics.areEqual compares null-safely, so two instances with the same four strings,
        // nulls included, are equal.
        return Intrinsics.areEqual(this.track, nowPlaying.track) && Intrinsics.areEqual(this.artist, nowPlaying.artist) && Intrinsics.areEqual(this.album, nowPlaying.album) && Intrinsics.areEqual(this.show, nowPlaying.show);
    }

    public int hashCode() {
        // Starts from track's hash times 31, passes it with artist and then album through
        // Strings.combine, and adds show's hash; the same four fields feed equals, so equal
        // objects hash alike.
        return this.show.hashCode() + Strings.combine(this.album, Strings.combine(this.artist, this.track.hashCode() * 31, 31), 31);
    }

    public String toString() {
        return "NowPlaying(track=" + this.track + ", artist=" + this.artist + ", album=" + this.album + ", show=" + this.show + ")";
    }
}
