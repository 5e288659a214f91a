package app.player;

import android.media.AudioManager;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.gestures.NestedScrollScope;
import androidx.compose.foundation.gestures.ScrollingLogic;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.material3.MenuKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import app.lambda.LayoutModifiers;

import io.cytanor.pcr.PcrAppKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import radio.service.RadioService;

import runtime.Updaters;

import ui.compose.Scrolls;
import ui.compose.TextStyles;

// Two-argument lambdas of the player screen; the captured values depend on kind.
public final class PlayerLambda implements Function2 {
    public final int kind;
    public final Object target;
    public final Object holder;
    public final Object extra;

    public PlayerLambda(Object target, Object holder, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.holder = holder;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each case casts target, holder and extra to its own types, so the constructor's
        // kind must match the order the captured values were passed in.
        switch (kind) {
            case 0:
                {
                    // Case 0 takes p2 only to check that it is an Integer and then ignores it; the
                    // trailing argument to PcrApp is always the value built from 1.
                    RadioService viewModel = (RadioService) this.target;
                    ShaderViewModel shaderViewModel = (ShaderViewModel) this.holder;
                    AudioManager manager = (AudioManager) this.extra;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    PcrAppKt.PcrApp(viewModel, shaderViewModel, manager, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    break;
                }
            case 1:
                {
                    TextStyle textStyle = (TextStyle) this.target;
                    Function2 content = (Function2) this.holder;
                    State colorState = (State) this.extra;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    // Bit 0 of changed is forwarded, and the other bit pair equal to 2 means
                    // nothing changed; only then can the body be skipped through skipToGroupEnd.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // The colour is read from colorState on every recomposition, so a change
                        // in that state recomposes this block.
                        TextStyles.ProvideContentColorTextStyle(colorState.getValue(), textStyle, content, composer, 48);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Modifier modifier = (Modifier) this.target;
                    ScrollState scrollState = (ScrollState) this.holder;
                    Function3 content = (Function3) this.extra;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // The column modifier is built in a fixed order: vertical padding, then the intrinsic width, then scrolling
                        // with scrollState on top.
                        Modifier columnModifier = ScrollKt.verticalScroll(IntrinsicKt.width(LayoutModifiers.padding(modifier, 0.0F, MenuKt.getDropdownMenuVerticalPadding(), 0.0F, MenuKt.getDropdownMenuVerticalPadding()), IntrinsicSize.Max), scrollState, true, null, false);
                        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        // While inserting a new node is created from factory; otherwise the existing
                        // node is reused through useNode.
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy, composer);
                        Updaters.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap, composer);
                        Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The composite key is written when inserting, or when the remembered key
                        // differs, so an unchanged key causes no update.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                            composer.updateRememberedValue(compositeKey); composer.apply(compositeKey, setCompositeKey);
                        }
                        Updaters.set(ComposeUiNode.Companion.getSetModifier(), materialized, composer);
                        // The value 6 is passed to content as its changed flags.
                        Integer changedFlags = 6;
                        content.invoke(ColumnScopeInstance.INSTANCE, composer, changedFlags);
                        // endNode() closes the node that startReusableNode() opened; the two must stay paired or the
                        // slot table goes out of balance.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Ref.FloatRef offset = (Ref.FloatRef) this.target;
                    ScrollingLogic logic = (ScrollingLogic) this.holder;
                    NestedScrollScope scope = (NestedScrollScope) this.extra;
                    // Default case: p1 is the new value and p2 is only checked to be a Float.
                    float value = (Float) p1;
                    ((Float) p2).getClass();
                    // Only the difference from the last applied offset is turned into a delta, so
                    // repeated calls with the same value yield a zero delta.
                    long delta = Scrolls.toOffset(logic, logic.reverseIfNeeded(value - offset.element));
                    float consumed = logic.reverseIfNeeded(Scrolls.toFloat(logic, Scrolls.scrollBy(scope, delta, 1)));
                    // offset advances by the amount actually consumed, not by the amount
                    // requested, so any part that was not consumed is asked for again on the next
                    // call.
                    offset.element += consumed;
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * This overload ignores variant and always sets kind to 0.
     */
    public PlayerLambda(RadioService target, ShaderViewModel holder, AudioManager audioManager, int variant) {
        kind = 0;
        this.target = target;
        this.holder = holder;
        this.extra = audioManager;
    }
}
