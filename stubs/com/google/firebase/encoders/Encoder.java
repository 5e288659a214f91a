/*
 * Stand-in for com.google.firebase.encoders.Encoder (firebase-encoders, not served on Maven
 * Central): writes a value into an encoder context.
 */
package com.google.firebase.encoders;

import java.io.IOException;

public interface Encoder<TValue, TContext>
{
    void encode(TValue value, TContext context) throws IOException;
}
