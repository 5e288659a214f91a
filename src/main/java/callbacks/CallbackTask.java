package callbacks;

import android.graphics.Typeface;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.core.provider.FontsContractCompat;
import androidx.core.util.Consumer;

import app.ui2.BackInvokedObserver;

/**
 * Lambda of a runnable that carries two values (one class serves several of this shape; kind picks
 * which): kind 13, which androidx.core's font callback handler posts, hands the typeface to the
 * font request's callback; kind 14, which androidx.core's font request executor posts with a result
 * (copied into MessageDispatchTask), hands the result to the consumer on the handler's thread; kind
 * 15, which ComponentActivity posts from its back dispatcher's initializer off the main thread,
 * registers the back-invoker observer on the activity's lifecycle.
 */
public final class CallbackTask implements Runnable {
    public final Object consumer;
    /**
     * result is the typeface, the consumer's value or the back dispatcher, according to kind; run
     * casts it to match.
     */
    public final Object result;
    public final int kind;

    public CallbackTask(Object consumer, Object result, int kind) {
        this.consumer = consumer;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Any kind other than 13 and 14, not only 15, takes the default branch and casts consumer
        // to ComponentActivity.
        switch (kind) {
            case 13:
                ((FontsContractCompat.FontRequestCallback) consumer).onTypefaceRetrieved((Typeface) result);
                return;
            case 14:
                ((Consumer) consumer).accept(result);
                return;
            default:
                ComponentActivity activity = (ComponentActivity) consumer;
                // Each run adds a new observer, so running the same task twice registers two.
                activity.lifecycleRegistry.addObserver(new BackInvokedObserver((OnBackPressedDispatcher) result, activity));
        }
    }
}
