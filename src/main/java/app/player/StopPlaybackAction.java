package app.player;

import androidx.lifecycle.ViewModelKt;

import app.functions.NullaryFunction;
import kotlin.Unit;
import radio.service.FlagUpdater;
import playback.PlayerViewModel;
import runtime.MutableValue;
import session.AudioSessionManager;

/**
 * Action that collapses the expanded state, then asks the view model to update a flag: true for
 * mode 0 and false for any other mode.
 */
public final class StopPlaybackAction implements NullaryFunction {
    public final int mode;
    public final PlayerViewModel viewModel;
    public final MutableValue isExpanded;

    public StopPlaybackAction(PlayerViewModel viewModel, MutableValue isExpanded, int i) {
        this.mode = i;
        this.viewModel = viewModel;
        this.isExpanded = isExpanded;
    }

    @Override // app.functions.NullaryFunction
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                // The state is collapsed before the coroutine is launched, so the UI closes at
                // once instead of waiting for the update.
                this.isExpanded.setValue(Boolean.FALSE);
                PlayerViewModel playerViewModel = this.viewModel;
                playerViewModel.getClass();
                // The work runs in the view model's scope, so it is cancelled when the view model
                // is cleared.
                AudioSessionManager.launch(ViewModelKt.getViewModelScope(playerViewModel), null, new FlagUpdater(playerViewModel, true, null), 3);
                return Unit.INSTANCE;
            }
            default: {
                this.isExpanded.setValue(Boolean.FALSE);
                PlayerViewModel playerViewModel = this.viewModel;
                playerViewModel.getClass();
                AudioSessionManager.launch(ViewModelKt.getViewModelScope(playerViewModel), null, new FlagUpdater(playerViewModel, false, null), 3);
                return Unit.INSTANCE;
            }
        }
    }
}
