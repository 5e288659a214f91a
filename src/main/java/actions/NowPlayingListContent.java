package actions;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.player.ComposableWrapper;
import app.player.PlaylistContent;
import app.ui.theme.Sizes;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The now-playing panel's list (kind 1): an item with the now-playing card, then an item with the
 * programme row and the "History" button that opens the recents sheet.
 */
public final class NowPlayingListContent implements Function1 {
    public final State track;
    public final MutableState showRecents;
    public final Sizes sizes;
    public final int kind;

    public NowPlayingListContent(State track, MutableState showRecents, Sizes sizes, int kind) {
        this.track = track;
        this.showRecents = showRecents;
        this.sizes = sizes;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        // Neither item has a key or a content type, so the list tells them apart by position.
        // Swapping the two calls changes which item keeps which state.
        LazyListScope list = (LazyListScope) scope;
        // Each item gets its own composable-lambda key. If the two items shared one key, Compose
        // could mix up their groups.
        list.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1540393341, true, new ComposableWrapper(0, track)));
        // The programme row reads the same track state as the card and writes showRecents to open
        // the sheet.
        list.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1540393342, true, new PlaylistContent(track, showRecents, sizes, 0)));
        return Unit.INSTANCE;
    }
}
