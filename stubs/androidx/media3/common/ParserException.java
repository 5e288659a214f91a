/*
 * Stand-in for androidx.media3.common.ParserException (Media3): media that cannot be parsed.
 */
package androidx.media3.common;

import java.io.IOException;

public class ParserException extends IOException
{
    public ParserException(String message)
    {
        super(message);
    }
}
