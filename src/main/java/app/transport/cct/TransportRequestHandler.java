package app.transport.cct;

import app.cast.session.NoOpCallbacks;

import player.Request;

public interface TransportRequestHandler {
    /**
     * Shared single instance; interface fields are implicitly static and final.
     */
    NoOpCallbacks SENTINEL = new NoOpCallbacks();

    StreamDecoder createReader(Request request);

    boolean isReady(Request request);

    int countItems(Request request);
}
