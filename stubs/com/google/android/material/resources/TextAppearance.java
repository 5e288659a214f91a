/*
 * Stand-in for Material Components' TextAppearance (not served); the copy app.ui.TextWidthMeasurer
 * only holds one.
 */
package com.google.android.material.resources;

/**
 * None of Material's fields, such as text size, colour or font.
 */
public class TextAppearance
{
}
