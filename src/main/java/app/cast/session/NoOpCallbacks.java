/*
 * Gathers a shared singleton whose interface methods have fixed, mostly inert behaviour, together
 * with static helpers. scheduleTimeout and takeFirstTimeout share WatchdogTimeout's static heap,
 * condition and watchdog object. Scheduling computes a deadline, inserts the timeout and signals
 * when it becomes the head, while taking waits on the condition and removes the head only once its
 * deadline has passed. encodeCues flattens subtitle cues into marshalled Parcel bytes. The
 * interface methods report zero durations, accept no subtitle formats, ignore scroll events, throw
 * on extractor output, and send transaction 1 on a cast connection.
 */
package app.cast.session;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcel;

import android.os.RemoteException;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.VectorizedAnimationSpec;
import androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec;
import androidx.core.view.ScrollFeedbackProviderCompat;
import androidx.media3.common.Format;
import androidx.media3.common.text.Cue;
import androidx.media3.common.util.Assertions;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.TrackOutput;
import androidx.media3.extractor.text.SubtitleParser;

import com.google.android.gms.cast.internal.CastChannel;
import com.google.android.gms.cast.internal.CastService;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.internal.cast.BinderProxyBase;
import com.google.android.gms.internal.cast.ParcelCodec;
import com.google.android.gms.internal.cast.SessionInfo;
import com.google.android.gms.internal.cast.SessionInfoFactory;
import com.google.android.gms.tasks.TaskSource;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import heap.TimeoutHeap;
import kotlin.collections.ArraysKt;
import timeout.WatchdogTimeout;

public final class NoOpCallbacks implements RemoteCall, SubtitleParser.Factory, VectorizedDurationBasedAnimationSpec, ExtractorOutput, VectorizedAnimationSpec, ScrollFeedbackProviderCompat.ScrollFeedbackProviderImpl {
  public static final NoOpCallbacks INSTANCE = new NoOpCallbacks();

  /**
   * Returns null after any wait, leaving the heap as it was. It returns the watchdog object itself
   * when the heap stayed empty for at least idleNanos, and returns a removed timeout marked state
   * 2 once the head's deadline has passed.
   */
  public static WatchdogTimeout takeFirstTimeout() throws InterruptedException {
    TimeoutHeap queue = WatchdogTimeout.heap;
    WatchdogTimeout node = ((WatchdogTimeout[]) queue.array)[1];
    if (node == null) {
      long start = System.nanoTime();
      WatchdogTimeout.condition.await(WatchdogTimeout.timeoutMillis, TimeUnit.MILLISECONDS);
      // Both tests are needed: an entry may have been scheduled during the wait, and a wake before
      // idleNanos elapsed does not count as idle.
      if (((WatchdogTimeout[]) queue.array)[1] == null && System.nanoTime() - start >= WatchdogTimeout.idleNanos) {
        return WatchdogTimeout.watchdog;
      }
      return null;
    }
    // The head is not removed early: for example, a deadline 5,000,000 ns away waits 5 ms and
    // returns null, and only a later call that sees waitNanos <= 0 removes it.
    long waitNanos = node.deadlineNanos - System.nanoTime();
    if (waitNanos > 0) {
      WatchdogTimeout.condition.await(waitNanos, TimeUnit.NANOSECONDS);
      return null;
    }
    queue.remove(node);
    node.state = 2;
    return node;
  }

  public static byte[] encodeCues(List cues, long timestamp) {
    ArrayList<Bundle> bundles = new ArrayList<>(cues.size());
    for (Cue cue : (Iterable<Cue>) cues) {
      Bundle bundle = cue.toBundleWithoutBitmap();
      if (cue.bitmap != null) {
        Bitmap bmp = cue.bitmap;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality 0 is ignored; a failed compression makes checkState
        // throw instead of storing a cue without its image.
        Assertions.checkState(bmp.compress(Bitmap.CompressFormat.PNG, 0, out));
        bundle.putByteArray(Cue.FIELD_BITMAP_BYTES, out.toByteArray());
      }
      bundles.add(bundle);
    }
    Bundle wrapper = new Bundle();
    wrapper.putParcelableArrayList("c", bundles);
    wrapper.putLong("d", timestamp);
    Parcel parcel = Parcel.obtain();
    parcel.writeBundle(wrapper);
    // The bytes are taken before recycle(), which returns the Parcel to the pool; an empty cue
    // list still yields a bundle with an empty list under c.
    byte[] result = parcel.marshall();
    parcel.recycle();
    return result;
  }

