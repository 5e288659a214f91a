/*
 * Stand-in for com.google.android.datatransport.cct.CctTransportBackend (datatransport-cct), as the
 * copy of its upload (app.transport.cct.CctUploader kind 11's upload) reads it: the encoder of the
 * request body and the read timeout (private in datatransport), and its response. Nothing here
 * uploads telemetry, so nothing makes one and it is abstract.
 */
package com.google.android.datatransport.cct;

import java.net.URL;

import state.StateViewModel;

public abstract class CctTransportBackend
{
    public StateViewModel dataEncoder;
    public int readTimeout;

    /** The server's status code, the redirect's URL and the wait it asks for before the next request. */
    public static final class HttpResponse
    {
        public final int code;
        public final URL redirectUrl;
        public final long nextRequestMillis;

        public HttpResponse(int code, URL redirectUrl, long nextRequestMillis)
        {
            this.code = code;
            this.redirectUrl = redirectUrl;
            this.nextRequestMillis = nextRequestMillis;
        }
    }
}
