/*
 * Packs many unrelated deferred actions into one Runnable type. A constructor fixes an integer
 * kind and a payload. run() casts the payload to the type that kind expects and performs one step
 * on it, such as guarding a background task, advancing list auto-scroll, draining a job queue,
 * starting pending RecyclerView animations or updating widgets and connections. Some kinds
 * interact with their own scheduling: kind 1 reposts itself each animation frame, and kind 3 first
 * removes its own pending posts. A payload that does not match its kind fails with
 * ClassCastException only when run() executes.
 */
package app.runtime;

import androidx.recyclerview.widget.FastScroller;
import app.animation.AnimationRunnable;
import androidx.recyclerview.widget.RecyclerView.ItemAnimator;
import androidx.recyclerview.widget.DefaultItemAnimator.ChangeInfo;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DefaultItemAnimator.MoveInfo;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.collection.SimpleArrayMap;
import app.connection.Callbacks;
import app.connection.Coordinator;
import app.connection.Target;
import androidx.customview.widget.ViewDragHelper;
import androidx.compose.ui.platform.AndroidComposeView;
import app.listener.ListenerHolder;
import app.media.SignOutHolder;
import app.menu.MenuHost;
import app.menu.MenuItemHolder;
import app.remote.TaskListener;
import androidx.core.widget.ListViewAutoScrollHelper;
import androidx.core.widget.AutoScrollHelper.ClampedScroller;
import app.session.SessionHandle;
import app.tasks.Job;
import app.tasks.Queue;
import app.tasks.Tag;
import androidx.appcompat.widget.DropDownListView;
import ui.drawable.MessengerHolder;
import kotlin.jvm.internal.Intrinsics;

import android.animation.ValueAnimator;
import android.os.Messenger;
import android.os.SystemClock;
import android.support.v4.media.session.y_2;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.SearchView.SearchAutoComplete;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient;

import okhttp3.internal.concurrent.TaskLoggerKt;

import java.util.ArrayList;
import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

/** Runs one of several tasks, selected by {@code kind}, on {@code payload}. */
public final class TaskRunnable implements Runnable {
    /**
     * Picks the branch in run(); the branch decides what type the payload must be.
     */
    public final int kind;
    /**
     * The object acted on; it is cast according to kind every time run() executes.
     */
    public final Object payload;

    /**
     * Makes a kind 22 task that reports a connection failure; requireNonNull rejects null
     * callbacks at construction instead of at run time.
     */
    public TaskRunnable(Callbacks callbacks) {
        this.kind = 22;
        Objects.requireNonNull(callbacks);
        this.payload = callbacks;
    }

