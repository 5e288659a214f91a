/*
 * Bundles eighteen unrelated callbacks into one Function0: invoke switches on variant, with cases
 * 0 to 16 and every other value taking the default branch, and each branch casts the two captured
 * objects, first and second, to the types it needs. The branches cycle the shader mode with a
 * toast, build a JSON alternative-name index, locate an object in a composition for a stack trace,
 * and start share intents. Others run okhttp HTTP/2 listener and settings work, launch sheet and
 * tooltip coroutines, classify a pointer quadrant, offer to channels and walk a ScatterSet. Branch
 * 7 is the only one that creates another instance: it queues branch 8 to deliver the merged
 * settings to the connection listener.
 */
package app.player;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.collection.ScatterSet;
import androidx.compose.foundation.FocusableNode;
import androidx.compose.foundation.MutatePriority;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SheetValue;
import androidx.compose.material3.TooltipState;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RememberObserverHolder;
import androidx.compose.runtime.SlotReader;
import androidx.compose.runtime.SlotTable;
import androidx.compose.runtime.State;
import androidx.compose.runtime.tooling.ComposeStackTrace;
import androidx.compose.runtime.tooling.ComposeStackTraceBuilderKt;
import androidx.compose.runtime.tooling.ObjectLocation;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.PinnableContainerKt;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.SendChannel;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonConfiguration;
import kotlinx.serialization.json.JsonNames;
import kotlinx.serialization.json.internal.JsonException;
import kotlinx.serialization.json.internal.JsonNamesMapKt;

import app.model.NowPlaying;

import app.evbenex.ShaderMode;

import okhttp3.internal.concurrent.TaskRunner;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Http2Stream;
import okhttp3.internal.http2.Settings;
import okhttp3.internal.platform.Platform;

import app.drawing.DrawContext;
import ui.compose.Layouts;

/**
 * Every field is final and set in a constructor, so the branch and its captured values are fixed
 * for the instance's life.
 */
public final class ActionLambda implements Function0 {

    /**
     * Chooses the branch of invoke; values outside 0 to 16 fall to the default branch, which
     * expects a Ref.ObjectRef and a FocusableNode.
     */
    public final int variant;

    /**
     * Primary captured value; its type depends on variant, e.g. a ShaderViewModel for 0, a
     * SerialDescriptor for 1, a CompositionImpl for 2.
     */
    public final Object first;

    /**
     * Secondary captured value, e.g. the Context for variants 0, 4 and 5, the Json for 1 and the
     * object searched for in 2.
     */
    public final Object second;

    /**
     * Parameter order differs from field order: the Context goes into second and the other value
     * into first, which is where variants 0, 4 and 5 read them.
     */
    public ActionLambda(Context context, Object first, int variant) {
        this.variant = variant;
        this.second = context;
        this.first = first;
    }

