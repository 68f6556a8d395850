package o.credits.ui

/**
 * Lets credit-flow fragments consume back presses before the activity does.
 */
interface CreditScreensOnBackClickListener {

    /**
     * @return true, if event is handled, else it
     * would be passed to the activity
     * */
    fun onBackClicked(): Boolean
}
