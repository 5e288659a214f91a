/*
 * Runs one of many small deferred jobs, chosen by kind, against a target whose type depends on
 * that kind. Each case casts target and does a single step, such as finishing a task, stepping
 * spring animations by a frame, checking content-capture or accessibility changes, delivering a
 * player message, refreshing bandwidth state after a network change, or releasing a lock. The
 * instance holds no state beyond kind and target, so it can be posted or run more than once. Kinds
 * 0 through 28 each have a case; anything else falls to the default, which retries a RetryTask.
 * Kinds 26 and 22 call the private latch and emoji-loading helpers.
 */
package app.dispatch;

import androidx.media3.common.util.Util;
import androidx.media3.common.util.Log;
import mediautil.AudioSessionCallback;
import mediautil.AudioSessionHolder;
import mediautil.MessageQueueHandler;
import mediautil.PostingHandler;
import mediautil.WeakRefTask;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.PowerManager;
import android.os.SystemClock;
import android.os.Trace;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.Choreographer;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import androidx.emoji2.text.MetadataRepo;

import common.AnimationTask;
import common.DelayedTask;
import common.FieldSetter;
import com.google.android.material.sidesheet.SideSheetBehavior.StateSettlingTracker;
import common.SyncLock;

import com.google.android.material.sidesheet.SideSheetBehavior;

import activity.DeferredCall;
import activity.PendingTaskHolder;

import power.WakeLockHolder;

import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat;

import player.AudioSessionManager;
import androidx.media3.exoplayer.ExoPlaybackException;
import player.PlayerHolder;
import androidx.media3.exoplayer.PlayerMessage;

import androidx.compose.ui.contentcapture.AndroidContentCaptureManager;
import androidx.compose.ui.contentcapture.ContentCaptureEvent;
import androidx.compose.ui.contentcapture.ContentCaptureType;

import androidx.customview.widget.ViewDragHelper;

import analytics.MediaCodecAction;
import analytics.MediaCodecCallback;
import analytics.MediaCodecHolder;

import animation.AnimatedValue;
import animation.AnimationFrameScheduler;
import android.animation.ValueAnimator.DurationScaleChangeListener;
import animation.FrameCallback;
import animation.SpringSolver;
import animation.SpringState;

import progress.ProgressOwner;
import progress.TimeoutTask;

import views.IndexHolder;
import views.MeasureHolder;
import views.ViewRefresher;

import androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback;

import androidx.emoji2.text.FontRequestEmojiCompatConfig.FontRequestMetadataLoader;

import tasks.CompletionSink;
import tasks.ScheduledTask;
import tasks.TaskListener;

import androidx.emoji2.text.FontRequestEmojiCompatConfig.FontProviderHelper;

import sync.CountDownState;

import holder.ObjectHolder;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Locale;

import anim.ValueAnimatorHolder;

import work.RetryTask;

import kotlin.Unit;

import com.google.common.base.Ascii;
import androidx.emoji2.text.MetadataListReader;

import androidx.collection.MutableIntSet;
import androidx.collection.SimpleArrayMap;

import bandwidth.ClassifierBuffer;
import bandwidth.ClassifierHolder;
import bandwidth.ClassifierState;


import androidx.core.provider.FontsContractCompat.FontInfo;


import androidx.core.graphics.TypefaceCompat;

import androidx.media3.common.audio.AudioManagerCompat;

import app.ui.util.UiUtils;

public final class TaskDispatcher implements Runnable {
    /**
     * Selects the case in run; the runtime type of target must match what that case casts to, or
     * run fails with a ClassCastException.
     */
    public final int kind;
    public final Object target;

