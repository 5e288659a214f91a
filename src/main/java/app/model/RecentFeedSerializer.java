package app.model;

import java.util.List;

/**
 * Decodes a RecentFeed with a non-null "title" and an "items" list; both are required.
 */
public final class RecentFeedSerializer implements zc.f_2 {
    public static final RecentFeedSerializer INSTANCE = new RecentFeedSerializer();
    private static final xc.c_2 descriptor;

    static {
        zc.j builder = new zc.j("io.example.pcr.network.model.RecentFeed", INSTANCE, 2);
        builder.l("title", false);
        builder.l("items", false);
        descriptor = builder;
    }

    @Override
    public vc.a_2[] b() {
        ob.d_2[] lazySerializers = RecentFeed.childSerializers;
        // The list serializer comes from RecentFeed.childSerializers, so both share one lazily
        // built instance.
        return new vc.a_2[]{zc.m_2.a, (vc.a_2) lazySerializers[1].getValue()};
    }

    @Override
    public Object a(a5.m_2 decoder) {
        xc.c_2 descriptor = RecentFeedSerializer.descriptor;
        a5.m_2 composite = decoder.e(descriptor);
        ob.d_2[] lazySerializers = RecentFeed.childSerializers;
        String title = null;
        boolean running = true;
        int seen = 0;
        List items = null;
        while (running) {
            int index = composite.l(descriptor);
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                // Read as a plain string, so "title" cannot be null here.
                title = composite.r(descriptor);
                // Bits 0 and 1 track "title" and "items"; RecentFeed needs both, seen equal to 3.
                seen |= 1;
            } else if (index == 1) {
                items = (List) composite.o(descriptor, 1, (vc.a_2) lazySerializers[1].getValue(), items);
                seen |= 2;
            } else {
                // Any field index beyond the two declared ones is rejected.
                throw new bd.e_2(index);
            }
        }
        composite.t(descriptor);
        return new RecentFeed(seen, title, items);
    }

    @Override
    public xc.c_2 c() {
        return descriptor;
    }
}
