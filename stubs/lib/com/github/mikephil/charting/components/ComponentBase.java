/*
 * Stand-in for MPAndroidChart's chart components (see PieChart): this pie draws no description
 * and no legend, so only their switch is kept.
 */
package com.github.mikephil.charting.components;

public class ComponentBase {

    private boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
