/*
 * Marker annotation for classes, with no parameters, kept at run time for reflection.
 */
package core.utils

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class FragmentVmOwner
