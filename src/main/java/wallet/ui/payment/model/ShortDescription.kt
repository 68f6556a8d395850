/*
 * Maps services, service categories and subcategories onto one serializable holder of name,
 * description and icon, so screens can treat them alike.
 */
package wallet.ui.payment.model

import java.io.Serializable
import wallet.model.Service
import wallet.model.ServiceCategory
import wallet.model.SubCategory

class ShortDescription(val name: String?, val description: String?, val icon: Any?): Serializable

fun Service.toShortDescription() = ShortDescription(title, description, imgLink)
fun ServiceCategory.toShortDescription() = ShortDescription(title, description, imgLink)
fun SubCategory.toShortDescription() = ShortDescription(title, description, imgLink)
