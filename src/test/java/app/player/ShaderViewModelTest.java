/*
 * Checks that ShaderViewModel turns unusable saved preferences into usable starting values. Each
 * test commits a value to "agsl_prefs" before building the view model, so the constructor finds it
 * already stored.
 */
package app.player;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.evbenex.ShaderMode;

@RunWith(RobolectricTestRunner.class)
public class ShaderViewModelTest
{
    private final Application application = RuntimeEnvironment.getApplication();

    @Test
    public void savedIndexOutOfRangeIsClamped()
    {
        application.getSharedPreferences("agsl_prefs", Context.MODE_PRIVATE).edit().putInt("shader_index", 42).commit();
        // 42 lies past the last shader, so the flow reports 17, the highest index it keeps.
        assertEquals(17, new ShaderViewModel(application).shaderIndexFlow.getValue());
    }

    @Test
    public void unknownSavedModeFallsBackToManual()
    {
        application.getSharedPreferences("agsl_prefs", Context.MODE_PRIVATE).edit().putString("agsl_mode", "DISCO").commit();
        assertEquals(ShaderMode.MANUAL, new ShaderViewModel(application).modeFlow.getValue());
    }
}
