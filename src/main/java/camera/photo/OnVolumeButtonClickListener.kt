/*
 * Callback contract with one argumentless method, fired on any volume button press.
 */
package camera.photo

interface OnVolumeButtonClickListener {
    fun onAnyVolumeButtonClick()
}
