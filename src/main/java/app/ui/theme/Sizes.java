/*
 * Holds the app's fixed layout and text sizes as one value object: eleven measurements stored as
 * floats that are compared and printed as Dp, and four sp font sizes stored as packed TextUnit
 * longs. Only the no-argument constructor sets the fields, so every instance carries the same
 * values. equals, hashCode and toString each walk the fields in declaration order and use Units
 * for the Dp and sp handling. SizesKt's LocalSizes builds its default instance through this
 * constructor.
 */
package app.ui.theme;

import androidx.compose.ui.unit.TextUnitKt;

import app.lambda.Strings;

import ui.compose.Units;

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

    public Sizes() {

        // padding3 to padding5 are each the sum of the two paddings before them (8+13=21,
        // 13+21=34, 21+34=55).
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
        // Font sizes are stored as packed long values built by TextUnitKt.getSp, not as plain floats, so
        // they compare and hash as longs.
        fontSmall = TextUnitKt.getSp(9);
        fontMedium = TextUnitKt.getSp(11);
        fontLarge = TextUnitKt.getSp(15);
        fontXLarge = TextUnitKt.getSp(18);
    }

    /**
     * Floats are compared as Dp and font sizes as TextUnit, field by field; adding a field
     * means adding it here, in hashCode and in toString.
     */
    public final boolean equals(Object other) {
        // Returns early for the same reference; because every instance holds the same constants,
        // the field comparison below also returns true for any two Sizes objects.
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(other instanceof Sizes)) {
            return false;
        }
        Sizes sizes = (Sizes) other;
        return Units.dpEquals(padding1, sizes.padding1) && Units.dpEquals(padding2, sizes.padding2) && Units.dpEquals(padding3, sizes.padding3) && Units.dpEquals(padding4, sizes.padding4) && Units.dpEquals(padding5, sizes.padding5) && Units.dpEquals(playPauseButtonSize, sizes.playPauseButtonSize) && Units.dpEquals(playPauseLoadingSize, sizes.playPauseLoadingSize) && Units.dpEquals(playPauseButtonWidth, sizes.playPauseButtonWidth) && Units.dpEquals(playPauseButtonHeight, sizes.playPauseButtonHeight) && Units.dpEquals(bottomBarCircleSize, sizes.bottomBarCircleSize) && Units.dpEquals(buttonHeight, sizes.buttonHeight) && Units.spEquals(fontSmall, sizes.fontSmall) && Units.spEquals(fontMedium, sizes.fontMedium) && Units.spEquals(fontLarge, sizes.fontLarge) && Units.spEquals(fontXLarge, sizes.fontXLarge);
    }

    public final int hashCode() {
        // Seeds the hash with padding1's float hash times 31; each later float is folded in by
        // Strings.combine in declaration order.
        int hash1 = Float.hashCode(padding1) * 31;
        int hash2 = Strings.combine(padding2, hash1, 31);
        int hash3 = Strings.combine(padding3, hash2, 31);
        int hash4 = Strings.combine(padding4, hash3, 31);
        int hash5 = Strings.combine(padding5, hash4, 31);
        int hash6 = Strings.combine(playPauseButtonSize, hash5, 31);
        int hash7 = Strings.combine(playPauseLoadingSize, hash6, 31);
        int hash8 = Strings.combine(playPauseButtonWidth, hash7, 31);
        int hash9 = Strings.combine(playPauseButtonHeight, hash8, 31);
        int hash10 = Strings.combine(bottomBarCircleSize, hash9, 31);
        int hash11 = Strings.combine(buttonHeight, hash10, 31);
        // The three font longs pass the running hash as the first argument to combine, unlike the
        // float calls, and fontXLarge is added last through Long.hashCode without a further
        // combine.
        return Strings.combine(Strings.combine(Strings.combine(hash11, 31, fontSmall), 31, fontMedium), 31, fontLarge) + Long.hashCode(fontXLarge);
    }

    public final String toString() {
        // Every field is converted to text before the builder is created, and the output lists
        // padding1 through fontXLarge in declaration order.
        String padding1Text = Units.dpToString(padding1);
        String padding2Text = Units.dpToString(padding2);
        String padding3Text = Units.dpToString(padding3);
        String padding4Text = Units.dpToString(padding4);
        String padding5Text = Units.dpToString(padding5);
        String playPauseButtonSizeText = Units.dpToString(playPauseButtonSize);
        String playPauseLoadingSizeText = Units.dpToString(playPauseLoadingSize);
        String playPauseButtonWidthText = Units.dpToString(playPauseButtonWidth);
        String playPauseButtonHeightText = Units.dpToString(playPauseButtonHeight);
        String bottomBarCircleSizeText = Units.dpToString(bottomBarCircleSize);
        String buttonHeightText = Units.dpToString(buttonHeight);
        String fontSmallText = Units.spToString(fontSmall);
        String fontMediumText = Units.spToString(fontMedium);
        String fontLargeText = Units.spToString(fontLarge);
        String fontXLargeText = Units.spToString(fontXLarge);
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
        // Strings.close receives the builder, the last field's text and the closing parenthesis,
        // which completes the Sizes(...) form.
        return Strings.close(sb, fontXLargeText, ")");
    }
}
