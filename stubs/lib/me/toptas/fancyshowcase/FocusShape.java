/*
 * Stand-in for FancyShowCaseView (me.toptas.fancyshowcase), which Maven Central does not serve:
 * the shape of the hole around the focused view.
 */
package me.toptas.fancyshowcase;

public enum FocusShape {
    ROUNDED_RECTANGLE
}
