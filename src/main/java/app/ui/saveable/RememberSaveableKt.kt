/*
 * Remembers a value in composition and restores it from LocalSaveableStateRegistry under a key
 * built from the composite key hash. The first call restores any saved entry through the saver, or
 * else runs init, and stores a SaveableHolder. Later calls reuse the holder's value while the
 * inputs match. A second remembered SaveableEffect is rebuilt whenever a tracked part changes, and
 * it is recorded as a side effect on every call.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.saveable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import app.functions.NullaryFunction
import app.lambda.DispatchFunction

fun rememberSaveable(vararg inputs: Any?, saver: Saver<Any?, out Any>?, init: NullaryFunction, composer: Composer, changed: Int): Any? {
    // The caller's bits are shifted into 0x1c00 and 0x180 is added, for example changed 0x200
    // gives 0x1180.
    return rememberSaveableImpl(*inputs, saver = saver, init = init, composer = composer, changed = changed shl 3 and 0x1c00 or 0x180)
}

fun rememberSaveableImpl(vararg inputs: Any?, saver: Saver<Any?, out Any>?, init: NullaryFunction, composer: Composer, changed: Int): Any? {
    // The hash is written in base 36, for example 71 becomes "1z".
    val computedKey = composer.compositeKeyHashCode.toString(36)
    @Suppress("UNCHECKED_CAST")
    val typedSaver = (saver ?: defaultSaver) as Saver<Any?, Any>
    val registry = composer.consume(LocalSaveableStateRegistry) as SaveableStateRegistry?
    var slot = composer.rememberedValue()
    val empty = Composer.Empty
    if (slot === empty) {
        val saved = registry?.consumeRestored(computedKey)
        val restored = if (saved != null) typedSaver.restore(saved) else null
        val created = SaveableHolder(typedSaver, registry, computedKey, restored ?: init.invoke(), inputs)
        composer.updateRememberedValue(created)
        slot = created
    }

    val slotContainer = slot as SaveableHolder

    var value: Any? = null
    // Inputs are compared element by element. On a mismatch, or when the stored value is null,
    // init runs again on that call.
    if (inputs.contentEquals(slotContainer.inputs)) {
        value = slotContainer.value
    }

    if (value == null) {
        value = init.invoke()
    }

    // The non-short-circuit or makes each changed call run every time. With 3456, (0 xor 0x30) is
    // 48, which is over 32, so the saver is checked.
    val invalid = composer.changed(slotContainer) or
        ((((changed and 0x70) xor 0x30) > 32 && composer.changed(typedSaver)) || (changed and 0x30) == 32) or
        composer.changed(registry) or
        composer.changed(computedKey) or
        composer.changed(value) or
        composer.changed(inputs)
    var effect = composer.rememberedValue()
    if (invalid || effect === empty) {
        val created = SaveableEffect(slotContainer, typedSaver, registry, computedKey, value, inputs)
        composer.updateRememberedValue(created)
        effect = created
    }
    @Suppress("UNCHECKED_CAST")
    composer.recordSideEffect(effect as () -> Unit)

    return value
}

fun rememberSaveable(vararg inputs: Any?, init: NullaryFunction, composer: Composer): Any? {
    // 3456 is 0xD80.
    return rememberSaveableImpl(*inputs, saver = defaultSaver, init = init, composer = composer, changed = 3456)
}

fun unsavableMessage(value: Any?): String {
    return value.toString() + " cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable()."
}

/**
 * The save step, { it }, and DispatchFunction(3) return their argument unchanged.
 */
@JvmField
@Suppress("UNCHECKED_CAST")
val defaultSaver = Saver<Any?, Any>({ it }, DispatchFunction(3) as (Any) -> Any?)
