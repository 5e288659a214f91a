package app.serial;

import kotlinx.serialization.modules.SerializersModule;

/**
 * A concrete JsonCodec that adds nothing; it only passes its configuration and module to the base
 * constructor.
 */
public final class StreamJsonCodec extends JsonCodec {
	public StreamJsonCodec(JsonConfiguration configuration, SerializersModule serializersModule) {
        super(configuration, serializersModule);
    }
	
}
