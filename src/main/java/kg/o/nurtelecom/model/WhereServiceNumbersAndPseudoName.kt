/*
 * Bundles confirmed numbers, pending requests, parent links and a nickname, with empty lists and
 * an empty nickname by default.
 */
package kg.o.nurtelecom.model

data class WhereServiceNumbersAndPseudoName(
        val confirmedNumbers: List<WhereServiceNumber> = ArrayList(),
        val pendingWhereServiceNumbers: List<PendingWhereServiceNumber> = ArrayList(),
        val parents: List<WhereServiceNumber> = ArrayList(),
        val nickname: String? = ""
)
