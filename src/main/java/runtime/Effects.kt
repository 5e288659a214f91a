/*
 * Bridge to Compose runtime's Updater, a value class whose members Java cannot name: the node
 * updates that an inlined layout (Box) makes on its ComposeUiNode.
 */
@file:JvmName("Effects")
@file:JvmMultifileClass
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode

/** Updater.set: applies value to the node when inserting or when it changed. */
fun <V> set(block: Any, value: V, composer: Composer) = Updater<ComposeUiNode>(composer).set(value, block as ComposeUiNode.(V) -> Unit)

/** Updater.reconcile: runs block on the node at every composition. */
fun applyOnCreate(composer: Composer, block: Any) = Updater<ComposeUiNode>(composer).reconcile(block as ComposeUiNode.() -> Unit)
