/*
 * Qualifier that tells apart bindings of the same type by a URL key, and is kept at runtime.
 */
package wallet.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

@MustBeDocumented
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Endpoint(val value: URL)
