package di.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Scope annotation.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Scope
public @interface ComponentScope {
}
