/*
 * Packs several unrelated roles into one class whose three untyped slots, data, extra and value,
 * mean different things depending on which constructor built the instance. Its roles include a
 * WebVTT subtitle indexed by cue start and end times, a transport-stream section reader that turns
 * each section into one timed sample, a remote call that launches a Cast application, a protobuf
 * encoding entry point, a per-thread value holder, a state-change check that walks a parent chain,
 * a two-way name map and a linked-list string builder. Methods cast the slots to the types their
 * matching constructor stored, so calling a method on an instance built for another role throws
 * ClassCastException. kind picks the initial slots in the int constructor and the output format in
 * toString.
 */
package app.cast.session;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;

import androidx.collection.LongSparseArray;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ThreadMap;
import androidx.compose.runtime.internal.Thread_jvmKt;
import androidx.compose.runtime.internal.Thread_nonAndroidKt;
import androidx.lifecycle.p0_2;
import androidx.media3.common.Format;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.text.Cue;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.TimestampAdjuster;
import androidx.media3.common.util.Util;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.TrackOutput;
import androidx.media3.extractor.text.Subtitle;
import androidx.media3.extractor.text.webvtt.WebvttCueInfo;
import androidx.media3.extractor.ts.SectionPayloadReader;
import androidx.media3.extractor.ts.TsPayloadReader;

import binding.CompositeAction;

import buffer.SparseBuffer;

import chain.Node;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.CastSession;
import com.google.android.gms.cast.LaunchOptions;
import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.internal.CastChannel;
import com.google.android.gms.cast.internal.CastService;
import com.google.android.gms.cast.internal.CastUtils;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.cast.BinderProxyBase;
import com.google.android.gms.internal.cast.ParcelCodec;
import com.google.android.gms.internal.cast.SessionInfo;
import com.google.android.gms.internal.cast.SessionInfoFactory;
import com.google.android.gms.tasks.TaskSource;
import com.google.firebase.encoders.Encoder;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.proto.ProtobufDataEncoderContext;

import compare.CueComparator;

import runtime.ValueOwner;

