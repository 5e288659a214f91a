package app.model;

/**
 * Decodes a RecentItem; "title" and "description" must both be present but either may be null.
 */
public final class RecentItemSerializer implements zc.f_2 {
    public static final RecentItemSerializer INSTANCE = new RecentItemSerializer();
    private static final xc.c_2 descriptor;

    static {
        zc.j builder = new zc.j("io.example.pcr.network.model.RecentItem", INSTANCE, 2);
        builder.l("title", false);
        builder.l("description", false);
        descriptor = builder;
    }

    @Override
    public vc.a_2[] b() {
        zc.m_2 stringSerializer = zc.m_2.a;
        return new vc.a_2[]{od.h_2.t(stringSerializer), od.h_2.t(stringSerializer)};
    }

    @Override
    public xc.c_2 c() {
        return descriptor;
    }

    @Override
    public Object a(a5.m_2 decoder) {
        xc.c_2 descriptor = RecentItemSerializer.descriptor;
        a5.m_2 composite = decoder.e(descriptor);
        String title = null;
        boolean running = true;
        int seen = 0;
        String description = null;
        // Fields may arrive in any order; -1 ends the loop.
        while (running) {
            int index = composite.l(descriptor);
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                title = (String) composite.n(descriptor, 0, zc.m_2.a, title);
                // Bit 0 marks "title" and bit 1 marks "description", so both present gives 3.
                seen |= 1;
            } else if (index == 1) {
                description = (String) composite.n(descriptor, 1, zc.m_2.a, description);
                seen |= 2;
            } else {
                // An unknown index aborts decoding.
                throw new bd.e_2(index);
            }
        }
        composite.t(descriptor);
        return new RecentItem(title, description, seen);
    }
}
