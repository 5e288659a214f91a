package app.player;

import androidx.lifecycle.j0_2;

import radio.service.MediaSessionStarter;
import app.radio.RadioService;
import radio.service.StreamPoller;

import lc.x_2;

// Launches a coroutine in the view model's scope; kind selects which one.
public final class ViewModelLaunchAction implements ac.a_2 {
    public final int kind;
    public final RadioService viewModel;

    public ViewModelLaunchAction(RadioService viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    /**
     * Each case starts a separate coroutine in the view model's scope and returns at once; the
     * last argument, 3, leaves the context and start mode at their defaults.
     */
    @Override
    public final Object a() {
        switch (kind) {
            case 0:
                {
                    RadioService model = this.viewModel;
                    // getClass fails fast with a NullPointerException if the view model is null,
                    // before the scope is looked up.
                    model.getClass();
                    x_2.p(j0_2.h(model), null, new MediaSessionStarter(model, null, 0), 3);
                    break;
                }
            default:
                {
                    RadioService model = this.viewModel;
                    model.getClass();
                    // Every kind other than 0 starts the stream poller, passing 2 as its own kind.
                    x_2.p(j0_2.h(model), null, new StreamPoller(model, null, 2), 3);
                    break;
                }
        }
        return ob.n_2.a;
    }
}
