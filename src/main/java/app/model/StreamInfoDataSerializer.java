package app.model;

/**
 * Decodes a StreamInfoData with six required fields, each of which may be null.
 */
public final class StreamInfoDataSerializer implements zc.f_2 {
    public static final StreamInfoDataSerializer INSTANCE = new StreamInfoDataSerializer();
    private static final xc.c_2 descriptor;

    static {
        // Declared order fixes the indexes: title 0, song 1, track 2, source 3, summary 4, rawmeta
        // 5.
        zc.j builder = new zc.j("io.example.pcr.network.model.StreamInfoData", INSTANCE, 6);
        builder.l("title", false);
        builder.l("song", false);
        builder.l("track", false);
        builder.l("source", false);
        builder.l("summary", false);
        builder.l("rawmeta", false);
        descriptor = builder;
    }

    @Override
    public Object a(a5.m_2 decoder) {
        xc.c_2 descriptor = StreamInfoDataSerializer.descriptor;
        a5.m_2 composite = decoder.e(descriptor);
        int seen = 0;
        String title = null;
        String song = null;
        Track track = null;
        String source = null;
        String summary = null;
        String rawmeta = null;
        boolean running = true;
        // Fields may appear in any order; decoding stops at -1.
        while (running) {
            int index = composite.l(descriptor);
            switch (index) {
                case -1:
                    running = false;
                    break;
                case 0:
                    title = (String) composite.n(descriptor, 0, zc.m_2.a, title);
                    // Each field sets its own bit, 1, 2, 4, 8, 16 or 32, and all six together make
                    // 63.
                    seen |= 1;
                    break;
                case 1:
                    song = (String) composite.n(descriptor, 1, zc.m_2.a, song);
                    seen |= 2;
                    break;
                case 2:
                    // The nested track is decoded with TrackSerializer, so its own required-field
                    // rules apply.
                    track = (Track) composite.n(descriptor, 2, TrackSerializer.INSTANCE, track);
                    seen |= 4;
                    break;
                case 3:
                    source = (String) composite.n(descriptor, 3, zc.m_2.a, source);
                    seen |= 8;
                    break;
                case 4:
                    summary = (String) composite.n(descriptor, 4, zc.m_2.a, summary);
                    seen |= 16;
                    break;
                case 5:
                    rawmeta = (String) composite.n(descriptor, 5, zc.m_2.a, rawmeta);
                    seen |= 32;
                    break;
                default:
                    // Any index outside 0 to 5 aborts decoding.
                    throw new bd.e_2(index);
            }
        }
        composite.t(descriptor);
        return new StreamInfoData(seen, title, song, track, source, summary, rawmeta);
    }

    @Override
    public vc.a_2[] b() {
        zc.m_2 stringSerializer = zc.m_2.a;
        // Order must match the descriptor indexes; every entry is a nullable serializer.
        return new vc.a_2[]{od.h_2.t(stringSerializer), od.h_2.t(stringSerializer), od.h_2.t(TrackSerializer.INSTANCE), od.h_2.t(stringSerializer), od.h_2.t(stringSerializer), od.h_2.t(stringSerializer)};
    }

    @Override
    public xc.c_2 c() {
        return descriptor;
    }
}
