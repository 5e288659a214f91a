/*
 * Stand-in for one of the Cast SDK's analytics protobuf messages (its name is obfuscated in the
 * library; the app's R8 named it a3): its serialized size, the two strings and the number that
 * the analytics logger sets, and the builder that copies a message to set them. Nothing here
 * makes one.
 */
package com.google.android.gms.internal.cast;

public abstract class a3_2
{
    /** The serialized size in bytes. */
    public abstract int a();

    public abstract void q(String value);

    public abstract void r(String value);

    public abstract void s(int value);

    /** A builder over the message. */
    public static Builder n(a3_2 message)
    {
        return new Builder(message);
    }

    public static final class Builder
    {
        /** The message being built. */
        public Object o;

        Builder(a3_2 message)
        {
            o = message;
        }

        /** Makes the message writable before a field is set; this one always is. */
        public void a()
        {
        }

        /** The built message. */
        public Object c()
        {
            return o;
        }
    }
}
