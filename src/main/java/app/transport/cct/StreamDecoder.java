package app.transport.cct;

import androidx.media3.common.util.Consumer;
import androidx.media3.extractor.text.CuesWithTimingSubtitle;
import androidx.media3.extractor.text.Subtitle;
import androidx.media3.extractor.text.SubtitleParser;

import com.google.common.collect.ImmutableList;

public interface StreamDecoder extends SubtitleParser {
    void parse(byte[] data, int offset, int length, OutputOptions outputOptions, Consumer output);

    /**
     * Decodes the buffer in one call with all cues and returns the built list as a batch.
     */
    default Subtitle parseToLegacySubtitle(byte[] data, int offset, int length) {
        ImmutableList.Builder sink = ImmutableList.builder();
        this.parse(data, offset, length, OutputOptions.ALL_CUES, new CctUploader(0, sink));
        return new CuesWithTimingSubtitle(sink.build());
    }

    /**
     * Does nothing by default; decoders holding state between chunks override it.
     */
    default void reset() {
    }
}
