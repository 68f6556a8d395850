/*
 * Room DAO over the Service, ServiceCategory and SubCategory tables, with column names taken from
 * TonalDatabase constants. Reads come back as one-off lists, as Rx Observables that re-emit on
 * table changes, or as paging DataSource factories. Writes use REPLACE inserts and primary-key
 * updates. updateServiceImageLinks copies category images onto rows still lacking one, all inside
 * one transaction.
 */
package wallet.local_storage.db.dao

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import io.reactivex.Observable

import wallet.model.Service
import wallet.model.ServiceCategory
import wallet.model.SubCategory

@Dao
interface ServiceDao {

    /**
     * With groupId 5, active services with rule 5 or -1 are kept; with the default -1, only rule
     * -1 rows pass. AND binds tighter than OR, so the unbracketed second branch still requires
     * IS_ACTIVE = 1. Rows sort descending by the service's own rule when it is positive, otherwise
     * by its category's rule. A service with no matching category gets NULL, which SQLite places
     * last in a descending sort.
     */
    @Query("SELECT * FROM Service s" +
            " LEFT JOIN ServiceCategory c" +
            " ON s.${TonalDatabase.ServiceCatalog.CATEGORY_ID} = c.${TonalDatabase.ServiceCategoryNew.COLUMN_ID}" +
            " LEFT JOIN SubCategory sc" +
            " ON s.${TonalDatabase.Service.SUBCATEGORY_ID} = sc.${TonalDatabase.Subcategory.COLUMN_ID}" +
            " WHERE" +
            " ((s.${TonalDatabase.Service.VISIBILITY_RULE_ID} = :groupId AND s.${TonalDatabase.Service.IS_ACTIVE} = 1) OR s.${TonalDatabase.Service.VISIBILITY_RULE_ID} = -1 AND s.${TonalDatabase.Service.IS_ACTIVE} = 1) ORDER BY" +
            " CASE" +
            " WHEN s.${TonalDatabase.Service.VISIBILITY_RULE_ID} > 0 THEN s.${TonalDatabase.Service.VISIBILITY_RULE_ID} ELSE c.${TonalDatabase.ServiceCategoryNew.COLUMN_VISIBILITY_RULE_ID}" +
            " END DESC"

    )
    fun getServices(groupId: Long = -1): Observable<List<Service>>

    /**
     * Same visibility filter without the joins, sorted only by the service's own visibilityRuleId,
     * so rule -1 rows follow every positive rule.
     */
    @Query("SELECT * FROM Service s WHERE" +
            " ((s.${TonalDatabase.Service.VISIBILITY_RULE_ID} = :groupId AND s.${TonalDatabase.Service.IS_ACTIVE} = 1) OR s.${TonalDatabase.Service.VISIBILITY_RULE_ID} = -1 AND s.isActive = 1) ORDER BY" +
            " s.visibilityRuleId DESC"
    )
    fun getServiceCatalogAsList(groupId: Long = -1): Observable<List<ServiceCategory>>

    /**
     * Rows with a created date come first (key -1 sorts before 1), newest date first. Rows without
     * a date follow, sorted by title with Android's LOCALIZED collation, which follows the device
     * locale. Example: dates 2 and 9 plus undated titles B and A give the order 9, 2, A, B.
     */
    @Query("SELECT rowid as id, * FROM Service " +
            "ORDER BY" +

            " CASE " +
            "WHEN ${TonalDatabase.Service.CREATED_DATE} IS NULL THEN 1 " +
            "WHEN ${TonalDatabase.Service.CREATED_DATE} IS NOT NULL THEN -1 END, " +

            "CASE " +
            "WHEN ${TonalDatabase.Service.CREATED_DATE} IS NOT NULL THEN ${TonalDatabase.Service.CREATED_DATE} END DESC, " +

            "CASE " +
            "WHEN ${TonalDatabase.Service.CREATED_DATE} IS NULL THEN ${TonalDatabase.Service.TITLE} END COLLATE LOCALIZED ASC ")
    fun getServiceCatalog(): DataSource.Factory<Int, ServiceCategory>

