/*
 * Picks a Material 3 colour scheme and wraps the caller's content in MaterialTheme with that
 * scheme and the app typography. ApplyTheme first settles its two flags, taking darkTheme from the
 * system setting and forcing dynamicColor to true whenever defaults are recomputed. It then
 * chooses one of three scheme sources: colours read from the device on API 34 and up, a scheme
 * built from the device tonal palette on API 31 to 33, or the static darkScheme or lightScheme
 * built from ColorPalette seeds. Each source is composed inside its own keyed replace group, so
 * the composer can tell the branches apart. When the composer hands back a restart scope,
 * ApplyTheme registers a ThemeContent holding the settled flags and content, so a later
 * recomposition re-enters ApplyTheme with the same arguments.
 */
package app.ui.theme;

import android.content.Context;
import android.os.Build;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import ui.compose.ColorSchemes;
import ui.compose.DynamicColors;



/**
 * Holds the two fallback schemes as static fields, built once at class initialisation, together
 * with the ApplyTheme entry point; the class is abstract and has only static members.
 */
public abstract class AppTheme {
    /**
     * Fallback dark scheme: only the primary, secondary and tertiary slots get seeds (seedPrimary,
     * seedSecondary, seedTertiary), every other colour slot is passed 0L, and the two trailing
     * ints match lightScheme. It is chosen when darkTheme is true and no dynamic scheme applies.
     */
    public static final ColorScheme darkScheme = ColorSchemes.darkColorScheme(ColorPalette.seedPrimary, 0L, 0L, 0L, 0L, ColorPalette.seedSecondary, 0L, 0L, 0L, ColorPalette.seedTertiary, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
            0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
            -546, 65535);
    /**
     * Light counterpart of darkScheme, built by lightColorScheme from the Alt seeds with the same
     * 0L slots and trailing ints; it is chosen when darkTheme is false and no dynamic scheme
     * applies.
     */
    public static final ColorScheme lightScheme = ColorSchemes.lightColorScheme(ColorPalette.seedPrimaryAlt, 0L, 0L, 0L, 0L, ColorPalette.seedSecondaryAlt, 0L, 0L, 0L, ColorPalette.seedTertiaryAlt, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
            0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
            -546, 65535);

    /**
     * When dynamicColor is true on API 31 or higher the scheme comes from the device colours;
     * darkTheme then picks the dark or light system set, and below API 31 it picks
     * darkScheme or lightScheme.
     */
    public static final void ApplyTheme(boolean darkTheme, boolean dynamicColor, final Function2 content, Composer composer, final int changed) {
        // The caller's changed bits plus the extra mask; this value feeds only the execute-or-skip
        // decision below and is not passed on.
        int dirty;
        // The final scheme handed to MaterialTheme; each of the three branches below assigns it
        // exactly once.
        ColorScheme colorScheme;
        // Holds the device-derived scheme; each of the four dynamic sub-branches assigns it before
        // it is copied into colorScheme.
        ColorScheme dynamicScheme;
        // Opens the restartable group that endRestartGroup closes at the end; the key must stay
        // stable so the runtime can match this call site's slot data across compositions.
        composer.startRestartGroup(1224937612);
        // The mask marks the content and composer arguments as already settled, so the skip check
        // only weighs the first bits.
        dirty = changed | 0x32;

        // When the composer reports that nothing relevant changed and skipping is allowed, the
        // else branch skips to the group end and the previously emitted theme stays in place;
        // otherwise the whole body runs.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // startDefaults and endDefaults bracket default-argument resolution, so the runtime
            // can track whether the defaults need recomputing on a later pass.
            composer.startDefaults();
            // Bit 1 of changed means the defaults were already resolved by the caller, so they are not
            // recomputed here.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                // Skips only the defaults group and keeps darkTheme and dynamicColor as the caller
                // passed them; the scheme selection below still runs.
                composer.skipToGroupEnd();
            } else {
                // Default argument values
                darkTheme = DarkThemeKt.isSystemInDarkTheme(composer, 0);
                // Recomputing defaults discards both passed values. For example, ApplyTheme(false,
                // false, ...) with bit 0 of changed clear ends with darkTheme taken from the
                // system setting and dynamicColor set to true.
                dynamicColor = true;
            }

