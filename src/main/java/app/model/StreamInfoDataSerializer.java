/*
 * Reads and writes StreamInfoData as a six-element structure in the order title, song, track,
 * source, summary, rawmeta. Five elements use a nullable string serializer and track uses
 * TrackSerializer, so a nested Track is decoded with its own mask check. deserialize switches on
 * each index the decoder reports and ORs one bit per element into seen, then hands the mask to the
 * StreamInfoData constructor, which rejects input missing any key. serialize writes all six in
 * index order, nulls included.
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

public final class StreamInfoDataSerializer implements GeneratedSerializer {
    public static final StreamInfoDataSerializer INSTANCE = new StreamInfoDataSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element count must match the addElement calls below and the bit positions used in
        // deserialize.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("io.example.pcr.network.model.StreamInfoData", INSTANCE, 6);
        // All six are added as required keys, hence false; their values may still be null.
        builder.addElement("title", false);
        builder.addElement("song", false);
        builder.addElement("track", false);
        builder.addElement("source", false);
        builder.addElement("summary", false);
        builder.addElement("rawmeta", false);
        descriptor = builder;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = StreamInfoDataSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        int seen = 0;
        String title = null;
        String song = null;
        Track track = null;
        String source = null;
        String summary = null;
        String rawmeta = null;
        boolean running = true;
        while (running) {
            int index = composite.decodeElementIndex(descriptor);
            // Index n sets bit 1 << n: title 1, song 2, track 4, source 8, summary 16, rawmeta 32,
            // which sum to 63 when every key is present.
            switch (index) {
                case -1:
                    running = false;
                    break;
                case 0:
                    title = (String) composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, title);
                    seen |= 1;
                    break;
                case 1:
                    song = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, song);
                    seen |= 2;
                    break;
                case 2:
                    // Delegates to TrackSerializer, whose Track constructor check can throw before
                    // this entry is complete; a null value yields a null track.
                    track = (Track) composite.decodeNullableSerializableElement(descriptor, 2, TrackSerializer.INSTANCE, track);
                    seen |= 4;
                    break;
                case 3:
                    source = (String) composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, source);
                    seen |= 8;
                    break;
                case 4:
                    summary = (String) composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, summary);
                    seen |= 16;
                    break;
                case 5:
                    rawmeta = (String) composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, rawmeta);
                    seen |= 32;
                    break;
                default:
                    // Indexes 6 and above are outside the descriptor and abort decoding.
                    throw new UnknownFieldException(index);
            }
        }
        // Closes the structure before the constructor runs its mask check.
        composite.endStructure(descriptor);
        return new StreamInfoData(seen, title, song, track, source, summary, rawmeta);
    }

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Order matches the descriptor: index 2 is the nullable TrackSerializer and the others are
        // nullable strings.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(TrackSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        StreamInfoData value = (StreamInfoData) obj;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        composite.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.title);
        composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.song);
        // The nested Track is written through TrackSerializer, including its playlist.
        composite.encodeNullableSerializableElement(descriptor, 2, TrackSerializer.INSTANCE, value.track);
        composite.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.source);
        composite.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, value.summary);
        composite.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, value.rawmeta);
        composite.endStructure(descriptor);
    }
}
