/*
 * ServerException carrying nullable numeric code, description and optional code description.
 */
package core.exception

class ApiException(val code : Int?, override val description: String?, val codeDescription : String? = null): ServerException(description)
