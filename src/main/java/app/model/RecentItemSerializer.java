/*
 * Reads and writes RecentItem as two required, nullable string elements: title at index 0 and
 * description at index 1. deserialize loops over the indexes the decoder reports, keeps the last
 * value for each key and ORs one bit per key into seen, then passes everything to the RecentItem
 * constructor, which rejects a missing key. serialize writes both fields in index order, nulls
 * included.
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

public final class RecentItemSerializer implements GeneratedSerializer {
    public static final RecentItemSerializer INSTANCE = new RecentItemSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("io.example.pcr.network.model.RecentItem", INSTANCE, 2);
        // Both keys are added as required: each must appear in the input, but childSerializers
        // lets its value be null.
        builder.addElement("title", false);
        builder.addElement("description", false);
        descriptor = builder;
    }

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The same nullable string serializer is used for both elements, so a null value is
        // accepted for either.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = RecentItemSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        String title = null;
        boolean running = true;
        int seen = 0;
        String description = null;
        while (running) {
            int index = composite.decodeElementIndex(descriptor);
            // -1 ends the loop; the decoder may report keys in any order before that.
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                title = (String) composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, title);
                // With both keys read, seen is 1 | 2 = 3 and RecentItem's 3 & 3 check passes; a
                // missing description leaves seen at 1 and the constructor throws.
                seen |= 1;
            } else if (index == 1) {
                description = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, description);
                seen |= 2;
            } else {
                // Any index above 1 is outside this descriptor and aborts decoding.
                throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(descriptor);
        // Arguments go in the order title, description, seen to match this constructor, whose mask
        // comes last unlike the other models.
        return new RecentItem(title, description, seen);
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        RecentItem value = (RecentItem) obj;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // Null values are written explicitly rather than omitted, so the output carries both
        // required keys.
        composite.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.title);
        composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.description);
        composite.endStructure(descriptor);
    }
}
