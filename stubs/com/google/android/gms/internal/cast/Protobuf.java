/*
 * Stand-in for the Cast SDK's protobuf schema registry (its name is obfuscated in the library; the
 * app's R8 named it c8): the schema of a message class, which writes a message to a writer.
 * Nothing here makes one.
 */
package com.google.android.gms.internal.cast;

public abstract class c8_2
{
    /** The registry. */
    public static c8_2 c;

    /** The schema of a message class. */
    public abstract Schema a(Class<?> messageClass);

    public interface Schema
    {
        /** Writes the message to the writer. */
        void b(Object message, u7_2 writer);
    }
}