    @Query("SELECT * FROM Service WHERE id = :id")
    fun getServiceById(id: Long): Service?

    @Query("SELECT * FROM Service WHERE ${TonalDatabase.Service.CATEGORY_ID} LIKE :id")
    fun getServiceByCategoryId(id: Long): List<Service>

    @Query("SELECT * FROM Service WHERE ${TonalDatabase.Service.CATEGORY_ID} LIKE :id")
    fun getServiceByCategoryIdAsLive(id: Long): DataSource.Factory<Int, Service>

    @Query("SELECT * FROM Service WHERE ${TonalDatabase.Service.CATEGORY_ID} LIKE :id")
    fun getServiceByCategoryIdAsync(id: Long): Observable<List<Service>>

    @Query("SELECT * FROM Service WHERE ${TonalDatabase.Service.CATEGORY_ID} = ''")
    fun getServiceWithoutSubCategory(id: Long): Observable<List<Service>>

    @Query("SELECT * FROM Service WHERE ${TonalDatabase.Service.SUBCATEGORY_ID} LIKE :id ORDER BY title ASC")
    fun getServiceBySubCategoryId(id: Long): List<Service>

    /**
     * Exact match, where getServiceBySubCategoryId uses LIKE; both sort by title ascending.
     */
    @Transaction
    @Query("SELECT * FROM Service WHERE ${TonalDatabase.Service.SUBCATEGORY_ID} = :id ORDER BY title ASC")
    fun getServiceBySubCategoryIdAsLive(id: Long): Observable<List<Service>>

    /**
     * An empty query becomes '%%' and returns every service with a non-null title. LIKE ignores
     * case for ASCII letters only.
     */
    @Query("SELECT * FROM Service WHERE ${TonalDatabase.Service.TITLE} LIKE '%' || :query || '%'")
    fun getServiceBySearchQuery(query: String): List<Service>

    @Query("SELECT * FROM Service WHERE ${TonalDatabase.Service.TITLE} LIKE '%' || :query || '%'")
    fun getServiceBySearchQueryAsync(query: String): Observable<List<Service>>

    @Query("SELECT * FROM ServiceCategory WHERE ${TonalDatabase.ServiceCategoryNew.COLUMN_ID} LIKE :id")
    fun getCategoryById(id: String): ServiceCategory?

    @Query("SELECT * FROM ServiceCategory WHERE ${TonalDatabase.ServiceCategoryNew.COLUMN_TITLE} LIKE '%' || :query || '%'")
    fun getCategoryByTitle(query: String): List<ServiceCategory>

    /**
     * Categories with a favourites count come first, highest count first, and those without one
     * follow in localized title order. The middle key is NULL for counted rows, so it does not
     * disturb their count ordering. Example: counts 3 and 7 plus uncounted titles B and A give 7,
     * 3, A, B.
     */
    @Query("SELECT * FROM ServiceCategory WHERE ${TonalDatabase.ServiceCategoryNew.COLUMN_TITLE} LIKE '%' || :query || '%' " +
            "ORDER BY " +
            "CASE " +
            "WHEN ${TonalDatabase.ServiceCategoryNew.COLUMN_FAVOURITES_COUNT} IS NULL THEN 1 " +
            "WHEN ${TonalDatabase.ServiceCategoryNew.COLUMN_FAVOURITES_COUNT} IS NOT NULL THEN -1 END, " +

            "CASE " +
            "WHEN ${TonalDatabase.ServiceCategoryNew.COLUMN_FAVOURITES_COUNT} IS NULL THEN ${TonalDatabase.ServiceCategoryNew.COLUMN_TITLE} END COLLATE LOCALIZED ASC, " +

            "CASE " +
            "WHEN ${TonalDatabase.ServiceCategoryNew.COLUMN_FAVOURITES_COUNT} IS NOT NULL THEN ${TonalDatabase.ServiceCategoryNew.COLUMN_FAVOURITES_COUNT} END DESC ")
    fun getCategoryByQuery(query: String): Observable<List<ServiceCategory>>

    @Query("SELECT * FROM SubCategory WHERE ${TonalDatabase.Subcategory.COLUMN_ID} LIKE :id")
    fun getSubCategoryById(id: Long): SubCategory?

