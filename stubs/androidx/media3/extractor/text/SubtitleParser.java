/*
 * Stand-in for androidx.media3.extractor.text.SubtitleParser (Media3): here only its Factory, which
 * says which formats it parses and makes their parsers.
 */
package androidx.media3.extractor.text;

import androidx.media3.common.Format;

public interface SubtitleParser
{
    interface Factory
    {
        boolean supportsFormat(Format format);

        int getCueReplacementBehavior(Format format);

        SubtitleParser create(Format format);
    }
}
