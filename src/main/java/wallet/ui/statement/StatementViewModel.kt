/*
 * A view model for the statement screen, with no dependencies or state.
 */
package wallet.ui.statement

import core.base.BaseVM

import javax.inject.Inject

import wallet.base.BaseViewModel

open class StatementViewModel @Inject constructor(

) : BaseVM<BaseViewModel.Event>() {
}
