package compare;

import androidx.media3.extractor.text.webvtt.WebvttCueInfo;

import java.util.Comparator;

/**
 * Lambda of Media3's WebvttSubtitle, copied into MultiTypeHolder (R8 merged it with others of its
 * shape; this is kind 20): orders cues by their start.
 */
public final class CueComparator implements Comparator {
    public final int kind;

    public CueComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return Long.compare(((WebvttCueInfo) first).startTimeUs, ((WebvttCueInfo) second).startTimeUs);
    }
}
