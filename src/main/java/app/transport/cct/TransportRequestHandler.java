package app.transport.cct;

import app.cast.session.NoOpCallbacks;

import androidx.media3.common.Format;
import androidx.media3.extractor.text.SubtitleParser;

public interface TransportRequestHandler extends SubtitleParser.Factory {
    /**
     * The factory that supports no format; interface fields are implicitly static and final.
     */
    NoOpCallbacks UNSUPPORTED = new NoOpCallbacks();

    StreamDecoder create(Format format);

    boolean supportsFormat(Format format);

    int getCueReplacementBehavior(Format format);
}
