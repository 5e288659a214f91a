/*
 * Packs many small callbacks into one class: each instance holds an int kind and an Object
 * payload, and every interface method casts the payload to the type it needs, several of them
 * switching on kind to choose a branch. The branches cover media session and controller tasks,
 * player listener events, codec scoring, track candidate lists, subtitle cue output, SQLite event
 * store transactions, window inset updates and observer removal. The caller must pair each kind
 * with a payload of the matching type, because a mismatch shows up only as a ClassCastException
 * when the method runs.
 */
package app.dispatch;

import android.app.PendingIntent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;
import android.view.View;

import app.cast.session.NoOpCallbacks;
import app.functions.BinaryFunction;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;

import androidx.media3.common.util.Assertions;

import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil.ScoreProvider;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableList.Builder;
import com.google.common.collect.ImmutableMap;

import kotlin.collections.CollectionsKt;

import core.VoidResult;

import androidx.core.graphics.Insets;

import holder.ValueHolder;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.insets.ProtectionGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import media.ResultCallback;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

import playback.DecoderStats;
import playback.PlaybackSnapshot;

import androidx.media3.common.Player;
import androidx.media3.common.Format;
import androidx.media3.common.Metadata;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.common.TrackGroup;

import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector.Parameters;
import selection.TrackCandidate;

import androidx.media3.session.MediaLibraryService.LibraryParams;
import androidx.media3.session.MediaLibrarySessionImpl;
import androidx.media3.session.CommandButton;
import androidx.media3.session.MediaControllerImplBase;
import androidx.media3.session.MediaSession.ControllerInfo;
import session.ControllerListener;
import androidx.media3.session.MediaControllerStub;
import session.CursorCallback;
import session.DelayedTask;
import androidx.media3.session.MediaSessionStub;
import androidx.media3.session.SessionPositionInfo;
import androidx.media3.session.MediaUtils;
import androidx.media3.session.ConnectionState;
import androidx.media3.session.IMediaSession;
import androidx.media3.session.SessionCommand;
import androidx.media3.session.MediaSessionStub.ControllerPlayerTask;
import androidx.media3.session.PlayerWrapper;
import androidx.media3.session.MediaSessionImpl;
import androidx.media3.session.SessionResult;
import androidx.media3.session.SessionToken;

import stats.MediaCodecAction;
import stats.StatsCollector;
import stats.StatsTotals;

import androidx.media3.extractor.text.SubtitleExtractor.Sample;
import androidx.media3.extractor.text.SubtitleExtractor;
import androidx.media3.extractor.text.CuesWithTiming;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import androidx.media3.common.text.CueGroup;

import com.google.android.datatransport.runtime.TransportContext;

import androidx.media3.common.util.Consumer;
import ui.drawable.ObserverRegistry;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;

import androidx.media3.common.util.Log;
import util.TaskOwner;

/**
 * One instance can be handed to any of these interfaces, but only the methods whose casts fit its
 * payload, and whose switch has a branch for its kind, do anything useful.
 */
