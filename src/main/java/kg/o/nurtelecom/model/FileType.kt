/*
 * Report file formats, each paired with its lowercase string, "pdf" or "excel".
 */
package kg.o.nurtelecom.model

enum class FileType(var format: String){
    PDF("pdf"), EXCEL("excel");
}
