/*
 * Restart callback that Compose stores for a now-playing composable and calls to recompose it.
 * kind selects the target: 0 reruns NowPlayingPlayer and any other value reruns NowPlayingDetails.
 * Both run with the captured nowPlaying and the changed flags that updateChangedFlags derives from
 * 1.
 */
package ui.nowplaying;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.model.NowPlaying;

public final class NowPlayingLambda implements Function2
{
    public final int kind;
    public final NowPlaying nowPlaying;

    public NowPlayingLambda(NowPlaying nowPlaying, int flags, int kind)
    {
        this.kind = kind;
        this.nowPlaying = nowPlaying;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg)
    {
        // Kind 0 is registered by NowPlayingPlayer and kind 1 by NowPlayingDetails, so each
        // composable reruns itself.
        switch(kind)
        {
            case 0:
                NowPlayingComposables.NowPlayingPlayer(nowPlaying, (Composer)composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                NowPlayingComposables.NowPlayingDetails(nowPlaying, (Composer)composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }

}
