/*
 * Javax qualifier that selects an injected binding by a WebService constant.
 */
package kg.o.nurtelecom.network_api

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention.RUNTIME

@Qualifier
@MustBeDocumented
@Retention(RUNTIME)
annotation class WebServiceQualifier(
    val webService: WebService
)
