/*
 * Runtime-retained marker annotation that may only annotate other annotation classes.
 */
package app.annotations

@Target(AnnotationTarget.ANNOTATION_CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class Nullable
