package app.serial;

import config.FontConfigHolder;

/**
 * The concrete codec that backs JsonCodec.DEFAULT.
 */
public final class DefaultJsonCodec extends JsonCodec {
	public DefaultJsonCodec(JsonConfiguration configuration, FontConfigHolder serializersModule) {
        super(configuration, serializersModule);
    }
	
}