            // From here on darkTheme and dynamicColor hold their final values, and these are also
            // the values captured for restart at the end.
            composer.endDefaults();
            // System colors are only available from Android 12 (API 31)
            if (dynamicColor && Build.VERSION.SDK_INT >= 31) {
                // The dynamic branch has its own key, different from both static branches, so
                // turning dynamic colour on or off replaces this part of the composition rather
                // than reusing its slots.
                composer.startReplaceGroup(2074568571);
                // Reads the Android Context from LocalContext; every system colour resource and
                // the tonal palette below are resolved through it.
                Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                // On this path darkTheme only selects between the dark and light variants of the
                // device colours; the static schemes are not consulted.
                if (darkTheme) {
                    // The android.R.color system role colours read below exist only from API 34,
                    // so devices on API 31 to 33 fall through to the tonal-palette build.
                    if (Build.VERSION.SDK_INT >= 34) {
                        // Each role reads its own resource with the _dark suffix, except the
                        // inverse roles, which read the _light set (inversePrimary here,
                        // inverseSurface and inverseOnSurface below).
                        long primary = DynamicColors.color(context, android.R.color.system_primary_dark);
                        long onPrimary = DynamicColors.color(context, android.R.color.system_on_primary_dark);
                        long primaryContainer = DynamicColors.color(context, android.R.color.system_primary_container_dark);
                        long onPrimaryContainer = DynamicColors.color(context, android.R.color.system_on_primary_container_dark);
                        long inversePrimary = DynamicColors.color(context, android.R.color.system_primary_light);
                        long secondary = DynamicColors.color(context, android.R.color.system_secondary_dark);
                        long onSecondary = DynamicColors.color(context, android.R.color.system_on_secondary_dark);
                        long secondaryContainer = DynamicColors.color(context, android.R.color.system_secondary_container_dark);
                        long onSecondaryContainer = DynamicColors.color(context, android.R.color.system_on_secondary_container_dark);
                        long tertiary = DynamicColors.color(context, android.R.color.system_tertiary_dark);
                        long onTertiary = DynamicColors.color(context, android.R.color.system_on_tertiary_dark);
                        long tertiaryContainer = DynamicColors.color(context, android.R.color.system_tertiary_container_dark);
                        long onTertiaryContainer = DynamicColors.color(context, android.R.color.system_on_tertiary_container_dark);
                        long background = DynamicColors.color(context, android.R.color.system_background_dark);
                        long onBackground = DynamicColors.color(context, android.R.color.system_on_background_dark);
                        long surface = DynamicColors.color(context, android.R.color.system_surface_dark);
                        long onSurface = DynamicColors.color(context, android.R.color.system_on_surface_dark);
                        long surfaceVariant = DynamicColors.color(context, android.R.color.system_surface_variant_dark);
                        long onSurfaceVariant = DynamicColors.color(context, android.R.color.system_on_surface_variant_dark);
                        long inverseSurface = DynamicColors.color(context, android.R.color.system_surface_light);
                        long inverseOnSurface = DynamicColors.color(context, android.R.color.system_on_surface_light);
                        long outline = DynamicColors.color(context, android.R.color.system_outline_dark);
                        long outlineVariant = DynamicColors.color(context, android.R.color.system_outline_variant_dark);
                        // surfaceTint reads the same resource as primary, so the two always match
                        // in this branch.
                        long surfaceTint = DynamicColors.color(context, android.R.color.system_primary_dark);
                        long surfaceBright = DynamicColors.color(context, android.R.color.system_surface_bright_dark);
                        long surfaceDim = DynamicColors.color(context, android.R.color.system_surface_dim_dark);
                        long surfaceContainer = DynamicColors.color(context, android.R.color.system_surface_container_dark);
                        long surfaceContainerHigh = DynamicColors.color(context, android.R.color.system_surface_container_high_dark);
                        long surfaceContainerHighest = DynamicColors.color(context, android.R.color.system_surface_container_highest_dark);
                        long surfaceContainerLow = DynamicColors.color(context, android.R.color.system_surface_container_low_dark);
                        // Arguments follow the role order of darkColorScheme. 0L sits in the slot
                        // that the tonal-palette branches fill with neutral0,
                        // surfaceContainerLowest is read inline after surfaceContainerLow, and the
                        // twelve fixed-colour slots use the unsuffixed system fixed resources,
                        // which the light API 34 branch shares.
                        dynamicScheme = ColorSchemes.darkColorScheme(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer, background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, surfaceTint, inverseSurface, inverseOnSurface, outline, outlineVariant, 0L, surfaceBright, surfaceContainer, surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow, DynamicColors.color(context, android.R.color.system_surface_container_lowest_dark), surfaceDim, DynamicColors.color(context, android.R.color.system_primary_fixed), DynamicColors.color(context, android.R.color.system_primary_fixed_dim), DynamicColors.color(context, android.R.color.system_on_primary_fixed), DynamicColors.color(context, android.R.color.system_on_primary_fixed_variant), DynamicColors.color(context, android.R.color.system_secondary_fixed), DynamicColors.color(context, android.R.color.system_secondary_fixed_dim), DynamicColors.color(context, android.R.color.system_on_secondary_fixed), DynamicColors.color(context, android.R.color.system_on_secondary_fixed_variant), DynamicColors.color(context, android.R.color.system_tertiary_fixed), DynamicColors.color(context, android.R.color.system_tertiary_fixed_dim), DynamicColors.color(context, android.R.color.system_on_tertiary_fixed), DynamicColors.color(context, android.R.color.system_on_tertiary_fixed_variant), 331350016, 0);
                    } else {
                        // Before API 34 the scheme is derived from the system tonal palette
                        DynamicColors.Palette palette = DynamicColors.tonalPalette(context);
                        // Dark tonal mapping uses tone 80 for primary, 20 for onPrimary, 30 for
                        // the container, 90 for onContainer and 40 for inversePrimary; secondary
                        // and tertiary repeat the same tones.
                        long primary = palette.primary80;
                        long onPrimary = palette.primary20;
                        long primaryContainer = palette.primary30;
                        long onPrimaryContainer = palette.primary90;
                        long inversePrimary = palette.primary40;
                        long secondary = palette.secondary80;
                        long onSecondary = palette.secondary20;
                        long secondaryContainer = palette.secondary30;
                        long onSecondaryContainer = palette.secondary90;
                        long tertiary = palette.tertiary80;
                        long onTertiary = palette.tertiary20;
                        long tertiaryContainer = palette.tertiary30;
                        long onTertiaryContainer = palette.tertiary90;
                        // neutral6 fills background, surface and surfaceDim, while neutral90 fills
                        // onBackground, onSurface and inverseSurface, so these roles cannot
                        // diverge in this branch.
                        long background = palette.neutral6;
                        long onBackground = palette.neutral90;
                        // surfaceVariant takes neutralVariant30, onSurfaceVariant neutralVariant80
                        // and outline neutralVariant60, and the surface containers run from
                        // neutral4 (lowest) to neutral22 (highest). The fixed roles reuse earlier
                        // values: primaryFixed is onPrimaryContainer (tone 90), primaryFixedDim is
                        // primary (80), onPrimaryFixed reads primary10 and onPrimaryFixedVariant
                        // is primaryContainer (30).
                        dynamicScheme = ColorSchemes.darkColorScheme(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer, background, onBackground, background, onBackground, palette.neutralVariant30, palette.neutralVariant80, primary, onBackground, palette.neutral20, palette.neutralVariant60, palette.neutralVariant30, palette.neutral0, palette.neutral24, palette.neutral12, palette.neutral17, palette.neutral22, palette.neutral10, palette.neutral4, background, onPrimaryContainer, primary, palette.primary10, primaryContainer, onSecondaryContainer, secondary, palette.secondary10, secondaryContainer, onTertiaryContainer, tertiary, palette.tertiary10, tertiaryContainer, 62914560, 0);
                    }
                } else {
                    // Light counterpart of the API 34 read: roles come from the _light resources
                    // and the inverse roles from the _dark set.
                    if (Build.VERSION.SDK_INT >= 34) {
                        long primary = DynamicColors.color(context, android.R.color.system_primary_light);
                        long onPrimary = DynamicColors.color(context, android.R.color.system_on_primary_light);
                        long primaryContainer = DynamicColors.color(context, android.R.color.system_primary_container_light);
                        long onPrimaryContainer = DynamicColors.color(context, android.R.color.system_on_primary_container_light);
                        long inversePrimary = DynamicColors.color(context, android.R.color.system_primary_dark);
                        long secondary = DynamicColors.color(context, android.R.color.system_secondary_light);
                        long onSecondary = DynamicColors.color(context, android.R.color.system_on_secondary_light);
                        long secondaryContainer = DynamicColors.color(context, android.R.color.system_secondary_container_light);
                        long onSecondaryContainer = DynamicColors.color(context, android.R.color.system_on_secondary_container_light);
                        long tertiary = DynamicColors.color(context, android.R.color.system_tertiary_light);
                        long onTertiary = DynamicColors.color(context, android.R.color.system_on_tertiary_light);
                        long tertiaryContainer = DynamicColors.color(context, android.R.color.system_tertiary_container_light);
                        long onTertiaryContainer = DynamicColors.color(context, android.R.color.system_on_tertiary_container_light);
                        long background = DynamicColors.color(context, android.R.color.system_background_light);
                        long onBackground = DynamicColors.color(context, android.R.color.system_on_background_light);
                        long surface = DynamicColors.color(context, android.R.color.system_surface_light);
                        long onSurface = DynamicColors.color(context, android.R.color.system_on_surface_light);
                        long surfaceVariant = DynamicColors.color(context, android.R.color.system_surface_variant_light);
                        long onSurfaceVariant = DynamicColors.color(context, android.R.color.system_on_surface_variant_light);
                        long inverseSurface = DynamicColors.color(context, android.R.color.system_surface_dark);
                        long inverseOnSurface = DynamicColors.color(context, android.R.color.system_on_surface_dark);
                        long outline = DynamicColors.color(context, android.R.color.system_outline_light);
                        long outlineVariant = DynamicColors.color(context, android.R.color.system_outline_variant_light);
                        long surfaceTint = DynamicColors.color(context, android.R.color.system_primary_light);
                        long surfaceBright = DynamicColors.color(context, android.R.color.system_surface_bright_light);
                        long surfaceDim = DynamicColors.color(context, android.R.color.system_surface_dim_light);
                        long surfaceContainer = DynamicColors.color(context, android.R.color.system_surface_container_light);
                        long surfaceContainerHigh = DynamicColors.color(context, android.R.color.system_surface_container_high_light);
                        long surfaceContainerHighest = DynamicColors.color(context, android.R.color.system_surface_container_highest_light);
                        long surfaceContainerLow = DynamicColors.color(context, android.R.color.system_surface_container_low_light);
                        // Uses the same argument layout as the dark API 34 call, so any new role
                        // has to be added at the same position in both calls.
                        dynamicScheme = ColorSchemes.lightColorScheme(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer, background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, surfaceTint, inverseSurface, inverseOnSurface, outline, outlineVariant, 0L, surfaceBright, surfaceContainer, surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow, DynamicColors.color(context, android.R.color.system_surface_container_lowest_light), surfaceDim, DynamicColors.color(context, android.R.color.system_primary_fixed), DynamicColors.color(context, android.R.color.system_primary_fixed_dim), DynamicColors.color(context, android.R.color.system_on_primary_fixed), DynamicColors.color(context, android.R.color.system_on_primary_fixed_variant), DynamicColors.color(context, android.R.color.system_secondary_fixed), DynamicColors.color(context, android.R.color.system_secondary_fixed_dim), DynamicColors.color(context, android.R.color.system_on_secondary_fixed), DynamicColors.color(context, android.R.color.system_on_secondary_fixed_variant), DynamicColors.color(context, android.R.color.system_tertiary_fixed), DynamicColors.color(context, android.R.color.system_tertiary_fixed_dim), DynamicColors.color(context, android.R.color.system_on_tertiary_fixed), DynamicColors.color(context, android.R.color.system_on_tertiary_fixed_variant), 331350016, 0);
                    } else {
                        // Before API 34 the scheme is derived from the system tonal palette
                        DynamicColors.Palette palette = DynamicColors.tonalPalette(context);
                        // Light tonal mapping flips the dark tones: primary 40, onPrimary 100,
                        // container 90, onContainer 10 and inversePrimary 80, with secondary and
                        // tertiary following the same tones.
                        long primary = palette.primary40;
                        long onPrimary = palette.primary100;
                        long primaryContainer = palette.primary90;
                        long onPrimaryContainer = palette.primary10;
                        long inversePrimary = palette.primary80;
                        long secondary = palette.secondary40;
                        long onSecondary = palette.secondary100;
                        long secondaryContainer = palette.secondary90;
                        long onSecondaryContainer = palette.secondary10;
                        long tertiary = palette.tertiary40;
                        long onTertiary = palette.tertiary100;
                        long tertiaryContainer = palette.tertiary90;
                        long onTertiaryContainer = palette.tertiary10;
                        // neutral98 fills background, surface and surfaceBright, and onBackground
                        // (neutral10) also serves as onSurface.
                        long background = palette.neutral98;
                        long onBackground = palette.neutral10;
                        // This value is passed again as surfaceContainerHighest, so both roles
                        // share neutral90.
                        long surfaceVariant = palette.neutral90;
                        long onSurfaceVariant = palette.neutralVariant30;
                        long outlineVariant = palette.neutralVariant80;
                        // Tone 0 fills the slot that the API 34 calls leave at 0L.
                        long scrim = palette.neutral0;
                        // The fixed roles reuse light values: primaryFixed is primaryContainer
                        // (tone 90), primaryFixedDim is inversePrimary (80), onPrimaryFixed is
                        // onPrimaryContainer (10) and onPrimaryFixedVariant reads primary30.
                        // Secondary and tertiary follow the same tones.
                        dynamicScheme = ColorSchemes.lightColorScheme(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer, background, onBackground, background, onBackground, surfaceVariant, onSurfaceVariant, primary, palette.neutral20, palette.neutral95, palette.neutralVariant50, outlineVariant, scrim, background, palette.neutral94, palette.neutral92, surfaceVariant, palette.neutral96, palette.neutral100, palette.neutral87, primaryContainer, inversePrimary, onPrimaryContainer, palette.primary30, secondaryContainer, palette.secondary80, onSecondaryContainer, palette.secondary30, tertiaryContainer, palette.tertiary80, onTertiaryContainer, palette.tertiary30, 62914560, 0);
                    }
                }
                // Closes the dynamic group before the scheme is published, so the group nesting
                // stays balanced on every path.
                composer.endReplaceGroup();
                colorScheme = dynamicScheme;
            } else if (darkTheme) {
                // The static branches emit nothing inside their groups, but the distinct keys
                // still let the composer tell dark from light when the choice flips.
                composer.startReplaceGroup(344021787);
                composer.endReplaceGroup();
                // Reuses the shared static instance, so no scheme is built on this path.
                colorScheme = darkScheme;
            } else {
                composer.startReplaceGroup(344022812);
                composer.endReplaceGroup();
                colorScheme = lightScheme;
            }
            // Applies the chosen scheme with the shared typography and the caller's content.
            MaterialThemeKt.MaterialTheme(colorScheme, null, AppTypography.appTypography, content, composer, 3456, 2);
        } else {
            // Nothing in the body is re-emitted here, but the restart-scope code below still runs
            // on this path.
            composer.skipToGroupEnd();
        }

        // The returned scope may be null, and in that case no restart lambda is stored.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The lambda captures the settled darkTheme and dynamicColor rather than the caller's
            // original arguments, so a restart after default resolution reuses those values.
            restartScope.updateScope(new ThemeContent(darkTheme, dynamicColor, content, changed));
        }
    }
}
