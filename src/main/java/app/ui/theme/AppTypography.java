package app.ui.theme;

import io.cytanor.pcr.R;

import ui.compose.u5_2;

import n2.j0_2;

import pb.k;

import q2.l_2;
import q2.s_2;
import q2.x_2;

/**
 * Builds the single typography set once when the class loads.
 */
public abstract class AppTypography {
    public static final u5_2 appTypography;

    static {
        // One font family from three font files; the regular file is listed at two weights, and
        // the last argument differs in one entry.
        x_2[] fonts = {
                g9.e_2.d(R.font.google_sans_flex_rounded_regular, s_2.r, 12),
                g9.e_2.d(R.font.google_sans_flex_rounded_regular, s_2.s, 12),
                g9.e_2.d(R.font.google_sans_flex_rounded_regular, s_2.s, 8),
                g9.e_2.d(R.font.google_sans_flex_rounded_medium, s_2.t, 12),
                g9.e_2.d(R.font.google_sans_flex_rounded_bold, s_2.u, 12)
        };
        l_2 fontFamily = new l_2(k.Q(fonts));

        // Sizes and line heights are packed values; y4.f_2.c0 is used for the 0.5 letter spacing
        // and y4.f_2.d0 for whole numbers.
        j0_2 textStyleOne = new j0_2(y4.f_2.d0(16), s_2.s, fontFamily, y4.f_2.c0(0.5), y4.f_2.d0(24), 16645977);
        j0_2 textStyleTwo = new j0_2(y4.f_2.d0(22), s_2.s, fontFamily, y4.f_2.d0(0), y4.f_2.d0(28), 16645977);
        j0_2 textStyleThree = new j0_2(y4.f_2.d0(22), s_2.s, fontFamily, y4.f_2.d0(0), y4.f_2.d0(28), 16645977);
        j0_2 textStyleFour = new j0_2(y4.f_2.d0(16), s_2.s, fontFamily, y4.f_2.c0(0.5), y4.f_2.d0(24), 16645977);
        // This style passes 0L for letter spacing and a different mask so that spacing is left
        // unset.
        j0_2 textStyleFive = new j0_2(y4.f_2.d0(16), s_2.t, fontFamily, 0L, y4.f_2.d0(16), 16646105);
        j0_2 textStyleSix = new j0_2(y4.f_2.d0(11), s_2.t, fontFamily, y4.f_2.c0(0.5), y4.f_2.d0(16), 16645977);

        // Styles two and three are identical, and the mask chooses which slots these six styles
        // fill; the rest keep defaults.
        u5_2 typography = new u5_2(textStyleThree, textStyleTwo, textStyleOne, textStyleFour, textStyleFive, textStyleSix, 10655);
        appTypography = typography;
    }
}
