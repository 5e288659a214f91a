package app.evbenex;

import app.ui.util.UiUtils;

/**
 * Recomposition callback that replays ShaderEffect. The constructor's size1 becomes count and
 * size2 becomes flags.
 */
public final class ShaderContentLambda2 implements ac.e_2 {

    public final int count;
    public final float width;
    public final float height;
    public final boolean enabled;
    public final boolean reversed;
    public final ac.c_2 content;
    public final int flags;

    public ShaderContentLambda2(int size1, float width, float height, boolean enabled, boolean reversed, ac.c_2 content, int size2) {
        this.count = size1;
        this.width = width;
        this.height = height;
        this.enabled = enabled;
        this.reversed = reversed;
        this.content = content;
        this.flags = size2;
    }

    @Override
    public final Object i(Object first, Object second) {
        int i = flags | 1;
        p0.q_2 c = (p0.q_2) first;
        int $changed = p0.r_2.B(i);
        UiUtils.ShaderEffect(count, width, height, enabled, reversed, content, c, $changed);
        return ob.n_2.a;
    }
}
