/*
 * Header that behaves like its parent but shows an empty commission text.
 */
package wallet.ui.payment

class SpecialServiceHeaderCreator : PamsServiceHeaderCreator() {

    override val commission: String get() {
        return ""
    }
}
