/*
 * Lists the units a period can be counted in.
 */
package kg.nurtelecom.tariffs.model

enum class PeriodUnit { DAY, WEEK, MONTH, YEAR }
