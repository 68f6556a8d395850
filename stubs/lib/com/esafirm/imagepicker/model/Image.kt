/*
 * Stand-in for the esafirm image picker's Image (see ImagePicker.kt): one picked image.
 */
package com.esafirm.imagepicker.model

import android.net.Uri

class Image(val uri: Uri)