import snapshot.Slots;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class MultiTypeHolder implements Subtitle, RemoteCall, SectionPayloadReader {
    public final int kind;
    public Object data;
    public Object extra;
    public Object value;

    /**
     * Sets only kind; all three slots stay null, so the caller must fill them before calling any
     * method that reads them.
     */
    public MultiTypeHolder(int kind, boolean flag) {
        this.kind = kind;
    }

    @Override
    public int getNextEventTimeIndex(long timeUs) {
        long[] times = (long[]) this.value;
        int index = Util.binarySearchCeil(times, timeUs, false, false);
        if (index < times.length) {
            return index;
        }
        return -1;
    }

    @Override
    public void accept(Object client, Object sink) throws RemoteException {
        TaskSource resultSink = (TaskSource) sink;
        CastSession castSession = (CastSession) this.data;
        String applicationId = (String) this.extra;
        LaunchOptions launchRequest = (LaunchOptions) this.value;
        BaseGmsClient apiClient = (CastChannel) client;
        castSession.ensureConnected();
        BinderProxyBase remoteBinder = (CastService) apiClient.getService();
        SessionInfo requestOptions = SessionInfoFactory.create();
        Parcel parcel = remoteBinder.obtainData();
        parcel.writeString(applicationId);
        ParcelCodec.encode(parcel, launchRequest);
        ParcelCodec.encode(parcel, requestOptions);
        remoteBinder.transactAndReadExceptionReturnVoid(parcel, 13);
        // At most one pending sink is stored: an existing one triggers castSession.fail(2477)
        // first, and the new sink then replaces it.
        synchronized (castSession.pendingLock) {
            try {
                if (castSession.pendingResult != null) {
                    castSession.fail(2477);
                }
                castSession.pendingResult = resultSink;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    @Override
    public void init(TimestampAdjuster playbackClock, ExtractorOutput trackOutputProvider, TsPayloadReader.TrackIdGenerator chunkInfo) {
        this.extra = playbackClock;
        chunkInfo.generateNewId();
        chunkInfo.maybeThrowUninitializedError();
        TrackOutput trackOutput = trackOutputProvider.track(chunkInfo.trackId, 5);
        this.value = trackOutput;
        trackOutput.format((Format) this.data);
    }

    @Override
    public void consume(ParsableByteArray dataBuffer) {
        TimestampAdjuster playbackClock = (TimestampAdjuster) this.extra;
        long timeUs;
        synchronized (playbackClock) {
            // If the adjuster's last unadjusted timestamp is not the sentinel
            // -9223372036854775807L, the sample time is that timestamp plus the offset; otherwise
            // it falls back to getFirstSampleTimestampUs.
            long lastTimestampUs = playbackClock.lastUnadjustedTimestampUs;
            timeUs = lastTimestampUs != -9223372036854775807L ? lastTimestampUs + playbackClock.timestampOffsetUs : playbackClock.getFirstSampleTimestampUs();
        }
        long offsetUs;
        synchronized (playbackClock) {
            offsetUs = playbackClock.timestampOffsetUs;
        }
        // A section that arrives while either the time or the offset is still the sentinel is
        // dropped entirely, not buffered.
        if (timeUs != -9223372036854775807L && offsetUs != -9223372036854775807L) {
            Format format = (Format) this.data;
            // When the offset differs from the one in the stored Format, a rebuilt Format with the
            // new subsampleOffsetUs replaces data and is announced to the track before the sample,
            // so the track sees the offset that applies to this sample.
            if (offsetUs != format.subsampleOffsetUs) {
                Format.Builder builder = format.buildUpon();
                builder.subsampleOffsetUs = offsetUs;
                Format newFormat = new Format(builder);
                this.data = newFormat;
                ((TrackOutput) this.value).format(newFormat);
            }
            // Everything left in the buffer becomes one sample of size bytes stamped with timeUs.
            int size = dataBuffer.bytesLeft();
            ((TrackOutput) this.value).sampleData(dataBuffer, size, 0);
            ((TrackOutput) this.value).sampleMetadata(timeUs, 1, size, 0, null);
        }
    }

    @Override
    public long getEventTime(int index) {
        long[] times = (long[]) this.value;
        // Both checks throw IllegalArgumentException, so an index outside 0 to length-1 fails
        // rather than returning a time.
        Assertions.checkArgument(index >= 0);
        Assertions.checkArgument(index < times.length);
        return times[index];
    }

    @Override
    public List getCues(long timeUs) {
        List cueInfos = (List) this.data;
        ArrayList result = new ArrayList();
        ArrayList unplaced = new ArrayList();
        int i = 0;
        for (int cueIndex = 0; cueIndex < cueInfos.size(); cueIndex++) {
            long[] bounds = (long[]) this.extra;
            int boundIndex = cueIndex * 2;
            if (bounds[boundIndex] <= timeUs && timeUs < bounds[boundIndex + 1]) {
                WebvttCueInfo cueInfo = (WebvttCueInfo) cueInfos.get(cueIndex);
                if (cueInfo.cue.line == -Float.MAX_VALUE) {
                    unplaced.add(cueInfo);
                } else {
                    result.add(cueInfo.cue);
                }
            }
        }
        Collections.sort(unplaced, new CueComparator(20));
        while (i < unplaced.size()) {
            Cue.Builder builder = ((WebvttCueInfo) unplaced.get(i)).cue.buildUpon();
            builder.line = (-1) - i;
            builder.lineType = 1;
            result.add(builder.build());
            i++;
        }
        return result;
    }

    public void encode(ClientMetrics metrics, ByteArrayOutputStream stream) throws IOException {
        // The context is built from all three slots: data maps classes to encoders, and extra and
        // value are passed to the context as its second map and its ObjectEncoder.
        HashMap encoders = (HashMap) this.data;
        ProtobufDataEncoderContext context = new ProtobufDataEncoderContext(stream, encoders, (HashMap) this.extra, (ObjectEncoder) this.value);
        Encoder encoder = (ObjectEncoder) encoders.get(ClientMetrics.class);
        // Only an encoder registered for ClientMetrics itself is used; there is no fallback.
        if (encoder == null) {
            throw new EncodingException("No encoder for " + String.valueOf(ClientMetrics.class));
        }
        encoder.encode(metrics, context);
    }

    @Override
    public int getEventTimeCount() {
        // Counts start and end times together, so it is twice the number of cues: three cues give
        // 6.
        return ((long[]) this.value).length;
    }

    public Object getCurrent() {
        // The main thread reads value directly; any other thread looks up its own id in the
        // ThreadMap currently held in data, without taking the lock that setCurrent uses, and gets
        // null if it has stored nothing.
        long currentId = Thread_jvmKt.currentThreadId();
        if (currentId == Thread_nonAndroidKt.getMainThreadId()) {
            return this.value;
        }
        ThreadMap idMap = (ThreadMap) ((AtomicReference) this.data).get();
        Object entry = idMap.get(currentId);
        if (entry != null) {
            return entry;
        }
        return null;
    }

    public boolean isActive() {
        // Compares by reference: a state whose current value is a different object from the one
        // captured at construction counts as active. Otherwise the check recurses up the parent
        // chain, which ends at a null parent.
        if (((State) this.data).getValue() != this.value) {
            return true;
        }
        MultiTypeHolder parent = (MultiTypeHolder) this.extra;
        return parent != null && parent.isActive();
    }

    public void setCurrent(Object value) {
        // Main-thread writes go straight to value with no locking. Other threads serialize on the
        // lock object in extra; when trySet returns false, newWith builds a map that includes the
        // entry and it is published through the AtomicReference. The lock keeps two threads from
        // both reading the same map and then each overwriting the other's addition.
        long currentId = Thread_jvmKt.currentThreadId();
        if (currentId == Thread_nonAndroidKt.getMainThreadId()) {
            this.value = value;
            return;
        }
        Object lock = this.extra;
        synchronized (lock) {
            try {
                ThreadMap idMap = (ThreadMap) ((AtomicReference) this.data).get();
                boolean present = idMap.trySet(currentId, value);
                if (present) {
                    return;
                } else {
                    ((AtomicReference) this.data).set(idMap.newWith(currentId, value));
                }
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Stores str to str2 in data, the reverse str2 to str in extra, and str to i in value; it
     * needs the three HashMaps set by the int constructor's default branch, since the WeakHashMaps
     * of kind 9 are not HashMaps.
     */
    public void putMapping(String str, String str2, int i) {
        ((HashMap) this.data).put(str, str2);
        ((HashMap) this.extra).put(str2, str);
        ((HashMap) this.value).put(str, Integer.valueOf(i));
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 3:
                // Produces name{v1, v2, ...} by walking the chain from the node after the head in
                // extra, so the head's own value is never printed.
                StringBuilder sb = new StringBuilder(32);
                sb.append((String) this.data);
                sb.append('{');
                Node node = ((Node) this.extra).next;
                String separator = "";
                while (node != null) {
                    Object value = node.value;
                    sb.append(separator);
                    if (value != null && value.getClass().isArray()) {
                        // The array is wrapped in a one-element array so that deepToString expands
                        // nested arrays, and the outer brackets are then cut off: an int array 1,2
                        // becomes "[[1, 2]]" and then "[1, 2]", not an identity hash.
                        String arrayText = Arrays.deepToString(new Object[]{value});
                        sb.append(arrayText, 1, arrayText.length() - 1);
                    } else {
                        sb.append(value);
                    }
                    node = node.next;
                    separator = ", ";
                }
                sb.append('}');
                return sb.toString();
            default:
                return super.toString();
        }
    }

    public MultiTypeHolder(Object data, Object extra, Object value, int kind) {
        this.kind = kind;
        this.data = data;
        this.extra = extra;
        this.value = value;
    }

    public MultiTypeHolder(RemoteMediaClient messageChannel) {
        this.kind = 6;
        this.value = messageChannel;
        // Seeds extra with the random value's low 16 bits times 10000, a multiple of 10000 from 0
        // to 655350000.
        this.extra = new AtomicLong((CastUtils.RANDOM.nextLong() & 65535) * 10000);
    }

    /**
     * Kinds 5, 7, 9 and 12 get their own initial slots, and every other kind gets three HashMaps,
     * the layout putMapping expects. Kind 12 sets up the per-thread holder: an empty ThreadMap
     * inside an AtomicReference, and a plain Object that setCurrent uses as its lock; value stays
     * null until the main thread sets it.
     */
    public MultiTypeHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 5:
                this.data = new SparseBuffer(16);
                this.extra = new LongSparseArray();
                this.value = new NoOpCallbacks();
                break;
            case 7:
                this.value = new NoOpCallbacks();
                break;
            case 9:
                this.data = new WeakHashMap();
                this.extra = new WeakHashMap();
                this.value = new WeakHashMap();
                break;
            case 12:
                this.data = new AtomicReference(new ThreadMap(0, new long[0], new Object[0]));
                this.extra = new Object();
                break;
            default:
                this.data = new HashMap();
                this.extra = new HashMap();
                this.value = new HashMap();
                break;
        }
    }

    public MultiTypeHolder(CastDevice castDevice, CastOptions castOptions) {
        this.kind = 0;
        // A null device is rejected here, but castOptions is stored as given.
        Preconditions.checkNotNull(castDevice, "CastDevice parameter cannot be null");
        this.data = castDevice;
        this.extra = castOptions;
    }

    public MultiTypeHolder(ValueOwner valueOwner) {
        this.kind = 4;
        this.data = new Slots(0);
        this.extra = new p0_2();
        this.value = new CompositeAction(this, valueOwner, 13);
    }

    public MultiTypeHolder(ArrayList cueInfos) {
        this.kind = 14;
        // Keeps an unmodifiable copy, so later changes to the caller's list do not affect cue
        // lookups.
        this.data = Collections.unmodifiableList(new ArrayList(cueInfos));
        // Cue i's start and end sit at 2i and 2i+1. Example: cues [1000, 3000) and [0, 2000) give
        // {1000, 3000, 0, 2000}.
        this.extra = new long[cueInfos.size() * 2];
        for (int i = 0; i < cueInfos.size(); i++) {
            WebvttCueInfo cueInfo = (WebvttCueInfo) cueInfos.get(i);
            int boundIndex = i * 2;
            long[] bounds = (long[]) this.extra;
            bounds[boundIndex] = cueInfo.startTimeUs;
            bounds[boundIndex + 1] = cueInfo.endTimeUs;
        }
        long[] bounds = (long[]) this.extra;
        // The copy is sorted, not extra itself, so getCues keeps its per-cue pairs while the
        // event-time methods see {0, 1000, 2000, 3000}.
        long[] sortedTimes = Arrays.copyOf(bounds, bounds.length);
        this.value = sortedTimes;
        Arrays.sort(sortedTimes);
    }

    public MultiTypeHolder(String str, int kind) {
        this.kind = kind;
        // Any kind but 16 starts an empty chain for toString, with one fresh Node serving as both
        // head (extra) and tail (value) and str as the name. Kind 16 instead builds the section
        // reader's Format, with str as the container type and video/mp2t as the sample type; extra
        // and value stay null until init.
        if (kind != 16) {
            this.value = new Node();
            this.extra = this.value;
            this.data = str;
            return;
        }
        Format.Builder formatBuilder = new Format.Builder();
        formatBuilder.sampleMimeType = MimeTypes.normalizeMimeType("video/mp2t");
        formatBuilder.containerMimeType = MimeTypes.normalizeMimeType(str);
        this.data = new Format(formatBuilder);
    }

    public MultiTypeHolder(State state, MultiTypeHolder parent) {
        this.kind = 8;
        this.data = state;
        this.extra = parent;
        // Captures the state's value now, so isActive starts reporting true once the state holds a
        // different object.
        this.value = state.getValue();
    }
}
