package app.serial;

import config.FontConfigHolder;

/**
 * A codec that adds nothing beyond JsonCodec.
 */
public final class StreamJsonCodec extends JsonCodec {
	public StreamJsonCodec(JsonConfiguration configuration, FontConfigHolder serializersModule) {
        super(configuration, serializersModule);
    }
	
}
