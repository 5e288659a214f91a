/*
 * Builds, once at class initialisation, the Material 3 Typography that AppTheme applies. It
 * combines a single font family over three bundled font resources, six custom text styles placed
 * in chosen slots, and library defaults for every other slot. All six styles share the same
 * family, so a change to the Font array shows up in every customised slot.
 */
package app.ui.theme;

import io.cytanor.pcr.R;

import androidx.compose.material3.Typography;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.collections.ArraysKt;

import ui.compose.TextStyles;
import fonts.FontLoadCallback;

public abstract class AppTypography {
    /**
     * Assigned only in the static block; the first read from AppTheme triggers that block.
     */
    public static final Typography appTypography;

    static {
        // The regular resource backs three entries, two of them at normal weight with different
        // third arguments; the medium and bold resources each back one entry at their own weight.
        Font[] fonts = {
                FontLoadCallback.font(R.font.google_sans_flex_rounded_regular, FontWeight.Companion.getLight(), 12),
                FontLoadCallback.font(R.font.google_sans_flex_rounded_regular, FontWeight.Companion.getNormal(), 12),
                FontLoadCallback.font(R.font.google_sans_flex_rounded_regular, FontWeight.Companion.getNormal(), 8),
                FontLoadCallback.font(R.font.google_sans_flex_rounded_medium, FontWeight.Companion.getMedium(), 12),
                FontLoadCallback.font(R.font.google_sans_flex_rounded_bold, FontWeight.Companion.getBold(), 12)
        };
        // The array is wrapped as a list and turned into one family, from which text is matched by
        // weight.
        FontFamily fontFamily = FontFamilyKt.FontFamily(ArraysKt.asList(fonts));

        // Sizes and line heights are packed values.
        TextStyle textStyleOne = TextStyles.TextStyle(TextUnitKt.getSp(16), FontWeight.Companion.getNormal(), fontFamily, TextUnitKt.getSp(0.5), TextUnitKt.getSp(24), 16645977);
        TextStyle textStyleTwo = TextStyles.TextStyle(TextUnitKt.getSp(22), FontWeight.Companion.getNormal(), fontFamily, TextUnitKt.getSp(0), TextUnitKt.getSp(28), 16645977);
        TextStyle textStyleThree = TextStyles.TextStyle(TextUnitKt.getSp(22), FontWeight.Companion.getNormal(), fontFamily, TextUnitKt.getSp(0), TextUnitKt.getSp(28), 16645977);
        TextStyle textStyleFour = TextStyles.TextStyle(TextUnitKt.getSp(16), FontWeight.Companion.getNormal(), fontFamily, TextUnitKt.getSp(0.5), TextUnitKt.getSp(24), 16645977);
        // Unlike the other styles, this one passes 0L as its fourth argument and a different
        // trailing int, and pairs its 16 sp size with 16 sp rather than 24.
        TextStyle textStyleFive = TextStyles.TextStyle(TextUnitKt.getSp(16), FontWeight.Companion.getMedium(), fontFamily, 0L, TextUnitKt.getSp(16), 16646105);
        TextStyle textStyleSix = TextStyles.TextStyle(TextUnitKt.getSp(11), FontWeight.Companion.getMedium(), fontFamily, TextUnitKt.getSp(0.5), TextUnitKt.getSp(16), 16645977);

        // Styles two and three are identical; these six styles fill headlineSmall, titleLarge,
        // bodyLarge, bodyMedium, labelLarge and labelSmall, the rest keep defaults.
        Typography defaults = new Typography();
        // The argument order follows the Typography constructor, so textStyleThree lands in
        // headlineSmall and textStyleTwo in titleLarge; swapping positions silently reassigns
        // styles.
        Typography typography = new Typography(defaults.getDisplayLarge(), defaults.getDisplayMedium(), defaults.getDisplaySmall(), defaults.getHeadlineLarge(), defaults.getHeadlineMedium(),
                textStyleThree, textStyleTwo, defaults.getTitleMedium(), defaults.getTitleSmall(), textStyleOne, textStyleFour, defaults.getBodySmall(), textStyleFive, defaults.getLabelMedium(), textStyleSix);
        appTypography = typography;
    }
}
