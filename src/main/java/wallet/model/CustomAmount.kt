package wallet.model

import interfaces.NavigableSummary

data class CustomAmount(val value: Int, val desc: String) : NavigableSummary {
    override fun getTitle() = desc
    /**
     * The subtitle is always empty, and desc serves as the title.
     */
    override fun getSubtitle() = ""
}
