/*
 * Reads and writes StreamInfo as two required elements: a non-null string type at index 0 and the
 * data list at index 1. The list serializer for StreamInfoData entries comes from
 * StreamInfo.childSerializers, so reading, writing and childSerializers share one lazily created
 * instance. deserialize gathers both values and a seen mask until the decoder signals the end,
 * then the StreamInfo constructor checks that both keys were read.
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

public final class StreamInfoSerializer implements GeneratedSerializer {
    public static final StreamInfoSerializer INSTANCE = new StreamInfoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("io.example.pcr.network.model.StreamInfo", INSTANCE, 2);
        // Both keys are required; there are no optional elements in this descriptor.
        builder.addElement("type", false);
        builder.addElement("data", false);
        descriptor = builder;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = StreamInfoSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        Lazy[] lazySerializers = StreamInfo.childSerializers;
        String type = null;
        boolean running = true;
        int seen = 0;
        List data = null;
        while (running) {
            int index = composite.decodeElementIndex(descriptor);
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                // type is read as a non-nullable string.
                type = composite.decodeStringElement(descriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                // The previous list is passed in case the key repeats; each entry goes through
                // StreamInfoDataSerializer and its own mask check.
                data = (List) composite.decodeSerializableElement(descriptor, 1, (KSerializer) lazySerializers[1].getValue(), data);
                seen |= 2;
            } else {
                // Indexes other than -1, 0 and 1 lie outside this descriptor.
                throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(descriptor);
        // The constructor takes seen first; seen 3 means both keys were read, while a lone data
        // key gives 2 and throws.
        return new StreamInfo(seen, type, data);
    }

    @Override
    public KSerializer[] childSerializers() {
        Lazy[] lazySerializers = StreamInfo.childSerializers;
        // Index 0 needs no lazy entry, so only slot 1 of the shared array is read.
        return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer) lazySerializers[1].getValue()};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        StreamInfo value = (StreamInfo) obj;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        composite.encodeStringElement(descriptor, 0, value.type);
        // Written with the same lazily created list serializer used when reading.
        composite.encodeSerializableElement(descriptor, 1, (KSerializer) StreamInfo.childSerializers[1].getValue(), value.data);
        composite.endStructure(descriptor);
    }
}
