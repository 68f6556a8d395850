/*
 * A JSR-330 scope annotation retained at runtime, since Dagger matches scopes by annotation type.
 */
package core.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ScopeActivity
