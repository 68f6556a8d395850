/*
 * Resolves a named Pictures subfolder and checks that a file holds data.
 */
package core.extension

import android.content.Context
import android.os.Build
import android.os.Environment
import java.io.File

fun Context.getExternalStorage(directory: String): File {
    // Up to API 28 the shared public Pictures folder is used; later versions use the app-specific
    // external one.
    return if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
        val path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        File(path, directory)
    } else {
        File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), directory)
    }
}

val File.isValid: Boolean get() = exists() && length() > 0L
