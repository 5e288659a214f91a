package app.player;

import androidx.lifecycle.ViewModelKt;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import radio.service.FlagUpdater;
import radio.service.RadioService;

/**
 * Action that collapses the expanded state, then asks the view model to update a flag: true for
 * mode 0 and false for any other mode.
 */
public final class StopPlaybackAction implements Function0 {
    public final int mode;
    public final RadioService viewModel;
    public final MutableState isExpanded;

    public StopPlaybackAction(RadioService viewModel, MutableState isExpanded, int i) {
        this.mode = i;
        this.viewModel = viewModel;
        this.isExpanded = isExpanded;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                // The state is collapsed before the coroutine is launched, so the UI closes at
                // once instead of waiting for the update.
                this.isExpanded.setValue(Boolean.FALSE);
                RadioService playerViewModel = this.viewModel;
                playerViewModel.getClass();
                // The work runs in the view model's scope, so it is cancelled when the view model
                // is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(playerViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new FlagUpdater(playerViewModel, true, null));
                return Unit.INSTANCE;
            }
            default: {
                this.isExpanded.setValue(Boolean.FALSE);
                RadioService playerViewModel = this.viewModel;
                playerViewModel.getClass();
                BuildersKt.launch(ViewModelKt.getViewModelScope(playerViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new FlagUpdater(playerViewModel, false, null));
                return Unit.INSTANCE;
            }
        }
    }
}
