/*
 * A concrete JsonCodec with no behaviour of its own; JsonCodec.DEFAULT is built from it.
 */
package app.serial;

import kotlinx.serialization.modules.SerializersModule;

public final class DefaultJsonCodec extends JsonCodec {
	public DefaultJsonCodec(JsonConfiguration configuration, SerializersModule serializersModule) {
        super(configuration, serializersModule);
    }
	
}
