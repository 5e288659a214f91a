package app.transport.cct;

import app.cast.session.NoOpCallbacks;

import androidx.media3.common.Format;
import androidx.media3.extractor.text.SubtitleParser;

public interface TransportRequestHandler extends SubtitleParser.Factory {
    /**
     * Shared single instance; interface fields are implicitly static and final.
     */
    NoOpCallbacks SENTINEL = new NoOpCallbacks();

    StreamDecoder create(Format request);

    boolean supportsFormat(Format request);

    int getCueReplacementBehavior(Format request);
}
