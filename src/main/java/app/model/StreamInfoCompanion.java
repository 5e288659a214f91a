package app.model;

/**
 * Gives access to the StreamInfo serializer.
 */
public final class StreamInfoCompanion {
    public final vc.a_2 serializer() {
        return StreamInfoSerializer.INSTANCE;
    }
}
