/*
 * Another JSR-330 scope annotation with runtime retention, distinct from the others by type.
 */
package core.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CoreScope
