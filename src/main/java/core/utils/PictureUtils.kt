/*
 * Collects photo helpers for a FragmentActivity: permission-gated opening of the gallery or
 * camera, temp-file and path handling, EXIF-based rotation and JPEG recompression. Both public
 * open functions go through checkPermissions. It adds the version-appropriate media-read
 * permissions to the requested one and, on denial, shows a dialog that leads to the app's system
 * settings. When the camera is opened with a callback, a temp file is created in an app folder,
 * its path is handed to the caller, and the file's FileProvider URI is passed as the capture
 * output. The caller later reads the photo back through decidePictureOrientation or compressImage.
 */
package core.utils

import android.Manifest
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.provider.Settings

import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import androidx.loader.content.CursorLoader

import core.extension.getExternalStorage
import core.extension.pickPhotoFromGallery
import core.extension.showConfirmDialog

import extensions.rxRequestPermissions

import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date

import kg.o.nurtelecom.core.R

object PictureUtils {

    /**
     * Request code used both for the capture intent and for the settings screen launched after a
     * denial, so results from the two arrive under the same code.
     */
    const val REQUEST_CAMERA = 101

    fun openGalleryWithCheckingPermission(activity: FragmentActivity) {
        checkPermissions(
            activity,
            Manifest.permission.READ_EXTERNAL_STORAGE
        ) { activity.pickPhotoFromGallery() }
    }

    fun openCameraWithCheckingPermission(
        activity: FragmentActivity,
        onFileCreated: ((String) -> Unit)? = null
    ) {
        checkPermissions(activity, Manifest.permission.CAMERA) {
            openCamera(activity, onFileCreated)
        }
    }

    private fun openCamera(
        activity: FragmentActivity,
        onFileCreated: ((String) -> Unit)? = null
    ) {
        val imageCaptureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        imageCaptureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        imageCaptureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        // Without a callback no EXTRA_OUTPUT is set, so the camera app chooses where or how to
        // return the image. With one, the caller gets the path before the activity starts and must
        // keep it to find the photo in the result.
        if (onFileCreated != null) {
            val imageFile = createImageTempFile(activity)
            val fileAbsolutePath = imageFile.absolutePath
            onFileCreated.invoke(fileAbsolutePath)
            imageCaptureIntent.putExtra(MediaStore.EXTRA_OUTPUT, getUriFromFile(activity, imageFile))
        }
        activity.startActivityForResult(imageCaptureIntent, REQUEST_CAMERA)
    }

    private fun getUriFromFile(activity: FragmentActivity, file: File): Uri {
        // FileProvider only resolves the authority if a provider with "<package>.fileprovider" is
        // declared for the app and covers the temp folder.
        return FileProvider.getUriForFile(
            activity.applicationContext,
            activity.packageName + ".fileprovider",
            file
        )
    }

