/*
 * The single Update subtype overrides leftovers and passes the same list to the parent.
 */
package kg.o.nurtelecom.model

import storage.database.lk.model.PackageLeftover

sealed class PackageLeftoverEvent(open val leftovers: List<PackageLeftover>): Event() {
    class Update(override val leftovers: List<PackageLeftover>): PackageLeftoverEvent(leftovers)
}
