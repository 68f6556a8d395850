package kg.o.nurtelecom.network_api.moy_o.model

/**
 * Puts a newline after every number, including the last. A null list gives an empty string.
 */
fun Contacts.getPhoneNumbersAsText(): String{
    var text = ""
    phoneNumber?.forEach {
        text += "$it\n"
    }
    return text
}
