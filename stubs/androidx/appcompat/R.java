/*
 * Stand-in for appcompat's R (appcompat is not served): the CompoundButton and AppCompatImageView
 * styleables, with the ids that the app's resources give appcompat's attributes
 * (src/main/res/values/attrs.xml), as a library's R has in an app.
 */
package androidx.appcompat;

public final class R
{
    public static final class styleable
    {
        /** android:button, buttonCompat, buttonTint, buttonTintMode. */
        public static final int[] CompoundButton = {
            android.R.attr.button, io.cytanor.pcr.R.attr.buttonCompat, io.cytanor.pcr.R.attr.buttonTint, io.cytanor.pcr.R.attr.buttonTintMode
        };

        /** android:src, srcCompat, tint, tintMode. */
        public static final int[] AppCompatImageView = {
            android.R.attr.src, io.cytanor.pcr.R.attr.srcCompat, io.cytanor.pcr.R.attr.tint, io.cytanor.pcr.R.attr.tintMode
        };
    }
}
