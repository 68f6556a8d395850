/*
 * Contract for reacting to taps on catalog entries and search results. It extends Serializable, so
 * implementations are expected to be serializable.
 */
package wallet.ui.service

import android.content.Context

import core.model.Searchable

import java.io.Serializable

import kg.o.nurtelecom.network_api.wallet.model.MoneyTransferService

import wallet.model.Service
import wallet.model.ServiceCategory
import wallet.model.SubCategory

interface ServiceOnClicker : Serializable {
    /**
     * The activity the handler acts through, which implementations may find null.
     */
    var serviceActivity: ServiceActivity?

    fun onServiceCategoryClick(category: ServiceCategory)
    fun onSubCategoryClick(subCategory: SubCategory)
    fun onServiceClick(service: Service)
    fun onMoneyTransferClick(moneyTransferService: MoneyTransferService)
    fun onSearchableItemClicked(item: Searchable)

    fun onAddNewServiceClick(context: Context? = null)
}
