/*
 * Stand-in for com.google.firebase.encoders.EncodingException (firebase-encoders): a value that
 * cannot be encoded.
 */
package com.google.firebase.encoders;

public final class EncodingException extends RuntimeException
{
    public EncodingException(String message)
    {
        super(message);
    }
}