  public static void scheduleTimeout(WatchdogTimeout timeout) {
    long timeoutNanos;
    boolean hasDeadline;
    // The shared watchdog object is created on the first schedule only; later calls reuse it.
    if (WatchdogTimeout.watchdog == null) {
      WatchdogTimeout.watchdog = new WatchdogTimeout();
      Thread t = new Thread("Okio Watchdog");
      t.setDaemon(true);
      t.start();
    }
    long now = System.nanoTime();
    timeoutNanos = timeout.timeoutNanos();
    hasDeadline = timeout.hasDeadline();
    if (timeoutNanos != 0L && hasDeadline) {
      // The earlier of the relative and absolute limits wins: now 1000, timeoutNanos 500 and
      // deadline 1200 give min(500, 200) + 1000 = 1200.
      timeout.deadlineNanos = Math.min(timeoutNanos, timeout.deadlineNanoTime() - now) + now;
    } else if (timeoutNanos != 0L) {
      timeout.deadlineNanos = now + timeoutNanos;
    } else if (hasDeadline) {
      timeout.deadlineNanos = timeout.deadlineNanoTime();
    } else {
      // A timeout with neither a duration nor a deadline must not be scheduled.
      throw new AssertionError();
    }
    TimeoutHeap heap = WatchdogTimeout.heap;
    int size = heap.size + 1;
    heap.size = size;
    WatchdogTimeout[] arr = (WatchdogTimeout[]) heap.array;
    // Index 0 stays unused and the head is at 1, so size is the new slot and must stay below the
    // length; size 8 in an array of 8 grows it to 16.
    if (size == arr.length) {
      // Double the backing array once it is full.
      WatchdogTimeout[] grown = new WatchdogTimeout[size * 2];
      ArraysKt.copyInto(arr, grown, 0, 0, arr.length);
      heap.array = grown;
    }
    heap.insert(size, timeout);
    // Only when the new entry became the head, heap index 1, is the watchdog woken to re-time its
    // wait.
    if (timeout.heapIndex == 1) {
      WatchdogTimeout.condition.signal();
      return;
    }
  }

  @Override
  public int getDelayMillis() {
    return 0;
  }

  @Override
  public boolean supportsFormat(Format format) {
    return false;
  }

  @Override
  public SubtitleParser create(Format format) {
    throw new IllegalStateException("This SubtitleParser.Factory doesn't support any formats.");
  }

  @Override
  public AnimationVector getVelocityFromNanos(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
    return initialVelocity;
  }

  @Override
  public void onScrollProgress(int type, int axis, int delta, int offset) {}

  @Override
  public void onScrollLimit(int axis, int maxScroll, int current, boolean atMin) {}

  /**
   * Like track() and endTracks(), this rejects the call with UnsupportedOperationException, so the
   * instance cannot serve as real extractor output.
   */
  @Override
  public void seekMap(SeekMap output) {
    throw new UnsupportedOperationException();
  }

  @Override
  public int getDurationMillis() {
    return 0;
  }

  @Override
  public TrackOutput track(int id, int type) {
    throw new UnsupportedOperationException();
  }

  @Override
  public void accept(Object connection, Object callback) throws RemoteException {
    TaskSource completer = (TaskSource) callback;
    BaseGmsClient client = (CastChannel) connection;
    BinderProxyBase binder = (CastService) client.getService();
    SessionInfo info = SessionInfoFactory.create();
    Parcel data = binder.obtainData();
    ParcelCodec.encode(data, info);
    binder.transactAndReadExceptionReturnVoid(data, 1);
    completer.setResult(null);
  }

  @Override
  public AnimationVector getValueFromNanos(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
    // Times below zero pick the initial value; all others, zero included, pick the target.
    if (playTimeNanos < 0 * 1000000L) {
      return initialValue;
    }
    return targetValue;
  }

  @Override
  public void endTracks() {
    throw new UnsupportedOperationException();
  }

  @Override
  public int getCueReplacementBehavior(Format format) {
    return 1;
  }
}
