/*
 * One class plays many small callback roles, and each interface method casts the shared `target`
 * to the one type that method needs. The roles cover forwarding task results, collecting subtitle
 * cues into a list builder, wrapping or transforming map entries, routing messages to a
 * dispatcher, passing SEI payloads to CEA caption parsing, and mapping FLAC time to a sample
 * index. They also cover posting a gzipped JSON log batch over HTTP and resetting a route selector
 * when a cast context fails. Both fields are set once in the constructor, so each instance keeps
 * one role. Calling a method that does not match the stored target fails at its cast.
 */
package app.transport.cct;

import app.cast.session.MultiTypeHolder;
import app.player.MediaStateSetter;

import androidx.media3.common.util.Util;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.container.ReorderingSeiMessageQueue;

import android.util.Log;

import androidx.media3.extractor.BinarySearchSeeker;

import lambdas.Applier;

import androidx.compose.runtime.MutableState;
import androidx.mediarouter.media.MediaRouteSelector;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import com.google.android.datatransport.runtime.logging.Logging;

import com.google.android.datatransport.cct.CctTransportBackend.HttpResponse;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import com.google.common.base.Function;

import state.StateViewModel;

import androidx.media3.common.util.Consumer;
import handlers.Handler;

import com.google.common.collect.Maps;
import collect.EntryWrapper;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import extract.Binder;
import androidx.media3.extractor.CeaUtil;
import androidx.media3.extractor.FlacStreamMetadata;

import routing.Binding;

import com.google.firebase.encoders.EncodingException;


import player.Callback;
import player.CallbackAdapter;
import player.Dispatcher;
import player.Message;
import player.Session;

import com.google.android.datatransport.cct.CctTransportBackend;

import com.google.firebase.encoders.json.JsonDataEncoderBuilder;
import com.google.firebase.encoders.json.JsonValueObjectEncoderContext;

import app.lambda.Strings;

import androidx.media3.extractor.ts.SeiReader;

import com.google.android.datatransport.cct.internal.BatchedLogRequest;
import com.google.android.datatransport.cct.internal.LogResponse;
import androidx.media3.extractor.text.CuesWithTiming;

// Holds one of several small callbacks; kind picks the variant where a method has more than one.
public final class CctUploader implements OnSuccessListener, Function, Consumer, Handler, OnFailureListener, ReorderingSeiMessageQueue.SeiConsumer, Binder, BinarySearchSeeker.SeekTimestampConverter, Maps.EntryTransformer {

    /**
     * Only `handle` (8), `consume` (15) and `transformEntry` (1 and 3) read this; every other
     * method ignores it, so `parseToLegacySubtitle` can pass 0.
     */
    public final int kind;

    /**
     * Each method casts this to its own expected type; a mismatched target throws
     * ClassCastException at that cast.
     */
    public final Object target;

