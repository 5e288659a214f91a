package app.player2;

import app.lambda.f0_2;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

import oc.c0_2;
import oc.o_2;
import oc.s_2;

import pb.m_2;

import y4.h_2;
import y4.l_2;

/**
 * Passes audio through unchanged while publishing a smoothed 0..1 RMS level of each buffer.
 */
public final class RmsMeterProcessor extends l_2 {
    public volatile boolean enabled = true;
    public int encoding;
    public final c0_2 level;
    public final o_2 outputLevel;

    public RmsMeterProcessor() {
        super();
        final Float initialLevel = Float.valueOf(0f);
        this.level = s_2.a(initialLevel);
        this.outputLevel = new o_2(this.level);
    }

    @Override
    public final h_2 h(h_2 format) {
        // Remembers the input encoding so f knows how to read samples; the format itself is passed
        // through.
        this.encoding = format.c;
        return format;
    }

    @Override
    public final void k() {
        // On reset the meter drops back to silence so a stale level is not shown.
        this.encoding = 0;
        this.level.i(null, Float.valueOf(0f));
    }

    @Override
    public final void f(final ByteBuffer inputBuffer) {
        int remaining = inputBuffer.remaining();
        if(remaining == 0) {
            return;
        }

        if(this.enabled) {
            // Reads from a duplicate so the original buffer's position is left for the copy to the
            // output below.
            ByteBuffer samples = inputBuffer.duplicate().order(inputBuffer.order());
            c0_2 levelFlow = this.level;
            int currentEncoding = this.encoding;
            double sumOfSquares = 0.0;
            int count = 0;
            if(currentEncoding != 2) {
                if(currentEncoding != 4) {
                    ((Buffer)this.l(remaining).put(inputBuffer)).flip();
                    return;
                }

                FloatBuffer floatSamples = samples.order(ByteOrder.nativeOrder()).asFloatBuffer();
                while(floatSamples.hasRemaining()) {
                    float sample = floatSamples.get();
                    sumOfSquares += ((double)(sample * sample));
                    ++count;
                }
            }
            else {
                ShortBuffer shortSamples = samples.order(ByteOrder.nativeOrder()).asShortBuffer();
                while(shortSamples.hasRemaining()) {
                    // Scales a signed 16-bit sample to roughly -1..1; for example 16384 becomes
                    // about 0.5.
                    float sample = ((float)shortSamples.get()) / 32767;
                    sumOfSquares += ((double)(sample * sample));
                    ++count;
                }
            }

            if(count != 0) {
                // RMS is clamped to 0..1, so a float buffer with samples above full scale still
                // reads as 1.
                float rms = m_2.x((float)Math.sqrt(sumOfSquares / ((double)count)), 0f, 1f);
                float current = ((Number)levelFlow.getValue()).floatValue();
                // A larger factor is used when the level rises than when it falls.
                float factor = 0.15f;
                // Rises use 0.65 and falls 0.15, so the meter jumps up quickly and decays slowly.
                if(rms > current) {
                    factor = 0.65f;
                }

                current = f0_2.a(rms, current, factor, current);
                levelFlow.i(null, m_2.x(current, 0f, 1f));
            }
        }

        ((Buffer)this.l(remaining).put(inputBuffer)).flip();
    }
}
