package app.player2;

import android.os.Bundle;

import c7.j1_2;
import c7.l2_2;
import c7.l_2;
import c7.n_2;
import c7.x2_2;

import io.cytanor.pcr.radio.PcrMediaSessionService;

import pa.t0_2;

public final class MediaSessionCallback implements l2_2 {
    public final PcrMediaSessionService service;

    public MediaSessionCallback(PcrMediaSessionService service) {
        super();
        this.service = service;
    }

    @Override
    public final l_2 c(x2_2 mediaSession, t0_2 customLayout, l_2 actionFactory, j1_2 callback) {
        // Delegates to a fresh default provider built on the application context so it does not
        // outlive a service context.
        return new n_2(this.service.getApplicationContext(), new a7.a_2(3)).c(mediaSession, customLayout, actionFactory, callback);
    }

    @Override
    public final void b(x2_2 mediaSession, String action, Bundle extras) {
        // No custom actions are handled.
    }
}