    private fun getPhotoReadPermissionByVersion(): Array<String> {
        val photoPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }
        return photoPermission
    }

    /**
     * Storage permissions are replaced by the version-specific media set. Any other permission is
     * sent together with that set, so CAMERA on API 33 or higher requests CAMERA plus
     * READ_MEDIA_IMAGES.
     */
    private fun preparePermissionsToCheck(permission: String) =
        when (permission) {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
            -> {
                getPhotoReadPermissionByVersion()
            }
            else -> {
                arrayOf(permission).plus(getPhotoReadPermissionByVersion())
            }
        }

    private fun checkPermissions(
        activity: FragmentActivity,
        permission: String,
        onRequestGranted: () -> Unit
    ) {
        activity.rxRequestPermissions(
            preparePermissionsToCheck(permission),
            onRequestGranted,
            {
                showNoStoragePermissionDialog(activity)
            },
            false
        )
    }

    private fun showNoStoragePermissionDialog(activity: FragmentActivity) {
        activity.showConfirmDialog(
            content = activity.getString(R.string.permission_denied),
            onOkListener = { openApplicationSettings(activity) }
        )
    }

    private fun openApplicationSettings(activity: FragmentActivity) {
        val appSettingsIntent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.parse("package:" + activity.packageName)
        )
        activity.startActivityForResult(appSettingsIntent, REQUEST_CAMERA)
    }

    /**
     * Builds only a timestamped path such as "IMG_<yyyyMMddHHmmss>.jpg" in the app folder and does
     * not create the file. It returns an empty string if the folder can be neither found nor made.
     */
    fun createTemporaryFile(activity: FragmentActivity): String {
        val timeStamp = SimpleDateFormat("yyyyMMddHHmmss")
            .format(Date())
        val fileName = "IMG_$timeStamp.jpg"
        val root = activity.getExternalStorage("/.moy_o")
        return if (root.exists() || root.mkdirs()) {
            val folder = root.path + File.separator
            folder + fileName
        } else {
            ""
        }
    }

    /**
     * Decodes the file and turns it upright for EXIF rotations of 90, 180 or 270 degrees. Every
     * other value, including mirrored orientations, returns the bitmap as decoded.
     */
    fun decidePictureOrientation(picturePath: String): Bitmap {
        val exif: ExifInterface? = ExifInterface(picturePath)
        val orientation: Int = exif?.getAttributeInt(
            ExifInterface.TAG_ORIENTATION,
            ExifInterface.ORIENTATION_UNDEFINED
        ) ?: 0
        return when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> {
                rotateImage(BitmapFactory.decodeFile(picturePath), 90f)
            }
            ExifInterface.ORIENTATION_ROTATE_180 -> {
                rotateImage(BitmapFactory.decodeFile(picturePath), 180f)
            }
            ExifInterface.ORIENTATION_ROTATE_270 -> {
                rotateImage(BitmapFactory.decodeFile(picturePath), 270f)
            }
            else -> {
                BitmapFactory.decodeFile(picturePath)
            }
        }
    }

    /**
     * Reads the MediaStore orientation column of the first row. It returns null when there are no
     * rows, no cursor, or when the query throws.
     */
    fun getOrientation(context: Context, photoUri: Uri): Float? {
        try {
            val cursor: Cursor? = context.contentResolver.query(
                photoUri,
                arrayOf(MediaStore.Images.ImageColumns.ORIENTATION),
                null,
                null,
                null
            )

            cursor?.use {
                return if (it.count <= 0 || !it.moveToFirst()) null else it.getFloat(0)
            }

            return null
        } catch (e: java.lang.Exception) {
            return null
        }
    }

    fun rotateImage(
        source: Bitmap,
        angle: Float,
        preventMirror: Boolean = false
    ): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(angle)
        // preScale applies a horizontal flip before the rotation, because postRotate was applied
        // first and preScale goes in front of it.
        if (preventMirror) {
            matrix.preScale(-1F, 1F)
        }
        return Bitmap.createBitmap(
            source, 0, 0, source.width, source.height,
            matrix, true
        )
    }

    private fun createImageTempFile(activity: FragmentActivity): File {
        val root = activity.getExternalStorage("/.moy_o")
        if (!root.exists()) {
            root.mkdirs()
        }
        // createTempFile adds a unique part between "IMG_" and ".jpg" and creates the empty file.
        // It throws if the folder could not be made.
        return File.createTempFile(
            "IMG_",
            ".jpg",
            root
        )
    }

    fun compressImage(imagePath: String?, quality: Int) =
        compressImage(imagePath?.let { File(it) }, quality)

    /**
     * Rewrites the same file in place as an upright JPEG at the given quality, from 0 to 100 per
     * Bitmap.compress. A null file yields null.
     */
    fun compressImage(imageFile: File?, quality: Int): File? {
        if (imageFile == null) {
            return null
        }
        val filePath = imageFile.absolutePath
        val bitmap = decidePictureOrientation(filePath)
        return compressBitmap(bitmap, imageFile, quality)
    }

    fun compressBitmap(bitmap: Bitmap, file: File, quality: Int): File? {
        var result: File? = file
        // The stream is opened before the try, so a failure to open it propagates instead of
        // producing a null result.
        val fOut = FileOutputStream(file)
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fOut)
            // The bitmap is recycled after writing, so callers must not use it afterwards.
            if (!bitmap.isRecycled) {
                bitmap.recycle()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            result = null
        } finally {
            fOut.close()
        }
        return result
    }

    fun deleteFile(file: File) {
        if (file.exists()) file.delete()
    }

    fun getFilePathFromUri(applicationContext: Context, uri: Uri): String? {
        val projection = arrayOf(MediaStore.Images.Media.DATA)
        // loadInBackground runs the query synchronously on the calling thread. It returns the DATA
        // column of the first row, read as a file path.
        val cursor = CursorLoader(applicationContext, uri, projection, null, null, null)
            .loadInBackground()
        return cursor?.use {
            val columnIndex = it.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            it.moveToFirst()

            it.getString(columnIndex)
        }
    }

}
