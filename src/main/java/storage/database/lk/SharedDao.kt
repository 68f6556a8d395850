/*
 * DAO set both databases expose, letting DbController return either one through a single type.
 */
package storage.database.lk

import storage.database.lk.dao.ServiceDao
import storage.database.lk.dao.TariffDao
import storage.database.lk.dao.UserDao

interface SharedDao {
    fun serviceDao(): ServiceDao
    fun tariffDao(): TariffDao
    fun userDao(): UserDao
}
