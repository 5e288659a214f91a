/*
 * The phone's screen: composes an activity's Compose content in Compose desktop's
 * ImageComposeScene, renders it to PNG files and touches the node that shows a text.
 */
@file:OptIn(androidx.compose.ui.InternalComposeUiApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package phone

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.asComposeCanvas
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.scene.ComposeScene
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.Density
import androidx.navigationevent.DirectNavigationEventInput
import androidx.navigationevent.NavigationEvent
import androidx.navigationevent.NavigationEventDispatcher
import androidx.navigationevent.NavigationEventDispatcherOwner
import java.io.File
import org.jetbrains.skia.EncodedImageFormat
import org.jetbrains.skia.Surface

object Screen {
    /** A 412 x 892 dp phone at density 2. */
    const val WIDTH = 824
    const val HEIGHT = 1784

    private var scene: ImageComposeScene? = null
    private val start = System.nanoTime()

    /** The phone's back button, for the dialog, sheet or menu on top; with none, [onBack] has it. */
    private val backInput = DirectNavigationEventInput()
    private var onBack: Runnable? = null
    private val backOwner = object : NavigationEventDispatcherOwner {
        override val navigationEventDispatcher = NavigationEventDispatcher { onBack?.run() }.apply { addInput(backInput) }
    }

    /** Where Compose desktop's dialogs and sheets look for back (internal to Compose UI). */
    @Suppress("UNCHECKED_CAST")
    private val backOwnerLocal = Class.forName("androidx.compose.ui.platform.DefaultNavigationEventDispatcherOwner_skikoKt")
        .getMethod("getLocalInternalNavigationEventDispatcherOwner").invoke(null) as ProvidableCompositionLocal<NavigationEventDispatcherOwner?>

    @JvmStatic
    fun show(content: @Composable () -> Unit, onBack: Runnable) {
        scene?.close()
        this.onBack = onBack
        scene = ImageComposeScene(WIDTH, HEIGHT, Density(2f)) {
            CompositionLocalProvider(backOwnerLocal provides backOwner, content = content)
        }
        frame()
    }

    @JvmStatic
    fun back() {
        backInput.backStarted(NavigationEvent())
        frame()
        backInput.backCompleted()
        frame()
    }

    /**
     * Runs one frame at the current time: recomposition, layout and drawing, the drawing clipped to
     * one pixel (the visualizer's shaders take seconds a frame on the CPU); a shot draws it all.
     */
    @JvmStatic
    fun frame() {
        val scene = scene ?: return
        (composeScene.get(scene) as ComposeScene).render(pixel.canvas.asComposeCanvas(), System.nanoTime() - start)
    }

    private val composeScene = ImageComposeScene::class.java.getDeclaredField("scene").apply { isAccessible = true }
    private val pixel = Surface.makeRasterN32Premul(1, 1)

    @JvmStatic
    fun shot(file: String) {
        val image = scene?.render(System.nanoTime() - start) ?: return
        File(file).writeBytes(image.encodeToData(EncodedImageFormat.PNG)!!.bytes)
    }

    /** Touches the centre of the node that shows text (or has it as content description). */
    @JvmStatic
    fun tap(text: String): Boolean {
        val scene = scene ?: return false
        frame()
        val node = scene.semanticsOwners.flatMap { it.rootSemanticsNode.all() }
            .lastOrNull { shows(it, text) } ?: return false
        val centre: Offset = node.boundsInRoot.center
        scene.sendPointerEvent(PointerEventType.Press, centre)
        frame()
        scene.sendPointerEvent(PointerEventType.Release, centre)
        frame()
        return true
    }

    /** The texts on the screen, in drawing order. */
    @JvmStatic
    fun texts(): List<String> = nodes().flatMap { node ->
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            (node.config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList())
    }

    /** Where each node on the screen stands: it stops changing once what opened or closed has come or gone. */
    @JvmStatic
    fun bounds(): List<Any> = nodes().map { it.boundsInRoot }

    private fun nodes(): List<SemanticsNode> = scene?.let { s ->
        frame()
        s.semanticsOwners.flatMap { it.rootSemanticsNode.all() }
    } ?: emptyList()

    private fun shows(node: SemanticsNode, text: String) =
        node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true ||
            node.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(text) == true

    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }
}
