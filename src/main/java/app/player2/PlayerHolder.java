package app.player2;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

import e5.k;
import e5.l_2;
import e5.x_2;

public abstract class PlayerHolder {
    public static x_2 player;

    public static final RmsMeterProcessor LOCK = new RmsMeterProcessor();

    /**
     * Returns the cached player unless it has been released, in which case a new one is built and
     * stored.
     */
    public static ExoPlayer getPlayer(Context context) {
        x_2 current = PlayerHolder.player;
        if(current != null) {
            // J1 runs before reading i0 so the released flag is read through the player's own
            // check.
            current.J1();
            if(!current.i0) {
                return player;
            }
        }

        RendererFactory rendererFactory = new RendererFactory(context);
        l_2 builder = new l_2(context, new e5.j(0, rendererFactory), new k(context, 0));
        y4.f_2.B(!builder.A);
        builder.A = true;
        x_2 newPlayer = new x_2(builder);
        // Attributes are applied with true so the player manages audio focus itself.
        x4.e_2 attributes = new x4.e_2(2, 0, 1, 1, 0, false);
        newPlayer.k0(attributes, true);
        newPlayer.J1();
        if(!newPlayer.i0) {
            newPlayer.z.g(true);
        }

        player = newPlayer;
        return player;
    }
}
