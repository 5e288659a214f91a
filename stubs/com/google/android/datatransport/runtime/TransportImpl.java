/*
 * Stand-in for com.google.android.datatransport.runtime.TransportImpl (datatransport is not
 * served): a transport's context, its payload encoding and the runtime that sends its events.
 * Nothing here makes one.
 */
package com.google.android.datatransport.runtime;

import com.google.android.datatransport.Encoding;

public abstract class TransportImpl
{
    public TransportContext transportContext;
    public Encoding encoding;
    public TransportRuntime transportInternal;
}