    public CctUploader(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Hands the task result to the setter unchanged.
     */
    @Override
    public void onSuccess(Object item) {
        ((MediaStateSetter) target).invoke(item);
    }

    /**
     * Appends each cue batch in arrival order; `parseToLegacySubtitle` builds its subtitle from
     * this builder once `parse` returns.
     */
    @Override
    public void accept(Object item) {
        ((ImmutableList.Builder) target).add((CuesWithTiming) item);
    }

    @Override
    public Object apply(Object entry) {
        // The target must itself be a `CctUploader`, which becomes the transformer that the
        // EntryWrapper carries.
        CctUploader transformer = (CctUploader) target;
        Map.Entry mapEntry =
                (Map.Entry) entry;
        return new EntryWrapper(mapEntry, transformer);
    }

    @Override
    public void handle(Object handler) {
        // Kind 8 treats the target as a Session and delivers it with argument 1; any other kind
        // treats it as a Message to dispatch.
        switch (kind) {
            case 8: {
                Session session = (Session) target;
                Dispatcher dispatcher = (Dispatcher) handler;
                dispatcher.deliver(session, 1);
                return;
            }
            default: {
                Message message = (Message) target;
                Dispatcher dispatcher = (Dispatcher) handler;
                dispatcher.dispatch(message);
                return;
            }
        }
    }

    @Override
    public void consume(long presentationTimeUs, ParsableByteArray seiBuffer) {
        // Kind 15 routes the payload through `consumeCcData`, and any other kind through
        // `consume`; both write into the same SeiReader outputs.
        switch (kind) {
            case 15:
                CeaUtil.consumeCcData(
                        presentationTimeUs, seiBuffer, ((SeiReader) target).outputs);
                return;
            default:
                CeaUtil.consume(presentationTimeUs, seiBuffer, ((SeiReader) target).outputs);
                return;
        }
    }

    /**
     * Dividing by 1,000,000 treats timeUs as millionths of a second converted to timescale units,
     * e.g. 2,000,000 at timescale 48000 gives 96000, then clamped to the range 0 to count - 1.
     */
    @Override
    public long timeUsToTargetTime(long timeUs) {
        FlacStreamMetadata metadata = (FlacStreamMetadata) target;
        // Multiplying before dividing keeps sub-second precision; at 44100 Hz with 200,000
        // samples, 10,000,000 gives 441,000 and clamps to 199,999, while negative times clamp to
        // 0.
        return Util.constrainValue(
                timeUs * metadata.sampleRate / 1000000L,
                0L,
                metadata.totalSamples - 1L);
    }

    /**
     * The holder carries the endpoint URL in `data`, an optional API key in `value` and the log
     * batch in `extra`. The result holds the status code, a redirect URL or null, and a wait time
     * in milliseconds, which is 0 unless a 200 body is parsed.
     */
    public HttpResponse upload(MultiTypeHolder multiTypeHolder) throws IOException {
        CctTransportBackend cctBackend = (CctTransportBackend) target;
        URL url = (URL) multiTypeHolder.data;
        Logging.d("CctTransportBackend", "Making request to: %s", url);
        HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
        // The connect timeout is 30 seconds, in milliseconds; the read timeout comes from the
        // backend.
        urlConnection.setConnectTimeout(30000);
        urlConnection.setReadTimeout(cctBackend.readTimeout);
        urlConnection.setDoOutput(true);
        // Redirects are not followed here, so a 301, 302 or 307 comes back to the caller with its
        // Location.
        urlConnection.setInstanceFollowRedirects(false);
        urlConnection.setRequestMethod("POST");
        urlConnection.setRequestProperty("User-Agent", "datatransport/3.1.3 android/");
        // These headers describe the gzip-compressed JSON that the block below writes.
        urlConnection.setRequestProperty("Content-Encoding", "gzip");
        urlConnection.setRequestProperty("Content-Type", "application/json");
        urlConnection.setRequestProperty("Accept-Encoding", "gzip");
        String apiKey = (String) multiTypeHolder.value;
        // The key header is sent only when a key is present.
        if (apiKey != null) {
            urlConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        // Closing the gzip stream writes its trailer before the connection's output stream closes,
        // and this happens before the response code is read.
        try (OutputStream outputStream = urlConnection.getOutputStream();
                GZIPOutputStream gzipOutputStream = new GZIPOutputStream(outputStream)) {
            StateViewModel model = cctBackend.dataEncoder;
            BatchedLogRequest report = (BatchedLogRequest) multiTypeHolder.extra;
            BufferedWriter bufferedWriter =
                    new BufferedWriter(new OutputStreamWriter(gzipOutputStream));
            JsonDataEncoderBuilder config = (JsonDataEncoderBuilder) model.config;
            JsonValueObjectEncoderContext jsonWriter = new JsonValueObjectEncoderContext(
                    bufferedWriter,
                    config.objectEncoders,
                    config.valueEncoders,
                    config.fallbackEncoder,
                    config.ignoreNullValues);
            // `maybeUnNest` closes any open JSON nesting. The flush is needed because the
            // BufferedWriter is not a managed resource, so without it, buffered text could miss
            // the gzip stream when that stream closes.
            jsonWriter.add(report, false);
            jsonWriter.maybeUnNest();
            jsonWriter.jsonWriter.flush();
        } catch (ConnectException | UnknownHostException e) {
            Log.e("TransportRuntime.".concat("CctTransportBackend"), "Couldn't open connection, returning with 500", e);
            return new HttpResponse(500, null, 0L);
        } catch (EncodingException | IOException e) {
            Log.e("TransportRuntime.".concat("CctTransportBackend"), "Couldn't encode request, returning with 400", e);
            return new HttpResponse(400, null, 0L);
        }
        // This call blocks until the server replies to the request sent above.
        int responseCode = urlConnection.getResponseCode();
        String debugMsg1 = Strings.join("Status Code: ", responseCode);
        Log.i("CctTransportBackend".length() != 0 ? "TransportRuntime.".concat("CctTransportBackend") : new String("TransportRuntime."), debugMsg1);
        String debugMsg2 = "Content-Type: " + urlConnection.getHeaderField("Content-Type");
        Log.i("CctTransportBackend".length() != 0 ? "TransportRuntime.".concat("CctTransportBackend") : new String("TransportRuntime."), debugMsg2);
        String debugMsg3 = "Content-Encoding: " + urlConnection.getHeaderField("Content-Encoding");
        Log.i("CctTransportBackend".length() != 0 ? "TransportRuntime.".concat("CctTransportBackend") : new String("TransportRuntime."), debugMsg3);
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            String newUrl = urlConnection.getHeaderField("Location");
            return new HttpResponse(
                    responseCode, new URL(newUrl), 0L);
        }
        // Any other non-200 code, such as 404 or 503, is returned with no URL and a wait of 0.
        if (responseCode != 200) {
            return new HttpResponse(
                    responseCode, null, 0L);
        }
        // The body is decompressed only when the response's Content-Encoding is exactly "gzip";
        // otherwise it is read as plain text.
        try (InputStream inputStream = urlConnection.getInputStream();
                InputStream decompressedStream =
                        "gzip".equals(urlConnection.getHeaderField("Content-Encoding"))
                                ? new GZIPInputStream(inputStream) : inputStream) {
            // The server's requested wait before the next request becomes the third response
            // field.
            long responseValue = LogResponse.fromJson(new BufferedReader(new InputStreamReader(decompressedStream))).getNextRequestWaitMillis();
            return new HttpResponse(responseCode, null, responseValue);
        }
    }

    /**
     * Kinds 1 and 3 map only the value; other kinds map each element of the list in value, with
     * key passed to the Applier.
     */
    @Override
    public Object transformEntry(Object key, Object value) {
        // Kinds 1 and 3 behave the same, applying the target Function to the value and ignoring
        // the key.
        switch (kind) {
            case 1:
                return ((Function) target).apply(value);
            case 3:
                return ((Function) target).apply(value);
            default:
                Maps.EntryTransformer transformer = (Maps.EntryTransformer) target;
                // `Lists.transform` returns a lazy view, so the Applier runs on an element each
                // time that element is read, not once here.
                return Lists.transform((List) value, new Applier(transformer, key, 22));
        }
    }

    @Override
    public void bind(Object manager, Callback callback) {
        // The callback is wrapped in a CallbackAdapter before the dispatcher registers it under
        // this binding.
        Binding binding = (Binding) target;
        Dispatcher dispatcher = (Dispatcher) manager;
        dispatcher.register(binding, new CallbackAdapter(callback));
    }

    /**
     * Logs the failure and sets the selector state to MediaRouteSelector.EMPTY.
     */
    @Override
    public void onFailure(Exception e) {
        // The target must be the compose state holding the route selector.
        MutableState selectorState = (MutableState)
                target;
        Log.w("MediaRouteButton", "Failed to get CastContext", e);
        MediaRouteSelector none = MediaRouteSelector.EMPTY;
        selectorState.setValue(none);
    }
}
