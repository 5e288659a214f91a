/*
 * Builds the renderer list for the app's ExoPlayer: a video renderer, an audio renderer whose sink
 * runs the shared RMS meter, then text, metadata, camera motion and image renderers. The video
 * renderer and audio sink builders are filled in field by field and then put through the same
 * state checks their build methods apply, so a misconfigured builder fails an assertion instead of
 * yielding a renderer. One codec adapter factory, made in the constructor, serves both the video
 * and audio renderers.
 */
package app.player2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.media3.common.audio.AudioProcessor;
import androidx.media3.common.util.Assertions;
import androidx.media3.exoplayer.Renderer;
import androidx.media3.exoplayer.RenderersFactory;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.audio.AudioTrackAudioOutputProvider;
import androidx.media3.exoplayer.audio.DefaultAudioOffloadSupportProvider;
import androidx.media3.exoplayer.audio.DefaultAudioSink;
import androidx.media3.exoplayer.audio.MediaCodecAudioRenderer;
import androidx.media3.exoplayer.image.BitmapFactoryImageDecoder;
import androidx.media3.exoplayer.image.ImageRenderer;
import androidx.media3.exoplayer.mediacodec.DefaultMediaCodecAdapterFactory;
import androidx.media3.exoplayer.metadata.MetadataOutput;
import androidx.media3.exoplayer.metadata.MetadataRenderer;
import androidx.media3.exoplayer.text.TextOutput;
import androidx.media3.exoplayer.text.TextRenderer;
import androidx.media3.exoplayer.video.MediaCodecVideoRenderer;
import androidx.media3.exoplayer.video.VideoRendererEventListener;
import androidx.media3.exoplayer.video.spherical.CameraMotionRenderer;

import java.util.ArrayList;

public final class RendererFactory implements RenderersFactory {
    public final Context context;
    public final DefaultMediaCodecAdapterFactory codecAdapterFactory;

    public RendererFactory(Context context) {
        super();
        this.context = context;
        // Created once per factory and reused by both MediaCodec renderers on every
        // createRenderers call.
        this.codecAdapterFactory = new DefaultMediaCodecAdapterFactory(context);
    }

