/*
 * Stand-in for androidx.media3.extractor.ExtractorOutput (Media3): receives an extractor's tracks and
 * seek map.
 */
package androidx.media3.extractor;

public interface ExtractorOutput
{
    TrackOutput track(int id, int type);

    void endTracks();

    void seekMap(SeekMap seekMap);
}
