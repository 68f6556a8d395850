package wallet.local_storage.db.dao

/**
 * Column names of the wallet database's tables, as the DAO queries use them. Each is the name of
 * the entity field that Room makes the column from.
 */
object TonalDatabase {

    object History {
        const val COLUMN_ORDER = "order"
    }

    object ServiceCatalog {
        const val CATEGORY_ID = "categoryId"
    }

    object Service {
        const val CATEGORY_ID = "categoryId"
        const val SUBCATEGORY_ID = "subCategoryId"
        const val TITLE = "title"
        const val ORDER_ID = "priority"
        const val CREATED_DATE = "createdDate"
        const val VISIBILITY_RULE_ID = "visibilityRuleId"
        const val IS_ACTIVE = "isActive"
        const val COLUMN_IMG_LINK = "imgLink"
        const val COLUMN_IS_QR_ACTIVE = "isQrActive"
        const val COLUMN_QR_PARTNER_ID = "partnerId"
        const val COLUMN_QR_UNIQUE_CODE = "codeOrg"
    }

    object ServiceCategoryNew {
        const val COLUMN_ID = "id"
        const val COLUMN_TITLE = "title"
        const val COLUMN_VISIBILITY_RULE_ID = "visibilityRuleId"
        const val COLUMN_FAVOURITES_COUNT = "favouritesCount"
    }

    object Subcategory {
        const val COLUMN_ID = "id"
        const val CATEGORY_ID = "categoryId"
        const val COLUMN_TITLE = "title"
        const val COLUMN_IMG_LINK = "imgLink"
    }
}
