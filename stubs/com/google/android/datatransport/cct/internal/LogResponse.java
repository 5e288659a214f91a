/*
 * Stand-in for com.google.android.datatransport.cct.internal.LogResponse (datatransport-cct): the
 * upload's reply, read from its JSON; it says how long to wait before the next request.
 */
package com.google.android.datatransport.cct.internal;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.io.Reader;

public final class LogResponse
{
    private final long nextRequestWaitMillis;

    private LogResponse(long nextRequestWaitMillis)
    {
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    public long getNextRequestWaitMillis()
    {
        return nextRequestWaitMillis;
    }

    /** Reads the top-level nextRequestWaitMillis (a number or a string of one); other fields are skipped. */
    public static LogResponse fromJson(Reader reader) throws IOException
    {
        JsonReader jsonReader = new JsonReader(reader);
        try
        {
            jsonReader.beginObject();
            while(jsonReader.hasNext())
            {
                if(jsonReader.nextName().equals("nextRequestWaitMillis"))
                {
                    return new LogResponse(jsonReader.peek() == JsonToken.STRING ? Long.parseLong(jsonReader.nextString()) : jsonReader.nextLong());
                }
                jsonReader.skipValue();
            }
            throw new IOException("Response is missing nextRequestWaitMillis field.");
        }
        finally
        {
            jsonReader.close();
        }
    }
}
