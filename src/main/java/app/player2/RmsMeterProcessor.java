/*
 * Measures the loudness of audio passing through the sink and publishes it as a smoothed level
 * between 0 and 1, while copying every buffer through unchanged. onConfigure records the sample
 * encoding, queueInput computes the root mean square of 16-bit or float PCM samples and eases the
 * level toward it, and onReset clears both. Observers read the level through the read-only state
 * flow.
 */
package app.player2;

import androidx.media3.common.audio.AudioProcessor.AudioFormat;
import androidx.media3.common.audio.BaseAudioProcessor;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

import kotlin.ranges.RangesKt;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class RmsMeterProcessor extends BaseAudioProcessor {
    /**
     * Volatile so that a change made on another thread is seen by queueInput; when false, buffers
     * are copied through without being measured.
     */
    public volatile boolean enabled = true;
    public int encoding;
    public final MutableStateFlow<Float> level;
    public final StateFlow<Float> outputLevel;

    public RmsMeterProcessor() {
        super();
        final Float initialLevel = Float.valueOf(0f);
        this.level = StateFlowKt.MutableStateFlow(initialLevel);
        this.outputLevel = FlowKt.asStateFlow(this.level);
    }

    @Override
    public final AudioFormat onConfigure(AudioFormat format) {
        // Remembers the input encoding so queueInput knows how to read samples; the format itself is passed
        // through.
        this.encoding = format.encoding;
        return format;
    }

    @Override
    public final void onReset() {
        this.encoding = 0;
        this.level.setValue(Float.valueOf(0f));
    }

    @Override
    public final void queueInput(final ByteBuffer inputBuffer) {
        int remaining = inputBuffer.remaining();
        // Empty input produces no output buffer and leaves the level unchanged.
        if(remaining == 0) {
            return;
        }

        if(this.enabled) {
            // Reading from a duplicate leaves the input buffer's position untouched, so the whole
            // buffer can still be copied to the output below.
            ByteBuffer samples = inputBuffer.duplicate().order(inputBuffer.order());
            MutableStateFlow<Float> levelFlow = this.level;
            int currentEncoding = this.encoding;
            double sumOfSquares = 0.0;
            int count = 0;
            if(currentEncoding != 2) {
                if(currentEncoding != 4) {
                    ((Buffer)this.replaceOutputBuffer(remaining).put(inputBuffer)).flip();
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
                    // Scales 16-bit samples to roughly -1..1; for example, 16384 becomes about
                    // 0.5, whose square adds 0.25 to the sum.
                    float sample = ((float)shortSamples.get()) / 32767;
                    sumOfSquares += ((double)(sample * sample));
                    ++count;
                }
            }

            if(count != 0) {
                float rms = RangesKt.coerceIn((float)Math.sqrt(sumOfSquares / ((double)count)), 0f, 1f);
                float current = ((Number)levelFlow.getValue()).floatValue();
                // A larger factor is used when the level rises than when it falls.
                float factor = 0.15f;
                if(rms > current) {
                    factor = 0.65f;
                }

                // Eases the level toward the new RMS. Rising from 0.2 toward 0.6 gives 0.2 + 0.4 ×
                // 0.65 = 0.46, while falling from 0.5 toward 0.1 gives only 0.5 − 0.4 × 0.15 =
                // 0.44.
                current = (rms - current) * factor + current;
                levelFlow.setValue(RangesKt.coerceIn(current, 0f, 1f));
            }
        }

        ((Buffer)this.replaceOutputBuffer(remaining).put(inputBuffer)).flip();
    }
}
