/*
 * Stand-in for TextDrawable's ColorGenerator (see TextDrawable): the same key always gets the
 * same colour from a fixed palette.
 */
package com.amulyakhare.textdrawable.util;

import android.graphics.Color;

public class ColorGenerator {

    public static final ColorGenerator MATERIAL = new ColorGenerator(
            Color.rgb(229, 115, 115), Color.rgb(240, 98, 146), Color.rgb(186, 104, 200),
            Color.rgb(121, 134, 203), Color.rgb(79, 195, 247), Color.rgb(77, 182, 172),
            Color.rgb(129, 199, 132), Color.rgb(255, 183, 77), Color.rgb(161, 136, 127),
            Color.rgb(144, 164, 174));

    private final int[] colors;

    private ColorGenerator(int... colors) {
        this.colors = colors;
    }

    public int getColor(Object key) {
        return colors[Math.abs(key.hashCode() % colors.length)];
    }
}
