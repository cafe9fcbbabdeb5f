// Stand-in: Dagger's dagger.internal.ScopeMetadata (from Dagger 2.41 on). The committed generated
// factories carry it, and the build's Dagger 2.40.5 runtime lacks it. Metadata only: no behaviour.
package dagger.internal;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface ScopeMetadata {
  String value() default "";
}
