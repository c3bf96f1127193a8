/*
 * Element-free marker annotation for method parameters, retained at runtime so reflection can
 * detect it.
 */
package app.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.PARAMETER})
@Retention(value = RetentionPolicy.RUNTIME)
@Documented

public @interface ParameterTag {

}
