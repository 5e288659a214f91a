/*
 * Bridge to the material3 ColorScheme colours, whose Color type makes JVM names that Java cannot use.
 */
@file:JvmName("ColorScheme")
@file:JvmMultifileClass

package ui.compose

import androidx.compose.material3.ColorScheme

fun surfaceColor(scheme: ColorScheme): Long = scheme.surface.value.toLong()

fun primaryColor(scheme: ColorScheme): Long = scheme.primary.value.toLong()

/**
 * The accent is the scheme's tertiary role.
 */
fun accentColor(scheme: ColorScheme): Long = scheme.tertiary.value.toLong()