public final class MultiTask implements OnApplyWindowInsetsListener, MediaControllerStub.ControllerTask, MediaSessionStub.SessionTask, ControllerPlayerTask, ListenerSet.Event,
        SynchronizationGuard.CriticalSection, ScoreProvider, DefaultTrackSelector.TrackInfo.Factory, Consumer {

    /**
     * Chooses the branch in invoke, execute and both run overloads that switch on it; kinds with
     * no case fall through to each switch's default branch.
     */
    public final int kind;
    /**
     * Cast to a different type by each method, so it must match the kind the instance was built
     * with.
     */
    public final Object payload;

    // The kind argument is ignored; this constructor always builds the pending-intent task.
    public MultiTask(int kind, PendingIntent pendingIntent) {
        this.kind = 5;
        // Kind 5 sends run(MediaControllerImplBase) to the branch that reads this PendingIntent as
        // the new session activity.
        this.payload = pendingIntent;
    }
    /**
     * Nothing checks that the kind and the payload type agree.
     */
    public MultiTask(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public void run(PlayerWrapper handle, ControllerInfo controllerInfo) {
        ((Consumer) this.payload).accept(handle);
    }

    /**
     * Builds one TrackCandidate per track in the group, all sharing the group index and the
     * Parameters payload. For a group of length 3 it makes candidates for track indices 0, 1 and
     * 2, each with its own formatSupport entry, so formatSupport needs at least group.length
     * entries or an ArrayIndexOutOfBoundsException is thrown.
     */
    @Override
    public ImmutableList create(int index, TrackGroup group, int[] formatSupport) {
        Parameters params = (Parameters) this.payload;
        Builder builder = ImmutableList.builder();
        for (int trackIndex = 0; trackIndex < group.length; ++trackIndex) {
            builder.add(new TrackCandidate(index, group, trackIndex, params, formatSupport[trackIndex]));
        }
        return builder.build();
    }

    @Override
    public void invoke(Object obj) {
        // Kinds 12, 13 and 14 forward one event to a Player.Listener; kind 16 adds decoder counts
        // to a StatsTotals; every other kind lands in the default branch.
        switch (this.kind) {
            case 12: {
                Player.Listener listener = (Player.Listener) obj;
                CueGroup cues = (CueGroup) this.payload;
                listener.onCues(cues);
                break;
            }
            case 13: {
                Player.Listener listener = (Player.Listener) obj;
                PlaybackSnapshot snapshot = (PlaybackSnapshot) this.payload;
                // The listener receives only the playback parameters taken from the snapshot's
                // info, not the whole snapshot.
                listener.onPlaybackParametersChanged(snapshot.info.playbackParameters);
                break;
            }
            case 14: {
                Player.Listener listener = (Player.Listener) obj;
                Metadata metadata = (Metadata) this.payload;
                listener.onMetadata(metadata);
                break;
            }
            case 16: {
                DecoderStats stats = (DecoderStats) this.payload;
                StatsTotals totals = (StatsTotals) obj;
                // Counts accumulate and are never reset here: totals at 4 skipped and a payload of
                // 2 skipped give 6.
                totals.skippedTotal += stats.skippedCount;
                totals.droppedTotal += stats.droppedCount;
                break;
            }
            default:
                ((StatsTotals) obj).getClass();
                break;
        }

    }

    @Override
    public int getScore(Object obj) {
        Format format = (Format) this.payload;
        MediaCodecInfo codecInfo = (MediaCodecInfo) obj;
        String mimeType = codecInfo.mimeType;
        // When the format's MIME type or its alternative is null, equals returns false for that
        // side, so a null on both sides scores 0.
        if (!mimeType.equals(format.sampleMimeType) &&
                !mimeType.equals(MediaCodecUtil.getAlternativeCodecMimeType(format))) {
            return 0;
        } else {
            if (codecInfo.isFormatSupported(format, false) && codecInfo.isSeamlessAdaptationSupported(format)) {
                return 1;
            } else {
                return 0;
            }
        }
    }

    @Override
    public void accept(Object obj) {
        SubtitleExtractor timeline = (SubtitleExtractor) this.payload;
        CuesWithTiming cues = (CuesWithTiming) obj;
        Sample segment = new Sample(cues.startTimeUs, NoOpCallbacks.encodeCues(cues.cues, cues.durationUs));
        timeline.segments.add(segment);
        long outputStart = timeline.outputStartTime;
        if (outputStart == -9223372036854775807L || cues.endTimeUs >= outputStart) {
            timeline.output(segment);
        }
    }

    @Override
    public Object execute() {
        switch (this.kind) {
            case 20: {
                SQLiteEventStore eventStore = (SQLiteEventStore) this.payload;

                // Throws NullPointerException early when the payload is null, before any database
                // work starts.
                eventStore.getClass();
                // The holder and the per-source map are handed to the cursor callback, and
                // whatever it returns is cast to ClientMetrics as this branch's result.
                ValueHolder metricsBuilder = new ValueHolder(5);
                metricsBuilder.first = null;
                metricsBuilder.second = new ArrayList<>();
                metricsBuilder.third = null;
                metricsBuilder.fourth = "";
                HashMap metricsBySource = new HashMap();
                SQLiteDatabase writableDatabase = eventStore.getDatabase();
                // setTransactionSuccessful is reached only when the query and callback finish
                // without throwing; otherwise endTransaction in the finally block rolls back.
                writableDatabase.beginTransaction();
                ClientMetrics metrics;
                try {
                    metrics = (ClientMetrics) SQLiteEventStore.tryWithCursor(
                        writableDatabase.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]),
                        new CursorCallback(eventStore, metricsBySource, metricsBuilder, 7));
                    writableDatabase.setTransactionSuccessful();
                } finally {
                    writableDatabase.endTransaction();
                }

                return metrics;
            }
            case 21: {
                SQLiteEventStore eventStore = (SQLiteEventStore) this.payload;

                // With a wall clock of 1000000 ms and a clean-up age of 600000 ms, the cutoff is
                // 400000, and only events stamped before 400000 are counted and deleted.
                long cutoffMs = eventStore.wallClock.getTime() - eventStore.config.getEventCleanUpAge();

                SQLiteDatabase database = eventStore.getDatabase();
                database.beginTransaction();
                try {
                    String[] selectionArgs = {String.valueOf(cutoffMs)};

                    // Dropped counts are recorded per transport before the delete, using the same
                    // selectionArgs, so the counts describe exactly the rows that are about to be
                    // removed.
                    Cursor cursor = database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", selectionArgs);

                    try {
                        while (cursor.moveToNext()) {

                            int eventCount = cursor.getInt(0);
                            String transportName = cursor.getString(1);
                            eventStore.recordLogEventDropped(eventCount, LogEventDropped.Reason.MESSAGE_TOO_OLD, transportName);
                        }
                    } finally {
                        // The cursor is closed even when recording throws, and it is closed before
                        // the delete runs.
                        cursor.close();
                    }

                    // The number of deleted rows becomes the boxed Integer result, committed with
                    // the dropped counts in one transaction.
                    int deletedRows = database.delete("events", "timestamp_ms < ?", selectionArgs);
                    database.setTransactionSuccessful();
                    return deletedRows;
                } finally {
                    database.endTransaction();
                }
            }
            case 22: {
                // The store comes from the uploader's client-health metrics store and must be an
                // SQLiteEventStore for the cast to succeed.
                SQLiteEventStore eventStore = (SQLiteEventStore) ((Uploader) this.payload).clientHealthMetricsStore;
                SQLiteDatabase database = eventStore.getDatabase();

                database.beginTransaction();
                try {
                    // Clearing the dropped counts and stamping last_metrics_upload_ms share one
                    // transaction, so either both apply or neither does.
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventStore.wallClock.getTime()).execute();
                    database.setTransactionSuccessful();
                    return null;
                } finally {
                    database.endTransaction();
                }
            }
            default: {
                // Each TransportContext yielded by the store's inTransaction call with action kind
                // 17 is passed to the scheduler with arguments 1 and false.
                WorkInitializer workInitializer = (WorkInitializer) this.payload;
                MediaCodecAction loadActiveContexts = new MediaCodecAction(17);
                for (TransportContext transportContext : (Iterable<TransportContext>) ((SQLiteEventStore) workInitializer.store).inTransaction(loadActiveContexts)) {
                    workInitializer.scheduler.schedule(transportContext, 1, false);
                }
                return null;
            }
        }
    }

    @Override
    public Object run(MediaSessionImpl host, ControllerInfo controllerInfo, int param) {
        switch (this.kind) {
            case 7:
                return host.onAddMediaItemsOnHandler(controllerInfo, (ImmutableList) this.payload);
            case 8:
                LibraryParams request = (LibraryParams) this.payload;
                return ((MediaLibrarySessionImpl) host).onGetLibraryRootOnHandler(controllerInfo, request);
            default:
                ControllerPlayerTask handler = (ControllerPlayerTask) this.payload;
                // A released session skips both the task and the result message, but the caller
                // still gets VoidResult.INSTANCE.
                if (host.isReleased()) {
                    // do nothing
                } else {
                    handler.run(host.getPlayerWrapper(), controllerInfo);
                    // The result with code 0 is sent only after the handler returns normally; if
                    // the handler throws, no result is sent.
                    MediaSessionStub.sendSessionResult(host, controllerInfo, param, new SessionResult(0));
                }
                return VoidResult.INSTANCE;
        }
    }

    @Override
    public void run(MediaControllerImplBase controller) {
        switch (this.kind) {
            case 3: {
                ConnectionState connectionState = (ConnectionState) this.payload;
                SessionToken token = controller.token;
                DelayedTask wrapper = controller.wrapper;
                // A non-null sessionBinder means a connection result was already applied, so a
                // second one only logs and releases the wrapper.
                if (controller.sessionBinder != null) {
                    Log.w("MCImplBase", "Cannot be notified about the connection result many times. Probably a bug or malicious app.");
                    wrapper.release();
                    return;
                }
                IMediaSession sessionBinder = connectionState.binder;
                ImmutableList commandButtons = connectionState.commandButtons;
                Bundle sessionExtras = connectionState.extras;
                controller.sessionBinder = sessionBinder;
                controller.sessionActivity = connectionState.sessionActivity;
                controller.sessionCommands = connectionState.sessionCommands;
                // The available commands are the intersection of the session player commands and
                // the player commands, and both inputs are also stored on the controller by the
                // nested assignments.
                Player.Commands availableCommands = controller.availableCommands = MediaControllerImplBase.intersectCommands(
                        controller.sessionPlayerCommands = connectionState.sessionPlayerCommands,
                        controller.playerCommands = connectionState.playerCommands);
                ImmutableList customLayout = controller.customLayout = connectionState.customLayout;
                // The layout must be resolved and stored first, because resolveButtons takes the
                // resolved layout as its first argument.
                ImmutableList resolvedLayout = MediaControllerImplBase.resolveLayout(
                    controller.buttonPreferences = connectionState.buttonPreferences,
                        customLayout, controller.sessionCommands, availableCommands, sessionExtras);
                controller.resolvedButtons = MediaControllerImplBase.resolveButtons(controller.resolvedLayout = resolvedLayout,
                        controller.customLayout, sessionExtras, controller.sessionCommands, controller.availableCommands);
                ImmutableMap.Builder buttonsByAction = ImmutableMap.builder();

                // Only buttons whose session command has commandCode 0 are keyed by custom action;
                // buildOrThrow throws IllegalArgumentException when two of them share an action,
                // which stops the connection handling at this point.
                for (int i = 0; i < commandButtons.size(); ++i) {
                    CommandButton button = (CommandButton) commandButtons.get(i);
                    SessionCommand command = button.sessionCommand;
                    if (command != null && command.commandCode == 0) {
                        buttonsByAction.put(command.customAction, button);
                    }
                }
                buttonsByAction.buildOrThrow();

                controller.playerInfo = connectionState.playerInfo;
                MediaSession.Token platformToken = connectionState.platformToken;
                // When the connection state has no platform token, the one from the token's impl
                // is used; if both are null, no platform MediaController is created.
                if (platformToken == null) {
                    platformToken = token.impl.platformToken();
                }
                if (platformToken != null) {
                    controller.platformController = new MediaController(controller.context, platformToken);
                }

                try {
                    // If linkToDeath throws RemoteException, the wrapper is released,
                    // connectedToken and sessionExtras stay unset and onConnected is never called,
                    // although the fields assigned above keep their new values.
                    sessionBinder.asBinder().linkToDeath(controller.deathRecipient, 0);
                    controller.connectedToken = new SessionToken(
                            token.impl.uid(),
                            connectionState.version,
                            connectionState.interfaceVersion,
                            token.impl.packageName(),
                            sessionBinder,
                            connectionState.tokenExtras,
                            platformToken);
                    controller.sessionExtras = sessionExtras;
                    wrapper.onConnected();
                } catch (RemoteException linkError) {
                    wrapper.release();
                }
                break;
            }
            case 4: {
                SessionPositionInfo positionInfo = (SessionPositionInfo) this.payload;
                // The update applies only when connected, with no pending updates, a strictly
                // later event time and the same period or ad. With a current eventTimeMs of 1000,
                // a new position at 1200 replaces it, while one at 900 or 1000 is ignored.
                if (controller.isConnected() && controller.pendingUpdates.isEmpty()) {
                    SessionPositionInfo currentPosition = controller.playerInfo.sessionPositionInfo;
                    if (currentPosition.eventTimeMs < positionInfo.eventTimeMs &&
                            MediaUtils.areSessionPositionInfosInSamePeriodOrAd(positionInfo, currentPosition)) {
                        controller.playerInfo = controller.playerInfo.copyWithSessionPositionInfo(positionInfo);
                    }
                }
                break;
            }
            case 5: {
                PendingIntent sessionActivity = (PendingIntent) this.payload;
                // Objects.equals handles null on either side, so clearing the activity to null
                // still counts as a change.
                if (controller.isConnected() && !Objects.equals(controller.sessionActivity, sessionActivity))
                {
                    controller.sessionActivity = sessionActivity;
                    DelayedTask wrapper = controller.wrapper;
                    wrapper.getClass();
                    // checkState throws IllegalStateException unless this runs on the looper of
                    // the wrapper's handler.
                    Assertions.checkState(Looper.myLooper() == wrapper.handler.getLooper());
                    wrapper.listener.getClass();
                }
                break;
            }
            default: {
                // Does nothing unless connected; otherwise it stores the extras and recomputes the
                // layout and the buttons from them.
                Bundle extras = (Bundle) this.payload;
                if (controller.isConnected()) {
                    ImmutableList oldLayout = controller.resolvedLayout;
                    ImmutableList oldButtons = controller.resolvedButtons;
                    controller.sessionExtras = extras;
                    ImmutableList newLayout = controller.resolvedLayout = MediaControllerImplBase.resolveLayout(controller.buttonPreferences,
                        controller.customLayout, controller.sessionCommands, controller.availableCommands, extras);
                    ImmutableList newButtons = controller.resolvedButtons = MediaControllerImplBase.resolveButtons(
                        newLayout, controller.customLayout, controller.sessionExtras, controller.sessionCommands, controller.availableCommands);

                    // Both comparisons are against the values saved before the recompute; the
                    // listener hears onLayoutChanged only when the layout itself differed.
                    boolean layoutUnchanged = newLayout.equals(oldLayout);
                    boolean buttonsUnchanged = newButtons.equals(oldButtons);
                    DelayedTask wrapper = controller.wrapper;
                    wrapper.getClass();
                    Assertions.checkState(Looper.myLooper() == wrapper.handler.getLooper());
                    ControllerListener listener = wrapper.listener;
                    listener.getClass();
                    if (!layoutUnchanged) {
                        listener.onLayoutChanged();
                    }
                }
                break;
            }
        }
    }

    // Replaces the registry list with a copy that lacks the first entry equal to this task's function.
    public void removeSelf() {
        BinaryFunction observer = (BinaryFunction) this.payload;
        // The copy is built and swapped while holding ObserverRegistry.lock, so the list read at
        // the start is never changed in place. Removing a from [a, b, a] gives [b, a], because
        // only the first equal entry is skipped.
        synchronized (ObserverRegistry.lock) {
            Object list = ObserverRegistry.observers;
            // Throws if the registry list is null, before any copy is made.
            Intrinsics.checkNotNullParameter(list, "<this>");
            // The copy is sized to the list's size, or to 10 when the value is not a Collection.
            ArrayList remaining = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable) list, 10));
            boolean removed = false;
            for (Object listItem : (Iterable) list) {
                boolean skip = !removed && Intrinsics.areEqual(listItem, observer);
                if (skip) {
                    removed = true;
                } else {
                    remaining.add(listItem);
                }
            }
            ObserverRegistry.observers = remaining;
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat snapshot) {
        ViewInsetsHolder holder = (ViewInsetsHolder) this.payload;
        ArrayList listeners = holder.listeners;
        Insets visibleInsets = Insets.min(snapshot.getInsets(519), snapshot.getInsets(64));
        Insets ignoringVisibility = Insets.min(snapshot.getInsetsIgnoringVisibility(519), snapshot.getInsetsIgnoringVisibility(64));
        if (!visibleInsets.equals(holder.insets) || !ignoringVisibility.equals(holder.targetInsets)) {
            holder.insets = visibleInsets;
            holder.targetInsets = ignoringVisibility;
            // Groups are updated from last to first, and each group receives both inset values
            // before apply is called on it.
            for (int i = listeners.size() - 1; i >= 0; i--) {
                ((ProtectionGroup) listeners.get(i)).insets = visibleInsets;
                ((ProtectionGroup) listeners.get(i)).ignoringVisibilityInsets = ignoringVisibility;
                ((ProtectionGroup) listeners.get(i)).apply();
            }
        }
        return snapshot;
    }

    public MultiTask(TaskOwner owner, ResultCallback callback) {
        this.kind = 19;
        this.payload = owner;
    }

    /**
     * Kind 16 sends invoke to the branch that adds these decoder counts to a StatsTotals.
     */
    public MultiTask(StatsCollector collector, DecoderStats stats) {
        this.kind = 16;
        this.payload = stats;
    }

    /**
     * Kind 17 has no case in invoke, so invoking such a task runs the default branch, which only
     * casts and null-checks obj.
     */
    public MultiTask(StatsCollector collector, Object payload, long time) {
        this.kind = 17;
        this.payload = payload;
    }
}
