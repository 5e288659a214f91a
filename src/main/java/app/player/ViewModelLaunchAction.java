package app.player;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import radio.service.MediaSessionStarter;
import radio.service.RadioService;
import radio.service.StreamPoller;

// Launches a coroutine in the view model's scope; kind selects which one.
public final class ViewModelLaunchAction implements Function0 {
    public final int kind;
    public final RadioService viewModel;

    public ViewModelLaunchAction(RadioService viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    /**
     * Each case starts a separate coroutine in the view model's scope and returns at once, with the
     * default context and start mode.
     */
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    RadioService model = this.viewModel;
                    // getClass fails fast with a NullPointerException if the view model is null,
                    // before the scope is looked up.
                    model.getClass();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new MediaSessionStarter(model, null, 0));
                    break;
                }
            default:
                {
                    RadioService model = this.viewModel;
                    model.getClass();
                    // Every kind other than 0 starts the stream poller, passing 2 as its own kind.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new StreamPoller(model, null, 2));
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
