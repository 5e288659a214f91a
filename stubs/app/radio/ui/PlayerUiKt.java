/*
 * Shader branch only: stands in for the screen side's app.radio.ui.PlayerUiKt, which this branch
 * leaves in the exclusion list, with the one member that the visualizer names: the dot grid that
 * replaces the shaders below API 33 (the phone runs API 35, so it is never drawn here). Delete this
 * file when the branches merge and PlayerUiKt compiles.
 */
package app.radio.ui;

import androidx.compose.runtime.Composer;

public final class PlayerUiKt
{
    public static void DotGridBackground(int changed, Composer composer)
    {
    }
}
