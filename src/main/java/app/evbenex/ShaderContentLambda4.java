package app.evbenex;

import app.ui.util.UiUtils;

/**
 * Recomposition callback that replays ShaderSelector with the captured count, size and content.
 */
public final class ShaderContentLambda4 implements ac.e_2 {

    public final int count;
    public final float width;
    public final float height;
    public final ac.c_2 content;
    public final int flags;

    public ShaderContentLambda4(int count, float width, float height, ac.c_2 content, int flags) {
        this.count = count;
        this.width = width;
        this.height = height;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object i(Object first, Object second) {
        int i = flags | 1;
        p0.q_2 c = (p0.q_2) first;
        int $changed = p0.r_2.B(i);
        UiUtils.ShaderSelector(count, width, height, content, c, $changed);
        return ob.n_2.a;
    }
}
