package wallet.model

/**
 * Тип отчета услуг
 * @property format расширение файла
 */
enum class FileType(var format: String) {
    /**
     * format is the extension without a leading dot; EXCEL maps to xls.
     */
    PDF("pdf"),
    EXCEL("xls")
}
