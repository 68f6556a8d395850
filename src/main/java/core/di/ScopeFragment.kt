/*
 * Runtime-retained JSR-330 scope annotation, so bindings marked with it share one instance per
 * component.
 */
package core.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ScopeFragment
