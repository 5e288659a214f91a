package app.ui.theme;

import android.content.Context;
import android.os.Build;

import app.frame.j0_2;

import ui.compose.g5_2;
import ui.compose.r2_2;
import ui.compose.w0_2;
import ui.compose.x0_2;
import ui.compose.y0_2;

import p0.q1_2;
import p0.q_2;

import v.p_2;

/**
 * Holds the two fixed schemes and the composable that chooses between them and the system colours.
 */
public abstract class AppTheme {
    /**
     * Only primary, secondary and tertiary are given; the zeros and trailing mask leave every
     * other role at the scheme builder's defaults.
     */
    public static final w0_2 darkScheme = x0_2.c(ColorPalette.seedPrimary, 0L, 0L, 0L, 0L, ColorPalette.seedSecondary, 0L, 0L, 0L, ColorPalette.seedTertiary, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
            0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
            -546, 65535);
    public static final w0_2 lightScheme = x0_2.f(ColorPalette.seedPrimaryAlt, 0L, 0L, 0L, 0L, ColorPalette.seedSecondaryAlt, 0L, 0L, 0L, ColorPalette.seedTertiaryAlt, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
            0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
            -546, 65535);

    /**
     * When useSystemColors is true on API 31 or higher the scheme comes from the device colours;
     * useDynamicColor then picks the dark or light system set, and below API 31 it picks
     * darkScheme or lightScheme.
     */
    public static final void ApplyTheme(boolean useDynamicColor, boolean useSystemColors, final x0.d_2 modifier, q_2 composer, final int i) {
        int dirty;
        w0_2 colorScheme;
        w0_2 dynamicScheme;
        composer.X(1224937612);
        // The mask marks the modifier and composer arguments as already settled, so the skip check
        // only weighs the first bits.
        dirty = i | 0x32;

        // When nothing changed and skipping is allowed, the whole body is skipped and only the
        // restart scope is refreshed.
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            composer.T();
            // Bit 1 of i means the defaults were already resolved by the caller, so they are not
            // recomputed here.
            if ((i & 1) != 0 && !composer.y()) {
                io.cytanor.pcr.R();
            } else {
                // Default argument values
                useDynamicColor = p_2.k(composer);
                useSystemColors = true;
            }

            composer.q();
            // System colors are only available from Android 12 (API 31)
            if (useSystemColors && Build.VERSION.SDK_INT >= 31) {
                // Each branch opens and closes its own group with a distinct key so the composer
                // keeps the branches apart.
                composer.W(2074568571);
                Context context = (Context) composer.j(j0_2.b);
                if (useDynamicColor) {
                    if (Build.VERSION.SDK_INT >= 34) {
                        // From API 34 every role, including the surface container and fixed roles,
                        // is read as a named system colour resource.
                        long primary = y0_2.l(context, android.R.color.system_primary_dark);
                        long onPrimary = y0_2.l(context, android.R.color.system_on_primary_dark);
                        long primaryContainer = y0_2.l(context, android.R.color.system_primary_container_dark);
                        long onPrimaryContainer = y0_2.l(context, android.R.color.system_on_primary_container_dark);
                        // Inverse roles take the opposite variant, here the light primary inside
                        // the dark scheme.
                        long inversePrimary = y0_2.l(context, android.R.color.system_primary_light);
                        long secondary = y0_2.l(context, android.R.color.system_secondary_dark);
                        long onSecondary = y0_2.l(context, android.R.color.system_on_secondary_dark);
                        long secondaryContainer = y0_2.l(context, android.R.color.system_secondary_container_dark);
                        long onSecondaryContainer = y0_2.l(context, android.R.color.system_on_secondary_container_dark);
                        long tertiary = y0_2.l(context, android.R.color.system_tertiary_dark);
                        long onTertiary = y0_2.l(context, android.R.color.system_on_tertiary_dark);
                        long tertiaryContainer = y0_2.l(context, android.R.color.system_tertiary_container_dark);
                        long onTertiaryContainer = y0_2.l(context, android.R.color.system_on_tertiary_container_dark);
                        long background = y0_2.l(context, android.R.color.system_background_dark);
                        long onBackground = y0_2.l(context, android.R.color.system_on_background_dark);
                        long surface = y0_2.l(context, android.R.color.system_surface_dark);
                        long onSurface = y0_2.l(context, android.R.color.system_on_surface_dark);
                        long surfaceVariant = y0_2.l(context, android.R.color.system_surface_variant_dark);
                        long onSurfaceVariant = y0_2.l(context, android.R.color.system_on_surface_variant_dark);
                        long inverseSurface = y0_2.l(context, android.R.color.system_surface_light);
                        long inverseOnSurface = y0_2.l(context, android.R.color.system_on_surface_light);
                        long outline = y0_2.l(context, android.R.color.system_outline_dark);
                        long outlineVariant = y0_2.l(context, android.R.color.system_outline_variant_dark);
                        // Surface tint reuses the primary colour resource.
                        long surfaceTint = y0_2.l(context, android.R.color.system_primary_dark);
                        long surfaceBright = y0_2.l(context, android.R.color.system_surface_bright_dark);
                        long surfaceDim = y0_2.l(context, android.R.color.system_surface_dim_dark);
                        long surfaceContainer = y0_2.l(context, android.R.color.system_surface_container_dark);
                        long surfaceContainerHigh = y0_2.l(context, android.R.color.system_surface_container_high_dark);
                        long surfaceContainerHighest = y0_2.l(context, android.R.color.system_surface_container_highest_dark);
                        long surfaceContainerLow = y0_2.l(context, android.R.color.system_surface_container_low_dark);
                        // Scrim is passed as 0L, and the trailing mask tells the builder which
                        // arguments to take as given.
                        dynamicScheme = x0_2.c(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer, background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, surfaceTint, inverseSurface, inverseOnSurface, outline, outlineVariant, 0L, surfaceBright, surfaceContainer, surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow, y0_2.l(context, android.R.color.system_surface_container_lowest_dark), surfaceDim, y0_2.l(context, android.R.color.system_primary_fixed), y0_2.l(context, android.R.color.system_primary_fixed_dim), y0_2.l(context, android.R.color.system_on_primary_fixed), y0_2.l(context, android.R.color.system_on_primary_fixed_variant), y0_2.l(context, android.R.color.system_secondary_fixed), y0_2.l(context, android.R.color.system_secondary_fixed_dim), y0_2.l(context, android.R.color.system_on_secondary_fixed), y0_2.l(context, android.R.color.system_on_secondary_fixed_variant), y0_2.l(context, android.R.color.system_tertiary_fixed), y0_2.l(context, android.R.color.system_tertiary_fixed_dim), y0_2.l(context, android.R.color.system_on_tertiary_fixed), y0_2.l(context, android.R.color.system_on_tertiary_fixed_variant), 331350016, 0);
                    } else {
                        // Before API 34 the scheme is derived from the system tonal palette
                        g5_2 palette = y0_2.k(context);
                        long primary = palette.x;
                        long onPrimary = palette.A;
                        long primaryContainer = palette.z;
                        long onPrimaryContainer = palette.w;
                        long inversePrimary = palette.y;
                        long secondary = palette.E;
                        long onSecondary = palette.H;
                        long secondaryContainer = palette.G;
                        long onSecondaryContainer = palette.D;
                        long tertiary = palette.L;
                        long onTertiary = palette.O;
                        long tertiaryContainer = palette.N;
                        long onTertiaryContainer = palette.K;
                        long background = palette.s;
                        long onBackground = palette.g;
                        // Roles the pre-34 palette has no direct entry for reuse others, for
                        // example surface repeats background and surface tint repeats primary.
                        dynamicScheme = x0_2.c(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer, background, onBackground, background, onBackground, palette.l, palette.i, primary, onBackground, palette.o, palette.j, palette.l, palette.u, palette.m, palette.q, palette.p, palette.n, palette.r, palette.t, background, onPrimaryContainer, primary, palette.B, primaryContainer, onSecondaryContainer, secondary, palette.I, secondaryContainer, onTertiaryContainer, tertiary, palette.P, tertiaryContainer, 62914560, 0);
                    }
                } else {
                    if (Build.VERSION.SDK_INT >= 34) {
                        long primary = y0_2.l(context, android.R.color.system_primary_light);
                        long onPrimary = y0_2.l(context, android.R.color.system_on_primary_light);
                        long primaryContainer = y0_2.l(context, android.R.color.system_primary_container_light);
                        long onPrimaryContainer = y0_2.l(context, android.R.color.system_on_primary_container_light);
                        // In the light scheme the inverse primary is the dark primary.
                        long inversePrimary = y0_2.l(context, android.R.color.system_primary_dark);
                        long secondary = y0_2.l(context, android.R.color.system_secondary_light);
                        long onSecondary = y0_2.l(context, android.R.color.system_on_secondary_light);
                        long secondaryContainer = y0_2.l(context, android.R.color.system_secondary_container_light);
                        long onSecondaryContainer = y0_2.l(context, android.R.color.system_on_secondary_container_light);
                        long tertiary = y0_2.l(context, android.R.color.system_tertiary_light);
                        long onTertiary = y0_2.l(context, android.R.color.system_on_tertiary_light);
                        long tertiaryContainer = y0_2.l(context, android.R.color.system_tertiary_container_light);
                        long onTertiaryContainer = y0_2.l(context, android.R.color.system_on_tertiary_container_light);
                        long background = y0_2.l(context, android.R.color.system_background_light);
                        long onBackground = y0_2.l(context, android.R.color.system_on_background_light);
                        long surface = y0_2.l(context, android.R.color.system_surface_light);
                        long onSurface = y0_2.l(context, android.R.color.system_on_surface_light);
                        long surfaceVariant = y0_2.l(context, android.R.color.system_surface_variant_light);
                        long onSurfaceVariant = y0_2.l(context, android.R.color.system_on_surface_variant_light);
                        long inverseSurface = y0_2.l(context, android.R.color.system_surface_dark);
                        long inverseOnSurface = y0_2.l(context, android.R.color.system_on_surface_dark);
                        long outline = y0_2.l(context, android.R.color.system_outline_light);
                        long outlineVariant = y0_2.l(context, android.R.color.system_outline_variant_light);
                        long surfaceTint = y0_2.l(context, android.R.color.system_primary_light);
                        long surfaceBright = y0_2.l(context, android.R.color.system_surface_bright_light);
                        long surfaceDim = y0_2.l(context, android.R.color.system_surface_dim_light);
                        long surfaceContainer = y0_2.l(context, android.R.color.system_surface_container_light);
                        long surfaceContainerHigh = y0_2.l(context, android.R.color.system_surface_container_high_light);
                        long surfaceContainerHighest = y0_2.l(context, android.R.color.system_surface_container_highest_light);
                        long surfaceContainerLow = y0_2.l(context, android.R.color.system_surface_container_low_light);
                        dynamicScheme = x0_2.f(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer, background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, surfaceTint, inverseSurface, inverseOnSurface, outline, outlineVariant, 0L, surfaceBright, surfaceContainer, surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow, y0_2.l(context, android.R.color.system_surface_container_lowest_light), surfaceDim, y0_2.l(context, android.R.color.system_primary_fixed), y0_2.l(context, android.R.color.system_primary_fixed_dim), y0_2.l(context, android.R.color.system_on_primary_fixed), y0_2.l(context, android.R.color.system_on_primary_fixed_variant), y0_2.l(context, android.R.color.system_secondary_fixed), y0_2.l(context, android.R.color.system_secondary_fixed_dim), y0_2.l(context, android.R.color.system_on_secondary_fixed), y0_2.l(context, android.R.color.system_on_secondary_fixed_variant), y0_2.l(context, android.R.color.system_tertiary_fixed), y0_2.l(context, android.R.color.system_tertiary_fixed_dim), y0_2.l(context, android.R.color.system_on_tertiary_fixed), y0_2.l(context, android.R.color.system_on_tertiary_fixed_variant), 331350016, 0);
                    } else {
                        // Before API 34 the scheme is derived from the system tonal palette
                        g5_2 palette = y0_2.k(context);
                        long primary = palette.y;
                        long onPrimary = palette.v;
                        long primaryContainer = palette.w;
                        long onPrimaryContainer = palette.B;
                        long inversePrimary = palette.x;
                        long secondary = palette.F;
                        long onSecondary = palette.C;
                        long secondaryContainer = palette.D;
                        long onSecondaryContainer = palette.I;
                        long tertiary = palette.M;
                        long onTertiary = palette.J;
                        long tertiaryContainer = palette.K;
                        long onTertiaryContainer = palette.P;
                        long background = palette.b;
                        long onBackground = palette.r;
                        long surfaceVariant = palette.g;
                        long onSurfaceVariant = palette.l;
                        long outlineVariant = palette.i;
                        long scrim = palette.u;
                        // Surface repeats background and surfaceContainerHighest repeats
                        // surfaceVariant; the fixed roles reuse the container and primary values
                        // already picked.
                        dynamicScheme = x0_2.f(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer, background, onBackground, background, onBackground, surfaceVariant, onSurfaceVariant, primary, palette.o, palette.d, palette.k, outlineVariant, scrim, background, palette.e, palette.f, surfaceVariant, palette.c, palette.a, palette.h, primaryContainer, inversePrimary, onPrimaryContainer, palette.z, secondaryContainer, palette.E, onSecondaryContainer, palette.G, tertiaryContainer, palette.L, onTertiaryContainer, palette.N, 62914560, 0);
                    }
                }
                // Closes the group opened for the system colour branch before the scheme is
                // applied.
                composer.p(false);
                colorScheme = dynamicScheme;
            } else if (useDynamicColor) {
                composer.W(344021787);
                composer.p(false);
                colorScheme = darkScheme;
            } else {
                composer.W(344022812);
                composer.p(false);
                colorScheme = lightScheme;
            }
            // Applies the chosen scheme with the shared typography and the caller's modifier.
            r2_2.b(colorScheme, null, AppTypography.appTypography, modifier, composer, 3456);
        } else {
            io.cytanor.pcr.R();
        }

        // Registers the restart callback only when the composer has an open restart scope.
        q1_2 restartScope = composer.r();
        if (restartScope != null) {
            restartScope.d = new ThemeContent(useDynamicColor, useSystemColors, modifier, i);
        }
    }
}
