package app.model;

/**
 * Decodes a Playlist whose single field "title" may be null.
 */
public final class PlaylistSerializer implements zc.f_2 {
    public static final PlaylistSerializer INSTANCE = new PlaylistSerializer();
    private static final xc.c_2 descriptor;

    static {
        zc.j builder = new zc.j("io.example.pcr.network.model.Playlist", INSTANCE, 1);
        builder.l("title", false);
        descriptor = builder;
    }

    @Override
    public vc.a_2[] b() {
        return new vc.a_2[]{od.h_2.t(zc.m_2.a)};
    }

    @Override
    public xc.c_2 c() {
        return descriptor;
    }

    @Override
    public Object a(a5.m_2 decoder) {
        xc.c_2 descriptor = PlaylistSerializer.descriptor;
        a5.m_2 composite = decoder.e(descriptor);
        String title = null;
        boolean running = true;
        int seen = 0;
        // Reads fields in any order until the decoder returns -1; an unknown index throws.
        while (running) {
            int index = composite.l(descriptor);
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                title = (String) composite.n(descriptor, 0, zc.m_2.a, title);
                // Bit 0 records that "title" was present; Playlist rejects a missing title.
                seen = 1;
            } else {
                throw new bd.e_2(index);
            }
        }
        // Ends the structure before building the object.
        composite.t(descriptor);
        return new Playlist(title, seen);
    }
}
