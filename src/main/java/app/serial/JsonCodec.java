package app.serial;

import util.JsonStringReader;

import cache.SizedCache;

import intrinsics.Checks;

import modes.WriteMode;

import modules.SerializersModules;

import config.FontConfigHolder;

import strategies.DeserializationStrategy;

public abstract class JsonCodec {
	
	public final JsonConfiguration configuration;
    public final FontConfigHolder serializersModule;
    public final SizedCache caches;
	
	/**
	 * The default codec ignores no unknown keys, writes explicit nulls, indents with four spaces
	 * and uses "type" as the discriminator.
	 */
	public static final DefaultJsonCodec DEFAULT = new DefaultJsonCodec(new JsonConfiguration(false, true, "    ", "type", true, ClassDiscriminatorMode.POLYMORPHIC), SerializersModules.EMPTY);
	
	public JsonCodec(JsonConfiguration configuration, FontConfigHolder serializersModule) {
        this.configuration = configuration;
        this.serializersModule = serializersModule;
        // The cache holds three entries.
        this.caches = new SizedCache(3);
    }
	
	public final Object decodeFromString(DeserializationStrategy deserializer, String string) {
        Checks.checkNotNullParam(deserializer, "deserializer");
        Checks.checkNotNullParam(string, "string");
        JsonStringReader input = new JsonStringReader(string);
        Object decode = new JsonStringReader(this, WriteMode.OBJ, input, deserializer.descriptor()).decode(deserializer);
        // Token 10 is taken to mean end of input, so any trailing text after a complete value is
        // rejected.
        if (input.peekNextToken() != 10) {
            JsonStringReader.fail(input, "Expected EOF after parsing, but had " + string.charAt(input.position - 1) + " instead", 0, 6);
            // fail always throws; throw null only satisfies the compiler.
            throw null;
        }
        return decode;
    }
}
