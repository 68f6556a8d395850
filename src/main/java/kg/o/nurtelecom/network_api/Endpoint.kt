/*
 * Dagger/javax qualifier that selects an injected binding by a URL constant.
 */
package kg.o.nurtelecom.network_api

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention.RUNTIME

@Qualifier
@MustBeDocumented
@Retention(RUNTIME)
annotation class Endpoint(
    val value: URL
)
