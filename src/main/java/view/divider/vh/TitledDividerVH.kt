/*
 * Binds Titles into a TitledDivider through three holders. The base holder sets only the title,
 * one subclass also applies the error text color, and another also sets the action text. create
 * builds the divider with the click handler and then picks the holder from viewType.
 */
package view.divider.vh

import android.view.ViewGroup
import kg.o.nurtelecom.ui_view.R
import view.divider.TitledDivider

open class TitledDividerVH(protected val view: TitledDivider) : CoreVH<TitledDividerVH.Titles>(view) {

    override fun onBind(item: Titles) {
        view.setTitle(item.title)
    }

    class WarningTitledDividerWithActionVH(itemView: TitledDivider) : TitledDividerVH(itemView) {

        override fun onBind(item: Titles) {
            super.onBind(item)

            view.changeTitleColor(R.color.error_text)
        }
    }

    class TitledDividerWithActionVH(itemView: TitledDivider) : TitledDividerVH(itemView) {

        override fun onBind(item: Titles) {
            super.onBind(item)

            view.setClickableText(item.actionTitle)
        }
    }

    object ViewType {

        /**
         * Each id is the hash code of a class's canonical name, so it stays the same for a given
         * name but can collide with other integers.
         */
        val WITH_ACTION_LABEL = TitledDividerVH::class.java.canonicalName.hashCode()
        val WITHOUT_ACTION_LABEL = TitledDividerWithActionVH::class.java.canonicalName.hashCode()
        val WARNING_WITHOUT_ACTION_LABEL = WarningTitledDividerWithActionVH::class.java.canonicalName.hashCode()
    }

    data class Titles(
        val title: String,
        val actionTitle: String = ""
    )

    companion object {

        fun create(parent: ViewGroup, viewType: Int, onClick: () -> Unit = {}): TitledDividerVH =
            TitledDivider(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // Every holder from create gets this handler, which also shows the action view,
                // including in the title-only holder.
                setOnClick { onClick() }
            }.let {
                return@let if (viewType == ViewType.WITHOUT_ACTION_LABEL)
                    TitledDividerVH(it)
                else {
                    // A viewType that matches neither id falls through to
                    // TitledDividerWithActionVH.
                    return@let if (viewType == ViewType.WARNING_WITHOUT_ACTION_LABEL)
                        WarningTitledDividerWithActionVH(it)
                    else TitledDividerWithActionVH(it)
                }
            }


    }
}
