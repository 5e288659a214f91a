/*
 * Joins the Java copies of Compose's inlined layout nodes (Box, Row, Column: start the node, then
 * set its measure policy, locals, key hash and modifier) to the real Updater (T is the node type, ComposeUiNode), whose compiled
 * members Java cannot call (Updater is a value class).
 */
package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

object Updaters {
    /**
     * Updater.set: the setter runs only when the node is inserted or when value differs from the
     * last one.
     */
    @JvmStatic
    fun <T, V> set(setter: Function2<T, V, Unit>, value: V, composer: Composer) =
        Updater<T>(composer).set(value, setter)

    @JvmStatic
    fun <T> setKeyHash(composer: Composer, hash: Int, setter: Function2<T, Int, Unit>) =
        Updater<T>(composer).set(hash, setter)

    /**
     * Updater.reconcile: block runs on the node at every composition.
     */
    @JvmStatic
    fun <T> applyReuse(composer: Composer, block: Function1<T, Unit>) =
        Updater<T>(composer).reconcile(block)
}
