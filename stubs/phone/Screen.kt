/*
 * The phone's screen: composes an activity's Compose content in Compose desktop's
 * ImageComposeScene, renders it to PNG files and touches the node that shows a text, or a point.
 */
@file:OptIn(androidx.compose.ui.InternalComposeUiApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package phone

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.asComposeCanvas
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.scene.ComposeScene
import androidx.compose.ui.semantics.SemanticsActions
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
    const val DENSITY = 2f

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
        scene = ImageComposeScene(WIDTH, HEIGHT, Density(DENSITY)) {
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
        val node = nodes().lastOrNull { text in texts(it) } ?: return false
        touch(scene, node.boundsInRoot.center)
        return true
    }

    /**
     * Touches the point (dp from the top left) and says what it touched: the topmost node there that
     * shows a text or takes a touch, by its texts, else its role, with its value if it has one.
     */
    @JvmStatic
    fun tap(x: Float, y: Float): String {
        val scene = scene ?: return "nothing"
        val at = Offset(x, y) * DENSITY
        frame()
        // The top layer there (a dialog, sheet or menu covers the screen) takes the touch.
        val layer = scene.semanticsOwners.last { at in it.rootSemanticsNode.boundsInRoot }.rootSemanticsNode
        val node = layer.all().lastOrNull { at in it.boundsInRoot &&
            (texts(it).isNotEmpty() || SemanticsActions.OnClick in it.config || SemanticsActions.SetProgress in it.config) }
        touch(scene, at)
        val touched = node?.let { nodes().firstOrNull { it.id == node.id } ?: node } ?: return "nothing"
        return texts(touched).ifEmpty { listOf(touched.config.getOrNull(SemanticsProperties.Role)?.toString() ?: "a control") }.joinToString() +
            (touched.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo)?.let { ", value ${it.current} of ${it.range}" } ?: "")
    }

    /** A finger's press and release, a frame apart. */
    private fun touch(scene: ImageComposeScene, at: Offset) {
        scene.sendPointerEvent(PointerEventType.Press, at, type = PointerType.Touch)
        frame()
        scene.sendPointerEvent(PointerEventType.Release, at, type = PointerType.Touch)
        frame()
    }

    /** The texts on the screen, in drawing order. */
    @JvmStatic
    fun texts(): List<String> = nodes().flatMap { texts(it) }

    /** Where each node on the screen stands: it stops changing once what opened or closed has come or gone. */
    @JvmStatic
    fun bounds(): List<Any> = nodes().map { it.boundsInRoot }

    private fun nodes(): List<SemanticsNode> = scene?.let { s ->
        frame()
        s.semanticsOwners.flatMap { it.rootSemanticsNode.all() }
    } ?: emptyList()

    private fun texts(node: SemanticsNode) =
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            (node.config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList())

    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }
}
