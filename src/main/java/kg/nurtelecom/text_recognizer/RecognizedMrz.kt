package kg.nurtelecom.text_recognizer

import java.io.Serializable

/**
 * The machine-readable zone of an identity document: an ID card's three lines of 30 characters
 * (TD1) or a passport's two lines of 44 (TD3). Dates stay as written there (YYMMDD).
 */
data class RecognizedMrz(
    val documentType: String,
    val countryCode: String,
    val documentNumber: String,
    val surname: String,
    val givenNames: String,
    val nationality: String,
    val birthDate: String,
    val sex: String,
    val expiryDate: String,
    val personalNumber: String
) : Serializable {

    companion object {

        /**
         * Finds the zone among recognised text lines and reads it; null when no zone is found or a
         * check digit fails.
         */
        fun parse(lines: List<String>): RecognizedMrz? {
            // Spaces are dropped so the fixed offsets line up. '«' becomes the '<' filler, and
            // lowercase is raised so checkDigit scores letters.
            val clean = lines.map { line -> line.uppercase().replace(" ", "").replace('«', '<') }
            for (i in clean.indices) {
                val line = clean[i]
                // At each index TD1 is tried before TD3, and the first candidate that passes its
                // checks is returned. A failing candidate only moves the scan on to the next
                // index.
                if (line.length == 30 && i + 2 < clean.size && clean[i + 1].length == 30 && clean[i + 2].length == 30) {
                    parseTd1(line, clean[i + 1], clean[i + 2])?.let { return it }
                }
                if (line.length == 44 && line.startsWith("P") && i + 1 < clean.size && clean[i + 1].length == 44) {
                    parseTd3(line, clean[i + 1])?.let { return it }
                }
            }
            return null
        }

        private fun parseTd1(first: String, second: String, third: String): RecognizedMrz? {
            val number = first.substring(5, 14)
            if (!checks(number, first[14]) || !checks(second.substring(0, 6), second[6]) ||
                !checks(second.substring(8, 14), second[14])) return null
            val names = names(third)
            return RecognizedMrz(
                documentType = field(first.substring(0, 2)), countryCode = field(first.substring(2, 5)),
                documentNumber = field(number), surname = names.first, givenNames = names.second,
                nationality = field(second.substring(15, 18)), birthDate = second.substring(0, 6),
                sex = field(second.substring(7, 8)), expiryDate = second.substring(8, 14),
                personalNumber = field(first.substring(15, 30))
            )
        }

        private fun parseTd3(first: String, second: String): RecognizedMrz? {
            val number = second.substring(0, 9)
            if (!checks(number, second[9]) || !checks(second.substring(13, 19), second[19]) ||
                !checks(second.substring(21, 27), second[27])) return null
            val names = names(first.substring(5))
            return RecognizedMrz(
                documentType = field(first.substring(0, 2)), countryCode = field(first.substring(2, 5)),
                documentNumber = field(number), surname = names.first, givenNames = names.second,
                nationality = field(second.substring(10, 13)), birthDate = second.substring(13, 19),
                sex = field(second.substring(20, 21)), expiryDate = second.substring(21, 27),
                personalNumber = field(second.substring(28, 42))
            )
        }

        /** SURNAME<<GIVEN<NAMES: the surname, and the given names with spaces. */
        private fun names(text: String): Pair<String, String> {
            val parts = text.split("<<", limit = 2)
            // Without a "<<" separator, the whole text becomes the surname and the given names are
            // empty.
            return field(parts[0]) to field(parts.getOrElse(1) { "" })
        }

        /**
         * Fillers become spaces, the ends are trimmed and runs of spaces collapse, so
         * "ANNA<<MARIA<<<" becomes "ANNA MARIA".
         */
        private fun field(text: String) = text.replace('<', ' ').trim().replace(Regex(" +"), " ")

        /** The ICAO check digit: weights 7, 3, 1 over digits, letters (A = 10) and fillers (0). */
        fun checkDigit(text: String): Int = text.foldIndexed(0) { index, sum, c ->
            val value = when (c) {
                in '0'..'9' -> c - '0'
                in 'A'..'Z' -> c - 'A' + 10
                else -> 0
            }
            // The weights cycle by position. For "520727" the sum is 5·7+2·3+0·1+7·7+2·3+7·1 =
            // 103, which gives check digit 3; '<' and any other non-alphanumeric character add 0.
            sum + value * intArrayOf(7, 3, 1)[index % 3]
        } % 10

        /**
         * A non-digit in the check position rejects the candidate at once.
         */
        private fun checks(text: String, digit: Char) = digit.isDigit() && checkDigit(text) == digit - '0'
    }
}
