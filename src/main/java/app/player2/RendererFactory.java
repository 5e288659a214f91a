package app.player2;

import a5.k0_2;

import a8.k;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.session.y_2;

import b5.q_2;

import e5.s_2;

import g5.f0_2;
import g5.j0_2;
import g5.l0_2;

import java.util.ArrayList;

import q5.i_2;

public final class RendererFactory {
    public final Context context;
    public final k cache;

    public RendererFactory(Context context) {
        super();
        this.context = context;
        this.cache = new k(context, (byte) 0);
    }

    /**
     * Builds the renderer list in a fixed order: video, audio, text, two metadata renderers, then
     * the rest.
     */
    public final e5.a_2[] createRenderers(Handler eventHandler, s_2 videoListener, s_2 audioListener, s_2 textOutput, s_2 metadataOutput) {
        ArrayList renderers = new ArrayList();
        i_2 videoBuilder = new i_2(this.context);
        videoBuilder.c = this.cache;
        // These values are applied before the builder is marked built; the checks below fail once
        // b is set.
        videoBuilder.d = 5000L;
        videoBuilder.e = eventHandler;
        videoBuilder.f = videoListener;
        videoBuilder.g = 0x32;
        boolean listenerPaired = true;
        boolean notBuilt;
        if(!videoBuilder.b) {
            notBuilt = true;
        }
        else {
            notBuilt = false;
        }

        // Fails if this video builder was already used to build a renderer.
        y4.f_2.B(notBuilt);
        // The event handler and the listener must be set together or not at all.
        if(videoBuilder.e == null && videoBuilder.f == null || videoBuilder.e != null && videoBuilder.f != null) {
        }
        else {
            listenerPaired = false;
        }

        y4.f_2.B(listenerPaired);
        videoBuilder.b = true;
        renderers.add(new q5.k(videoBuilder));
        f0_2 sinkBuilder = new f0_2(this.context);
        // Installs the shared meter processor into the audio sink so every played sample passes
        // through it.
        sinkBuilder.c = new y_2(new y4.k[]{PlayerHolder.LOCK});
        Context sinkContext = (Context) sinkBuilder.b;
        // The sink builder may be consumed only once; a second use fails this check.
        y4.f_2.B(!sinkBuilder.a);
        sinkBuilder.a = true;
        if(sinkBuilder.c == null) {
            sinkBuilder.c = new y_2(new y4.k[0]);
        }

        // With no prebuilt capabilities object, missing parts are defaulted and one is assembled
        // from them.
        if(sinkBuilder.e == null) {
            if(sinkBuilder.f == null) {
                sinkBuilder.f = new fd.b_2(sinkContext);
            }

            if(sinkBuilder.d == null) {
                sinkBuilder.d = g5.k0_2.a;
            }

            q_2 capabilitiesBuilder = new q_2(sinkContext);
            Context builderContext = (Context) capabilitiesBuilder.o;
            if(builderContext == null) {
                capabilitiesBuilder.r = null;
            }

            fd.b_2 receiver = (fd.b_2) sinkBuilder.f;
            capabilitiesBuilder.p = receiver;
            capabilitiesBuilder.q = (g5.k0_2) sinkBuilder.d;
            if(receiver == null) {
                capabilitiesBuilder.p = new fd.b_2(builderContext);
            }

            sinkBuilder.e = new k0_2(capabilitiesBuilder);
        }
        else {
            // If capabilities were supplied, the separate receiver and default settings must both
            // be unset, otherwise the checks fail.
            boolean unset;
            if(sinkBuilder.f == null) {
                unset = true;
            }
            else {
                unset = false;
            }

            y4.f_2.B(unset);
            if(sinkBuilder.d != null) {
                unset = false;
            }
            else {
                unset = true;
            }

            y4.f_2.B(unset);
        }

        j0_2 audioSink = new j0_2(sinkBuilder);
        renderers.add(new l0_2(this.context, this.cache, eventHandler, audioListener, audioSink));
        Looper textLooper = eventHandler.getLooper();
        renderers.add(new m5.e_2(textOutput, textLooper));
        Looper metadataLooper = eventHandler.getLooper();
        renderers.add(new k5.b_2(metadataOutput, metadataLooper));
        // The metadata renderer is added twice with the same output and looper.
        renderers.add(new k5.b_2(metadataOutput, metadataLooper));
        renderers.add(new r5.b_2());
        renderers.add(new i5.g_2(new k(this.context, (byte) 0)));
        return (e5.a_2[]) renderers.toArray(new e5.a_2[0]);
    }
}
