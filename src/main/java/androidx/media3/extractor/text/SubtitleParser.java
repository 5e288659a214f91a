package androidx.media3.extractor.text;

import app.cast.session.NoOpCallbacks;
import app.transport.cct.CctUploader;
import app.transport.cct.OutputOptions;

import androidx.media3.common.Format;
import androidx.media3.common.util.Consumer;

import com.google.common.collect.ImmutableList;

public interface SubtitleParser {
    void parse(byte[] data, int offset, int length, OutputOptions outputOptions, Consumer output);

    /**
     * Decodes the buffer in one call with all cues and returns the built list as a batch.
     */
    default Subtitle parseToLegacySubtitle(byte[] data, int offset, int length) {
        ImmutableList.Builder sink = ImmutableList.builder();
        // ALL_CUES asks for every cue regardless of its start time. The sink is built only after
        // parse returns, so the subtitle holds only the cues passed to the consumer during this
        // call.
        this.parse(data, offset, length, OutputOptions.ALL_CUES, new CctUploader(0, sink));
        return new CuesWithTimingSubtitle(sink.build());
    }

    /**
     * Does nothing by default; decoders holding state between chunks override it.
     */
    default void reset() {
    }

    interface Factory {
        /**
         * The factory that supports no format; interface fields are implicitly static and final.
         */
        NoOpCallbacks UNSUPPORTED = new NoOpCallbacks();

        SubtitleParser create(Format format);

        boolean supportsFormat(Format format);

        int getCueReplacementBehavior(Format format);
    }
}
