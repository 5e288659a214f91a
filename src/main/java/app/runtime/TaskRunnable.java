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
import androidx.core.view.ViewCompat;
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
import java.util.WeakHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

/** Runs one of several tasks, selected by {@code kind}, on {@code payload}. */
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch taken in run(). The payload is cast to the type that branch expects, with
     * no check.
     */
    public final int kind;
    public final Object payload;

    /**
     * Kind 22 delivers a Result with code 4 to the callbacks' listener. A null argument fails here
     * rather than later in run().
     */
    public TaskRunnable(Callbacks callbacks) {
        this.kind = 22;
        Objects.requireNonNull(callbacks);
        this.payload = callbacks;
    }

    /**
     * The payload must be of the type the branch for this kind casts to, or run() throws
     * ClassCastException.
     */
    public TaskRunnable(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Only Exceptions are caught and logged, so the executor thread keeps going.
                // Errors still propagate.
                try {
                    ((Runnable) this.payload).run();
                } catch (Exception e) {
                    Log.e("TransportRuntime.".concat("Executor"), "Background execution failure.", e);
                }
                return;
            case 1:
                ListViewAutoScrollHelper fastScroller = (ListViewAutoScrollHelper) payload;
                View recyclerView = fastScroller.target;
                ClampedScroller fastScrollerState = fastScroller.state;
                // When not animating, the task returns without re-posting itself, which ends the
                // frame loop.
                if (!fastScroller.animating) {
                    return;
                }
                // On the first frame after a start, timing restarts at now and no stop time is
                // set.
                if (fastScroller.needsReset) {
                    fastScroller.needsReset = false;
                    long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                    fastScrollerState.startTime = currentAnimationTimeMillis;
                    fastScrollerState.stopTime = -1L;
                    fastScrollerState.deltaTime = currentAnimationTimeMillis;
                    fastScrollerState.stopValue = 0.5f;
                }
                // Stops once the ramp-down after the stop time has elapsed, or as soon as the list
                // can no longer scroll.
                if ((fastScrollerState.stopTime > 0 && AnimationUtils.currentAnimationTimeMillis() > fastScrollerState.stopTime + fastScrollerState.rampDownDuration) || !fastScroller.canScroll()) {
                    fastScroller.animating = false;
                    return;
                }
                // Action 3 is ACTION_CANCEL. It is sent once, so the list drops any gesture in
                // progress before it is scrolled by code.
                if (fastScroller.needsCancel) {
                    fastScroller.needsCancel = false;
                    long uptimeMillis = SystemClock.uptimeMillis();
                    MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                    recyclerView.onTouchEvent(obtain);
                    obtain.recycle();
                }
                // A deltaTime of zero means timing was never started.
                if (fastScrollerState.deltaTime == 0) {
                    throw new RuntimeException("Cannot compute scroll delta before calling start()");
                }
                long currentAnimationTimeMillis2 = AnimationUtils.currentAnimationTimeMillis();
                float a = fastScrollerState.getValueAt(currentAnimationTimeMillis2);
                long j = currentAnimationTimeMillis2 - fastScrollerState.deltaTime;
                fastScrollerState.deltaTime = currentAnimationTimeMillis2;
                // The step is (4a - 4a²) × elapsed ms × velocity, truncated to int. For example, a
                // = 0.5, 16 ms and velocity 2 give 1 × 16 × 2 = 32.
                fastScroller.listView.scrollListBy((int) ((((a * 4.0f) + (((-4.0f) * a) * a)) * ((float) j)) * fastScrollerState.velocity));
                WeakHashMap weakHashMap = ViewCompat.sViewPropertyAnimatorMap;
                // Posts itself again for the next animation frame. Only the returns above end the
                // loop.
                recyclerView.postOnAnimation(this);
                return;
            case 2:
                app.messaging.Connection connection = (app.messaging.Connection) this.payload;
                SimpleArrayMap simpleMap = connection.owner.clients;
                MessengerHolder messengerHolder = connection.messengerHolder;
                messengerHolder.getClass();
                // The client is removed under its messenger's binder. The getClass() call above
                // throws if the holder is null.
                simpleMap.remove(((Messenger) messengerHolder.messenger).getBinder());
                return;
            case 3:
                AndroidComposeView semanticsOwnerHolder = (AndroidComposeView) payload;
                semanticsOwnerHolder.removeCallbacks(this);
                MotionEvent motionEvent = semanticsOwnerHolder.previousMotionEvent;
                if (motionEvent != null) {
                    // Tool type 3 is TOOL_TYPE_MOUSE. For a mouse, nothing is replayed after
                    // ACTION_UP (1) or ACTION_HOVER_EXIT (10); for other tools, only ACTION_UP
                    // stops the replay.
                    boolean eraser = motionEvent.getToolType(0) == 3;
                    int actionMasked = motionEvent.getActionMasked();
                    if (!eraser ? actionMasked != 1 : actionMasked != 10 && actionMasked != 1) {
                        // Hover events (7, 9) are replayed as HOVER_MOVE (7) and all others as
                        // ACTION_MOVE (2), at the last recorded event time.
                        semanticsOwnerHolder.dispatchSimulated(motionEvent, (actionMasked == 7 || actionMasked == 9) ? 7 : 2, semanticsOwnerHolder.lastEventTime, false);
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
            case 6:
                Queue queue = (Queue) payload;
                Job b;
                // The active count is raised and the first job taken under one lock.
                synchronized (queue) {
                    queue.activeCount++;
                    b = queue.nextJob();
                }
                if (b != null) {
                    Thread currentThread = Thread.currentThread();
                    // The thread's name is saved so it can be restored on every exit path. Each
                    // job runs under its own name.
                    String name = currentThread.getName();
                    while (true) {
                        try {
                            currentThread.setName(b.name);
                            Logger logger = ((Queue) this.payload).logger;
                            Tag tag = b.tag;
                            Intrinsics.checkNotNull(tag);
                            // Loggability is checked once per run, so the start and end lines come
                            // in pairs. nanoTime stays -1 when nothing is logged.
                            boolean isLoggable = logger.isLoggable(Level.FINE);
                            long nanoTime = -1;
                            if (isLoggable) {
                                nanoTime = System.nanoTime();
                                app.trace.Tracing.log(logger, b, tag, "starting");
                            }
                            long a2;
                            try {
                                a2 = b.runOnce();
                            } catch (Throwable th) {
                                if (isLoggable) {
                                    app.trace.Tracing.log(logger, b, tag, "failed a run in " + TaskLoggerKt.formatDuration(System.nanoTime() - nanoTime));
                                }
                                // The throwable is rethrown so the outer handler reports the run
                                // to afterRun as failed.
                                throw th;
                            }
                            if (isLoggable) {
                                app.trace.Tracing.log(logger, b, tag, "finished run in " + TaskLoggerKt.formatDuration(System.nanoTime() - nanoTime));
                            }
                            Queue queue2 = (Queue) this.payload;
                            // The result is reported and the next job taken under one lock. The
                            // worker keeps draining until nextJob returns null.
                            synchronized (queue2) {
                                Queue.afterRun(queue2, b, a2, true);
                                b = queue2.nextJob();
                            }
                            if (b == null) {
                                break;
                            }
                        } catch (Throwable th2) {
                            try {
                                Queue queue3 = (Queue) this.payload;
                                synchronized (queue3) {
                                    // A failed run is reported with -1 and false.
                                    Queue.afterRun(queue3, b, -1L, false);
                                }
                                // An interrupt ends this worker quietly, with the interrupt flag
                                // set again for the caller. Any other throwable propagates.
                                if (!(th2 instanceof InterruptedException)) {
                                    throw th2;
                                }
                                Thread.currentThread().interrupt();
                            } finally {
                                currentThread.setName(name);
                            }
                            return;
                        }
                    }
                    currentThread.setName(name);
                }
                return;
            case 7:
                FastScroller animatedView = (FastScroller) payload;
                ValueAnimator valueAnimator = animatedView.animator;
                int i = animatedView.animationState;
                // Only states 1 and 2 proceed; state 1 first cancels the running animation.
                if (i != 1) {
                    if (i != 2) {
                        return;
                    }
                } else {
                    valueAnimator.cancel();
                }
                // From state 3, the animation runs from its current value back to 0 over 500 ms.
                animatedView.animationState = 3;
                valueAnimator.setFloatValues((Float) valueAnimator.getAnimatedValue(), 0.0f);
                valueAnimator.setDuration(500L);
                valueAnimator.start();
                return;
            case 8:
                RecyclerView recyclerView2 = (RecyclerView) payload;
                ItemAnimator b2 = recyclerView2.itemAnimator;
                if (b2 != null) {
                    DefaultItemAnimator defaultItemAnimator = (DefaultItemAnimator) b2;
                    ArrayList arrayList = defaultItemAnimator.pendingRemovals;
                    boolean isEmpty = arrayList.isEmpty();
                    ArrayList arrayList2 = defaultItemAnimator.pendingMoves;
                    boolean isEmpty2 = arrayList2.isEmpty();
                    ArrayList arrayList3 = defaultItemAnimator.pendingChanges;
                    boolean isEmpty3 = arrayList3.isEmpty();
                    ArrayList arrayList4 = defaultItemAnimator.pendingAdditions;
                    boolean isEmpty4 = arrayList4.isEmpty();
                    // Each non-empty pending list is copied into its batch list and cleared before
                    // it runs. Entries added while a batch runs wait for the next pass.
                    if (!isEmpty || !isEmpty2 || !isEmpty4 || !isEmpty3) {
                        if (arrayList.size() > 0) {
                            ((ViewHolder) arrayList.get(0)).getClass();
                            throw null;
                        }
                        arrayList.clear();
                        if (!isEmpty2) {
                            ArrayList arrayList5 = new ArrayList();
                            arrayList5.addAll(arrayList2);
                            defaultItemAnimator.movesList.add(arrayList5);
                            arrayList2.clear();
                            AnimationRunnable animationRunnable = new AnimationRunnable(defaultItemAnimator, arrayList5, 0);
                            if (!isEmpty) {
                                ((MoveInfo) arrayList5.get(0)).getClass();
                                throw null;
                            }
                            animationRunnable.run();
                        }
                        if (!isEmpty3) {
                            ArrayList arrayList6 = new ArrayList();
                            arrayList6.addAll(arrayList3);
                            defaultItemAnimator.changesList.add(arrayList6);
                            arrayList3.clear();
                            AnimationRunnable animationRunnable2 = new AnimationRunnable(defaultItemAnimator, arrayList6, 1);
                            if (!isEmpty) {
                                ((ChangeInfo) arrayList6.get(0)).getClass();
                                throw null;
                            }
                            animationRunnable2.run();
                        }
                        if (!isEmpty4) {
                            ArrayList arrayList7 = new ArrayList();
                            arrayList7.addAll(arrayList4);
                            defaultItemAnimator.additionsList.add(arrayList7);
                            arrayList4.clear();
                            AnimationRunnable animationRunnable3 = new AnimationRunnable(defaultItemAnimator, arrayList7, 2);
                            if (!isEmpty || !isEmpty2 || !isEmpty3) {
                                Math.max(!isEmpty2 ? defaultItemAnimator.moveDuration : 0L, !isEmpty3 ? defaultItemAnimator.changeDuration : 0L);
                                ((ViewHolder) arrayList7.get(0)).getClass();
                                WeakHashMap weakHashMap2 = ViewCompat.sViewPropertyAnimatorMap;
                                throw null;
                            }
                            animationRunnable3.run();
                        }
                    }
                }
                // Reset on every path, including when there is no animator.
                recyclerView2.postedAnimatorRunner = false;
                return;
            case 9:
                ((StaggeredGridLayoutManager) payload).checkForGaps();
                return;
            case 10:
                View view = ((TextInputLayout) payload).endLayout.endIconView;
                view.performClick();
                // The click's drawable transitions are skipped, so the view shows its final state
                // at once.
                view.jumpDrawablesToCurrentState();
                return;
            case 11:
                ((app.dialog.DialogHolder) payload).dismissListener.onDismiss(null);
                return;
            case 12:
                ((app.dialog.Controller) payload).refresh();
                throw null;
            case 13:
                DropDownListView recyclerView3 = (DropDownListView) payload;
                recyclerView3.pendingAction = null;
                recyclerView3.drawableStateChanged();
                return;
            case 14:
                SearchAutoComplete searchView$SearchAutoComplete = (SearchAutoComplete) payload;
                // The keyboard is requested only while s is set. Clearing s makes one request show
                // it once.
                if (searchView$SearchAutoComplete.hasPendingShowSoftInputRequest) {
                    ((InputMethodManager) searchView$SearchAutoComplete.getContext().getSystemService("input_method")).showSoftInput(searchView$SearchAutoComplete, 0);
                    searchView$SearchAutoComplete.hasPendingShowSoftInputRequest = false;
                    return;
                }
                return;
            case 15:
                ActionMenuView actionMenuView = ((Toolbar) payload).menuView;
                // If either the menu view or its presenter is null, nothing is shown.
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
                MenuHost menuHost = (MenuHost) payload;
                // Each item is cleared; an attached listener is detached and both references are
                // dropped before the session is released.
                for (MenuItemHolder menuItemHolder : menuHost.items) {
                    menuItemHolder.clear(true);
                    TaskListener remoteMediaClient = menuItemHolder.listener;
                    if (remoteMediaClient != null) {
                        remoteMediaClient.detach(menuItemHolder.owner);
                        menuItemHolder.listener = null;
                        menuItemHolder.attachment = null;
                    }
                }
                y_2 castStateListener = menuHost.sessionHolder;
                SessionHandle sessionHandle = (SessionHandle) castStateListener.p;
                // The session is released at most once, because p is nulled afterwards. q_3 is
                // cleared in every case.
                if (sessionHandle != null) {
                    sessionHandle.release();
                    castStateListener.p = null;
                }
                castStateListener.q_3 = null;
                return;
            case 17:
                ((app.reactive.Rx) payload).setEnabled(false);
                return;
            case 18:
                app.pool.Pool pool = (app.pool.Pool) payload;
                Object obj = app.pool.Pool.LOCK;
                // The isActive check and the release happen under the shared LOCK as one step.
                synchronized (obj) {
                    if (pool.isActive()) {
                        pool.release(15);
                    }
                }
                return;
            case 19:
                BottomSheetBehavior.StateSettlingTracker sideSheetState = (BottomSheetBehavior.StateSettlingTracker) payload;
                // The pending flag is cleared before settling continues.
                sideSheetState.settlePending = false;
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) sideSheetState.behavior;
                ViewDragHelper viewDragHelper = bottomSheetBehavior.viewDragHelper;
                // Settling continues while the drag helper is still settling; otherwise, when N is
                // 2, the target state is applied directly.
                if (viewDragHelper != null && viewDragHelper.continueSettling(true)) {
                    sideSheetState.continueSettling(sideSheetState.targetState);
                } else if (bottomSheetBehavior.state == 2) {
                    bottomSheetBehavior.setStateInternal(sideSheetState.targetState);
                }
                return;
            case 20:
                ((app.connection.ConnectionManager) payload).connect();
                return;
            case 21:
                app.connection.ConnectionManager connectionManager = (app.connection.ConnectionManager) ((SignOutHolder) payload).manager;
                // The message starts with the client's class name, e.g. "Foo disconnecting because
                // it was signed out."
                String clientName = connectionManager.client.getClass().getName();
                com.google.android.gms.common.api.Api.Client client = connectionManager.client;
                ((BaseGmsClient) client).disconnect(clientName.concat(" disconnecting because it was signed out."));
                return;
            case 22:
                Callbacks callbacks = (Callbacks) payload;
                callbacks.resultListener.onConnectionFailed(new ConnectionResult(4, null, null));
                return;
            default:
                throw null;
        }
    }

    /**
     * Kind 23 stores only the target. The coordinator is checked for null and then dropped.
     */
    public TaskRunnable(Coordinator coordinator, Target target) {
        this.kind = 23;
        Objects.requireNonNull(coordinator);
        this.payload = target;
    }
}