    public final Renderer[] createRenderers(Handler eventHandler, VideoRendererEventListener videoListener, AudioRendererEventListener audioListener, TextOutput textOutput, MetadataOutput metadataOutput) {
        ArrayList renderers = new ArrayList();
        MediaCodecVideoRenderer.Builder videoBuilder = new MediaCodecVideoRenderer.Builder(this.context);
        videoBuilder.codecAdapterFactory = this.codecAdapterFactory;
        // These values are applied before the builder is marked built; the checks below fail once
        // buildCalled is set.
        videoBuilder.allowedJoiningTimeMs = 5000L;
        videoBuilder.eventHandler = eventHandler;
        videoBuilder.eventListener = videoListener;
        // 0x32 is 50, so up to 50 dropped frames accumulate before the video listener is notified.
        videoBuilder.maxDroppedFramesToNotify = 0x32;
        boolean listenerPaired = true;
        boolean notBuilt;
        if(!videoBuilder.buildCalled) {
            notBuilt = true;
        }
        else {
            notBuilt = false;
        }

        Assertions.checkState(notBuilt);
        // The event handler and the listener must be set together or not at all.
        if(videoBuilder.eventHandler == null && videoBuilder.eventListener == null || videoBuilder.eventHandler != null && videoBuilder.eventListener != null) {
        }
        else {
            listenerPaired = false;
        }

        Assertions.checkState(listenerPaired);
        // Set only after both checks pass, matching the order of the builder's build step.
        videoBuilder.buildCalled = true;
        renderers.add(new MediaCodecVideoRenderer(videoBuilder));
        DefaultAudioSink.Builder sinkBuilder = new DefaultAudioSink.Builder(this.context);
        // Putting the static meter in the sink's processor chain makes every buffer the sink plays
        // pass through it. Because the meter is static, every player built from this factory feeds
        // the same level flow.
        sinkBuilder.audioProcessorChain = new DefaultAudioSink.DefaultAudioProcessorChain(new AudioProcessor[]{PlayerHolder.RMS_METER});
        Context sinkContext = sinkBuilder.context;
        Assertions.checkState(!sinkBuilder.buildCalled);
        sinkBuilder.buildCalled = true;
        // The chain falls back to an empty one only when none was set, so the meter chain set
        // above stays in place.
        if(sinkBuilder.audioProcessorChain == null) {
            sinkBuilder.audioProcessorChain = new DefaultAudioSink.DefaultAudioProcessorChain(new AudioProcessor[0]);
        }

        // Without a supplied output provider, one is assembled from the sink's offload support and
        // buffer size providers, and each is given its default when absent, so the sink and the
        // output provider use the same ones.
        if(sinkBuilder.audioOutputProvider == null) {
            if(sinkBuilder.audioOffloadSupportProvider == null) {
                sinkBuilder.audioOffloadSupportProvider = new DefaultAudioOffloadSupportProvider(sinkContext);
            }

            if(sinkBuilder.audioTrackBufferSizeProvider == null) {
                sinkBuilder.audioTrackBufferSizeProvider = DefaultAudioSink.AudioTrackBufferSizeProvider.DEFAULT;
            }

            AudioTrackAudioOutputProvider.Builder capabilitiesBuilder = new AudioTrackAudioOutputProvider.Builder(sinkContext);
            Context builderContext = capabilitiesBuilder.context;
            // With no context, the capability builder gets no fixed audio capabilities.
            if(builderContext == null) {
                capabilitiesBuilder.audioCapabilities = null;
            }

            DefaultAudioOffloadSupportProvider offloadSupportProvider = (DefaultAudioOffloadSupportProvider) sinkBuilder.audioOffloadSupportProvider;
            capabilitiesBuilder.audioOffloadSupportProvider = offloadSupportProvider;
            capabilitiesBuilder.audioTrackBufferSizeProvider = sinkBuilder.audioTrackBufferSizeProvider;
            // Falls back to a fresh offload provider if the sink's was still null.
            if(offloadSupportProvider == null) {
                capabilitiesBuilder.audioOffloadSupportProvider = new DefaultAudioOffloadSupportProvider(builderContext);
            }

            sinkBuilder.audioOutputProvider = new AudioTrackAudioOutputProvider(capabilitiesBuilder);
        }
        else {
            boolean unset;
            if(sinkBuilder.audioOffloadSupportProvider == null) {
                unset = true;
            }
            else {
                unset = false;
            }

            Assertions.checkState(unset);
            if(sinkBuilder.audioTrackBufferSizeProvider != null) {
                unset = false;
            }
            else {
                unset = true;
            }

            Assertions.checkState(unset);
        }

        DefaultAudioSink audioSink = new DefaultAudioSink(sinkBuilder);
        // The audio renderer reuses the shared codec adapter factory and reports through the same
        // handler and audio listener as the player.
        renderers.add(new MediaCodecAudioRenderer(this.context, this.codecAdapterFactory, eventHandler, audioListener, audioSink));
        // Text and metadata renderers deliver their output on the event handler's looper, so those
        // callbacks arrive on the same thread as other player events.
        Looper textLooper = eventHandler.getLooper();
        renderers.add(new TextRenderer(textOutput, textLooper));
        Looper metadataLooper = eventHandler.getLooper();
        renderers.add(new MetadataRenderer(metadataOutput, metadataLooper));
        renderers.add(new MetadataRenderer(metadataOutput, metadataLooper));
        renderers.add(new CameraMotionRenderer());
        renderers.add(new ImageRenderer(new BitmapFactoryImageDecoder.Factory(this.context)));
        // The array keeps insertion order, which is the order in which the player indexes its
        // renderers: video first, then audio.
        return (Renderer[]) renderers.toArray(new Renderer[0]);
    }
}
