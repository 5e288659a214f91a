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
 * Action that closes the quality dialog, then asks the view model to update the stream choice:
 * true (HiFi) for mode 0 and false (LoFi) for any other mode.
 */
public final class QualityChoiceAction implements Function0 {
    public final int mode;
    public final RadioService viewModel;
    public final MutableState showQuality;

    public QualityChoiceAction(RadioService viewModel, MutableState showQuality, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.showQuality = showQuality;
    }

    @Override
    public final Object invoke() {
        // The branches differ only in the flag handed to FlagUpdater. Keep the close-then-launch
        // order the same in both.
        switch (this.mode) {
            case 0: {
                // The dialog is closed before the coroutine is launched, so the UI closes at
                // once instead of waiting for the update.
                this.showQuality.setValue(Boolean.FALSE);
                RadioService playerViewModel = this.viewModel;
                // getClass throws a NullPointerException here if the view model is null, after the
                // dialog has already closed.
                playerViewModel.getClass();
                // The work runs in the view model's scope, so it is cancelled when the view model
                // is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(playerViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new FlagUpdater(playerViewModel, true, null));
                return Unit.INSTANCE;
            }
            default: {
                this.showQuality.setValue(Boolean.FALSE);
                RadioService playerViewModel = this.viewModel;
                playerViewModel.getClass();
                // With the default start the update is scheduled at once and not awaited, so
                // invoke returns before it runs.
                BuildersKt.launch(ViewModelKt.getViewModelScope(playerViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new FlagUpdater(playerViewModel, false, null));
                return Unit.INSTANCE;
            }
        }
    }
}
