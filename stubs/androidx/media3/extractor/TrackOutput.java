/*
 * Stand-in for androidx.media3.extractor.TrackOutput (Media3): takes an extractor's track: its
 * format, sample data and each sample's metadata.
 */
package androidx.media3.extractor;

import androidx.media3.common.Format;
import androidx.media3.common.util.ParsableByteArray;

public interface TrackOutput
{
    void format(Format format);

    void sampleData(ParsableByteArray data, int length, int sampleDataPart);

    void sampleMetadata(long timeUs, int flags, int size, int offset, CryptoData cryptoData);

    /** How a sample is encrypted; the copies pass none. */
    final class CryptoData
    {
        private CryptoData()
        {
        }
    }
}
