package app.ui2;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.ComponentActivity;
import androidx.activity.FullyDrawnReporter;
import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.SavedStateViewModelFactory;
import app.functions.NullaryFunction;
import callbacks.CallbackTask;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import results.ResultCollector;

/**
 * invoke() builds a different object per kind. 0 reports fully drawn; 1 wraps a kind-0 initializer
 * in a FullyDrawnReporter; 2 gives a ResultCollector; 3 a SavedStateViewModelFactory; anything
 * else an OnBackPressedDispatcher.
 */
public final class ActivityInitializer implements NullaryFunction {
    public final ComponentActivity activity;
    public final int kind;

    public ActivityInitializer(ComponentActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.activity.reportFullyDrawn();
                return Unit.INSTANCE;
            case 1:
                return new FullyDrawnReporter(this.activity.reportFullyDrawnExecutor, new ActivityInitializer(this.activity, 0));
            case 2:
                ResultCollector resultCollector = new ResultCollector();
                this.activity.getOnBackPressedDispatcher().collectors.add(resultCollector);
                return resultCollector;
            case 3:
                // The desktop factory reads the application, the saved state and the default
                // arguments (the intent's extras) from the view model's creation extras.
                return new SavedStateViewModelFactory();
            default:
                ComponentActivity activity = this.activity;
                OnBackPressedDispatcher dispatcher = new OnBackPressedDispatcher(new ActivityRunnable(activity, 0));
                // OnBackInvokedDispatcher exists only from API 33, so below that the dispatcher is
                // returned without a back observer.
                if (Build.VERSION.SDK_INT >= 33) {
                    // Observer registration must happen on the main thread.
                    if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                        // Off the main thread, registration is posted, and the dispatcher is
                        // returned before the posted task runs.
                        new Handler(Looper.getMainLooper()).post(new CallbackTask(activity, dispatcher, 15));
                    } else {
                        activity.lifecycleRegistry.addObserver(new BackInvokedObserver(dispatcher, activity));
                    }
                }
                return dispatcher;
        }
    }
}
