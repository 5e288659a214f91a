/*
 * Stand-in for com.google.android.datatransport.runtime.EncodedPayload (datatransport is not
 * served): an event's encoded bytes with their encoding (only handed on).
 */
package com.google.android.datatransport.runtime;

import com.google.android.datatransport.Encoding;

public final class EncodedPayload
{
    /**
     * Keeps neither argument, unlike datatransport's, which holds both for its getters.
     */
    public EncodedPayload(Encoding encoding, byte[] bytes)
    {
    }
}
