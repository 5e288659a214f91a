package callbacks;

import androidx.core.util.Consumer;

/**
 * Lambda that androidx.core's font request executor posts with a result (R8 merged it with others
 * of its shape; this is kind 14, copied into MessageDispatchTask): hands the result to the consumer
 * on the handler's thread.
 */
public final class CallbackTask implements Runnable {
    public final Consumer consumer;
    public final Object result;
    public final int kind;

    public CallbackTask(Consumer consumer, Object result, int kind) {
        this.consumer = consumer;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public void run() {
        consumer.accept(result);
    }
}
