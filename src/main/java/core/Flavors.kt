/*
 * Holds the three build flavor names as string constants.
 */
package core

object Flavors {
    const val STAGING = "staging"
    const val PRODUCT = "product"
    const val INTERNAL_TEST = "internalTest"
}
