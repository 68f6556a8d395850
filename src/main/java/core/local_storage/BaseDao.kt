/*
 * Generic contract for inserting one item, inserting a list, and updating one item.
 */
package core.local_storage

interface BaseDao<T> {
    fun insert(item: T)
    fun insertAll(items: List<T>)
    fun update(item: T)
}
