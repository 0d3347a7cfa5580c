package di.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation for marking types as component definition.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ComponentDefinition {

    /**
     * The dependency classes of the component.
     */
    Class<?>[] dependencies() default {};

    /**
     * The module classes of the component.
     */
    Class<?>[] modules() default {};

    /**
     * Annotation for marking a type inside a component as a builder of that component.
     */
    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    @interface ComponentBuilder {
        // Marker annotation, no members.
    }

    /**
     * Annotation for marking a type inside a component as a factory of that component.
     */
    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    @interface ComponentFactory {
        // Marker annotation, no members.
    }
}
