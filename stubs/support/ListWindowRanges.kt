/*
 * Stand-in for a library helper that R8 moved into the support.Helpers facade (the decompiled code's
 * name; not identified here): a range of a list window's items, at most limit of them.
 */
@file:JvmName("Helpers")
@file:JvmMultifileClass

package support

import app.media.ListWindow

fun collectRange(window: ListWindow, limit: Int?, start: Int, end: Int): List<Any?> =
    window.items.subList(start, if (limit == null) end else minOf(end, start + limit))
