package app.model;

/**
 * Decodes a Track; "artist", "title" and "album" are required, while "playlist" is optional; all
 * may be null.
 */
public final class TrackSerializer implements zc.f_2 {
    public static final TrackSerializer INSTANCE = new TrackSerializer();
    private static final xc.c_2 descriptor;

    static {
        zc.j builder = new zc.j("io.example.pcr.network.model.Track", INSTANCE, 4);
        builder.l("artist", false);
        builder.l("title", false);
        builder.l("album", false);
        // The true flag marks "playlist" as optional.
        builder.l("playlist", true);
        descriptor = builder;
    }

    @Override
    public Object a(a5.m_2 decoder) {
        xc.c_2 descriptor = TrackSerializer.descriptor;
        a5.m_2 composite = decoder.e(descriptor);
        String artist = null;
        String title = null;
        String album = null;
        Playlist playlist = null;
        int seen = 0;
        boolean running = true;
        while (running) {
            int index = composite.l(descriptor);
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                artist = (String) composite.n(descriptor, 0, zc.m_2.a, artist);
                // Bits 1, 2 and 4 cover the required fields, and bit 8 marks "playlist".
                seen |= 1;
            } else if (index == 1) {
                title = (String) composite.n(descriptor, 1, zc.m_2.a, title);
                seen |= 2;
            } else if (index == 2) {
                album = (String) composite.n(descriptor, 2, zc.m_2.a, album);
                seen |= 4;
            } else if (index == 3) {
                // A nested playlist still needs its own "title" field.
                playlist = (Playlist) composite.n(descriptor, 3, PlaylistSerializer.INSTANCE, playlist);
                seen |= 8;
            } else {
                // Indexes beyond 3 throw.
                throw new bd.e_2(index);
            }
        }
        composite.t(descriptor);
        return new Track(seen, artist, title, album, playlist);
    }

    @Override
    public vc.a_2[] b() {
        zc.m_2 stringSerializer = zc.m_2.a;
        // Order must match the descriptor: artist, title, album, playlist.
        return new vc.a_2[]{od.h_2.t(stringSerializer), od.h_2.t(stringSerializer), od.h_2.t(stringSerializer), od.h_2.t(PlaylistSerializer.INSTANCE)};
    }

    @Override
    public xc.c_2 c() {
        return descriptor;
    }
}
