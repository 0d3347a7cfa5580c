package di.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation for marking classes as module definition.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ModuleDefinition {

    /**
     * The module classes that this module includes.
     */
    Class<?>[] includes() default {};

    /**
     * The subcomponent classes of this module.
     */
    Class<?>[] subcomponents() default {};
}
