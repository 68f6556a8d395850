/*
 * Marker annotation for fields, kept at run time for reflection.
 */
package core.utils

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class Exclude
