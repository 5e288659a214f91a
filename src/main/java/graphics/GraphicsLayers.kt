/*
 * Bridge to the GraphicsLayerScope member that Java cannot name (its Size makes a mangled JVM
 * name): the layer's size, packed as two float bit patterns.
 */
@file:JvmName("GraphicsLayers")
@file:JvmMultifileClass

package graphics

import androidx.compose.ui.graphics.GraphicsLayerScope

/**
 * Width is in the high 32 bits and height in the low 32 bits.
 */
fun size(scope: GraphicsLayerScope): Long = scope.size.packedValue
