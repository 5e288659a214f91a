package app.radio.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.res.Resources_androidKt;

import io.cytanor.pcr.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ui.compose.IconComposables;
import ui.compose.TextComposables;

/**
 * The static content slots of the now-playing composables (5 the share button's icon, 6 the top
 * bar's menu button's, 7 and 8 the menu's items), of the quality dialog (12 confirm button: none, 13
 * title, 14 and 16 the selected chip's mark, 15 and 17 the chip labels) and, as kind 0, the restart
 * lambda of DotGridBackground.
 */
public final class DialogSlots implements Function2 {
    public final int kind;
    public final int changed;

    /**
     * This form leaves changed at 0, which kind 0 forwards to DotGridBackground. The other kinds
     * never read it.
     */
    public DialogSlots(int kind) {
        this.kind = kind;
        this.changed = 0;
    }

    public DialogSlots(int changed, int kind) {
        this.kind = kind;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) changedArg;
        if (kind == 0) {
            // Kind 0 runs before the skip check. Setting the lowest bit makes the restarted call
            // recompose rather than skip.
            PlayerUiKt.DotGridBackground(RecomposeScopeImplKt.updateChangedFlags(changed | 1), composer);
            return Unit.INSTANCE;
        }
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            if (kind == 5 || kind == 6) {
                // Placeholder art: a solid shape with its word, in its own colours (tint 16L is
                // Color.Unspecified), readable on any background.
                IconComposables.Icon(Resources_androidKt.painterResource(kind == 5 ? R.drawable.share_40px : R.drawable.menu_40px, composer, 0), kind == 5 ? "Share" : "Menu", null, 16L, composer, 0, 0);
                return Unit.INSTANCE;
            }
            // Any kind not named here, 14 and 16 included, shows the check mark. Kind 12 gets null
            // and emits nothing.
            String text = kind == 8 ? "About" : kind == 7 || kind == 13 ? "Stream quality" : kind == 15 ? "LoFi" : kind == 17 ? "HiFi" : kind == 12 ? null : "\u2713";
            if (text != null) {
                TextComposables.text(text, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 32750);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
