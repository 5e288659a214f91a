/*
 * Decodes JSON text into objects with kotlinx.serialization, using the JsonConfiguration and
 * serializers module that each codec holds. decodeFromString builds a kotlinx Json from these
 * settings on every call, runs a streaming decoder over the whole string and rejects any text left
 * after the value.
 */
package app.serial;

import kotlinx.serialization.json.internal.AbstractJsonLexerKt;
import kotlinx.serialization.json.internal.StringJsonLexer;
import kotlinx.serialization.json.internal.StreamingJsonDecoder;

import kotlinx.serialization.json.internal.DescriptorSchemaCache;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.json.internal.WriteMode;

import kotlinx.serialization.modules.SerializersModuleBuildersKt;

import kotlinx.serialization.json.ClassDiscriminatorMode;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import kotlinx.serialization.modules.SerializersModule;

import kotlinx.serialization.DeserializationStrategy;

public abstract class JsonCodec {
	
	public final JsonConfiguration configuration;
    public final SerializersModule serializersModule;
    public final DescriptorSchemaCache caches;
	
	/**
	 * Shared default: unknown keys are rejected, explicit nulls are on, the indent is four spaces,
	 * "type" is the discriminator, alternative names are on, the discriminator mode is polymorphic
	 * and the module is empty.
	 */
	public static final DefaultJsonCodec DEFAULT = new DefaultJsonCodec(new JsonConfiguration(false, true, "    ", "type", true, ClassDiscriminatorMode.POLYMORPHIC), SerializersModuleBuildersKt.EmptySerializersModule());
	
	public JsonCodec(JsonConfiguration configuration, SerializersModule serializersModule) {
        this.configuration = configuration;
        this.serializersModule = serializersModule;
        // The schema cache starts empty.
        this.caches = new DescriptorSchemaCache();
    }
	
	public final Object decodeFromString(DeserializationStrategy deserializer, String string) {
        Intrinsics.checkNotNullParameter(deserializer, "deserializer");
        Intrinsics.checkNotNullParameter(string, "string");
        StringJsonLexer input = new StringJsonLexer(string);
        // The decoder starts in object mode and is driven by the deserializer's descriptor.
        Object decode = new StreamingJsonDecoder(json(), WriteMode.OBJ, input, deserializer.getDescriptor(), null).decodeSerializableValue(deserializer);
        // Anything but the end-of-input token after a complete value is trailing text, and is
        // rejected.
        if (input.peekNextToken() != AbstractJsonLexerKt.TC_EOF) {
            // The message quotes the character just before the lexer's current position.
            input.fail("Expected EOF after parsing, but had " + string.charAt(input.currentPosition - 1) + " instead", input.currentPosition, "");
            throw null;
        }
        return decode;
    }

	/**
	 * The kotlinx Json with this codec's settings, which the decoder takes them from (Json can't be
	 * extended outside kotlinx, so this copy hands one over).
	 */
	private Json json() {
		// Rebuilt on each decode from the configuration's public fields, so changing them affects
		// later decodes. The casts require a configuration made by the JSON constructor, since the
		// other constructors store other types in these fields.
		return JsonKt.Json(Json.Default, builder -> {
			builder.setIgnoreUnknownKeys(configuration.ignoreUnknownKeys);
			builder.setExplicitNulls(configuration.explicitNulls);
			builder.setClassDiscriminator((String) configuration.classDiscriminator);
			builder.setUseAlternativeNames(configuration.useAlternativeNames);
			builder.setClassDiscriminatorMode((ClassDiscriminatorMode) configuration.payload);
			builder.setSerializersModule(serializersModule);
			return Unit.INSTANCE;
		});
	}
}
