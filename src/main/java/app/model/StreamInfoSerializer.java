package app.model;

import java.util.List;

/**
 * Decodes a StreamInfo with a non-null "type" string and a "data" list; both are required.
 */
public final class StreamInfoSerializer implements zc.f_2 {
    public static final StreamInfoSerializer INSTANCE = new StreamInfoSerializer();
    private static final xc.c_2 descriptor;

    static {
        zc.j builder = new zc.j("io.example.pcr.network.model.StreamInfo", INSTANCE, 2);
        builder.l("type", false);
        builder.l("data", false);
        descriptor = builder;
    }

    @Override
    public Object a(a5.m_2 decoder) {
        xc.c_2 descriptor = StreamInfoSerializer.descriptor;
        a5.m_2 composite = decoder.e(descriptor);
        ob.d_2[] lazySerializers = StreamInfo.childSerializers;
        String type = null;
        boolean running = true;
        int seen = 0;
        List data = null;
        while (running) {
            // Fields may come in any order; decoding stops at -1.
            int index = composite.l(descriptor);
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                type = composite.r(descriptor);
                // Bit 0 marks "type"; bit 1 below marks "data".
                seen |= 1;
            } else if (index == 1) {
                // The list serializer is shared through StreamInfo.childSerializers.
                data = (List) composite.o(descriptor, 1, (vc.a_2) lazySerializers[1].getValue(), data);
                seen |= 2;
            } else {
                // Indexes beyond the two declared fields throw.
                throw new bd.e_2(index);
            }
        }
        composite.t(descriptor);
        return new StreamInfo(seen, type, data);
    }

    @Override
    public vc.a_2[] b() {
        ob.d_2[] lazySerializers = StreamInfo.childSerializers;
        return new vc.a_2[]{zc.m_2.a, (vc.a_2) lazySerializers[1].getValue()};
    }

    @Override
    public xc.c_2 c() {
        return descriptor;
    }
}
