package app.player2;

import app.lambda.f0_2;

import java.util.Objects;

import s.d0_2;

public final class RadioState {
    public final boolean loading;
    public final boolean playing;
    public final boolean hiFi;
    public final boolean remote;
    public final String log;

    public RadioState(boolean loading, boolean playing, boolean hiFi, boolean remote, String log) {
        super();
        this.loading = loading;
        this.playing = playing;
        this.hiFi = hiFi;
        this.remote = remote;
        this.log = log;
    }

    // Each set bit in the mask keeps the corresponding value of the given state.
    public static RadioState copy(RadioState state, boolean loading, boolean playing, boolean hiFi, boolean remote, String log, int mask) {
        if((mask & 1) != 0) {
            loading = state.loading;
        }

        if((mask & 2) != 0) {
            playing = state.playing;
        }

        if((mask & 4) != 0) {
            hiFi = state.hiFi;
        }

        if((mask & 8) != 0) {
            remote = state.remote;
        }

        if((mask & 16) != 0) {
            log = state.log;
        }

        return new RadioState(loading, playing, hiFi, remote, log);
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = true;
        if(this == other) {
            return result;
        }

        if(!(other instanceof RadioState)) {
            return false;
        }

        if(this.loading != ((RadioState)other).loading) {
            return false;
        }

        if(this.playing != ((RadioState)other).playing) {
            return false;
        }

        if(this.hiFi != ((RadioState)other).hiFi) {
            return false;
        }

        if(this.remote != ((RadioState)other).remote) {
            return false;
        }

        if(!Objects.equals(this.log, ((RadioState)other).log)) {
            return false;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // Calls log.hashCode directly, so a null log throws here even though equals accepts null.
        return this.log.hashCode() + d0_2.c(d0_2.c(d0_2.c(Boolean.hashCode(this.loading) * 0x1F, 0x1F, this.playing), 0x1F, this.hiFi), 0x1F, this.remote);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("RadioState(isLoading=");
        builder.append(this.loading);
        builder.append(", isPlaying=");
        builder.append(this.playing);
        builder.append(", isHiFi=");
        builder.append(this.hiFi);
        builder.append(", isRemote=");
        builder.append(this.remote);
        builder.append(", log=");
        return f0_2.q(builder, this.log, ")");
    }
}
