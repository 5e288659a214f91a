package compare;

import androidx.media3.extractor.text.webvtt.WebvttCueInfo;

import java.util.Comparator;

/**
 * Lambda of Media3's WebvttSubtitle, used by MultiTypeHolder (one class serves comparators of its
 * shape; this is kind 20): orders cues by their start.
 */
public final class CueComparator implements Comparator {
    public final int kind;

    public CueComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        // Long.compare avoids the overflow that subtracting two large microsecond times could
        // cause.
        return Long.compare(((WebvttCueInfo) first).startTimeUs, ((WebvttCueInfo) second).startTimeUs);
    }
}
