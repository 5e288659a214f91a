/*
 * Stand-in for a library callback interface that R8 renamed and that is not identified here (the
 * decompiled code's name): it binds a callback through a manager. CctUploader implements it; nothing
 * here calls it.
 */
package extract;

import player.Callback;

public interface Binder
{
    void bind(Object manager, Callback callback);
}
