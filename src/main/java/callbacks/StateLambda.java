package callbacks;

import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Lambda of the lazy list copied into UiUtils (R8 merged it with others of its shape; this is kind
 * 9): the latest content block, read from its updated state, as the list's interval content.
 */
public final class StateLambda implements Function0 {
    public final State latestContent;
    public final int kind;

    public StateLambda(State latestContent, int kind) {
        this.latestContent = latestContent;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new LazyListIntervalContent((Function1) latestContent.getValue());
    }
}
