/*
 * Stand-in for androidx.media3.extractor.text.webvtt.WebvttCueInfo (Media3): a WebVTT cue with its
 * start and end. The WebVTT parser makes them, which nothing here runs, so nothing makes one and it
 * is abstract.
 */
package androidx.media3.extractor.text.webvtt;

import androidx.media3.common.text.Cue;

public abstract class WebvttCueInfo
{
    public Cue cue;
    public long startTimeUs;
    public long endTimeUs;
}
