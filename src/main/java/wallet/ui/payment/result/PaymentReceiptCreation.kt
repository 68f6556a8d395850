/*
 * Renders a payment receipt into a bitmap. create decodes a template image from raw resources and
 * paints it over a white canvas of the same size. It then draws a fixed title, one block per
 * ReceiptRow and footer text taken from string arrays. Rows are laid out top to bottom: each
 * drawText call returns the y coordinate where the next row starts. The footer begins at a fixed y
 * however many rows were drawn, and all coordinates are absolute pixels in the template's space.
 */
package wallet.ui.payment.result

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import androidx.annotation.StringRes
import extensions.color
import kg.o.nurtelecom.wallet.R
import kotlin.math.ceil

class PaymentReceiptCreation(val context: Context) {

    /**
     * One receipt entry: a string resource for the label, its value, and optional extra text that
     * is wrapped word by word below the value.
     */
    data class ReceiptRow(
        @StringRes val title: Int,
        val desc: String,
        val additionalDesc: String = ""
    )

    fun create(receiptInfos: List<ReceiptRow>): Bitmap {

        val bitmap = context.resources.openRawResource(R.raw.cheque).use { BitmapFactory.decodeStream(it) }
        /**
         * A new ARGB bitmap is drawn into because BitmapFactory returns an immutable bitmap by
         * default, which a Canvas cannot draw on.
         */
        val receipt = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(receipt)
        val paintBack = Paint().apply {
            color = Color.WHITE
        }
        /**
         * The white fill shows through any transparent pixels of the template.
         */
        canvas.drawPaint(paintBack);
        canvas.drawBitmap(bitmap, 0f, 0f, null)

        drawTitle(canvas)

        var startYPosition = 270f
        receiptInfos.forEach {
            startYPosition = drawText(
                canvas,
                it.title,
                it.desc,
                startYPosition,
                it.additionalDesc
            )
        }

        drawBottomText(canvas)

        return receipt
    }

    private fun drawTitle(canvas: Canvas) {
        val paint = createPaint(24f).apply {
            color = context.color(R.color.black_5)
        }
        canvas.drawText(context.getString(R.string.payment_info), 300f, 200f, paint)
    }

    private fun createPaint(textSize: Float) = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = context.color(R.color.text)
        this.textSize = textSize
        textAlign = Paint.Align.LEFT
    }

    private fun drawBottomText(canvas: Canvas) {
        // Each footer group starts a set gap below where the previous group ended. Example: the
        // first group begins at 915 with 16px text, so its lines sit at 915, 933, 951 and so on.
        var height = 905f
        context.resources.getStringArray(R.array.cheque_bottom_text)
            .let { height = drawCustomText(it, canvas, 16f, 175f, height + 10) }
        context.resources.getStringArray(R.array.cheque_bottom_text_bank_info)
            .let { height = drawCustomText(it, canvas, 16f, 175f, height + 30) }
        context.resources.getStringArray(R.array.cheque_bottom_text_description)
            .let { height = drawCustomText(it, canvas, 18f, 85f, height + 50) }
        context.resources.getStringArray(R.array.cheque_bottom_text_phone)
            .let { height = drawCustomText(it, canvas, 18f, 85f, height + 30) }
        context.resources.getStringArray(R.array.cheque_bottom_text_description1)
            .let { height = drawCustomText(it, canvas, 14f, 85f, height + 50) }
    }

    private fun drawCustomText(
        text: Array<String>,
        canvas: Canvas,
        titleSize: Float,
        positionX: Float,
        positionY: Float
    ): Float {
        var positionY1 = positionY
        val paint = createPaint(titleSize)
        text.forEach {
            canvas.drawText(it, positionX, positionY1, paint)
            // Advances by the text size plus 2px per line, so the returned y is one step past the
            // last line drawn.
            positionY1 += (paint.textSize + 2)
        }
        return positionY1
    }

    private fun drawText(
        canvas: Canvas,
        titleId: Int,
        subtitle: String,
        positionY: Float,
        additionalInfo: String? = null
    ): Float {
        val paint = createPaint(18f)
        paint.color = context.color(R.color.black_5)
        canvas.drawText("${context.getText(titleId)}:", 260f, positionY, paint)
        paint.color = context.color(R.color.text_subtitle)
        paint.textSize = 16f

        // The value's first baseline sits 20px under the label.
        var basePositionY = positionY + 20

        val composedTextWidth = paint.measureText(subtitle)
        val allowedTextWidth = 350f
        // Values too wide for the column are split into equal-length character chunks. Example: a
        // 60-character value measuring 700px needs ceil(700/350)=2 lines, so each chunk holds
        // ceil(60/2)=30 characters. The split counts characters, not pixels, so a chunk can still
        // measure wider than 350px.
        val list = if (composedTextWidth > allowedTextWidth) {
            val oneLinePieceSize = ceil(subtitle.length /
                    ceil(composedTextWidth.toDouble() / allowedTextWidth)).toInt()
            splitByLines(subtitle, oneLinePieceSize)
        } else {
            mutableListOf(subtitle)
        }

        list.forEach {
            canvas.drawText(it, 260f, basePositionY, paint)
            basePositionY = (basePositionY + paint.textSize)
        }

        // After the loop, y is one text size past the last baseline; this step brings it back to
        // 10px below that baseline. Example: label at 270 and one value line at 290 leave y at
        // 306, which becomes 300.
        basePositionY = basePositionY + (10f - paint.textSize)

        if (!additionalInfo.isNullOrEmpty()) {
            basePositionY += 10f
            // wrap the additional info word by word into lines
            additionalInfo.split("\\s+".toRegex()).let { list ->
                splitByLines(list).forEach {
                    canvas.drawText(it, 260f, basePositionY, paint)
                    basePositionY += paint.textSize
                }
            }
        }
        // The separator is drawn with the value paint, so it takes the subtitle colour. In the
        // example above it runs at y 300, and the next row starts at 330.
        canvas.drawLine(260f, basePositionY, 260f + allowedTextWidth, basePositionY, paint)

        return basePositionY + 30
    }

    /**
     * Cuts the string into fixed-size chunks, the last one possibly shorter, and trims leading
     * spaces from each chunk. An empty string yields an empty list.
     */
    private fun splitByLines(words: String, oneLineSize: Int = 42): List<String> {
        val list = mutableListOf<String>()
        var index = 0
        val totalLen = words.length
        while (index < totalLen) {
            var endIndex = index + oneLineSize
            if (endIndex > totalLen) endIndex = totalLen
            val line = words.substring(index, endIndex).trimStart()
            list.add(line)
            index = endIndex
        }
        return list
    }

    /**
     * Greedy word wrap: a word that would bring the line to 45 characters is still appended before
     * the line is closed, so lines may run past 45. Each line keeps a trailing space. The
     * builder's remainder is always added last, and it is an empty string when the final word
     * closed a line.
     */
    private fun splitByLines(words: List<String>): List<String> {
        val list = mutableListOf<String>()
        val lineBuilder = StringBuilder()
        for (i in words.indices) {
            if (words[i].length + lineBuilder.length < 45) {
                lineBuilder.append("${words[i]} ")
            } else {
                lineBuilder.append("${words[i]} ")
                list.add(lineBuilder.toString())
                lineBuilder.clear()
            }
        }
        list.add(lineBuilder.toString())
        return list
    }

}