    @Query("SELECT * FROM SubCategory WHERE ${TonalDatabase.Subcategory.CATEGORY_ID} LIKE :id")
    fun getSubCategoryByCategoryIdAsLive(id: Long): DataSource.Factory<Int, SubCategory>

    @Query("SELECT * FROM SubCategory WHERE ${TonalDatabase.Subcategory.CATEGORY_ID} LIKE :id")
    fun getSubCategoryByCategoryId(id: Long): Observable<List<SubCategory>>

    @Query("SELECT * FROM SubCategory WHERE ${TonalDatabase.Subcategory.COLUMN_TITLE} LIKE '%' || :query || '%'")
    fun getSubCategoryByQuery(query: String): Observable<List<SubCategory>>

    /**
     * Matches the four-letter text 'null', not SQL NULL, so a column holding NULL is not returned.
     */
    @Query("SELECT * FROM Service WHERE ${TonalDatabase.Service.COLUMN_IMG_LINK} = 'null'")
    fun getServiceWithoutImages(): List<Service>

    @Query("SELECT * FROM SubCategory WHERE ${TonalDatabase.Subcategory.COLUMN_IMG_LINK} = 'null'")
    fun getSubcategoryWithoutImages(): List<SubCategory>

    /**
     * A service matches only when its QR flag is 1 and both its partner id and its code match the
     * arguments under LIKE's case-insensitive rules.
     */
    @Query("SELECT * FROM Service WHERE ${TonalDatabase.Service.COLUMN_IS_QR_ACTIVE} = 1 AND ${TonalDatabase.Service.COLUMN_QR_PARTNER_ID} LIKE :partnerId AND ${TonalDatabase.Service.COLUMN_QR_UNIQUE_CODE} LIKE :codeOrg")
    fun getQrService(partnerId: String, codeOrg: String): List<Service>

    /**
     * Sorted by the order-id column. In SQLite a negative size means no limit, and 0 returns
     * nothing.
     */
    @Query("SELECT * FROM Service ORDER BY \"${TonalDatabase.Service.ORDER_ID}\" ASC LIMIT :size")
    fun getTopServices(size: Int): List<Service>

    @Query("SELECT count(*) FROM Service")
    fun getServiceCount(): Int

    @Query("SELECT count(*) FROM Service WHERE ${TonalDatabase.Service.COLUMN_IMG_LINK} = 'null'")
    fun getServiceWithoutImagesCount(): Int

    @Query("SELECT * FROM SubCategory")
    fun getSubCategories(): List<SubCategory>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllCategory(category: List<ServiceCategory>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCategory(category: ServiceCategory)

    @Update
    fun updateService(service: Service)

    @Update
    fun updateCategory(category: ServiceCategory)

    @Query("DELETE FROM Service")
    fun deleteAllService()

    @Query("DELETE FROM ServiceCategory")
    fun deleteAllCategory()

    @Query("DELETE FROM SubCategory")
    fun deleteAllSubcategory()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSevice(service: Service)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllSubCategory(subCategories: List<SubCategory>)

    @Update
    fun updateSubCategory(subCategory: SubCategory)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllService(services: List<Service?>)

    /**
     * Runs as one transaction. Each service and each subcategory whose image column holds the text
     * 'null' takes the image link of the category matching its categoryId, and is then written
     * back.
     */
    @Transaction
    fun updateServiceImageLinks() {
        var category: ServiceCategory?

        for (service in getServiceWithoutImages()) {
            // The id is passed as text because getCategoryById takes a String. A null categoryId
            // becomes the text "null" and finds no category.
            category = getCategoryById(service.categoryId.toString())
            // With no matching category, the link becomes null and is written back that way.
            service.imgLink = category?.imgLink
            updateService(service)
        }

        // Subcategories get the same treatment, again looking up the category by their categoryId.
        for (subCategory in getSubcategoryWithoutImages()) {
            category = getCategoryById(subCategory.categoryId.toString())
            subCategory.imgLink = category?.imgLink
            updateSubCategory(subCategory)
        }
    }
}
