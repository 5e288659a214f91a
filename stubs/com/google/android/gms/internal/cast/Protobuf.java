/*
 * Stand-in for the Cast SDK's protobuf schema registry (its name is obfuscated in the library):
 * the schema of a message class, which writes a message to a writer. Nothing here makes one.
 */
package com.google.android.gms.internal.cast;

public abstract class Protobuf
{
    /** The registry. */
    public static Protobuf INSTANCE;

    /** The schema of a message class. */
    public abstract Schema schemaFor(Class<?> messageClass);

    public interface Schema
    {
        /** Writes the message to the writer. */
        void writeTo(Object message, CodedOutputStreamWriter writer);
    }
}
