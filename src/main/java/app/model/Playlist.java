/*
 * Holds the possibly null playlist title nested inside a Track, with equality, hash and text built
 * from that one field. Instances come from PlaylistSerializer, which passes the bitmask of keys it
 * decoded.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

import app.lambda.Strings;

public final class Playlist {
    public static final PlaylistCompanion Companion = new PlaylistCompanion();
    public final String title;

    /**
     * result is the seen-keys mask from PlaylistSerializer.deserialize; bit 1 must be set, meaning
     * the title key was present even if its value was null.
     */
    public Playlist(String playback, int result) {
        if (1 != (result & 1)) {
            PluginExceptionsKt.throwMissingFieldException(result, 1, PlaylistSerializer.INSTANCE.getDescriptor());
            // Reached only if the library call returns instead of throwing; ending the path here
            // means the final field needs no assignment on it.
            throw null;
        }
        this.title = playback;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Playlist)) {
            return false;
        }
        return Intrinsics.areEqual(this.title, ((Playlist) obj).title);
    }

    public int hashCode() {
        String title = this.title;
        // A null title hashes to 0, consistent with equals treating two null titles as equal.
        if (title == null) {
            return 0;
        }
        return title.hashCode();
    }

    public String toString() {
        return Strings.concat("Playlist(title=", this.title, ")");
    }
}
