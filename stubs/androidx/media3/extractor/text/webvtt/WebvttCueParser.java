/*
 * Stand-in for androidx.media3.extractor.text.webvtt.WebvttCueParser (Media3): a cue's header line
 * (start --> end, then settings) and the cue that it and its text lines make. This stand-in keeps the
 * text as it is: it applies neither the settings nor the styles.
 */
package androidx.media3.extractor.text.webvtt;

import android.text.TextUtils;

import androidx.media3.common.text.Cue;
import androidx.media3.common.util.ParsableByteArray;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class WebvttCueParser
{
    public static final Pattern CUE_HEADER = Pattern.compile("^(\\S+)\\s+-->\\s+(\\S+)(.*)?$");

    private WebvttCueParser()
    {
    }

    /** The cue whose header the matcher matched, with the text lines up to an empty one; null if a time is not valid. */
    public static WebvttCueInfo parseCue(String id, Matcher cueHeaderMatcher, ParsableByteArray input, List styles)
    {
        long startTimeUs;
        long endTimeUs;
        try
        {
            startTimeUs = WebvttParserUtil.parseTimestampUs(cueHeaderMatcher.group(1));
            endTimeUs = WebvttParserUtil.parseTimestampUs(cueHeaderMatcher.group(2));
        }
        catch(NumberFormatException e)
        {
            return null;
        }
        List<String> lines = new ArrayList<>();
        String line = input.readLine(StandardCharsets.UTF_8);
        while(!TextUtils.isEmpty(line))
        {
            lines.add(line.trim());
            line = input.readLine(StandardCharsets.UTF_8);
        }
        return new WebvttCueInfo(new Cue.Builder().setText(String.join("\n", lines)).build(), startTimeUs, endTimeUs);
    }
}
