package app.transport.cct;

import core.Listener;

import collect.Builders;
import collect.ListBuilder;

public interface StreamDecoder {
    void decodeChunk(byte[] data, int wireOffset, int read, ResponseTiming timing, Listener sink);

    /**
     * Decodes the buffer in one call with no timing and returns the built list as a batch.
     */
    default DecodeResult decode(byte[] data, int wireOffset, int read) {
        ListBuilder sink = Builders.create();
        this.decodeChunk(data, 0, read, ResponseTiming.UNSET, new CctUploader(0, sink));
        return new DecodedBatch(sink.build());
    }

    /**
     * Does nothing by default; decoders holding state between chunks override it.
     */
    default void reset() {
    }
}
