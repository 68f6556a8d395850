package kg.o.nurtelecom.model

/**
 * Mutable holder for a detailing request. Dates, file type and email are all kept as plain
 * strings.
 */
data class DetailingInfo(var startDate: String,
                   var endDate: String,
                   var fileType: String,
                   var email: String) {

}
