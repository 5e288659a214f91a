package app.player;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.AndroidViewModel;

import kotlin.ranges.RangesKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.evbenex.ShaderMode;

/**
 * ViewModel for managing shader state with SharedPreferences persistence.
 */
public final class ShaderViewModel extends AndroidViewModel {

    public final SharedPreferences prefs;

    public final MutableStateFlow mutableMode;
    public final StateFlow modeFlow;

    public final MutableStateFlow mutableShaderIndex;
    public final StateFlow shaderIndexFlow;

    public ShaderViewModel(Application application) {
        super(application);
        // Preferences file is private to the app; the keys "agsl_mode" and "shader_index" below
        // must match what setMode and other writers use.
        prefs = application.getSharedPreferences("agsl_prefs", Context.MODE_PRIVATE);

        // Mode starts as MANUAL until the saved value is read
        mutableMode = StateFlowKt.MutableStateFlow(ShaderMode.MANUAL);
        modeFlow = FlowKt.asStateFlow(mutableMode);

        // Shader index starts at 0 until the saved value is read
        mutableShaderIndex = StateFlowKt.MutableStateFlow(0);
        shaderIndexFlow = FlowKt.asStateFlow(mutableShaderIndex);

        // Read persisted values
        var savedMode = prefs.getString("agsl_mode", ShaderMode.MANUAL.name());
        // Guards the nullable return so valueOf below never receives null.
        if (savedMode == null) savedMode = ShaderMode.MANUAL.name();

        // A stored name that no longer matches a ShaderMode constant falls back to MANUAL instead
        // of crashing construction.
        try {
            var mode = ShaderMode.valueOf(savedMode);
            mutableMode.setValue(mode);
        } catch (IllegalArgumentException e) {
            mutableMode.setValue(ShaderMode.MANUAL);
        }

        var savedIndex = prefs.getInt("shader_index", 0);
        // The saved index is clamped to 0..17
        mutableShaderIndex.setValue(RangesKt.coerceIn(savedIndex, 0, 17));
    }

    /**
     * Set and persist the shader mode.
     */
    public final void setMode(ShaderMode mode) {
        // Emit to flow
        MutableStateFlow flow = mutableMode;
        // Compare-and-set retry loop: repeats until the flow's value is swapped from the value
        // just read to the new mode, so a concurrent write cannot be lost.
        while (true) {
            Object value = flow.getValue();
            if (flow.compareAndSet(value, mode)) {
                break;
            }
        }

        // Persist to SharedPreferences
        prefs.edit()
                .putString("agsl_mode", mode.name())
                .apply();
    }

    /**
     * Advance to the next shader (after 17 back to 0) and persist the index.
     */
    public final void nextShader() {
        MutableStateFlow flow = mutableShaderIndex;
        int next;
        // Same compare-and-set loop as setMode, so a concurrent step is not lost.
        while (true) {
            Object value = flow.getValue();
            next = ((Integer) value + 1) % 18;
            if (flow.compareAndSet(value, next)) {
                break;
            }
        }

        prefs.edit()
                .putInt("shader_index", next)
                .apply();
    }
}
