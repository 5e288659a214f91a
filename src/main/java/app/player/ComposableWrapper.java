/*
 * Runs one of several unrelated three-argument callbacks, chosen by the integer kind fixed at
 * construction, with other holding the one captured value that callback needs. Kinds 0 and 2 emit
 * composable content: a now-playing player inside a lazy list item, and a plain tooltip showing a
 * label. Kind 1 measures a child and places it with a layer block. Kinds 3 to 5 are completion
 * handlers that forward an error, unlock a mutex or release a semaphore, and any other kind builds
 * a clickable modifier. Each case casts other and the arguments to its own types, so a kind that
 * does not match the captured value fails with ClassCastException on invoke.
 */
package app.player;

import androidx.compose.foundation.Indication;
import androidx.compose.foundation.IndicationKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.TooltipScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

import app.model.NowPlaying;
import app.ui.common.LabelText;
import ui.nowplaying.NowPlayingComposables;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.sync.MutexImpl;
import kotlinx.coroutines.sync.SemaphoreAndMutexImpl;

import ui.compose.Layouts;
import ui.compose.Modifiers;
import ui.compose.Tooltips;

// Three-argument lambdas (composable content, layout and completion handlers) selected by kind.
public final class ComposableWrapper implements Function3 {
    /**
     * Chooses the branch in invoke; 0 to 5 have their own cases, and every other value, negatives
     * included, takes the clickable-modifier branch.
     */
    public final int kind;
    /**
     * Its type depends on kind: State for 0, Function1 for 1 and 3, String for 2, MutexImpl for 4,
     * SemaphoreAndMutexImpl for 5, and Function0 for every other kind.
     */
    public final Object other;

    /**
     * The caller must pair kind with a value of the type that case casts other to.
     */
    public ComposableWrapper(int kind, Object other) {
        this.kind = kind;
        this.other = other;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (kind) {
            case 0:
                {
                    // The State is read inside composition, so the item is recomposed whenever its
                    // value changes.
                    State nowPlayingState = (State) this.other;
                    LazyItemScope itemScope = (LazyItemScope) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    // Throws before any composition work if the receiver scope is null.
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    // The body is skipped only when the 0x11 bits of changed equal exactly 16 and
                    // the composer agrees; skipToGroupEnd then jumps over the group so the slot
                    // table stays aligned.
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        NowPlayingComposables.NowPlayingPlayer((NowPlaying) nowPlayingState.getValue(), composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Function1 state = (Function1) this.other;
                    MeasureScope measureScope = (MeasureScope) p1;
                    // Measures the child p2 with the constraints passed as p3, which is handed on
                    // uncast.
                    Placeable placeable = Layouts.measure((Measurable) p2, p3);
                    int width = placeable.getWidth();
                    int height = placeable.getHeight();
                    // Places the child at the origin with z-index 0 and uses the captured
                    // Function1 as its layer block, so the layer properties come from other.
                    Function1 placement = scope -> { ((Placeable.PlacementScope) scope).placeWithLayer(placeable, 0, 0, 0.0F, state); return Unit.INSTANCE; };
                    // The layout is exactly the child's size, so a 40 by 20 child gives a 40 by 20
                    // layout; no alignment lines are reported.
                    return measureScope.layout(width, height, MapsKt.emptyMap(), placement);
                }
            case 2:
                {
                    String label = (String) this.other;
                    TooltipScope scope = (TooltipScope) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    // When the 6 bits are zero the caller left it open whether scope changed, so
                    // the composer decides: bit 8 chooses changedInstance over changed, and the
                    // outcome sets 4 for changed or 2 for unchanged.
                    if ((changed & 6) == 0) {
                        changed |= ((changed & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 4 : 2;
                    }
                    // Example: changed arrives as 16 and scope is unchanged, so changed becomes
                    // 18, 18 & 0x13 is 18, and the tooltip may be skipped.
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        // Only the scope bits (changed & 0xe) are forwarded; the label text is
                        // wrapped in a remembered composable lambda, so it is reused across
                        // recompositions.
                        Tooltips.PlainTooltip(scope, null, 0.0F, null, 0L, 0L, 0.0F, 0.0F,
                                (Function2) ComposableLambdaKt.rememberComposableLambda(435848468, true, new LabelText(label, 1), composer, 54),
                                composer, changed & 0xe | 0x30000000, 254);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    // The handler receives only the throwable; the value and coroutine context
                    // arguments are ignored.
                    Function1 handler = (Function1) this.other;
                    Throwable error = (Throwable) p1;
                    CoroutineContext coroutineContext = (CoroutineContext) p3;
                    handler.invoke(error);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    // Unlocks whether or not an error is passed.
                    MutexImpl mutex = (MutexImpl) this.other;
                    Throwable error = (Throwable) p1;
                    Unit unit = (Unit) p2;
                    CoroutineContext coroutineContext = (CoroutineContext) p3;
                    // This constructor drops the owner argument, so the mutex is unlocked with a
                    // null owner (the real mutex's owner field is private, so it is not cleared).
                    mutex.unlock(null);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    SemaphoreAndMutexImpl semaphore = (SemaphoreAndMutexImpl) this.other;
                    Throwable error = (Throwable) p1;
                    Unit unit = (Unit) p2;
                    CoroutineContext coroutineContext = (CoroutineContext) p3;
                    // Each invocation releases one permit, so invoking the same wrapper twice
                    // releases two.
                    semaphore.release();
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Returns a Modifier built on Modifier.Companion; the incoming modifier p1 is
                    // cast but not chained into the result.
                    Function0 onClick = (Function0) this.other;
                    Modifier modifier = (Modifier) p1;
                    Composer composer = (Composer) p2;
                    ((Integer) p3).getClass();
                    composer.startReplaceGroup(-756081143);
                    // With an indication present no interaction source is created and null is
                    // passed; the empty replace group keeps the group structure the same in both
                    // branches.
                    Indication indication = (Indication) composer.consume(IndicationKt.getLocalIndication());
                    MutableInteractionSource interactionSource;
                    if (indication != null) {
                        composer.startReplaceGroup(-1604682242);
                        composer.endReplaceGroup();
                        interactionSource = null;
                    } else {
                        composer.startReplaceGroup(-1604549624);
                        Object remembered = composer.rememberedValue();
                        // The Empty sentinel marks the first composition at this slot; the source
                        // is created then and reused by every later recomposition.
                        if (remembered == Composer.Companion.getEmpty()) {
                            remembered = InteractionSourceKt.MutableInteractionSource();
                            composer.updateRememberedValue(remembered);
                        }
                        interactionSource = (MutableInteractionSource) remembered;
                        composer.endReplaceGroup();
                    }
                    // The click is always enabled and has no role; onClick is the captured
                    // Function0.
                    Modifier result = Modifiers.clickable(Modifier.Companion, interactionSource, indication, true, null, onClick);
                    // This closes the group opened by startReplaceGroup(-756081143); every path through the case
                    // must reach it exactly once.
                    composer.endReplaceGroup();
                    return result;
                }
        }
    }

    /**
     * Fixes kind at 4, so invoke takes the branch that unlocks this mutex.
     */
    public ComposableWrapper(MutexImpl mutex, Object owner) {
        kind = 4;
        this.other = mutex;
    }
}
