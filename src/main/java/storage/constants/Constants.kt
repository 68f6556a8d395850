/*
 * Groups fixed strings, namely database table names and language codes, where Kyrgyz has two
 * codes, ky and kg.
 */
package storage.constants

object Constants {
  object TableName {
    const val BALANCES = "payment_source"
    const val INTERNAL_CARDS = "internal_cards"
    const val PROMOTIONS_NEWS = "promotions_news"

  }

  object Language {
    const val KYRGYZ = "ky"
    const val KYRGYZ_KG = "kg"
    const val ENGLISH = "en"
    const val RUSSIAN = "ru"
  }
}
