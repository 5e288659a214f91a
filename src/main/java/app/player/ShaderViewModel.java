package app.player;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.AndroidViewModel;

import oc.c0_2;
import oc.o_2;
import oc.s_2;

import app.evbenex.ShaderMode;

/**
 * ViewModel for managing shader state with SharedPreferences persistence.
 */
public final class ShaderViewModel extends AndroidViewModel {

    public final SharedPreferences prefs;

    public final c0_2 mutableMode;
    public final o_2 modeFlow;

    public final c0_2 mutableShaderIndex;
    public final o_2 shaderIndexFlow;

    public ShaderViewModel(Application application) {
        super(application);
        // Preferences file is private to the app; the keys "agsl_mode" and "shader_index" below
        // must match what setMode and other writers use.
        prefs = application.getSharedPreferences("agsl_prefs", Context.MODE_PRIVATE);

        // Mode starts as MANUAL until the saved value is read
        mutableMode = s_2.a(ShaderMode.MANUAL);
        modeFlow = new o_2(mutableMode);

        // Shader index starts at 0 until the saved value is read
        mutableShaderIndex = s_2.a(0);
        shaderIndexFlow = new o_2(mutableShaderIndex);

        // Read persisted values
        var savedMode = prefs.getString("agsl_mode", ShaderMode.MANUAL.name());
        // Guards the nullable return so valueOf below never receives null.
        if (savedMode == null) savedMode = ShaderMode.MANUAL.name();

        // A stored name that no longer matches a ShaderMode constant falls back to MANUAL instead
        // of crashing construction.
        try {
            var mode = ShaderMode.valueOf(savedMode);
            mutableMode.h(mode);
        } catch (IllegalArgumentException e) {
            mutableMode.h(ShaderMode.MANUAL);
        }

        var savedIndex = prefs.getInt("shader_index", 0);
        // The saved index is clamped to 0..17
        mutableShaderIndex.i(null, pb.m_2.y(savedIndex, 0, 17));
    }

    /**
     * Set and persist the shader mode.
     */
    public final void setMode(ShaderMode mode) {
        // Emit to flow
        c0_2 i = mutableMode;
        // Compare-and-set retry loop: repeats until the flow's value is swapped from the value
        // just read to the new mode, so a concurrent write cannot be lost.
        while (true) {
            Object value = i.getValue();
            var currentMode = (ShaderMode) value;
            if (i.f(value, mode)) {
                break;
            }
        }

        // Persist to SharedPreferences
        prefs.edit()
                .putString("agsl_mode", mode.name())
                .apply();
    }
}
