/*
 * Stand-in for com.google.firebase.encoders.ObjectEncoderContext (firebase-encoders): where an
 * ObjectEncoder writes an object's fields. The copies only make one and hand it on.
 */
package com.google.firebase.encoders;

public interface ObjectEncoderContext
{
}
