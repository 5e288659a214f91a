package app.ui2;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.SavedStateViewModelFactory;
import app.functions.Disposable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import results.ResultCollector;
import tasks.DelayedStateTask;

/**
 * create() builds a different object per kind. 0 reports fully drawn; 1 wraps a kind-0 initializer
 * in a SemanticsOwnerHolder; 2 gives a ResultCollector; 3 a SavedStateViewModelFactory; anything
 * else a StateViewModel.
 */
public final class ActivityInitializer implements Disposable {
    public final LongSparseSet activity;
    public final int kind;

    public ActivityInitializer(LongSparseSet longSparseSet, int kind) {
        this.kind = kind;
        this.activity = longSparseSet;
    }

    @Override
    public final Object create() {
        switch (this.kind) {
            case 0:
                this.activity.reportFullyDrawn();
                return Unit.INSTANCE;
            case 1:
                LongSparseSet longSparseSet = this.activity;
                return new SemanticsOwnerHolder(longSparseSet.executor, new ActivityInitializer(longSparseSet, 0));
            case 2:
                ResultCollector resultCollector = new ResultCollector();
                ((StateViewModel) this.activity.stateViewModelLazy.getValue()).collectors.add(resultCollector);
                return resultCollector;
            case 3:
                LongSparseSet longSparseSet2 = this.activity;
                // Extras are null when the activity has no intent.
                return new SavedStateViewModelFactory(longSparseSet2.getApplication(), longSparseSet2, longSparseSet2.getIntent() != null ? longSparseSet2.getIntent().getExtras() : null);
            default:
                LongSparseSet activity = this.activity;
                StateViewModel stateViewModel = new StateViewModel(new ActivityRunnable(activity, 0));
                // OnBackInvokedDispatcher exists only from API 33, so below that the view model is
                // returned without a back observer.
                if (Build.VERSION.SDK_INT >= 33) {
                    // Observer registration must happen on the main thread.
                    if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                        // Off the main thread, registration is posted, and the view model is
                        // returned before the posted task runs.
                        new Handler(Looper.getMainLooper()).post(new DelayedStateTask(activity, stateViewModel, 15));
                    } else {
                        activity.lifecycleRegistry.addObserver(new BackInvokedObserver(stateViewModel, activity));
                    }
                }
                return stateViewModel;
        }
    }
}
