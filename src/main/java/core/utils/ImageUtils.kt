/*
 * Saves, orients, names and loads images. createFile resolves a path under the public Pictures
 * directory, and both saveCapturedImage variants write there, returning the path or an empty
 * string on failure. decidePictureOrientation rotates by EXIF orientation, createTemporaryFiles
 * empties a folder before creating a temp file, and loadBitmap hands a Glide-loaded bitmap to a
 * callback.
 */
package core.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.media.ExifInterface
import android.os.Environment
import androidx.core.graphics.drawable.toBitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import core.extension.getExternalStorage
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date

object ImageUtils {

    fun createFile(
            fileDirectory: String = "/.moy_o",
            fileName: String
    ): String {
        val storageDir: File = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                fileDirectory)
        // An empty path comes back only when the directory is missing and cannot be created. The
        // file itself is not created here.
        if (!storageDir.exists() && !storageDir.mkdirs()) {
            return ""
        }
        return storageDir.path + File.separator + fileName
    }

    fun saveCapturedImage(
            bitmap: Bitmap?,
            fileName: String,
            fileDirectory: String = "/.moy_o",
            quality: Int = 60
    ): String {
        // A null bitmap or any write exception returns "". If createFile gave "", opening File("")
        // throws, and the catch also returns "".
        bitmap?.let {
            val filePath = createFile(fileDirectory, fileName)
            val file = File(filePath)
            try {
                val fos = FileOutputStream(file)
                it.compress(Bitmap.CompressFormat.JPEG, quality, fos)
                fos.flush()
                fos.close()
            } catch (e: Exception) {
                AppLog.i("TAG", "saveCapturedImage: could not save picture")
                return ""
            }
            return filePath
        } ?: return ""

    }

    fun saveCapturedImage(
            inputStream: InputStream
    ): String {

        // The name has seconds resolution, so two saves in the same second target one file, and
        // the later save overwrites it.
        val filePath = createFile(fileName = createFileNameFromDate("IMG_SENT_", ".jpg"))
        val file = File(filePath)
        try {
            val fos = FileOutputStream(file)
            try {
                // Copies in 32 KiB chunks until read returns -1. The input stream is never closed
                // here, so the caller still owns it.
                val buf = ByteArray(32768)
                var readlen: Int

                while (inputStream.read(buf).also { readlen = it } != -1) {
                    fos.write(buf, 0, readlen)
                }
            } catch (e: Exception) {
                // An error mid-copy is logged. The partial file is closed, deleted and "" is
                // returned.
                AppLog.e(
                        "TAG",
                        "saveMedia failed ${e.message}",
                        e
                )
                fos.close()
                file.delete()
                return ""
            }
            // This is reached only after a full copy. An outer exception, such as failing to open
            // the file, returns "" and deletes nothing.
            fos.flush()
            fos.close()

        } catch (e: Exception) {
            AppLog.i("TAG", "saveCapturedImage: could not save picture")
            return ""
        }
        return filePath
    }

    @Throws(IOException::class)
    fun decidePictureOrientation(picturePath: String): Bitmap {
        val ei = ExifInterface(picturePath)
        val orientation: Int = ei.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_UNDEFINED
        )
        // ROTATE_90, 180 and 270 are turned clockwise by that angle. Flipped, transposed and
        // undefined orientations are decoded as stored.
        return when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> rotateImage(BitmapFactory.decodeFile(picturePath), 90f)
            ExifInterface.ORIENTATION_ROTATE_180 -> rotateImage(BitmapFactory.decodeFile(picturePath), 180f)
            ExifInterface.ORIENTATION_ROTATE_270 -> rotateImage(BitmapFactory.decodeFile(picturePath), 270f)
            else -> BitmapFactory.decodeFile(picturePath)
        }
    }

    private fun rotateImage(source: Bitmap, angle: Float): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(angle)
        // Produces a new filtered bitmap. At 90 or 270 degrees, width and height swap, so
        // 4000x3000 becomes 3000x4000.
        return Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix,
                true)
    }

    fun createFileNameFromDate(prefix: String, postfix: String): String {
        // Fourteen digits ordered day, month, year, hour, minute, second, taken from the device
        // clock.
        val timeStamp: String = SimpleDateFormat("ddMMyyyyHHmmss").format(Date())
        return "$prefix$timeStamp$postfix"
    }

    fun createTemporaryFiles(context: Context?, prefix: String, suffix: String): File {
        var externalStorage: File = context?.getExternalStorage("/moy_o_registrar")!!
        if (externalStorage.exists()) {
            // Every existing entry, subfolders included, is deleted first, so each call leaves
            // only its own new file.
            externalStorage.listFiles()
                    ?.forEach {
                        it.deleteRecursively()
                    }
        } else {
            externalStorage.mkdirs()

        }
        // createTempFile inserts a random part between prefix and suffix. It throws if the prefix
        // is shorter than three characters.
        return File.createTempFile(prefix, suffix, externalStorage)
    }

    fun Context.loadBitmap(
            link: String,
            placeholder: Drawable? = null,
            isCacheable: Boolean = true,
            action: (Bitmap) -> Unit
    ) {
        // Turning caching off disables both disk and memory caches, which forces a fresh load
        // every time.
        val cacheStrategy = when {
            isCacheable -> DiskCacheStrategy.AUTOMATIC
            else -> DiskCacheStrategy.NONE
        }


        Glide.with(this)
                .asBitmap().load(link)
                .placeholder(placeholder).diskCacheStrategy(cacheStrategy)
                .skipMemoryCache(!isCacheable)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        action(resource)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }

                    // On failure, the placeholder is converted and passed to action, so the
                    // callback can get either image. Without a placeholder, action is never
                    // called.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        placeholder?.let { action(it.toBitmap()) }

                    }
                })
    }
}
