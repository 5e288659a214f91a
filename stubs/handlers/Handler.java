/*
 * Stand-in for a library callback interface that R8 renamed and that is not identified here (the
 * decompiled code's name): it hands one object to a handler. CctUploader implements it (kinds 8 and
 * others); nothing here calls it.
 */
package handlers;

public interface Handler
{
    void handle(Object handler);
}
