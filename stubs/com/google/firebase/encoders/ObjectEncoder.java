/*
 * Stand-in for com.google.firebase.encoders.ObjectEncoder (firebase-encoders): writes an object's
 * fields into an object encoder context.
 */
package com.google.firebase.encoders;

public interface ObjectEncoder<T> extends Encoder<T, ObjectEncoderContext>
{
}
