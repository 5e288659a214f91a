package app.transport.cct;

import androidx.media3.common.util.Consumer;
import androidx.media3.extractor.text.CuesWithTimingSubtitle;
import androidx.media3.extractor.text.Subtitle;
import androidx.media3.extractor.text.SubtitleParser;

import com.google.common.collect.ImmutableList;

public interface StreamDecoder extends SubtitleParser {
    void parse(byte[] data, int wireOffset, int read, ResponseTiming timing, Consumer sink);

    /**
     * Decodes the buffer in one call with no timing and returns the built list as a batch.
     */
    default Subtitle parseToLegacySubtitle(byte[] data, int wireOffset, int read) {
        ImmutableList.Builder sink = ImmutableList.builder();
        this.parse(data, wireOffset, read, ResponseTiming.UNSET, new CctUploader(0, sink));
        return new CuesWithTimingSubtitle(sink.build());
    }

    /**
     * Does nothing by default; decoders holding state between chunks override it.
     */
    default void reset() {
    }
}
