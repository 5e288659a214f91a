/*
 * Reads and writes Track as four elements, artist, title, album and playlist, with only playlist
 * marked optional in the descriptor. deserialize records the decoded keys in a seen bitmask and
 * decodes playlist through PlaylistSerializer. The Track constructor checks the three required
 * bits and uses bit 8 to decide whether playlist was present. serialize always writes all four
 * elements, so a null playlist is written as an explicit null.
 */
package app.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class TrackSerializer implements GeneratedSerializer {
    public static final TrackSerializer INSTANCE = new TrackSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("io.example.pcr.network.model.Track", INSTANCE, 4);
        builder.addElement("artist", false);
        builder.addElement("title", false);
        builder.addElement("album", false);
        // true marks playlist optional: the input may omit the key, and the Track constructor then
        // leaves the field null.
        builder.addElement("playlist", true);
        descriptor = builder;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = TrackSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        String artist = null;
        String title = null;
        String album = null;
        Playlist playlist = null;
        int seen = 0;
        boolean running = true;
        while (running) {
            int index = composite.decodeElementIndex(descriptor);
            // -1 ends the loop; keys may arrive in any order before that.
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                artist = (String) composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, artist);
                seen |= 1;
            } else if (index == 1) {
                title = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, title);
                seen |= 2;
            } else if (index == 2) {
                album = (String) composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, album);
                seen |= 4;
            } else if (index == 3) {
                // Bit 8 records that the playlist key appeared; a nested object with no title key
                // fails inside Playlist's own mask check.
                playlist = (Playlist) composite.decodeNullableSerializableElement(descriptor, 3, PlaylistSerializer.INSTANCE, playlist);
                seen |= 8;
            } else {
                // Indexes above 3 are outside this descriptor and abort decoding.
                throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(descriptor);
        // For example, with only the keys artist, title and playlist, seen is 1|2|8 = 11 and 11 &
        // 7 = 3, so the missing album key throws.
        return new Track(seen, artist, title, album, playlist);
    }

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Order matches the descriptor; the playlist entry is the nullable PlaylistSerializer and
        // the rest are nullable strings.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(PlaylistSerializer.INSTANCE)};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        Track value = (Track) obj;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        composite.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.artist);
        composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.title);
        composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.album);
        // playlist is written unconditionally, null included, even though the key is optional when
        // reading.
        composite.encodeNullableSerializableElement(descriptor, 3, PlaylistSerializer.INSTANCE, value.playlist);
        composite.endStructure(descriptor);
    }
}
