package app.model;

/**
 * Gives access to the StreamInfoData serializer.
 */
public final class StreamInfoDataCompanion {
    public final vc.a_2 serializer() {
        return StreamInfoDataSerializer.INSTANCE;
    }
}
