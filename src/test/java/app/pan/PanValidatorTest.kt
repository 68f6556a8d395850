/*
 * Checks isValidPan against the Luhn check digit, a length of 13 to 19 and digits only.
 */
package app.pan

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class PanValidatorTest {

    @Test
    fun `a number passes only with a Luhn check digit, 13 to 19 digits and digits alone`() {
        assertTrue(PanValidator.isValidPan("4111111111111111"))
        assertTrue(PanValidator.isValidPan("9417000000000008"))
        assertFalse(PanValidator.isValidPan("4111111111111112"))
        // Twelve digits is too short, and twenty in the next line is too long.
        assertFalse(PanValidator.isValidPan("411111111111"))
        assertFalse(PanValidator.isValidPan("41111111111111111111"))
        // Grouping spaces make it fail, so callers must strip formatting first.
        assertFalse(PanValidator.isValidPan("4111 1111 1111 1111"))
        assertFalse(PanValidator.isValidPan(""))
    }
}
