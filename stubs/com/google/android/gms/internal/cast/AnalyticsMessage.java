/*
 * Stand-in for one of the Cast SDK's analytics protobuf messages (its name is obfuscated in the
 * library): its serialized size, the two strings and the number that the analytics logger sets
 * (q, r and s; which fields they are is not known), and the builder that copies a message to set
 * them. Nothing here makes one.
 */
package com.google.android.gms.internal.cast;

public abstract class AnalyticsMessage
{
    /** The serialized size in bytes. */
    public abstract int getSerializedSize();

    public abstract void q(String value);

    public abstract void r(String value);

    public abstract void s(int value);

    /** A builder over the message. */
    public static Builder newBuilder(AnalyticsMessage message)
    {
        return new Builder(message);
    }

    public static final class Builder
    {
        /** The message being built. */
        public Object instance;

        Builder(AnalyticsMessage message)
        {
            instance = message;
        }

        /** Makes the message writable before a field is set; this one always is. */
        public void copyOnWrite()
        {
        }

        /** The built message. */
        public Object build()
        {
            return instance;
        }
    }
}
