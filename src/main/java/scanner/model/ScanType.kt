/*
 * Lists barcode formats with numeric ids, converts ids to bit flags and back, and maps each format
 * to its HMS scan-type constant.
 */
package scanner.model

import com.huawei.hms.ml.scan.HmsScan

/**
 * Huawei supported barcode formats
 */
enum class ScanType(val id: Int) {
    FORMAT_UNKNOWN(-1),
    QR_CODE(0),
    AZTEC(1),
    DATA_MATRIX(2),
    PDF_417(3),
    CODE_39(4),
    CODE_93(5),
    CODE_128(6),
    EAN_13(7),
    EAN_8(8),
    ITF(9),
    UPC_A(10),
    UPC_E(11),
    CODABAR(12);

    /**
     * Turns the id into a single-bit flag, for example QR_CODE 0 gives 1 and AZTEC 1 gives 2.
     */
    fun getShiftedId() = 0x01 shl id

    companion object {
        /**
         * Matches on the shifted flag rather than the raw id, so passing 2 yields AZTEC; returns
         * null when no entry matches.
         */
        fun getScanType(id: Int) =
            values().find {
                it.getShiftedId() == id
            }

        /**
         * ITF maps to the ITF-14 constant, and only FORMAT_UNKNOWN reaches the else branch.
         */
        fun convertToHuaweiType(type: ScanType) =
            when (type) {
                QR_CODE -> HmsScan.QRCODE_SCAN_TYPE
                AZTEC -> HmsScan.AZTEC_SCAN_TYPE
                DATA_MATRIX -> HmsScan.DATAMATRIX_SCAN_TYPE
                PDF_417 -> HmsScan.PDF417_SCAN_TYPE
                CODE_39 -> HmsScan.CODE39_SCAN_TYPE
                CODE_93 -> HmsScan.CODE93_SCAN_TYPE
                CODE_128 -> HmsScan.CODE128_SCAN_TYPE
                EAN_13 -> HmsScan.EAN13_SCAN_TYPE
                EAN_8 -> HmsScan.EAN8_SCAN_TYPE
                ITF -> HmsScan.ITF14_SCAN_TYPE
                UPC_A -> HmsScan.UPCCODE_A_SCAN_TYPE
                UPC_E -> HmsScan.UPCCODE_E_SCAN_TYPE
                CODABAR -> HmsScan.CODABAR_SCAN_TYPE
                else -> HmsScan.FORMAT_UNKNOWN
            }
    }
}
