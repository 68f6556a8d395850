/*
 * Stand-in for Huawei HMS Scan Kit's ScanUtil, which Maven Central does not serve. Codes are drawn
 * and read with ZXing.
 */
package com.huawei.hms.hmsscankit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.huawei.hms.ml.scan.HmsBuildBitmapOption;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Maps each one-bit HmsScan type to a ZXing format by its bit position in FORMATS. buildBitmap
 * encodes content in the single format of its type and paints the pixels; decodeWithBitmap turns
 * the scan-type bits into ZXing format hints, reads one code and maps its format back to a bit.
 */
public class ScanUtil {

    /** ZXing format for each HmsScan type bit, lowest bit first. */
    private static final List<BarcodeFormat> FORMATS = Arrays.asList(BarcodeFormat.QR_CODE, BarcodeFormat.AZTEC,
            BarcodeFormat.DATA_MATRIX, BarcodeFormat.PDF_417, BarcodeFormat.CODE_39, BarcodeFormat.CODE_93,
            BarcodeFormat.CODE_128, BarcodeFormat.EAN_13, BarcodeFormat.EAN_8, BarcodeFormat.ITF,
            BarcodeFormat.UPC_A, BarcodeFormat.UPC_E, BarcodeFormat.CODABAR);

    /** Draws content as a code of the one format in type, in black on the option's background. */
    public static Bitmap buildBitmap(String content, int type, int width, int height, HmsBuildBitmapOption option)
            throws WriterException {
        int bit = Integer.numberOfTrailingZeros(type);
        if (Integer.bitCount(type) != 1 || bit >= FORMATS.size()) throw new WriterException("Unknown format " + type);
        BitMatrix matrix = new MultiFormatWriter().encode(content, FORMATS.get(bit), width, height);
        int[] pixels = new int[matrix.getWidth() * matrix.getHeight()];
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                pixels[y * matrix.getWidth() + x] = matrix.get(x, y) ? Color.BLACK : option.backgroundColor;
            }
        }
        return Bitmap.createBitmap(pixels, matrix.getWidth(), matrix.getHeight(), Bitmap.Config.ARGB_8888);
    }

    /** The code found in the bitmap, or an empty array when there is none. */
    public static HmsScan[] decodeWithBitmap(Context context, Bitmap bitmap, HmsScanAnalyzerOptions options) {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        if (options.scanTypes != 0) {
            List<BarcodeFormat> wanted = new ArrayList<>();
            for (int bit = 0; bit < FORMATS.size(); bit++) {
                if ((options.scanTypes & (1 << bit)) != 0) wanted.add(FORMATS.get(bit));
            }
            hints.put(DecodeHintType.POSSIBLE_FORMATS, wanted);
        }
        if (options.photoMode) hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        try {
            Result result = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels))), hints);
            int bit = FORMATS.indexOf(result.getBarcodeFormat());
            return new HmsScan[]{new HmsScan(result.getText(), bit < 0 ? HmsScan.FORMAT_UNKNOWN : 1 << bit)};
        } catch (ReaderException e) {
            return new HmsScan[0];
        }
    }
}
