/*
 * Declares a meta-annotation, kept at runtime, that may be placed only on annotation types.
 */
package di.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Meta-annotation for annotation types.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.ANNOTATION_TYPE)
public @interface KeyWrapper {

    /**
     * Reads true unless the annotated type sets it.
     */
    boolean unwrapValue() default true;
}