    public TaskDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 28:
                ValueAnimatorHolder.process((ValueAnimatorHolder) target);
                return;
            case 27:
                StateSettlingTracker settlingTracker = (StateSettlingTracker) target;
                // The posted flag is cleared before anything else, so a settleTo call below starts
                // from a tracker marked as not posted.
                settlingTracker.posted = false;
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) settlingTracker.behavior;
                ViewDragHelper viewDragHelper = sideSheetBehavior.viewDragHelper;
                // While the drag helper keeps settling, the job re-posts itself through settleTo;
                // once settling stops it only applies the target state if the behavior's state
                // is still 2.
                if (viewDragHelper == null || !viewDragHelper.continueSettling(true)) {
                    if (sideSheetBehavior.state == 2) {
                        sideSheetBehavior.setStateInternal(settlingTracker.targetState);
                        return;
                    }
                    return;
                }
                settlingTracker.settleTo(settlingTracker.targetState);
                return;
            case 26:
                this.decrementLatch();
                return;
            case 25:
                WorkInitializer workInitializer = (WorkInitializer) target;
                SynchronizationGuard guard = workInitializer.guard;
                // MultiTask kind 23 (its default) schedules the upload of each active context, so
                // the work initializer is handed to the store's guard to run it as a critical
                // section.
                MultiTask task = new MultiTask(23, workInitializer);

                guard.runCriticalSection(task);
                return;
            case 24:
                CompletionSink sink = (CompletionSink) target;
                // The sink is completed with null as its value.
                sink.complete(null);
                return;
            case 23:
                ScheduledTask scheduledTask = (ScheduledTask) target;
                // finished guards against a second run: the listener gets the result at most once,
                // and the task leaves its owner's tasks before being marked finished.
                if (!scheduledTask.finished) {
                    TaskListener listener = scheduledTask.listener;
                    if (listener != null) {
                        listener.onResult(scheduledTask.result);
                    }

                    scheduledTask.owner.tasks.remove(scheduledTask);

                    scheduledTask.finished = true;
                    return;
                }
                return;
            case 22:
                this.loadEmojiRepo();
                return;
            case 21:
                ((MeasureHolder) target).measure();
                return;
            case 20:
                IndexHolder indexHolder = (IndexHolder) target;
                // Only the index changes, reset to -1.
                indexHolder.index = -1;
                return;
            case 19:
                ((ViewRefresher) target).refresh();
                return;
            case 18:
                TimeoutTask timeoutTask = (TimeoutTask) target;
                // The owner is marked timed out and the counter restarts at 0 only once 300000 ms
                // (five minutes) have elapsed; a shorter time leaves everything untouched.
                if (timeoutTask.elapsedMs >= 300000) {
                    ProgressOwner progressOwner = (ProgressOwner) timeoutTask.parent.owner;

                    progressOwner.timedOut = true;
                    timeoutTask.elapsedMs = 0;
                    return;
                }
                return;
            case 17:
                ((MessageQueueHandler) target).sendEvent(-1, new MediaCodecAction(10));
                return;
            case 16:
                // The scheduler whose list is stepped is reached through the target's provider
                // owner, not the target itself.
                AnimationFrameScheduler scheduler = (AnimationFrameScheduler) ((AnimationFrameScheduler) target).provider.owner;
                long currentTimeMillis = SystemClock.uptimeMillis();
                ArrayList animations = scheduler.animations;
                // Both timestamps come from uptimeMillis: currentTimeMillis is the frame time
                // stored on each value, and threshold is the cutoff for delayed starts.
                long threshold = SystemClock.uptimeMillis();
                for (int i = 0; i < animations.size(); i++) {
                    AnimatedValue animatedValue = (AnimatedValue) animations.get(i);
                    if (animatedValue != null) {
                        SimpleArrayMap delayedStartTimes = scheduler.delayedStartTimes;
                        Long delayedStart = (Long) delayedStartTimes.get(animatedValue);
                        if (delayedStart != null) {
                            // An animation whose delayed start is at or after the threshold sits
                            // out this frame; once the start has passed, its entry is removed and
                            // it runs from then on.
                            if (delayedStart.longValue() >= threshold) {
                                continue;
                            }
                            delayedStartTimes.remove(animatedValue);
                        }
                        long lastFrameTime = animatedValue.lastFrameTime;
                        // A lastFrameTime of 0 marks the first frame: the time is recorded and the
                        // current value is pushed out without stepping the spring.
                        if (lastFrameTime == 0) {
                            animatedValue.lastFrameTime = currentTimeMillis;
                            animatedValue.setAnimatedValue(animatedValue.value);
                        } else {
                            animatedValue.lastFrameTime = currentTimeMillis;

                            AnimationFrameScheduler scheduler2 = AnimatedValue.scheduler();
                            float scale = scheduler2.durationScale;
                            // Elapsed time is divided by the duration scale, e.g. 16 ms at scale 2
                            // gives 8 ms and at 0.5 gives 32 ms; a scale of 0 yields
                            // Integer.MAX_VALUE, so the spring is stepped over a huge interval.
                            long timePassed = scale == 0.0f ? Integer.MAX_VALUE
                                    : (long) ((currentTimeMillis - lastFrameTime) / scale);
                            boolean finished;
                            // An end request skips the physics: any pending target becomes the
                            // final position, the value snaps there with zero velocity, and the
                            // animation counts as finished.
                            if (animatedValue.endRequested) {

                                float pending = animatedValue.pendingPosition;
                                // Float.MAX_VALUE marks that no target is pending.
                                if (pending != Float.MAX_VALUE) {
                                    animatedValue.spring.finalPosition = pending;
                                    animatedValue.pendingPosition = Float.MAX_VALUE;
                                }
                                animatedValue.value = (float) animatedValue.spring.finalPosition;
                                animatedValue.velocity = 0.0f;
                                animatedValue.endRequested = false;
                                finished = true;
                            } else {

                                // With a new target pending, the spring steps half the interval
                                // toward the old target, is retargeted, then steps the other half
                                // from that halfway state; e.g. 16 ms splits into 8 and 8, and 17
                                // ms also into 8 and 8 through integer division.
                                if (animatedValue.pendingPosition != Float.MAX_VALUE) {
                                    SpringSolver solver = animatedValue.spring;
                                    double startValue = animatedValue.value;
                                    double startVelocity = animatedValue.velocity;
                                    long halfTimePassed = timePassed / 2;

                                    SpringState halfwayState = solver.updateValues(startValue, startVelocity, halfTimePassed);

                                    solver.finalPosition = animatedValue.pendingPosition;
                                    animatedValue.pendingPosition = Float.MAX_VALUE;

                                    SpringState retargetedState = solver.updateValues(halfwayState.value, halfwayState.velocity,
                                            halfTimePassed);

                                    animatedValue.value = retargetedState.value;
                                    animatedValue.velocity = retargetedState.velocity;
                                } else {

                                    SpringState steppedState = animatedValue.spring.updateValues(animatedValue.value,
                                            animatedValue.velocity, timePassed);

                                    animatedValue.value = steppedState.value;
                                    animatedValue.velocity = steppedState.velocity;
                                }
                                // The value is clamped into the finite float range before the
                                // finish test.
                                animatedValue.value = Math.max(animatedValue.value, -Float.MAX_VALUE);
                                animatedValue.value = Math.min(animatedValue.value, Float.MAX_VALUE);

                                float position = animatedValue.value;
                                float velocity = animatedValue.velocity;
                                SpringSolver spring = animatedValue.spring;

                                spring.getClass();
                                // The animation finishes only when both speed and distance to the
                                // final position are under the spring's thresholds; the value then
                                // snaps to the target and velocity is zeroed.
                                if (Math.abs(velocity) < spring.velocityThreshold &&
                                        Math.abs(position - (float) spring.finalPosition) < spring.valueThreshold) {
                                    animatedValue.value = (float) animatedValue.spring.finalPosition;
                                    animatedValue.velocity = 0.0f;
                                    finished = true;
                                } else {
                                    finished = false;
                                }
                            }

                            animatedValue.value = Math.min(animatedValue.value, Float.MAX_VALUE);
                            animatedValue.value = Math.max(animatedValue.value, -Float.MAX_VALUE);
                            // Every stepped animation reports its new value, whether finished or
                            // not.
                            animatedValue.setAnimatedValue(animatedValue.value);

                            if (finished) {
                                ArrayList endListeners = animatedValue.endListeners;

                                // Finishing stops and unregisters the animation: its delayed-start
                                // entry goes, and its list slot is set to null with
                                // hasRemovedEntries raised instead of being removed, so compaction
                                // waits until after the loop.
                                animatedValue.running = false;
                                AnimationFrameScheduler scheduler3 = AnimatedValue.scheduler();

                                scheduler3.delayedStartTimes.remove(animatedValue);
                                ArrayList runningAnimations = scheduler3.animations;

                                int slot = runningAnimations.indexOf(animatedValue);
                                if (slot >= 0) {
                                    runningAnimations.set(slot, null);
                                    scheduler3.hasRemovedEntries = true;
                                }

                                // Resetting lastFrameTime to 0 makes a later restart treat its
                                // next frame as the first.
                                animatedValue.lastFrameTime = 0L;

                                for (int k = 0; k < endListeners.size(); k++) {
                                    if (endListeners.get(k) != null) {
                                        endListeners.get(k).getClass();
                                        throw new ClassCastException();
                                    }
                                }

                                // Null listeners are dropped, walking backwards so removals don't
                                // shift entries not yet visited.
                                for (int k = endListeners.size() - 1; k >= 0; k--) {
                                    if (endListeners.get(k) == null)
                                        endListeners.remove(k);
                                }
                            }
                        }
                    }
                }

                // Null slots left by finished animations are removed only here, after the stepping
                // loop is done with the list.
                if (scheduler.hasRemovedEntries) {
                    for (int i = animations.size() - 1; i >= 0; i--) {
                        if (animations.get(i) == null) {
                            animations.remove(i);
                        }
                    }

                    // On API 33 and up, an empty list also unregisters the duration-scale listener
                    // and clears its holder.
                    if (animations.size() == 0 && Build.VERSION.SDK_INT >= 33) {
                        ObjectHolder scaleHolder = scheduler.scaleListenerHolder;
                        ValueAnimator.unregisterDurationScaleChangeListener((DurationScaleChangeListener) scaleHolder.value);

                        scaleHolder.value = null;
                    }

                    scheduler.hasRemovedEntries = false;
                }

                // While any animation remains, the scheduler's frame task is posted for the next
                // Choreographer frame, which keeps the loop going; an empty list ends it.
                if (animations.size() > 0) {
                    ObjectHolder choreographerHolder = scheduler.choreographerHolder;
                    TaskDispatcher frameTask = scheduler.frameTask;
                    ((Choreographer) choreographerHolder.value).postFrameCallback(new FrameCallback(frameTask));
                    return;
                }
                return;
            case 15:
                MediaCodecHolder codecHolder = (MediaCodecHolder) target;
                // The 1028 event is sent before the listeners are released.
                codecHolder.sendEvent(codecHolder.currentEventTime(), 1028, new MediaCodecCallback(9));
                codecHolder.listeners.release();
                return;
            case 14:
                AndroidContentCaptureManager checker = (AndroidContentCaptureManager) target;

                // Nothing happens when capture is disabled, and checkScheduled is then left as it
                // was.
                if (checker.isEnabled()) {
                    Trace.beginSection("ContentCapture:changeChecker");

                    try {
                        AndroidComposeView ownerView = checker.view;

                        // Layout is forced first so the semantics read below reflect the current
                        // state.
                        ownerView.measureAndLayout(true);
                        MutableIntSet knownIds = checker.knownIds;
                        int[] elements = knownIds.elements;
                        long[] metadata = knownIds.metadata;
                        // The last metadata word is skipped in the count; lastWord is the index of
                        // the final word that is scanned.
                        int lastWord = metadata.length - 2;
                        if (lastWord >= 0) {
                            int word = 0;

                            // each metadata word covers 8 slots; a byte below 0x80 marks a stored id
                            while (true) {
                                long metadataWord = metadata[word];
                                // Words failing this test hold no stored id and are skipped
                                // without visiting their slots.
                                if ((((~metadataWord) << 7) & metadataWord & -9187201950435737472L) != -9187201950435737472L) {

                                    // Full words cover 8 slots; the final word (word == lastWord)
                                    // covers 7, and the loop then stops.
                                    int slotCount = 8 - ((~(word - lastWord)) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {

                                        if ((metadataWord & 255) < 128L) {

                                            int id = elements[(word << 3) + slot];
                                            // Each known id missing from the current nodes gets a
                                            // VIEW_DISAPPEAR event at captureTime, and the signal
                                            // channel is nudged with trySend.
                                            if (!checker.currentNodes().contains(id)) {
                                                checker.pendingEvents.add(
                                                        new ContentCaptureEvent(id, checker.captureTime, ContentCaptureType.VIEW_DISAPPEAR, null));

                                                checker.eventSignal.trySend(Unit.INSTANCE);
                                            }
                                        }

                                        metadataWord >>= 8;
                                    }

                                    if (slotCount != 8) {
                                        break;
                                    }
                                }

                                if (word == lastWord) {
                                    break;
                                }

                                ++word;
                            }
                        }

                        Trace.beginSection("ContentCapture:sendAppearEvents");

                        try {
                            // Appear events are computed from the root semantics node against
                            // lastRoot, after all disappear events are queued.
                            checker.sendAppearEvents(ownerView.getSemanticsOwner().getRootSemanticsNode(), checker.lastRoot);
                        } finally {
                            Trace.endSection();
                        }

                        // The current nodes become the previous set and the snapshot is refreshed,
                        // so the next check compares against this pass; checkScheduled is cleared
                        // only after that.
                        checker.updatePreviousNodes(checker.currentNodes());
                        checker.updateSnapshot();
                        checker.checkScheduled = false;
                    } finally {
                        Trace.endSection();
                    }
                }
                return;
            case 13:
                PlayerMessage message = (PlayerMessage) target;

                try {
                    synchronized (message) {
                    }
                    try {
                        // markAsProcessed(true) runs in finally, so the message counts as
                        // processed even if handling throws; an ExoPlaybackException is logged and
                        // rethrown wrapped in a RuntimeException.
                        message.target.handleMessage(message.type, message.payload);
                    } finally {
                        message.markAsProcessed(true);
                    }
                    return;
                } catch (ExoPlaybackException exception) {
                    Log.e("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.",
                            exception);
                    throw new RuntimeException(exception);
                }
            case 12:
                PlayerHolder playerHolder = (PlayerHolder) target;
                MediaCodecHolder analyticsHolder = playerHolder.analytics;
                analyticsHolder.sendEvent(analyticsHolder.currentEventTime(), 1034, new FieldSetter(27));
                return;
            case 11:
                AudioSessionManager audioManager = (AudioSessionManager) target;
                AudioSessionHolder sessionHolder = audioManager.audioSession;
                Context context = audioManager.context;
                int generatedId = AudioManagerCompat.getAudioManager(context).generateAudioSessionId();
                // A generated id of -1 is stored as 0, and the stored value is what the callback
                // receives.
                Integer sessionId = (Integer) (sessionHolder.sessionId = generatedId == -1 ? 0 : generatedId);
                AudioSessionCallback callback = new AudioSessionCallback(sessionHolder, sessionId, 0);
                PostingHandler postingHandler = (PostingHandler) sessionHolder.eventHandler;
                // The callback is posted only while the handler's looper thread is alive;
                // otherwise it is dropped.
                if (postingHandler.handler.getLooper().getThread().isAlive()) {
                    postingHandler.post(callback);
                }
                return;
            case 10:
                AndroidComposeViewAccessibilityDelegateCompat accessibilityDelegate = (AndroidComposeViewAccessibilityDelegateCompat) target;
                Trace.beginSection("measureAndLayout");

                try {
                    // Layout finishes before semantics are compared, each step in its own trace
                    // section; checkPending is cleared only if both return normally.
                    accessibilityDelegate.layoutDelegate.measureAndLayout(true);
                } finally {
                    Trace.endSection();
                }

                Trace.beginSection("checkForSemanticsChanges");

                try {
                    accessibilityDelegate.checkForSemanticsChanges();
                } finally {
                    Trace.endSection();
                }

                accessibilityDelegate.checkPending = false;
                return;
            case 9:
                View inputView = (View) target;
                InputMethodManager inputMethodManager = inputView.getContext().getSystemService(InputMethodManager.class);

                // SHOW_IMPLICIT requests the keyboard without marking it as an explicit user
                // request.
                inputMethodManager.showSoftInput(inputView, InputMethodManager.SHOW_IMPLICIT);
                return;
            case 8:
                DeferredCall deferredCall = (DeferredCall) target;
                DeferredCall.invoke(deferredCall);

                return;
            case 7:
                PendingTaskHolder pendingHolder = (PendingTaskHolder) target;
                Runnable runnable = pendingHolder.pending;
                if (runnable != null) {
                    // pending is cleared only after run returns, so a runnable that throws stays
                    // pending.
                    runnable.run();
                    pendingHolder.pending = null;
                    return;
                }
                return;
            case 6:
                AnimationTask animationTask = (AnimationTask) target;
                animationTask.execute();
                return;
            case 5:
                SyncLock syncLock = (SyncLock) target;
                // Taking and at once releasing the lock makes this job wait until any current
                // holder of syncLock.lock lets go.
                synchronized (syncLock.lock) {
                    return;
                }
            case 4:
                DelayedTask delayedTask = (DelayedTask) target;
                delayedTask.execute();
                return;
            case 3:
                ProcessLifecycleOwner lifecycleOwner = (ProcessLifecycleOwner) target;
                LifecycleRegistry registry = lifecycleOwner.registry;

                // Pause is sent when the resumed counter is zero; stop is sent only after pause,
                // when the started counter is also zero.
                if (lifecycleOwner.resumedCounter == 0) {
                    lifecycleOwner.pauseSent = true;
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }

                if (lifecycleOwner.startedCounter == 0 && lifecycleOwner.pauseSent) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);

                    lifecycleOwner.stopSent = true;
                    return;
                }
                return;
            case 2:
                WakeLockHolder wakeLockHolder = (WakeLockHolder) target;
                // The release happens under the holder's monitor, and a null value is skipped.
                synchronized (wakeLockHolder) {
                    PowerManager.WakeLock wakeLock = (PowerManager.WakeLock) wakeLockHolder.value;
                    if (wakeLock != null) {
                        wakeLock.release();
                    }
                }
                return;
            case 1:
                WeakRefTask weakRefTask = (WeakRefTask) target;
                // The classifier is held weakly; if it has been collected, the network change is
                // ignored.
                ClassifierHolder classifierHolder = (ClassifierHolder) weakRefTask.listenerRef.get();

                if (classifierHolder != null) {
                    int networkType = weakRefTask.monitor.getNetworkType();
                    ClassifierState state = classifierHolder.state;

                    synchronized (state) {
                        int previousType = state.networkType;
                        // A change is acted on only when no type is recorded yet (0) or
                        // resetOnTypeChange is set, and then only if the type differs or no
                        // country code is known yet.
                        boolean resetAllowed = previousType == 0 || state.resetOnTypeChange;

                        if (resetAllowed && (previousType != networkType || state.countryCode == null)) {
                            // The new type is stored even for types 0, 1 and 8, which then return
                            // without touching the estimate or samples.
                            state.networkType = networkType;
                            if (networkType != 1 && networkType != 0) {
                                if (networkType != 8) {
                                    if (state.countryCode == null) {
                                        Context appContext = state.context;
                                        String country;
                                        TelephonyManager telephonyManager;
                                        String networkCountryIso;
                                        // The country comes from the telephony network ISO code
                                        // when it is available and non-empty, otherwise from the
                                        // default locale, and is uppercased either way; it is
                                        // looked up only while countryCode is null.
                                        if (appContext != null
                                                && (telephonyManager = (TelephonyManager) appContext.getSystemService("phone"))
                                                != null
                                                && !TextUtils.isEmpty(networkCountryIso = telephonyManager.getNetworkCountryIso())) {
                                            country = Ascii.toUpperCase(networkCountryIso);
                                        } else {
                                            country = Ascii.toUpperCase(Locale.getDefault().getCountry());
                                        }
                                        state.countryCode = country;
                                    }

                                    // The estimate restarts from the initial value for the new
                                    // type and is reported along with the open sample, whose time
                                    // is the elapsed time since sampleStartMs while transfers are
                                    // active, else 0.
                                    state.estimate = state.initialEstimate(networkType);
                                    state.clock.getClass();

                                    long currentTime = SystemClock.elapsedRealtime();
                                    state.notifySample(state.activeTransfers > 0 ? (int) (currentTime - state.sampleStartMs) : 0,
                                            state.sampleBytes, state.estimate);

                                    // All sample counters and the weighted buffer are cleared, so
                                    // sampling restarts empty from currentTime.
                                    state.sampleStartMs = currentTime;
                                    state.sampleBytes = 0L;
                                    state.totalBytes = 0L;
                                    state.totalElapsedMs = 0L;
                                    ClassifierBuffer buffer = state.samples;
                                    buffer.entries.clear();
                                    buffer.sortOrder = -1;
                                    buffer.nextIndex = 0;
                                    buffer.totalWeight = 0;
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                    }
                }
                return;
            case 0:
                ViewInsetsHolder insetsHolder = (ViewInsetsHolder) target;
                View view = insetsHolder.view;
                ViewParent viewParent = view.getParent();
                if (viewParent instanceof ViewGroup) {
                    ViewGroup viewGroup = (ViewGroup) viewParent;
                    // The view is removed only from a ViewGroup parent; any other parent, or none,
                    // leaves it in place.
                    viewGroup.removeView(view);

                    return;
                }
                return;
            default:
                RetryTask retryTask = (RetryTask) target;
                // Every kind not matched above reaches this retry.
                retryTask.retry(true);
        }
    }

    /**
     * Counts one completion down under countDownState.lock. A canceled state ignores it, a count
     * still above zero just returns, exactly zero calls complete(), and going below zero stores an
     * IllegalStateException as failure instead. E.g. remaining 2 needs two runs to complete, and a
     * third run records the failure.
     */
    private void decrementLatch() {
        CountDownState countDownState = (CountDownState) target;
        synchronized (countDownState.lock) {
            if (countDownState.canceled) {
                return;
            }
            countDownState.remaining--;
            if (countDownState.remaining > 0) {
                return;
            }
            if (countDownState.remaining < 0) {
                IllegalStateException illegalStateException = new IllegalStateException();
                synchronized (countDownState.lock) {
                    countDownState.failure = illegalStateException;
                    return;
                }
            }
            countDownState.complete();
        }
    }

    /**
     * Loads the emoji metadata repository for the loader and reports it to the loader's callback,
     * returning early if the callback is already null. A non-zero fetch result, a null typeface or
     * an unmappable font file throws into the catch, which reports onFailed. A throw from onLoaded
     * also lands there. Both paths end by calling loader.decrementLatch after the callback.
     */
    private void loadEmojiRepo() {
        Typeface typeface;
        FontRequestMetadataLoader loader = (FontRequestMetadataLoader) target;
        synchronized (loader.lock) {
            if (loader.callback == null) {
                return;
            }
        }
        try {
            FontInfo result = loader.fetchResult();
            int resultCode = result.getResultCode();
            if (resultCode == 2) {
                synchronized (loader.lock) {
                }
            }
            // Any code other than 0 becomes a RuntimeException carrying that code, which the catch
            // below passes to onFailed.
            if (resultCode != 0) {
                throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
            }
            MetadataRepo repo;
            try {
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                FontProviderHelper config = loader.config;
                Context context = loader.context;
                config.getClass();
                FontInfo[] fonts = {result};
                UiUtils.beginTraceSection("TypefaceCompat.createFromFontInfo");
                try {
                    // The typeface is built from the single fetched font with style 0.
                    typeface = TypefaceCompat.impl.createFromFontInfo(context, fonts, 0);
                } finally {
                    Trace.endSection();
                }
                MappedByteBuffer fontBuffer = UiUtils.mapFontFile(loader.context, result.getUri());
                // Both the mapped buffer and the typeface are required; if either is null, the
                // load fails.
                if (fontBuffer == null || typeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create");
                    repo = new MetadataRepo(typeface,
                            MetadataListReader.read(fontBuffer));
                } finally {
                    Trace.endSection();
                }
            } finally {
                Trace.endSection();
            }
            synchronized (loader.lock) {
                // The callback is read again under the lock because it can be null by now; a null
                // callback gets nothing.
                MetadataRepoLoaderCallback callback = loader.callback;
                if (callback != null) {
                    callback.onLoaded(repo);
                }
            }
            loader.decrementLatch();
        } catch (Throwable e) {
            synchronized (loader.lock) {
                MetadataRepoLoaderCallback callback = loader.callback;
                if (callback != null) {
                    callback.onFailed(e);
                }
            }
            loader.decrementLatch();
        }
    }

    /**
     * Fixes kind 12 with the player holder as target; index is not stored.
     */
    public TaskDispatcher(PlayerHolder playerHolder, int index) {
        this.kind = 12;
        this.target = playerHolder;
    }

    /**
     * Fixes kind 13; the target is the message, not the player holder.
     */
    public TaskDispatcher(PlayerHolder playerHolder, PlayerMessage message) {
        this.kind = 13;
        this.target = message;
    }
}
