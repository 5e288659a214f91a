/*
 * Stand-in for androidx.media3.extractor.text.webvtt.WebvttCssParser (Media3), as the copy of the
 * WebVTT parser (app.media.TaggedHolder kind 21) uses it: its buffer and text builder, the patterns of
 * a voice selector and a font size, and its tokens (private in Media3). A token is an identifier
 * (letters, digits and #-._), or one other character; whitespace and comments between tokens are
 * skipped.
 */
package androidx.media3.extractor.text.webvtt;

import androidx.media3.common.util.ParsableByteArray;

import java.util.regex.Pattern;

public final class WebvttCssParser
{
    public static final Pattern VOICE_PATTERN = Pattern.compile("\\[voice=\"([^\"]*)\"\\]");
    public static final Pattern FONT_SIZE_PATTERN = Pattern.compile("^((?:[0-9]*\\.)?[0-9]+)(px|em|%)$");

    public final ParsableByteArray buffer = new ParsableByteArray();
    public final StringBuilder builder = new StringBuilder();

    /** Skips whitespace and comments. */
    public static void skipWhitespace(ParsableByteArray input)
    {
        while(input.bytesLeft() > 0)
        {
            char c = (char) input.data[input.position];
            // Media3 skips only space, tab, CR, LF and form feed; this also skips other whitespace
            // characters.
            if(Character.isWhitespace(c))
            {
                input.skipBytes(1);
            }
            else if(c == '/' && input.bytesLeft() > 1 && input.data[input.position + 1] == '*')
            {
                int end = input.position + 2;
                while(end + 1 < input.limit && !(input.data[end] == '*' && input.data[end + 1] == '/'))
                {
                    end++;
                }
                input.setPosition(Math.min(end + 2, input.limit));
            }
            else
            {
                return;
            }
        }
    }

    /** The next token after whitespace and comments, or null at the end. */
    public static String nextToken(ParsableByteArray input, StringBuilder builder)
    {
        skipWhitespace(input);
        if(input.bytesLeft() == 0)
        {
            return null;
        }
        String identifier = readIdentifier(input, builder);
        if(!identifier.isEmpty())
        {
            return identifier;
        }
        return String.valueOf((char) input.readUnsignedByte());
    }

    /** The identifier at the read position; empty if there is none. */
    public static String readIdentifier(ParsableByteArray input, StringBuilder builder)
    {
        builder.setLength(0);
        while(input.bytesLeft() > 0)
        {
            char c = (char) input.data[input.position];
            if(!Character.isLetterOrDigit(c) && c != '#' && c != '-' && c != '.' && c != '_')
            {
                break;
            }
            builder.append(c);
            input.skipBytes(1);
        }
        return builder.toString();
    }
}
