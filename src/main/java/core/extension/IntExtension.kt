/*
 * Converts Int amounts between hundredths and whole units by a factor of 100.
 */
package core.extension

val Int.toSom: Double
    get() = this / 100.0

val Int.toTiyin: Int
    get() = this * 100
