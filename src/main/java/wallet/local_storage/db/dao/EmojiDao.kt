/*
 * Room access to the Emoji table: getAll returns at most one row, chosen by a random offset below
 * the row count; getById looks up by emoji_id; deleteAll empties the table.
 */
package wallet.local_storage.db.dao

import androidx.room.Dao
import androidx.room.Query

import core.local_storage.BaseDao

import kg.o.nurtelecom.network_api.moy_o.model.Emoji

@Dao
interface EmojiDao : BaseDao<Emoji> {

    @Query("SELECT * FROM Emoji limit 1 OFFSET ( ABS(RANDOM()) % (SELECT COUNT(*)  FROM Emoji) ) ")
    fun getAll(): List<Emoji>

    @Query("select * from Emoji where emoji_id = :id")
    fun getById(id: Long): List<Emoji>

    @Query("DELETE FROM Emoji")
    fun deleteAll()

}
