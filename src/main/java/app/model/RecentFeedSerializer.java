/*
 * Reads and writes RecentFeed as a two-element structure: index 0 is a non-null string title and
 * index 1 is the list of items. The list serializer comes from RecentFeed.childSerializers, so
 * reading and writing share one lazily created instance. deserialize collects fields and a seen
 * bitmask until the decoder reports the end, and the RecentFeed constructor then checks that both
 * bits are set.
 */
package app.model;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

public final class RecentFeedSerializer implements GeneratedSerializer {
    public static final RecentFeedSerializer INSTANCE = new RecentFeedSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("io.example.pcr.network.model.RecentFeed", INSTANCE, 2);
        builder.addElement("title", false);
        // Both elements are added as required keys.
        builder.addElement("items", false);
        descriptor = builder;
    }

    @Override
    public KSerializer[] childSerializers() {
        Lazy[] lazySerializers = RecentFeed.childSerializers;
        // Reading the lazy value forces the list serializer to be created if no earlier call has
        // done so.
        return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer) lazySerializers[1].getValue()};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = RecentFeedSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        Lazy[] lazySerializers = RecentFeed.childSerializers;
        String title = null;
        boolean running = true;
        int seen = 0;
        List items = null;
        while (running) {
            int index = composite.decodeElementIndex(descriptor);
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                // decodeStringElement reads a non-nullable string, unlike the nullable titles in
                // the nested items.
                title = composite.decodeStringElement(descriptor, 0);
                // Bits are OR-ed, so key order does not matter: items then title still gives 2 | 1
                // = 3.
                seen |= 1;
            } else if (index == 1) {
                // The current items value is passed as the previous value in case the key is
                // repeated.
                items = (List) composite.decodeSerializableElement(descriptor, 1, (KSerializer) lazySerializers[1].getValue(), items);
                seen |= 2;
            } else {
                // Indexes other than -1, 0 and 1 lie outside this descriptor.
                throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(descriptor);
        return new RecentFeed(seen, title, items);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        RecentFeed value = (RecentFeed) obj;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        composite.encodeStringElement(descriptor, 0, value.title);
        // Items are written with the same shared list serializer used for reading.
        composite.encodeSerializableElement(descriptor, 1, (KSerializer) RecentFeed.childSerializers[1].getValue(), value.items);
        composite.endStructure(descriptor);
    }
}
