package di.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation for marking types as subcomponent definition.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface SubcomponentDefinition {

    /**
     * The module classes of the subcomponent.
     */
    Class<?>[] modules() default {};

    /**
     * Annotation for marking a type inside a subcomponent as a builder of that subcomponent.
     */
    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    @interface SubcomponentBuilder {
        // Marker annotation, no members.
    }

    /**
     * Annotation for marking a type inside a subcomponent as a factory of that subcomponent.
     */
    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    @interface SubcomponentFactory {
        // Marker annotation, no members.
    }
}
