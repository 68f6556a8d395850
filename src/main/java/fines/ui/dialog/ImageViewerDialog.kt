/*
 * Shows a base64-encoded violation photo full screen in a dialog and lets the user share it as a
 * JPEG file. The constructor wires the close and share buttons, decodes the image for display and
 * sets the content view. Sharing first goes through a permission request on the owning activity.
 * It then decodes the same string again, writes it to a fixed file in external storage and hands a
 * FileProvider content URI to the system chooser.
 */
package fines.ui.dialog

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider
import com.bumptech.glide.Glide
import core.extension.getExternalStorage
import core.extension.setOnSingleClickListener
import core.extension.showMessage
import core.utils.AppLog
import extensions.rxRequestPermissions
import java.io.File
import java.io.FileOutputStream
import kg.o.nurtelecom.fines.R
import kg.o.nurtelecom.fines.databinding.DialogImageViewerBinding
import storage.util.CommonUtils

/**
 * Uses a translucent, title-less full-screen theme, so the dialog covers the whole activity
 * window.
 */
class ImageViewerDialog(private val activity: AppCompatActivity, imageBase64: String)
    : Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen) {

    private val dialogBinding = DialogImageViewerBinding.inflate(LayoutInflater.from(context))

    init {
        dialogBinding.ivClose.setOnSingleClickListener {
            dismiss()
        }
        setViolationImage(imageBase64)

        dialogBinding.ivShare.setOnSingleClickListener {
            // Sharing starts only from the callback passed to rxRequestPermissions, so a refused
            // request leaves nothing written or shared.
            activity.rxRequestPermissions(
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE),
                {
                    shareViolationImage(imageBase64)
                }
            )
        }

        setContentView(dialogBinding.root)
    }

    private fun setViolationImage(imageBase64: String) {
        // The display path adds a data-URI header before decoding, while the share path below
        // decodes the raw string.
        val bitmap = CommonUtils.base64ToBitmap("data:image\\/jpeg;base64,$imageBase64")
        Glide.with(activity).load(bitmap).into(dialogBinding.ivViolationImage)
    }

    private fun shareViolationImage(imageBase64: String) {
        // Unlike display, decoding for sharing is guarded: any exception shows an error message
        // and stops before any file work.
        val bitmap: Bitmap = try {
            CommonUtils.base64ToBitmap(imageBase64)
        } catch (e: Exception) {
            context.showMessage(context.getString(R.string.large_fine_image_error))
            return
        }

        val dir = activity.getExternalStorage("Photoes")

        // If the directory is missing and cannot be created, sharing stops silently with no
        // message.
        if (!dir.exists())
            if (!dir.mkdirs())
                return

        // The file name is fixed, so each share overwrites the previous image.
        val file = File(dir.path + File.separator + ("VIOLATION_IMG.jpeg"))

        try {
            val outStream = FileOutputStream(file)

            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream)

            outStream.flush()
            outStream.close()

        } catch (e: Exception) {
            // A failed write is logged and the file removed; the existence check below decides
            // whether anything is shared.
            AppLog.i("TAG", "saveCapturedImage: could not save picture")
            file.delete()
        }

        if (file.exists()) {

            // The authority must match a FileProvider declared by the app, and the file must lie
            // under its configured paths, or getUriForFile throws.
            val uri = FileProvider.getUriForFile(
                context, "${context.packageName}.fileprovider", file
            )

            val shareIntent = ShareCompat.IntentBuilder.from(activity)
                .setType("image/jpeg")
                .setStream(uri)
                .intent

            // Without this read grant, the receiving app could not open the content URI.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            context.startActivity(Intent.createChooser(shareIntent, "Share File"))
        }
    }
}
