/*
 * Checks grouping and decimal comma in money formatting, and the conversions between tiyin and
 * som.
 */
package core.extension

import org.junit.Assert.assertEquals
import org.junit.Test

class MoneyFormatTest {

    @Test
    fun `amounts group thousands with a space and use a decimal comma`() {
        assertEquals("1 234,50", 1234.5.round("0.00"))
        assertEquals("1 234,5", 1234.5.round())
        assertEquals("1 234 567", 1234567.0.round())
    }

    @Test
    fun `tiyin become som rounded up, and som become tiyin without float loss`() {
        // 12345.6 tiyin is 123.456 som and rounds up to 123,46, while 12345 tiyin is exactly
        // 123,45.
        assertEquals("123,46", 12345.6.toSomRoundingUp())
        assertEquals("123,45", 12345.toSomRoundingUp())
        assertEquals("1,01", 1.001.roundUp())
        // 0.29 times 100 in floating point is slightly below 29, yet toTiyin must give exactly 29.
        assertEquals(29, 0.29.toTiyin)
        assertEquals(1.5, 150.0.toSom, 0.0)
    }
}