    /**
     * General constructor; nothing checks that the kind and the payload match until run().
     */
    public TaskRunnable(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Used by DispatchExecutor. Exceptions from the wrapped runnable are logged under the
            // tag "TransportRuntime.Executor" and swallowed, so they never reach the executor
            // thread. Errors are not caught and still propagate.
            case 0:
                try {
                    ((Runnable) this.payload).run();
                } catch (Exception e) {
                    Log.e("TransportRuntime.".concat("Executor"), "Background execution failure.", e);
                }
                return;
            // One frame of list auto-scroll. While animating stays true, the task reposts itself
            // with postOnAnimation after each scroll step.
            case 1:
                ListViewAutoScrollHelper autoScrollHelper = (ListViewAutoScrollHelper) payload;
                View targetView = autoScrollHelper.target;
                ClampedScroller scroller = autoScrollHelper.state;
                if (!autoScrollHelper.animating) {
                    return;
                }
                // First frame after a start: the scroller's timing restarts at the current
                // animation time, with no stop time set (-1).
                if (autoScrollHelper.needsReset) {
                    autoScrollHelper.needsReset = false;
                    long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                    scroller.startTime = currentAnimationTimeMillis;
                    scroller.stopTime = -1L;
                    scroller.deltaTime = currentAnimationTimeMillis;
                    scroller.stopValue = 0.5f;
                }
                // Ends the animation once the ramp-down after a stop has fully elapsed, or as soon
                // as the list cannot scroll further.
                if ((scroller.stopTime > 0 && AnimationUtils.currentAnimationTimeMillis() > scroller.stopTime + scroller.rampDownDuration) || !autoScrollHelper.canScroll()) {
                    autoScrollHelper.animating = false;
                    return;
                }
                // Sends one ACTION_CANCEL (action 3) to the target view, once per start, so that
                // the view drops the touch gesture it was tracking.
                if (autoScrollHelper.needsCancel) {
                    autoScrollHelper.needsCancel = false;
                    long uptimeMillis = SystemClock.uptimeMillis();
                    MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                    targetView.onTouchEvent(cancelEvent);
                    cancelEvent.recycle();
                }
                // A deltaTime of zero means scroll timing never started, and the delta below would
                // have no base.
                if (scroller.deltaTime == 0) {
                    throw new RuntimeException("Cannot compute scroll delta before calling start()");
                }
                long currentTime = AnimationUtils.currentAnimationTimeMillis();
                float a = scroller.getValueAt(currentTime);
                // The interval since the previous frame; deltaTime moves to now, so the next frame
                // measures only its own interval.
                long elapsedSinceDelta = currentTime - scroller.deltaTime;
                scroller.deltaTime = currentTime;
                // The scroll amount is (4a − 4a²) × elapsed ms × velocity, truncated to int. For
                // example, a = 0.5 gives a factor of 1, so 16 ms at velocity 2 scrolls by 32.
                autoScrollHelper.listView.scrollListBy((int) ((((a * 4.0f) + (((-4.0f) * a) * a)) * ((float) elapsedSinceDelta)) * scroller.velocity));
                targetView.postOnAnimation(this);
                return;
            // Removes this connection from its owner's client map, using the binder of its
            // messenger as the key.
            case 2:
                app.messaging.Connection connection = (app.messaging.Connection) this.payload;
                SimpleArrayMap simpleMap = connection.owner.clients;
                MessengerHolder messengerHolder = connection.messengerHolder;
                // A null messengerHolder fails here with NullPointerException, before the map is
                // touched.
                messengerHolder.getClass();
                simpleMap.remove(((Messenger) messengerHolder.messenger).getBinder());
                return;
            // Removes any pending posts of this runnable first, so only this run acts, then
            // replays the last motion event as a simulated one.
            case 3:
                AndroidComposeView composeView = (AndroidComposeView) payload;
                composeView.removeCallbacks(this);
                MotionEvent motionEvent = composeView.previousMotionEvent;
                if (motionEvent != null) {
                    boolean isMouse = motionEvent.getToolType(0) == 3;
                    int actionMasked = motionEvent.getActionMasked();
                    // Nothing is replayed after an up event (1); for a mouse (tool type 3),
                    // nothing is replayed after a hover exit (10) either. Any other last event is
                    // replayed.
                    if (!isMouse ? actionMasked != 1 : actionMasked != 10 && actionMasked != 1) {
                        // Hover move (7) and hover enter (9) are replayed as hover move (7), and
                        // everything else as move (2), stamped with lastEventTime.
                        composeView.dispatchSimulated(motionEvent, (actionMasked == 7 || actionMasked == 9) ? 7 : 2, composeView.lastEventTime, false);
                        return;
                    }
                    return;
                }
                return;
            case 4:
                ((ViewDragHelper) payload).setDragState(0);
                return;
            case 5:
                ((ListenerHolder) payload).notifyListeners();
                return;
            // Drains a job queue on the current thread. Each job is picked under the queue's lock
            // and run outside it. afterRun then receives the job together with the delay the job
            // returned, and the next job is picked in that same locked block.
            case 6:
                Queue queue = (Queue) payload;
                Job job;
                synchronized (queue) {
                    // The thread is counted as active under the same lock that picks its first
                    // job.
                    queue.activeCount++;
                    job = queue.nextJob();
                }
                // When no job is ready, the thread name is never changed and the method returns at
                // once.
                if (job != null) {
                    Thread currentThread = Thread.currentThread();
                    String threadName = currentThread.getName();
                    while (true) {
                        try {
                            // Each job runs under its own thread name; the saved name is restored
                            // both when the queue empties and when a job fails.
                            currentThread.setName(job.name);
                            Logger logger = queue.logger;
                            Tag tag = job.tag;
                            Intrinsics.checkNotNull(tag);
                            // Timing and the "starting", "finished" and "failed" log lines happen
                            // only when FINE is loggable; otherwise nanoTime stays -1 and is never
                            // read.
                            boolean isLoggable = logger.isLoggable(Level.FINE);
                            long nanoTime = -1;
                            if (isLoggable) {
                                nanoTime = System.nanoTime();
                                app.trace.Tracing.log(logger, job, tag, "starting");
                            }
                            long delayNanos;
                            try {
                                delayNanos = job.runOnce();
                            } catch (Throwable th) {
                                if (isLoggable) {
                                    app.trace.Tracing.log(logger, job, tag, "failed a run in " + TaskLoggerKt.formatDuration(System.nanoTime() - nanoTime));
                                }
                                // Rethrown so that the outer handler also reports the job as
                                // failed to the queue.
                                throw th;
                            }
                            if (isLoggable) {
                                app.trace.Tracing.log(logger, job, tag, "finished run in " + TaskLoggerKt.formatDuration(System.nanoTime() - nanoTime));
                            }
                            synchronized (queue) {
                                Queue.afterRun(queue, job, delayNanos, true);
                                job = queue.nextJob();
                            }
                            if (job == null) {
                                break;
                            }
                        } catch (Throwable failure) {
                            try {
                                synchronized (queue) {
                                    Queue.afterRun(queue, job, -1L, false);
                                }
                                if (!(failure instanceof InterruptedException)) {
                                    throw failure;
                                }
                                Thread.currentThread().interrupt();
                            } finally {
                                currentThread.setName(threadName);
                            }
                            return;
                        }
                    }
                    currentThread.setName(threadName);
                }
                return;
            // Starts the fast scroller's hide animation. State 1 is cancelled first, state 2
            // animates from where it is, and any other state does nothing.
            case 7:
                FastScroller fastScroller = (FastScroller) payload;
                ValueAnimator valueAnimator = fastScroller.animator;
                int state = fastScroller.animationState;
                if (state != 1) {
                    if (state != 2) {
                        return;
                    }
                } else {
                    valueAnimator.cancel();
                }
                // Afterwards the state is always 3, and the animator runs from its current
                // animated value to 0 over 500 ms.
                fastScroller.animationState = 3;
                // The animator's current value must be a Float, or the cast fails.
                valueAnimator.setFloatValues((Float) valueAnimator.getAnimatedValue(), 0.0f);
                valueAnimator.setDuration(500L);
                valueAnimator.start();
                return;
            // Starts a RecyclerView's pending item animations. Moves, changes and additions are
            // handled in that order. Each non-empty pending list is copied into a new batch and
            // recorded in the animator's matching list. The pending list is cleared before that
            // batch's AnimationRunnable runs.
            case 8:
                RecyclerView recyclerView = (RecyclerView) payload;
                ItemAnimator itemAnimator = recyclerView.itemAnimator;
                if (itemAnimator != null) {
                    // Assumes that the item animator is a DefaultItemAnimator; any other type
                    // fails the cast.
                    DefaultItemAnimator defaultItemAnimator = (DefaultItemAnimator) itemAnimator;
                    ArrayList pendingRemovals = defaultItemAnimator.pendingRemovals;
                    // All four emptiness flags are read before any list is cleared, so the later
                    // checks see the state as it was on entry.
                    boolean removalsEmpty = pendingRemovals.isEmpty();
                    ArrayList pendingMoves = defaultItemAnimator.pendingMoves;
                    boolean movesEmpty = pendingMoves.isEmpty();
                    ArrayList pendingChanges = defaultItemAnimator.pendingChanges;
                    boolean changesEmpty = pendingChanges.isEmpty();
                    ArrayList pendingAdditions = defaultItemAnimator.pendingAdditions;
                    boolean additionsEmpty = pendingAdditions.isEmpty();
                    if (!removalsEmpty || !movesEmpty || !additionsEmpty || !changesEmpty) {
                        if (pendingRemovals.size() > 0) {
                            ((ViewHolder) pendingRemovals.get(0)).getClass();
                            throw null;
                        }
                        pendingRemovals.clear();
                        if (!movesEmpty) {
                            ArrayList moves = new ArrayList();
                            moves.addAll(pendingMoves);
                            defaultItemAnimator.movesList.add(moves);
                            pendingMoves.clear();
                            // The last argument picks the batch type: 0 for moves, 1 for changes,
                            // 2 for additions.
                            AnimationRunnable mover = new AnimationRunnable(defaultItemAnimator, moves, 0);
                            if (!removalsEmpty) {
                                ((MoveInfo) moves.get(0)).getClass();
                                throw null;
                            }
                            mover.run();
                        }
                        if (!changesEmpty) {
                            ArrayList changes = new ArrayList();
                            changes.addAll(pendingChanges);
                            defaultItemAnimator.changesList.add(changes);
                            pendingChanges.clear();
                            AnimationRunnable changer = new AnimationRunnable(defaultItemAnimator, changes, 1);
                            if (!removalsEmpty) {
                                ((ChangeInfo) changes.get(0)).getClass();
                                throw null;
                            }
                            changer.run();
                        }
                        if (!additionsEmpty) {
                            ArrayList additions = new ArrayList();
                            additions.addAll(pendingAdditions);
                            defaultItemAnimator.additionsList.add(additions);
                            pendingAdditions.clear();
                            AnimationRunnable adder = new AnimationRunnable(defaultItemAnimator, additions, 2);
                            if (!removalsEmpty || !movesEmpty || !changesEmpty) {
                                Math.max(!movesEmpty ? defaultItemAnimator.moveDuration : 0L, !changesEmpty ? defaultItemAnimator.changeDuration : 0L);
                                ((ViewHolder) additions.get(0)).getClass();
                                throw null;
                            }
                            adder.run();
                        }
                    }
                }
                // Cleared on every path, including when the RecyclerView has no item animator.
                recyclerView.postedAnimatorRunner = false;
                return;
            case 9:
                ((StaggeredGridLayoutManager) payload).checkForGaps();
                return;
            case 10:
                // Clicks the end icon programmatically, then jumps its drawables to their current
                // state so that no press transition is animated.
                View view = ((TextInputLayout) payload).endLayout.endIconView;
                view.performClick();
                view.jumpDrawablesToCurrentState();
                return;
            case 11:
                ((app.dialog.DialogHolder) payload).dismissListener.onDismiss(null);
                return;
            case 12:
                ((app.dialog.Controller) payload).refresh();
                throw null;
            case 13:
                DropDownListView dropDownListView = (DropDownListView) payload;
                // Clears the pending action before the drawable state is refreshed.
                dropDownListView.pendingAction = null;
                dropDownListView.drawableStateChanged();
                return;
            case 14:
                SearchAutoComplete searchAutoComplete = (SearchAutoComplete) payload;
                // The keyboard is requested only while a request is pending. Clearing the flag
                // makes one request show it once.
                if (searchAutoComplete.hasPendingShowSoftInputRequest) {
                    ((InputMethodManager) searchAutoComplete.getContext().getSystemService("input_method")).showSoftInput(searchAutoComplete, 0);
                    searchAutoComplete.hasPendingShowSoftInputRequest = false;
                    return;
                }
                return;
            // Opens the overflow menu only when both the toolbar's menu view and its presenter
            // exist; otherwise nothing happens.
            case 15:
                ActionMenuView actionMenuView = ((Toolbar) payload).menuView;
                if (actionMenuView != null) {
                    androidx.appcompat.widget.ActionMenuPresenter actionMenuPresenter = actionMenuView.presenter;
                    if (actionMenuPresenter != null) {
                        actionMenuPresenter.showOverflowMenu();
                        return;
                    }
                    return;
                }
                return;
            case 16:
                // Clears every menu item holder. For each holder that has a listener, the listener
                // is detached from the holder's owner, and the listener and attachment are set to
                // null. Afterwards the SessionHandle in sessionHolder.p, if any, is released, and
                // p and q_3 are set to null.
                MenuHost menuHost = (MenuHost) payload;
                for (MenuItemHolder menuItemHolder : menuHost.items) {
                    menuItemHolder.clear(true);
                    TaskListener listener = menuItemHolder.listener;
                    if (listener != null) {
                        listener.detach(menuItemHolder.owner);
                        menuItemHolder.listener = null;
                        menuItemHolder.attachment = null;
                    }
                }
                y_2 sessionHolder = menuHost.sessionHolder;
                SessionHandle sessionHandle = (SessionHandle) sessionHolder.p;
                if (sessionHandle != null) {
                    sessionHandle.release();
                    sessionHolder.p = null;
                }
                sessionHolder.q_3 = null;
                return;
            case 17:
                ((app.reactive.Rx) payload).setEnabled(false);
                return;
            case 18:
                // The active check and the release both hold the shared static Pool.LOCK, so no
                // other holder of that lock can run between them.
                app.pool.Pool pool = (app.pool.Pool) payload;
                synchronized (app.pool.Pool.LOCK) {
                    if (pool.isActive()) {
                        pool.release(15);
                    }
                }
                return;
            case 19:
                // Clears the tracker's pending flag first, then continues settling or applies the
                // target state.
                BottomSheetBehavior.StateSettlingTracker settlingTracker = (BottomSheetBehavior.StateSettlingTracker) payload;
                settlingTracker.settlePending = false;
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) settlingTracker.behavior;
                ViewDragHelper viewDragHelper = bottomSheetBehavior.viewDragHelper;
                // Settling continues while the drag helper is still settling; otherwise, when the
                // behavior's state is 2, the target state is applied directly.
                if (viewDragHelper != null && viewDragHelper.continueSettling(true)) {
                    settlingTracker.continueSettling(settlingTracker.targetState);
                } else if (bottomSheetBehavior.state == 2) {
                    bottomSheetBehavior.setStateInternal(settlingTracker.targetState);
                }
                return;
            case 20:
                ((app.connection.ConnectionManager) payload).connect();
                return;
            case 21:
                // Disconnects the signed-out client with a message that starts with its class
                // name: a client class named Foo gives "Foo disconnecting because it was signed
                // out.".
                app.connection.ConnectionManager connectionManager = (app.connection.ConnectionManager) ((SignOutHolder) payload).manager;
                String clientName = connectionManager.client.getClass().getName();
                com.google.android.gms.common.api.Api.Client client = connectionManager.client;
                ((BaseGmsClient) client).disconnect(clientName.concat(" disconnecting because it was signed out."));
                return;
            case 22:
                Callbacks callbacks = (Callbacks) payload;
                // Reports a ConnectionResult with status code 4 and no pending intent or message
                // to the result listener.
                callbacks.resultListener.onConnectionFailed(new ConnectionResult(4, null, null));
                return;
            default:
                throw null;
        }
    }

    /**
     * Sets kind 23. requireNonNull rejects a null coordinator, but only the target is stored as
     * the payload.
     */
    public TaskRunnable(Coordinator coordinator, Target target) {
        this.kind = 23;
        Objects.requireNonNull(coordinator);
        this.payload = target;
    }
}
