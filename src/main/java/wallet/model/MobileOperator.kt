/*
 * Enumerates three operators, each with a numeric service id and a phone-number pattern; companion
 * helpers test ids and numbers.
 */
package wallet.model

enum class MobileOperator(val id: Long) {
    O(17) {
        override fun getRegex() = "(0|996|\\+996)?(70[\\d]|50[\\d])(\\d{6})"
    },
    MEGACOM(18) {
        override fun getRegex() = "(0|996|\\+996)?(55[\\d]|755|99[\\d]|88[\\d])(\\d{6})"
    },
    BEELINE(19) {
        override fun getRegex() = "(0|996|\\+996)?(77[\\d]|22[\\d])(\\d{6})"
    };

    abstract fun getRegex(): String

    companion object {
        fun isOperator(serviceId: Long): Boolean {
            return serviceId == O.id || serviceId == MEGACOM.id || serviceId == BEELINE.id
        }

        /**
         * Whole-string match: "0701234567" passes, while extra characters such as spaces make it
         * fail.
         */
        fun isOSubscriber(msisdn: String): Boolean {
            return msisdn.matches(Regex(O.getRegex()))
        }
    }
}
