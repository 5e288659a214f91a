/*
 * Stand-in for com.google.firebase.encoders.ObjectEncoderContext (firebase-encoders): where an
 * ObjectEncoder writes an object's fields, one field and its value at a time.
 */
package com.google.firebase.encoders;

import java.io.IOException;

public interface ObjectEncoderContext
{
    /**
     * Only this overload; firebase-encoders also takes int, long, double and boolean values.
     */
    ObjectEncoderContext add(FieldDescriptor field, Object obj) throws IOException;
}