    /**
     * Stores the values in the order given; used by the branches whose second value is not a
     * Context.
     */
    public ActionLambda(Object first, Object second, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // Locals shared by several branches: quadrant starts at 4, which variant 10 returns when
        // no other case applies; streamIndex and streams serve variant 7's stream loop, and
        // location holds variant 2's search result.
        int quadrant = 4;
        int streamIndex = 0;
        Http2Stream[] streams = null;
        ObjectLocation location = null;
        switch (this.variant) {
            // Cycles the shader mode by the current ordinal: 0 becomes MANUAL, 1 becomes RAVE, 2
            // becomes NONE; any other ordinal throws.
            case 0: {
                ShaderViewModel o = (ShaderViewModel) this.first;
                Context context = (Context) this.second;
                MutableStateFlow mode = o.mutableMode;
                switch (((ShaderMode) mode.getValue()).ordinal()) {
                    case 0:
                        o.setMode(ShaderMode.MANUAL);
                        break;
                    case 1:
                        o.setMode(ShaderMode.RAVE);
                        break;
                    case 2:
                        o.setMode(ShaderMode.NONE);
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // Re-reads the mode after setMode has written the new value into the flow, so the
                // toast names the mode just chosen: ordinal 0 shows No graphics, 1 Manual
                // graphics, 2 RAVE MODE.
                int ordinal = ((ShaderMode) mode.getValue()).ordinal();
                String s;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        s = "RAVE MODE";
                    } else {
                        s = "Manual graphics";
                    }
                } else {
                    s = "No graphics";
                }
                Toast.makeText(context, s, Toast.LENGTH_SHORT).show();
                return Unit.INSTANCE;
            }
            // Builds a map from each alternative JSON name to the index of the element that
            // declares it, throwing JsonException when a name is claimed twice.
            case 1: {
                SerialDescriptor descriptor = (SerialDescriptor) this.first;
                Json json = (Json) this.second;
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                JsonConfiguration configuration = json.getConfiguration();
                JsonNamesMapKt.namingStrategy(descriptor, json);
                int elementCount = descriptor.getElementsCount();
                for (int index = 0; index < elementCount; index++) {
                    Iterable annotations = descriptor.getElementAnnotations(index);
                    ArrayList arrayList = new ArrayList();
                    for (Object obj : annotations) {
                        if (obj instanceof JsonNames) {
                            arrayList.add(obj);
                        }
                    }
                    // An element's names are used only when it carries exactly one JsonNames
                    // annotation; zero or several are treated as none.
                    JsonNames namesAnnotation = (JsonNames) (arrayList.size() == 1 ? arrayList.get(0) : null);
                    if (namesAnnotation != null) {
                        String[] names = namesAnnotation.names();
                        if (names != null) {
                            for (String name : names) {
                                String kind;
                                // The message says enum value for enum descriptors and property
                                // otherwise, so the word is the same for every element of one
                                // descriptor.
                                if (Intrinsics.areEqual(descriptor.getKind(), SerialKind.ENUM.INSTANCE)) {
                                    kind = "enum value";
                                } else {
                                    kind = "property";
                                }
                                // Any repeated name fails, even within one element: if element 0
                                // lists id and element 2 also lists id, the message names element
                                // 2 as the new claimant and element 0 as the holder.
                                if (linkedHashMap.containsKey(name)) {
                                    throw new JsonException("The suggested name '" + name + "' for " + kind + ' ' + descriptor.getElementName(index) + " is already one of the names for " + kind + ' ' + descriptor.getElementName(((Number) MapsKt.getValue(linkedHashMap, name)).intValue()) + " in " + descriptor);
                                }
                                // Earlier entries are never overwritten, since any repeat has
                                // already thrown.
                                linkedHashMap.put(name, Integer.valueOf(index));
                            }
                        }
                    }
                }
                // An empty result is replaced by the shared empty map instead of the new
                // instance.
                if (linkedHashMap.isEmpty()) {
                    return MapsKt.emptyMap();
                }
                return linkedHashMap;
            }
            // Returns a ComposeStackTrace for the object in second, found by scanning the
            // composition's slot table, followed by the composer's parent trace; an empty trace if
            // the object is not found.
            case 2: {
                CompositionImpl owner = (CompositionImpl) this.first;
                Object target = this.second;
                ComposerImpl composer = owner.getComposer$runtime();
                SlotTable table = owner.getSlotTable$runtime();
                // The reader is closed in finally so the slot table is not left with an open
                // reader if the scan throws.
                SlotReader reader = table.openReader();
                try {
                    int next;
                    // Find the first group whose node or one of whose slots holds the target
                    search:
                    for (int group = 0; group < table.getGroupsSize(); group = next) {
                        // A group's node is checked before its slots; a match on the node records
                        // the group with no slot offset.
                        if (reader.isNode(group)) {
                            Object node = reader.node(group);
                            RememberObserverHolder nodeWrapper = node instanceof RememberObserverHolder ? (RememberObserverHolder) node : null;
                            // Matches either the object itself or a RememberObserverHolder
                            // wrapping it, both compared by identity.
                            if (node == target || (nodeWrapper != null ? nodeWrapper.getWrapped() : null) == target) {
                                location = new ObjectLocation(group, null);
                                // Ends the group scan at the first node match.
                                break;
                            }
                        }
                        next = group + 1;
                        // Slot count is the next group's slot start minus this one's (the reader's
                        // slotSize; its group array and sizes are private in the real SlotReader).
                        int slotCount = reader.slotSize(group);
                        for (int slot = 0; slot < slotCount; slot++) {
                            Object value = reader.groupGet(group, slot);
                            RememberObserverHolder slotWrapper = value instanceof RememberObserverHolder ? (RememberObserverHolder) value : null;
                            if (value == target || (slotWrapper != null ? slotWrapper.getWrapped() : null) == target) {
                                // A slot match keeps its index as the data offset, e.g. group 5,
                                // slot 2 gives ObjectLocation(5, 2), and leaves both loops.
                                location = new ObjectLocation(group, Integer.valueOf(slot));
                                break search;
                            }
                        }
                    }
                } finally {
                    reader.close();
                }
                List list;
                if (location != null) {
                    int groupIndex = location.getGroup();
                    Integer slotIndex = location.getDataOffset();
                    // A fresh reader is opened for tracing because the scan's reader has already
                    // been closed.
                    SlotReader locationReader = table.openReader();
                    List found;
                    try {
                        found = ComposeStackTraceBuilderKt.traceForGroup(locationReader, groupIndex, slotIndex);
                    } finally {
                        locationReader.close();
                    }
                    // Frames for the found group come first and the composer's parent trace is
                    // appended after them.
                    list = CollectionsKt.plus(found, (Iterable) composer.parentStackTrace());
                } else {
                    // Nothing found gives an empty frame list rather than null.
                    list = CollectionsKt.emptyList();
                }
                return new ComposeStackTrace(list);
            }
            case 3:
                // The first value, an empty map and the second value, as a triple.
                return new Triple(this.first, MapsKt.emptyMap(), this.second);
            // Shares the track, artist and album joined by single spaces through a chooser, e.g.
            // Song, Band and Record give Song Band Record.
            case 4: {
                Context context = (Context) this.second;
                NowPlaying nowPlaying = (NowPlaying) this.first;
                String shareText = (nowPlaying.track + " " + nowPlaying.artist) + " " + nowPlaying.album;
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.TEXT", shareText);
                intent.setType("text/plain");
                context.startActivity(Intent.createChooser(intent, null));
                return Unit.INSTANCE;
            }
            // Same share flow as variant 4, but the text is the string in first, sent as is.
            case 5: {
                Context context = (Context) this.second;
                String shareText = (String) this.first;
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.TEXT", shareText);
                intent.setType("text/plain");
                context.startActivity(Intent.createChooser(intent, null));
                return Unit.INSTANCE;
            }
            // Hands a new stream to the connection listener; an IOException from the listener is
            // logged at INFO with the connection name, and the stream is then closed with
            // PROTOCOL_ERROR.
            case 6: {
                Http2Connection connection = (Http2Connection) this.first;
                Http2Stream stream = (Http2Stream) this.second;
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    connection.getListener$okhttp().onStream(stream);
                } catch (IOException e) {
                    Platform.Companion.get().log("Http2Connection.Listener failure for " + connection.getConnectionName$okhttp(), Platform.INFO, e);
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        // An IOException from closing the stream is swallowed, so this branch
                        // never throws it.
                        stream.close(ErrorCode.PROTOCOL_ERROR, e);
                    } catch (IOException unused) {
                    }
                }
                return Unit.INSTANCE;
            }
            // Applies a peer SETTINGS frame: merges it over the current peer settings, stores the
            // result, queues the listener call, acknowledges through the writer, then moves every
            // open stream's write budget by the window change.
            case 7: {
                // The connection itself is captured here: the real reader runnable's outer
                // connection is not reachable from outside okhttp.
                Http2Connection connection = (Http2Connection) this.first;
                Settings settings = (Settings) this.second;
                // The merged settings sit in a Ref so the queued variant 8 reads the same object
                // that is stored on the connection.
                Ref.ObjectRef merged = new Ref.ObjectRef();
                long delta;
                // The writer lock is taken before the connection lock, and the acknowledgment is
                // written while the writer lock is still held.
                synchronized (connection.getWriter()) {
                    synchronized (connection) {
                        Settings previous = connection.getPeerSettings();
                        Settings combined = new Settings();
                        // Merging into a fresh Settings leaves previous unchanged, so the delta
                        // below can still read its window size.
                        combined.merge(previous);
                        // Values present in the new frame replace those carried over from
                        // previous.
                        combined.merge(settings);
                        merged.element = combined;
                        // Change in the initial window size; open streams are adjusted by it
                        // afterwards, e.g. 65535 to 131070 gives +65535.
                        delta = (long) combined.getInitialWindowSize() - previous.getInitialWindowSize();
                        // Streams are copied into an array under the lock only when the window
                        // changed and some stream is open; otherwise streams stays null and the
                        // loop below is skipped.
                        if (delta != 0L && !connection.getStreams$okhttp().isEmpty()) {
                            streams = (Http2Stream[]) connection.getStreams$okhttp().values().toArray(new Http2Stream[0]);
                        }
                        connection.setPeerSettings((Settings) merged.element);
                        // The listener call runs as variant 8 on a new TaskRunner queue with zero
                        // delay.
                        TaskRunner.INSTANCE.newQueue().execute(connection.getConnectionName$okhttp() + " onSettings", 0L, true, new ActionLambda(connection, merged, 8));
                    }
                    try {
                        // If the acknowledgment cannot be written, the connection is closed with
                        // PROTOCOL_ERROR as both codes, passing the IOException.
                        connection.getWriter().applyAndAckSettings((Settings) merged.element);
                    } catch (IOException e) {
                        ErrorCode error = ErrorCode.PROTOCOL_ERROR;
                        connection.close$okhttp(error, error, e);
                    }
                }
                // Streams are adjusted after both connection locks are released, taking each
                // stream's own lock in turn.
                if (streams != null) {
                    int length = streams.length;
                    for (; streamIndex < length; streamIndex++) {
                        Http2Stream openStream = streams[streamIndex];
                        synchronized (openStream) {
                            // A negative delta lowers the budget, e.g. going from 131070 back to
                            // 65535 subtracts 65535 from each stream.
                            openStream.setWriteBytesMaximum$okhttp(openStream.getWriteBytesMaximum() + delta);
                            // Only an increase wakes threads waiting on the stream, since only
                            // then can more bytes be written.
                            if (delta > 0L) {
                                openStream.notifyAll();
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            // Runs on the queue scheduled by variant 7; second is that branch's Ref holding the
            // merged settings.
            case 8: {
                Http2Connection connection = (Http2Connection) this.first;
                connection.getListener$okhttp().onSettings(connection, (Settings) ((Ref.ObjectRef) this.second).element);
                return Unit.INSTANCE;
            }
            // Asks the sheet's confirmValueChange whether PartiallyExpanded is allowed and only
            // then launches partialExpand in the scope; true is returned either way.
            case 9: {
                SheetState sheetState = (SheetState) this.first;
                CoroutineScope scope = (CoroutineScope) this.second;
                if ((Boolean) sheetState.getConfirmValueChange$material3().invoke(SheetValue.PartiallyExpanded)) {
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (launched, continuation) -> sheetState.partialExpand((Continuation) continuation));
                }
                return Boolean.TRUE;
            }
            // Classifies where the offset in second lies relative to the layout in first: 0 when
            // either state is null, otherwise 1 to 4 by comparing x and y.
            case 10: {
                State layoutState = (MutableState) this.first;
                State offsetState = (MutableState) this.second;
                if (layoutState.getValue() != null && offsetState.getValue() != null) {
                    Object value = layoutState.getValue();
                    // 0L is the packed Offset (0, 0), so origin is the packed result of
                    // Layouts.localToRoot for that point.
                    long origin = Layouts.localToRoot((LayoutCoordinates) value, 0L);
                    Object value2 = offsetState.getValue();
                    long offset = ((Offset) value2).getPackedValue();
                    // Compare x (high 32 bits) and y (low 32 bits) of the offset against the origin
                    if (Float.intBitsToFloat((int) (offset >> 32)) <= Float.intBitsToFloat((int) (origin >> 32))) {
                        // x at or left of the origin gives 1 when y is smaller and 3 otherwise;
                        // with origin (100, 200), offset (50, 150) gives 1 and offset (50, 250)
                        // gives 3.
                        quadrant = Float.intBitsToFloat((int) (offset & 4294967295L)) < Float.intBitsToFloat((int) (origin & 4294967295L)) ? 1 : 3;
                    } else if (Float.intBitsToFloat((int) (offset & 4294967295L)) < Float.intBitsToFloat((int) (origin & 4294967295L))) {
                        // x right of the origin with smaller y gives 2; larger or equal y keeps 4,
                        // e.g. offset (150, 250).
                        quadrant = 2;
                    }
                } else {
                    // Either state holding null yields 0 without reading any position.
                    quadrant = 0;
                }
                return Integer.valueOf(quadrant);
            }
            // Offers second to the channel in first and returns Unit whatever the offer does.
            case 11:
                ((SendChannel) this.first).offer(this.second);
                return Unit.INSTANCE;
            // Launches tooltipState.show with default mutate priority in the scope and returns
            // true without waiting for it.
            case 12: {
                CoroutineScope scope = (CoroutineScope) this.first;
                TooltipState tooltipState = (TooltipState) this.second;
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (launched, continuation) -> tooltipState.show(MutatePriority.Default, (Continuation) continuation));
                return Boolean.TRUE;
            }
            // Calls the observer only while the AtomicInteger in the Ref is zero; any other count
            // makes this a no-op.
            case 13: {
                Ref.ObjectRef holder = (Ref.ObjectRef) this.first;
                Function0 observer = (Function0) this.second;
                if (((AtomicInteger) holder.element).get() == 0) {
                    observer.invoke();
                }
                return Unit.INSTANCE;
            }
            // Calls receiver on each element whose metadata byte marks a full slot, reading the
            // set's metadata and elements arrays directly.
            case 14: {
                ScatterSet set = (ScatterSet) this.first;
                Function1 receiver = (Function1) this.second;
                long[] metadata = set.metadata;
                Object[] elements = set.elements;
                // Only words 0 to length - 2 are visited, so metadata with fewer than two words
                // visits nothing.
                int last = metadata.length - 2;
                // Visit every occupied slot, eight metadata bytes per word
                if (last >= 0) {
                    int wordIndex = 0;
                    while (true) {
                        long word = metadata[wordIndex];
                        // The constant is 0x8080808080808080L as a signed long; the masked value
                        // equals it exactly when every byte has its top bit set and lowest bit
                        // clear, so such a word holds no full slot and is skipped whole.
                        if ((((~word) << 7) & word & 0x8080808080808080L) != -9187201950435737472L) {
                            // Eight slots for every word except the last one visited, which gets
                            // seven: there wordIndex - last is 0, its complement is -1, and -1 >>>
                            // 31 is 1.
                            int count = 8 - ((~(wordIndex - last)) >>> 31);
                            for (int slot = 0; slot < count; slot++) {
                                // A byte below 0x80 marks an occupied slot; the element index is
                                // wordIndex * 8 + slot, e.g. word 2, slot 3 reads elements[19].
                                if ((0xffL & word) < 128L) {
                                    receiver.invoke(elements[(wordIndex << 3) + slot]);
                                }
                                // Shifting right by a byte brings the next slot's metadata into
                                // the low eight bits.
                                word >>= 8;
                            }
                            // Seven slots means the last word was just processed, so the walk ends
                            // here.
                            if (count != 8) {
                                break;
                            }
                        }
                        // Also ends the walk when the last word was skipped whole by the mask
                        // test.
                        if (wordIndex == last) {
                            break;
                        }
                        wordIndex++;
                    }
                }
                return Unit.INSTANCE;
            }
            // Same as variant 11: offers second to the channel in first.
            case 15:
                ((SendChannel) this.first).offer(this.second);
                return Unit.INSTANCE;
            case 16: {
                // The background node's shape (the real node class is private to foundation).
                Shape shape = (Shape) this.first;
                ContentDrawScope measureScope = (ContentDrawScope) this.second;
                // Result is recomputed from current size, layout direction and density each time
                // this runs (the real node's outline field is private, so it is not stored).
                Layouts.createOutline(shape, DrawContext.size(measureScope), measureScope.getLayoutDirection(), measureScope);
                return Unit.INSTANCE;
            }
            // Any other variant stores the current LocalPinnableContainer value, read through the
            // FocusableNode in second, into the Ref in first.
            default:
                ((Ref.ObjectRef) this.first).element = CompositionLocalConsumerModifierNodeKt.currentValueOf((FocusableNode) this.second, PinnableContainerKt.getLocalPinnableContainer());
                return Unit.INSTANCE;
        }
    }
}
