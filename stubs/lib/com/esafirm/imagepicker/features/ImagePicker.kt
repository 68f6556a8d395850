/*
 * Stand-in for the esafirm image picker (com.github.esafirm:android-image-picker), which Maven
 * Central does not serve. The picking is handed to Android's own document picker; the look
 * options (folder mode, language, arrow colour) have no screen of their own to style here.
 */
package com.esafirm.imagepicker.features

import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.esafirm.imagepicker.model.Image

class ImagePickerConfig {
    var limit: Int = Int.MAX_VALUE
    var folderMode: Boolean = false
    var language: String? = null
    var arrowColor: Int = 0
}

fun ImagePickerConfig(setup: ImagePickerConfig.() -> Unit): ImagePickerConfig = ImagePickerConfig().apply(setup)

class ImagePickerLauncher internal constructor(
    private val launcher: ActivityResultLauncher<String>,
    private val onLaunch: (ImagePickerConfig) -> Unit,
) {
    fun launch(config: ImagePickerConfig = ImagePickerConfig()) {
        onLaunch(config)
        launcher.launch("image/*")
    }
}

/** Registers the picker; the callback gets the chosen images, at most the config's limit. */
fun Fragment.registerImagePicker(callback: (List<Image>) -> Unit): ImagePickerLauncher {
    var limit = Int.MAX_VALUE
    val launcher = registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris: List<Uri> ->
        callback(uris.take(limit).map { Image(it) })
    }
    return ImagePickerLauncher(launcher) { limit = it.limit }
}
