/*
 * Declares a JSR-330 scope annotation, kept at runtime so reflection can read it.
 */
package core.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ApplicationScope
