package app.dispatch;

import android.graphics.RectF;
import android.view.View;

import power.WakeLockHolder;

import androidx.core.graphics.Insets;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.core.view.WindowInsetsAnimationCompat.Callback;

import androidx.core.view.WindowInsetsAnimationCompat.BoundsCompat;

import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;

import androidx.core.view.insets.Protection;
import androidx.core.view.insets.ProtectionGroup;

/**
 * Tracks inset animations that touch the type mask 0x207 and drives each listener's side overlays
 * from their progress.
 */
public final class OverlayInsetsCallback extends Callback {
    public final ViewInsetsHolder owner;

    public final HashMap pendingFlags = new HashMap();

    public OverlayInsetsCallback(ViewInsetsHolder viewInsetsHolder) {
        super(0);
        this.owner = viewInsetsHolder;
    }

    @Override
    public final void onEnd(WindowInsetsAnimationCompat insetsAnimation) {
        ArrayList entries = this.owner.listeners;

        // Ends the count of active animations; the callback fires only on a move from positive to
        // zero, so extra end calls never fire it twice.
        if ((insetsAnimation.getTypeMask() & 0x207) != 0) {

            this.pendingFlags.remove(insetsAnimation);

            for (int lastIndex = entries.size() - 1; lastIndex >= 0; lastIndex--) {

                ProtectionGroup listener = (ProtectionGroup) entries.get(lastIndex);

                int offset = listener.activeAnimations;
                boolean notZero = offset > 0;
                offset = offset - 1;
                listener.activeAnimations = offset;

                if (notZero && offset == 0) {

                    listener.onAnimationsFinished();

                }
            }
        }
    }

    @Override
    public final void onPrepare(WindowInsetsAnimationCompat insetsAnimation) {
        ArrayList listeners = this.owner.listeners;

        if ((insetsAnimation.getTypeMask() & 0x207) != 0) {

            for (int lastIndex = listeners.size() - 1; lastIndex >= 0; lastIndex--) {
                ProtectionGroup listener = (ProtectionGroup) listeners.get(lastIndex);

                listener.activeAnimations++;
            }
        }
    }

    @Override
    public final WindowInsetsCompat onProgress(WindowInsetsCompat insets, List runningAnimations) {
        ArrayList listeners = this.owner.listeners;
        // Sides not animating keep fraction 1.0, meaning fully applied.
        RectF selectedSides = new RectF(1.0F, 1.0F, 1.0F, 1.0F);

        // Side bits: 1 left, 2 top, 4 right, 8 bottom, as set in onStartBounds.
        int runningSideFlags = 0;

        for (int i2 = runningAnimations.size() - 1; i2 >= 0; i2--) {
            WindowInsetsAnimationCompat insetsAnimation = (WindowInsetsAnimationCompat) runningAnimations.get(i2);
            Integer flags = (Integer) this.pendingFlags.get(insetsAnimation);

            if (flags != null) {

                int num = flags;
                float animatedValue = insetsAnimation.getFraction();

                if ((num & 1) != 0) {
                    selectedSides.left = animatedValue;
                }

                if ((num & 2) != 0) {
                    selectedSides.top = animatedValue;
                }

                if ((num & 4) != 0) {
                    selectedSides.right = animatedValue;
                }

                if ((num & 8) != 0) {
                    selectedSides.bottom = animatedValue;
                }

                runningSideFlags |= flags;
            }
        }

        Insets current = Insets.min(insets.getInsets(519), insets.getInsets(64));

        for (int i2 = listeners.size() - 1; i2 >= 0; i2--) {
            ProtectionGroup listener = (ProtectionGroup) listeners.get(i2);
            Insets baseInsets = listener.baseInsets;
            ArrayList overlays = listener.entries;
            for (int j = overlays.size() - 1; j >= 0; j--) {

                Protection insetOverlay = (Protection) overlays.get(j);
                int side = insetOverlay.side;

                // An overlay is shown the first time its side animates, then scaled by current
                // inset over base inset; a base of 0 skips scaling so there is no divide by zero.
                if ((side & runningSideFlags) != 0) {
                    InsetState drawableOverlay = insetOverlay.state;
                    if (!drawableOverlay.shown) {
                        drawableOverlay.shown = true;
                        WakeLockHolder holder = drawableOverlay.holder;
                        if (holder != null) {
                            View view = (View) holder.value;
                            view.setVisibility(View.VISIBLE);
                        }
                    }
                    switch (side) {
                        case 1:
                            int i4 = baseInsets.left;
                            if (i4 > 0) {
                                insetOverlay.setSystemInsetAmount((float) current.left / i4);
                            }
                            insetOverlay.setSystemAlpha(selectedSides.left);
                        break;
                        case 2:
                            int i5 = baseInsets.top;
                            if (i5 > 0) {
                                insetOverlay.setSystemInsetAmount((float) current.top / i5);
                            }
                            insetOverlay.setSystemAlpha(selectedSides.top);
                        break;
                        case 4:
                            int i6 = baseInsets.right;
                            if (i6 > 0) {
                                insetOverlay.setSystemInsetAmount((float) current.right / i6);
                            }
                            insetOverlay.setSystemAlpha(selectedSides.right);
                        break;
                        case 8:
                            int i7 = baseInsets.bottom;
                            if (i7 > 0) {
                                insetOverlay.setSystemInsetAmount((float) current.bottom / i7);
                            }
                            insetOverlay.setSystemAlpha(selectedSides.bottom);
                    }
                }
            }
        }
        return insets;
    }

    @Override
    public final BoundsCompat onStart(WindowInsetsAnimationCompat insetsAnimation, BoundsCompat boundsCompat) {
        if ((insetsAnimation.getTypeMask() & 0x207) != 0) {
            Insets fromInsets = (Insets) boundsCompat.getLowerBound();
            Insets toInsets = (Insets) boundsCompat.getUpperBound();
            int side = 0;

            if (fromInsets.left != toInsets.left) {
                side |= 1;
            }

            if (fromInsets.top != toInsets.top) {
                side |= 2;
            }

            if (fromInsets.right != toInsets.right) {

                side |= 4;
            }

            if (fromInsets.bottom != toInsets.bottom) {

                side |= 8;
            }

            this.pendingFlags.put(insetsAnimation, side);
        }
        return boundsCompat;
    }
}
