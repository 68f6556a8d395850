package app.pan

private val digitRange = 0..9
private val panLengthRange = 13..19

/**
 * Characters that are not digits map to -1 or above 9, so the digit range check rejects them.
 * Length must be 13 to 19.
 */
fun String.isCorrectPan(): Boolean = map { digit -> Character.getNumericValue(digit) }.let { rawDigits ->
    panLengthRange.contains(rawDigits.size) && rawDigits.all { digitRange.contains(it) } && passesLuhnCheck(rawDigits)
}

// Luhn check: every second digit from the right is doubled, minus 9 when the result exceeds 9
fun passesLuhnCheck(nums: List<Int>) = nums.asReversed().asSequence().mapIndexed { index, value ->
    if (index % 2 != 0) (if (value < 5) value * 2 else value * 2 - 9) else value
}.sum() % 10 == 0

object PanValidator {
    @JvmStatic
    fun isValidPan(pan: String): Boolean = pan.isCorrectPan()
}
