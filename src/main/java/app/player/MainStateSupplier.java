package app.player;

import androidx.lifecycle.ViewModelProvider;

import io.cytanor.pcr.MainActivity;

import kotlin.jvm.functions.Function0;

/**
 * The view model producers of MainActivity's two viewModels() (0-2 the shader view model's, 3-5
 * the radio view model's): 0 and 3 the activity's default factory, 1 and 4 its view model store,
 * 2 and 5 its default creation extras; anything above 5 behaves like 2.
 */
public final class MainStateSupplier implements Function0 {

    public final int variant;

    public final MainActivity activity;

    public MainStateSupplier(MainActivity mainActivity, int variant) {
        this.variant = variant;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        MainActivity mainActivity = this.activity;
        switch (i) {
            case 0:
                return (ViewModelProvider.Factory) mainActivity.getDefaultViewModelProviderFactory();
            case 1:
                return mainActivity.getViewModelStore();
            case 2:
                return mainActivity.getDefaultViewModelCreationExtras();
            case 3:
                return (ViewModelProvider.Factory) mainActivity.getDefaultViewModelProviderFactory();
            case 4:
                return mainActivity.getViewModelStore();
            default:
                return mainActivity.getDefaultViewModelCreationExtras();
        }
    }
}
