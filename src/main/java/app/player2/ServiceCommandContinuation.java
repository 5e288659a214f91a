/*
 * Runs a coroutine body that loads one media item into a player and starts playback. invoke makes
 * a fresh copy through create, keeping the player, the item and the body selector, and runs it at
 * once with Unit. Because the body never suspends, playback has been started by the time invoke
 * returns Unit. Both bodies chosen by the selector perform the same steps.
 */
package app.player2;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ServiceCommandContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // Selects which of the two lambda bodies this instance runs.
    public final int label;
    public final Player player;
    public final MediaItem mediaItem;

    public ServiceCommandContinuation(Player player, MediaItem mediaItem, Continuation completion, int label) {
        super(2, completion);
        this.label = label;
        this.player = player;
        this.mediaItem = mediaItem;
    }

    @Override
    public final Object invoke(Object arg, Object continuation) {
        Continuation completion = (Continuation) continuation;
        switch(this.label) {
            case 0: {
                // Each call runs on a new instance bound to the given completion, so this instance
                // is left unchanged and can be invoked again.
                ServiceCommandContinuation next = (ServiceCommandContinuation) this.create(arg, completion);
                Unit unit = Unit.INSTANCE;
                next.invokeSuspend(unit);
                return unit;
            }
            default: {
                ServiceCommandContinuation next = (ServiceCommandContinuation) this.create(arg, completion);
                Unit unit = Unit.INSTANCE;
                next.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Continuation create(Object arg, Continuation completion) {
        switch(this.label) {
            case 0: {
                // Any selector other than 0 becomes 1 in the copy, and both copies share the same
                // player and media item.
                return new ServiceCommandContinuation(this.player, this.mediaItem, completion, 0);
            }
            default: {
                return new ServiceCommandContinuation(this.player, this.mediaItem, completion, 1);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        MediaItem mediaItem = this.mediaItem;
        Player player = this.player;
        switch(this.label) {
            case 0: {
                // Rethrows a failed result before the player is touched, so setMediaItem, prepare and
                // play run only on success.
                ResultKt.throwOnFailure(result);
                // Order matters: the media item is set, then prepare and play run on the player.
                player.setMediaItem(mediaItem);
                player.prepare();
                player.play();
                return unit;
            }
            default: {
                // Same sequence as the first body: a failed result is rethrown, then the item is
                // set, prepared and played.
                ResultKt.throwOnFailure(result);
                player.setMediaItem(mediaItem);
                player.prepare();
                player.play();
                return unit;
            }
        }
    }
}
