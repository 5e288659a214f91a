/*
 * Stores QualityMenu's four callbacks and its changed flags. Each time Compose invokes this lambda
 * with a composer, NowPlayingComposables.QualityMenu is composed again with the same arguments.
 */
package ui.nowplaying;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The restart lambda of QualityMenu: runs it again with the same callbacks.
 */
public final class QualityMenuLambda implements Function2
{
    public final Function0 onStreamQuality;
    public final Function0 onNextAGSL;
    public final Function0 onNextAGSLMode;
    public final Function0 onAbout;
    public final int flags;

    public QualityMenuLambda(Function0 onStreamQuality, Function0 onNextAGSL, Function0 onNextAGSLMode, Function0 onAbout, int flags)
    {
        this.onStreamQuality = onStreamQuality;
        this.onNextAGSL = onNextAGSL;
        this.onNextAGSLMode = onNextAGSLMode;
        this.onAbout = onAbout;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg)
    {
        // The flags passed in as the second argument are ignored. The stored flags are used
        // instead, with bit 0 set, through updateChangedFlags.
        NowPlayingComposables.QualityMenu(onStreamQuality, onNextAGSL, onNextAGSLMode, onAbout, (Composer)composerArg, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
