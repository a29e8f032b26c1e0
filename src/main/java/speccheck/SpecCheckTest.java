package speccheck;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a test method that SpecCheck grades: methods run in ascending order, a failure is reported
 * with msg in front of it, and a passing method earns nPoints.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SpecCheckTest {

  /** Place of the method in the run, lowest first. */
  int order();

  /** Points earned when the method passes; structure tests give none. */
  int nPoints() default 0;

  /** Text put in front of the failure's message when the method fails. */
  String msg();
}
