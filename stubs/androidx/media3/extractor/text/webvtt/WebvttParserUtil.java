/*
 * Stand-in for androidx.media3.extractor.text.webvtt.WebvttParserUtil (Media3): the check of a WebVTT
 * file's first line, and its timestamps (hh:mm:ss.ttt or mm:ss.ttt) in microseconds.
 */
package androidx.media3.extractor.text.webvtt;

import androidx.media3.common.ParserException;
import androidx.media3.common.util.ParsableByteArray;

import java.nio.charset.StandardCharsets;

public final class WebvttParserUtil
{
    private WebvttParserUtil()
    {
    }

    /** Reads the first line, which must start with "WEBVTT" (after a byte order mark, if any). */
    public static void validateWebvttHeaderLine(ParsableByteArray input) throws ParserException
    {
        String line = input.readLine(StandardCharsets.UTF_8);
        // Media3 also requires a space, tab or line end after WEBVTT; this accepts any
        // continuation.
        if(line == null || !line.replace("\uFEFF", "").startsWith("WEBVTT"))
        {
            throw new ParserException("Expected WEBVTT. Got " + line);
        }
    }

    public static long parseTimestampUs(String timestamp) throws NumberFormatException
    {
        String[] secondsAndFraction = timestamp.split("\\.", 2);
        long seconds = 0;
        for(String part : secondsAndFraction[0].split(":"))
        {
            seconds = seconds * 60 + Long.parseLong(part);
        }
        long micros = seconds * 1000000;
        if(secondsAndFraction.length == 2)
        {
            micros += Long.parseLong(secondsAndFraction[1]) * 1000;
        }
        return micros;
    }
}
