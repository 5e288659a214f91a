package app.transport.cct;

import app.cast.session.MultiTypeHolder;

import core.AppConstants;
import core.ChunkSink;
import core.Sampler;

import android.util.Log;

import audio.AudioSessionManager;

import lambdas.Applier;

import androidx.compose.runtime.MutableState;
import androidx.mediarouter.media.MediaRouteSelector;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

import support.FontLoadCallback;

import backend.BackendResponse;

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

import mapping.Mapping;

import state.StateViewModel;

import handlers.Consumer;
import handlers.Handler;

import collect.Collector;
import collect.EntryWrapper;
import collect.ListBuilder;
import collect.Lists;

import extract.Binder;
import extract.Chunks;
import extract.EventQueue;

import transform.Transformer;

import routing.Binding;
import routing.Routes;

import exceptions.EncodingException;

import drawing.ContentDrawer;

import player.Callback;
import player.CallbackAdapter;
import player.Dispatcher;
import player.Message;
import player.Session;

import cct.CctConfig;

import encoding.EncoderConfig;
import encoding.JsonEncoder;

import text.Texts;

import timing.Timing;

import reports.Report;
import reports.ResponseParser;

// Holds one of several small callbacks; kind picks the variant where a method has more than one.
public final class CctUploader implements OnSuccessListener, Transformer, Consumer, Handler, OnFailureListener, Sampler, Binder, AudioSessionManager {

    public final int kind;

    public final Object target;

