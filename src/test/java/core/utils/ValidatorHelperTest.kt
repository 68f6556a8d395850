/*
 * Tests ValidatorHelper's checks for phone numbers on the own network and any network, full
 * MSISDNs, personal and organisation numbers, and passport numbers.
 */
package core.utils

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ValidatorHelperTest {

    @Test
    fun `own-network numbers may omit the prefix, any-network numbers need it`() {
        // On isPhoneValid, nine digits or the +996 form pass, but 775123456 fails.
        assertTrue(ValidatorHelper.isPhoneValid("700123456"))
        assertTrue(ValidatorHelper.isPhoneValid("+996501123456"))
        assertFalse(ValidatorHelper.isPhoneValid("775123456"))
        // isPhoneValidAnyMNO accepts 775123456 once it has a leading 0. Without a 0 or 996 prefix
        // it fails, and 0330123456 fails even with one.
        assertTrue(ValidatorHelper.isPhoneValidAnyMNO("0775123456"))
        assertTrue(ValidatorHelper.isPhoneValidAnyMNO("996220123456"))
        assertFalse(ValidatorHelper.isPhoneValidAnyMNO("775123456"))
        assertFalse(ValidatorHelper.isPhoneValidAnyMNO("0330123456"))
        // isMsisdnValid wants the 996 form, so a 0-prefixed number fails.
        assertTrue(ValidatorHelper.isMsisdnValid("996700123456"))
        assertFalse(ValidatorHelper.isMsisdnValid("0700123456"))
    }

    @Test
    fun `personal numbers carry a real day, month and year`() {
        // Each failing variant changes one part of the passing number: a first digit of 0, day 32,
        // month 13 or year 1910.
        assertTrue(ValidatorHelper.isPersonalNumberValid("21503199012345"))
        assertFalse(ValidatorHelper.isPersonalNumberValid("01503199012345"))
        // A leading 0 passes only the combined personal-or-organisation check.
        assertTrue(ValidatorHelper.isPersonalOrOrgNumberValid("01503199012345"))
        assertFalse(ValidatorHelper.isPersonalNumberValid("23203199012345"))
        assertFalse(ValidatorHelper.isPersonalNumberValid("21513199012345"))
        assertFalse(ValidatorHelper.isPersonalNumberValid("21503191012345"))
        // null returns false rather than throwing.
        assertFalse(ValidatorHelper.isPersonalNumberValid(null))
    }

    @Test
    fun `passport numbers are AN or ID and seven digits`() {
        assertTrue(ValidatorHelper.isKgPassportNumberValid("ID1234567"))
        assertTrue(ValidatorHelper.isKgPassportNumberValid("AN1234567"))
        // The AN or ID prefix must be upper case, and exactly seven digits must follow.
        assertFalse(ValidatorHelper.isKgPassportNumberValid("id1234567"))
        assertFalse(ValidatorHelper.isKgPassportNumberValid("ID123456"))
    }
}
