/*
 * Stand-in for Compose UI's Android scroll-capture callback, ComposeScrollCaptureCallback, which
 * Compose desktop lacks: the semantics node that it scrolls and its image request, which here
 * captures the requested area as it stands (there is no Android capture surface to draw into).
 */
package androidx.compose.ui.scrollcapture

import android.view.ScrollCaptureSession
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.unit.IntRect

class ComposeScrollCaptureCallback(val node: SemanticsNode) {
    suspend fun onScrollCaptureImageRequest(session: ScrollCaptureSession, captureArea: IntRect): IntRect = captureArea
}
