/*
 * Declares an empty class with no properties or behavior.
 */
package wallet.ui.payment.model

class CarCheck()
