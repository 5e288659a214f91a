/*
 * Restarts a recomposition of UiUtils.ScrollableContent. The fields hold the arguments of the
 * earlier call, and Compose calls invoke with a composer when that scope must run again. invoke
 * passes every field back unchanged with the composer, so the list is drawn again with the same
 * modifier, state, padding, alignment and content.
 */
package pager;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import app.ui.util.UiUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition callback that replays the lazy list copied into UiUtils (ScrollableContent) with its
 * captured arguments.
 */
public final class PagerRestartLambda implements Function2 {
    public final Modifier modifier;
    public final LazyListState state;
    public final PaddingValues contentPadding;
    public final OverscrollEffect overscrollEffect;
    public final boolean userScrollEnabled;
    public final FlingBehavior flingBehavior;
    public final Alignment.Horizontal horizontalAlignment;
    public final Arrangement.Vertical verticalArrangement;
    public final Function1 content;
    /**
     * These are the two change masks captured from the earlier call. invoke passes them through
     * updateChangedFlags rather than reusing them as they stand.
     */
    public final int changed;
    public final int changed2;

    public PagerRestartLambda(Modifier modifier, LazyListState state, PaddingValues contentPadding, OverscrollEffect overscrollEffect, boolean userScrollEnabled, FlingBehavior flingBehavior, Alignment.Horizontal horizontalAlignment, Arrangement.Vertical verticalArrangement, Function1 content, int changed, int changed2) {
        this.modifier = modifier;
        this.state = state;
        this.contentPadding = contentPadding;
        this.overscrollEffect = overscrollEffect;
        this.userScrollEnabled = userScrollEnabled;
        this.flingBehavior = flingBehavior;
        this.horizontalAlignment = horizontalAlignment;
        this.verticalArrangement = verticalArrangement;
        this.content = content;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // this.changed | 1 sets the lowest bit of the first mask, which Compose reads as a forced
        // recomposition, so ScrollableContent runs its body even when no argument changed.
        // changed2 gets no such bit.
        UiUtils.ScrollableContent(modifier, state, contentPadding, overscrollEffect, userScrollEnabled, flingBehavior, horizontalAlignment, verticalArrangement, content, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed2));
        // Function2 returns Object, so the Unit result goes back as Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
