/*
 * Single-method callback that receives the target tab that was selected.
 */
package kg.o.nurtelecom.ui.main.interfaces

import core.model.TargetTabs

interface OnTabChangeListener {
    fun onChangeTabSelected(tab: TargetTabs)
}
