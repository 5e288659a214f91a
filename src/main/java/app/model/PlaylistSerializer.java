/*
 * Reads and writes Playlist through kotlinx.serialization using a one-element descriptor whose
 * index 0 is title. deserialize loops over the element indexes the decoder reports, notes whether
 * title was seen and lets the Playlist constructor reject input without it. serialize always
 * writes the title, null included.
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

public final class PlaylistSerializer implements GeneratedSerializer {
    public static final PlaylistSerializer INSTANCE = new PlaylistSerializer();
    /**
     * Built once in the static block; element indexes follow the order in which elements are
     * added.
     */
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("io.example.pcr.network.model.Playlist", INSTANCE, 1);
        // false marks title as a required key, even though its value may be null.
        builder.addElement("title", false);
        descriptor = builder;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Title is nullable, so the string serializer is wrapped to accept null.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = PlaylistSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        String title = null;
        boolean running = true;
        int seen = 0;
        while (running) {
            int index = composite.decodeElementIndex(descriptor);
            // -1 marks the end of the structure; any other index besides 0 is outside this
            // descriptor and is rejected below.
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                // The previous title is passed in so a repeated key replaces it; seen becomes 1,
                // so Playlist(title, 1) passes its mask check, while input with no title key
                // leaves seen at 0 and raises a missing-field exception.
                title = (String) composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, title);
                seen = 1;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        // Closes the structure before the Playlist is built, so the decoder finishes reading this
        // object first.
        composite.endStructure(descriptor);
        return new Playlist(title, seen);
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        Playlist value = (Playlist) obj;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        composite.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.title);
        composite.endStructure(descriptor);
    }
}
