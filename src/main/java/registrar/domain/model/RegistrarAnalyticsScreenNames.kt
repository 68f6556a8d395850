/*
 * Maps each identification screen to the lowercase name reported to analytics; renaming a
 * screenName value changes what is reported for that screen.
 */
package registrar.domain.model

enum class RegistrarAnalyticsScreenNames(val screenName: String) {
	IDENT_FIO(screenName = "ident_fio"),
	IDENT_PASSPORT(screenName = "ident_passport"),
	IDENT_TUTOR(screenName = "ident_tutor"),
	IDENT_TUTOR2(screenName = "ident_tutor2"),
	IDENT_TUTOR3(screenName = "ident_tutor3"),
	IDENT_ADDRESS(screenName = "ident_address"),
	IDENT_USERINFO(screenName = "ident_userinfo"),
	IDENT_SMS(screenName = "ident_sms"),
	IDENT_STATUS(screenName = "ident_status"),
}