    /**
     * kind picks the branch in handle, emit and transformAll; target is cast to whatever type the
     * called method needs, so a mismatched pair throws ClassCastException.
     */
    public CctUploader(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onSuccess(Object item) {
        ((Function1) target).invoke(item);
    }

    @Override
    public void accept(Object item) {
        ((ListBuilder) target).add((Item) item);
    }

    @Override
    public Object apply(Object entry) {
        CctUploader transformer = (CctUploader) target;
        Map.Entry header =
                (Map.Entry) entry;
        return new EntryWrapper(header, transformer);
    }

    @Override
    public void handle(Object handler) {
        switch (kind) {
            case 8: {
                Session session = (Session) target;
                Dispatcher dispatcher = (Dispatcher) handler;
                dispatcher.deliver(session, 1);
                return;
            }
            default: {
                Message message = (Message) target;
                Dispatcher handle = (Dispatcher) handler;
                handle.dispatch(message);
                return;
            }
        }
    }

    /**
     * Kind 15 emits a partial chunk from the timing window; every other kind emits the full one.
     */
    @Override
    public void emit(long time, ChunkSink sink) {
        switch (kind) {
            case 15:
                Chunks.emitPartial(
                        time, sink, ((Timing) target).window);
                return;
            default:
                Chunks.emitFull(time, sink, ((Timing) target).window);
                return;
        }
    }

    /**
     * Dividing by 1,000,000 treats value as millionths of a second converted to timescale units,
     * e.g. 2,000,000 at timescale 48000 gives 96000, then clamped to the range 0 to count - 1.
     */
    @Override
    public long scale(long value) {
        EventQueue queue = (EventQueue) target;
        return AppConstants.clamp(
                value * queue.timescale / 1000000L,
                0L,
                queue.count - 1L);
    }

    /**
     * Posts the report as gzip-compressed JSON and maps outcomes to a status code: 500 when the
     * host can't be reached, 400 when writing the body fails, and otherwise the server's code.
     */
    public BackendResponse upload(MultiTypeHolder multiTypeHolder) throws IOException {
        CctConfig cctBackend = (CctConfig) target;
        URL url = (URL) multiTypeHolder.data;
        FontLoadCallback.debug("CctTransportBackend", "Making request to: %s", url);
        HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
        urlConnection.setConnectTimeout(30000);
        urlConnection.setReadTimeout(cctBackend.readTimeout);
        urlConnection.setDoOutput(true);
        // Redirects are not followed here; 301, 302 and 307 come back with the Location URL so the
        // caller decides whether to retry.
        urlConnection.setInstanceFollowRedirects(false);
        urlConnection.setRequestMethod("POST");
        urlConnection.setRequestProperty("User-Agent", "datatransport/3.1.3 android/");
        // The body is always gzipped below, so this header must stay in step with the
        // GZIPOutputStream.
        urlConnection.setRequestProperty("Content-Encoding", "gzip");
        urlConnection.setRequestProperty("Content-Type", "application/json");
        urlConnection.setRequestProperty("Accept-Encoding", "gzip");
        String apiKey = (String) multiTypeHolder.value;
        // The API key header is sent only when a key is present.
        if (apiKey != null) {
            urlConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        // Closing the gzip stream writes its trailer, so the response code is read only after this
        // block ends.
        try (OutputStream outputStream = urlConnection.getOutputStream();
                GZIPOutputStream gzipOutputStream = new GZIPOutputStream(outputStream)) {
            StateViewModel model = cctBackend.state;
            Report report = (Report) multiTypeHolder.extra;
            BufferedWriter bufferedWriter =
                    new BufferedWriter(new OutputStreamWriter(gzipOutputStream));
            EncoderConfig config = (EncoderConfig) model.config;
            JsonEncoder jsonWriter = new JsonEncoder(
                    bufferedWriter,
                    config.indent,
                    config.lineBreak,
                    config.colon,
                    config.comma);
            jsonWriter.writeValue(report);
            jsonWriter.writeEnd();
            jsonWriter.out.flush();
        } catch (ConnectException | UnknownHostException e) {
            Log.e("TransportRuntime.".concat("CctTransportBackend"), "Couldn't open connection, returning with 500", e);
            return new BackendResponse(500, null, 0L);
        } catch (EncodingException | IOException e) {
            Log.e("TransportRuntime.".concat("CctTransportBackend"), "Couldn't encode request, returning with 400", e);
            return new BackendResponse(400, null, 0L);
        }
        int responseCode = urlConnection.getResponseCode();
        String debugMsg1 = Texts.join("Status Code: ", responseCode);
        // The length test is always true, so the tag is always
        // "TransportRuntime.CctTransportBackend".
        Log.i("CctTransportBackend".length() != 0 ? "TransportRuntime.".concat("CctTransportBackend") : new String("TransportRuntime."), debugMsg1);
        String debugMsg2 = "Content-Type: " + urlConnection.getHeaderField("Content-Type");
        Log.i("CctTransportBackend".length() != 0 ? "TransportRuntime.".concat("CctTransportBackend") : new String("TransportRuntime."), debugMsg2);
        String debugMsg3 = "Content-Encoding: " + urlConnection.getHeaderField("Content-Encoding");
        Log.i("CctTransportBackend".length() != 0 ? "TransportRuntime.".concat("CctTransportBackend") : new String("TransportRuntime."), debugMsg3);
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            String newUrl = urlConnection.getHeaderField("Location");
            return new BackendResponse(
                    responseCode, new URL(newUrl), 0L);
        }
        // Any other non-200 code returns with no URL and a zero value, and the body is not read.
        if (responseCode != 200) {
            return new BackendResponse(
                    responseCode, null, 0L);
        }
        // The response is unzipped only when the server labels it exactly "gzip".
        try (InputStream inputStream = urlConnection.getInputStream();
                InputStream decompressedStream =
                        "gzip".equals(urlConnection.getHeaderField("Content-Encoding"))
                                ? new GZIPInputStream(inputStream) : inputStream) {
            long responseValue = ResponseParser.parse(new BufferedReader(new InputStreamReader(decompressedStream))).value;
            return new BackendResponse(responseCode, null, responseValue);
        }
    }

    /**
     * Kinds 1 and 3 map only the second argument; other kinds map each element of the list in two,
     * with one passed to the Applier.
     */
    public Object transformAll(Object one, Object two) {
        switch (kind) {
            case 1:
                return ((Mapping) target).apply(two);
            case 3:
                return ((Mapping) target).apply(two);
            default:
                Collector collector = (Collector) target;
                return Lists.mapList((List) two, new Applier(collector, one, 22));
        }
    }

    @Override
    public void bind(Object manager, Callback callback) {
        Binding binding = (Binding) target;
        Dispatcher dispatcher = (Dispatcher) manager;
        dispatcher.register(binding, new CallbackAdapter(callback));
    }

    /**
     * Logs the failure and sets the flag to MediaRouteSelector.EMPTY.
     */
    @Override
    public void onFailure(Exception e) {
        MutableState sessionResult = (MutableState)
                target;
        Log.w("MediaRouteButton", "Failed to get CastContext", e);
        MediaRouteSelector none = MediaRouteSelector.EMPTY;
        // Touches the shared drawer; the value itself is unused.
        ContentDrawer drawer = Routes.contentDrawer;
        sessionResult.setValue(none);
    }
}
