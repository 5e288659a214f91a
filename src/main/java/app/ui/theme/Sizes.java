package app.ui.theme;

import app.lambda.f0_2;

import s.d0_2;

import y2.n_2;
import y2.o_2;

/**
 * Spacing, component and font sizes kept as one value object; equality, hashing and text form
 * cover every field.
 */
public final class Sizes {
    public final float padding1;
    public final float padding2;
    public final float padding3;
    public final float padding4;
    public final float padding5;
    public final float playPauseButtonSize;
    public final float playPauseLoadingSize;
    public final float playPauseButtonWidth;
    public final float playPauseButtonHeight;
    public final float bottomBarCircleSize;
    public final float buttonHeight;
    public final long fontSmall;
    public final long fontMedium;
    public final long fontLarge;
    public final long fontXLarge;

    /**
     * Padding steps follow 8, 13, 21, 34, 55, where each is the sum of the two before it, so a new
     * step would be 34 + 55 = 89.
     */
    public Sizes() {

        padding1 = 8;
        padding2 = 13;
        padding3 = 21;
        padding4 = 34;
        padding5 = 55;
        playPauseButtonSize = 78;
        playPauseLoadingSize = 64;
        playPauseButtonWidth = 120;
        playPauseButtonHeight = 65;
        bottomBarCircleSize = 45;
        buttonHeight = 45;
        // Font sizes are stored as packed long values built by y4.f_2.d0, not as plain floats, so
        // they compare and hash as longs.
        fontSmall = y4.f_2.d0(9);
        fontMedium = y4.f_2.d0(11);
        fontLarge = y4.f_2.d0(15);
        fontXLarge = y4.f_2.d0(18);
    }

    /**
     * Floats are compared with y2.f_2.b and font sizes with n_2.a, field by field; adding a field
     * means adding it here, in hashCode and in toString.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Sizes)) {
            return false;
        }
        Sizes sizes = (Sizes) other;
        return y2.f_2.b(padding1, sizes.padding1) && y2.f_2.b(padding2, sizes.padding2) && y2.f_2.b(padding3, sizes.padding3) && y2.f_2.b(padding4, sizes.padding4) && y2.f_2.b(padding5, sizes.padding5) && y2.f_2.b(playPauseButtonSize, sizes.playPauseButtonSize) && y2.f_2.b(playPauseLoadingSize, sizes.playPauseLoadingSize) && y2.f_2.b(playPauseButtonWidth, sizes.playPauseButtonWidth) && y2.f_2.b(playPauseButtonHeight, sizes.playPauseButtonHeight) && y2.f_2.b(bottomBarCircleSize, sizes.bottomBarCircleSize) && y2.f_2.b(buttonHeight, sizes.buttonHeight) && n_2.a(fontSmall, sizes.fontSmall) && n_2.a(fontMedium, sizes.fontMedium) && n_2.a(fontLarge, sizes.fontLarge) && n_2.a(fontXLarge, sizes.fontXLarge);
    }

    public final int hashCode() {
        // Each step multiplies the running hash by 31 and mixes in the next field, so field order
        // changes the result and must match equals.
        int hash1 = Float.hashCode(padding1) * 31;
        int hash2 = f0_2.b(padding2, hash1, 31);
        int hash3 = f0_2.b(padding3, hash2, 31);
        int hash4 = f0_2.b(padding4, hash3, 31);
        int hash5 = f0_2.b(padding5, hash4, 31);
        int hash6 = f0_2.b(playPauseButtonSize, hash5, 31);
        int hash7 = f0_2.b(playPauseLoadingSize, hash6, 31);
        int hash8 = f0_2.b(playPauseButtonWidth, hash7, 31);
        int hash9 = f0_2.b(playPauseButtonHeight, hash8, 31);
        int hash10 = f0_2.b(bottomBarCircleSize, hash9, 31);
        int hash11 = f0_2.b(buttonHeight, hash10, 31);
        o_2[] unitTypes = n_2.b;
        // The last field is added without a further multiply by 31, which keeps the usual pattern
        // of multiplying before each field but the first.
        return d0_2.b(d0_2.b(d0_2.b(hash11, 31, fontSmall), 31, fontMedium), 31, fontLarge) + Long.hashCode(fontXLarge);
    }

    public final String toString() {
        String padding1Text = y2.f_2.c(padding1);
        String padding2Text = y2.f_2.c(padding2);
        String padding3Text = y2.f_2.c(padding3);
        String padding4Text = y2.f_2.c(padding4);
        String padding5Text = y2.f_2.c(padding5);
        String playPauseButtonSizeText = y2.f_2.c(playPauseButtonSize);
        String playPauseLoadingSizeText = y2.f_2.c(playPauseLoadingSize);
        String playPauseButtonWidthText = y2.f_2.c(playPauseButtonWidth);
        String playPauseButtonHeightText = y2.f_2.c(playPauseButtonHeight);
        String bottomBarCircleSizeText = y2.f_2.c(bottomBarCircleSize);
        String buttonHeightText = y2.f_2.c(buttonHeight);
        String fontSmallText = n_2.e(fontSmall);
        String fontMediumText = n_2.e(fontMedium);
        String fontLargeText = n_2.e(fontLarge);
        String fontXLargeText = n_2.e(fontXLarge);
        StringBuilder sb = new StringBuilder();
        sb.append("Sizes(padding1=");
        sb.append(padding1Text);
        sb.append(", padding2=");
        sb.append(padding2Text);
        sb.append(", padding3=");
        sb.append(padding3Text);
        sb.append(", padding4=");
        sb.append(padding4Text);
        sb.append(", padding5=");
        sb.append(padding5Text);
        sb.append(", playPauseButtonSize=");
        sb.append(playPauseButtonSizeText);
        sb.append(", playPauseLoadingSize=");
        sb.append(playPauseLoadingSizeText);
        sb.append(", playPauseButtonWidth=");
        sb.append(playPauseButtonWidthText);
        sb.append(", playPauseButtonHeight=");
        sb.append(playPauseButtonHeightText);
        sb.append(", bottomBarCircleSize=");
        sb.append(bottomBarCircleSizeText);
        sb.append(", buttonHeight=");
        sb.append(buttonHeightText);
        sb.append(", fontSmall=");
        sb.append(fontSmallText);
        sb.append(", fontMedium=");
        sb.append(fontMediumText);
        sb.append(", fontLarge=");
        sb.append(fontLargeText);
        sb.append(", fontXLarge=");
        // The closing parenthesis is appended together with the last value.
        return f0_2.q(sb, fontXLargeText, ")");
    }
}
