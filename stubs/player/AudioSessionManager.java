/*
 * Stand-in for a library type that R8 renamed and that is not identified here (the decompiled code's name): what app.dispatch.TaskDispatcher kind 11
 * generates an audio session id for (Media3, unsure). Nothing makes one, so it is abstract.
 */
package player;

import android.content.Context;

import mediautil.AudioSessionHolder;

public abstract class AudioSessionManager
{
    public AudioSessionHolder audioSession;
    public Context context;
}
