/*
 * Adapter contract: append a batch of untyped items, or remove all items.
 */
package core.base

interface CoreAdapter {
    fun addItems(items: List<Any?>)
    fun clearItems()
}
