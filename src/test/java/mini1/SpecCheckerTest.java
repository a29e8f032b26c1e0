package mini1;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Modifier;

import org.junit.Test;

import speccheck.SpecCheck;

/**
 * Grades SpecChecker against the project's Taxi as the console run does, and checks the hints of
 * getModifierDiff.
 */
public class SpecCheckerTest {

  /** Console grading: the structure check and all Taxi tests pass, with every point earned. */
  @Test
  public void gradeGivesFullPointsForTaxi() {
    assertEquals("30 of 30 points", SpecCheck.grade(SpecChecker.class));
  }

  /** A static and a public mismatch each give their hint. */
  @Test
  public void modifierDiffGivesHintPerMismatch() {
    assertEquals("It should not be static. It should be public. ",
        SpecChecker.getModifierDiff(Modifier.PUBLIC, Modifier.STATIC));
  }

  /** An interface found where an abstract class is expected gives one hint, not also abstract. */
  @Test
  public void modifierDiffGivesOneHintForInterface() {
    assertEquals("It should not be interface. ",
        SpecChecker.getModifierDiff(Modifier.ABSTRACT, Modifier.INTERFACE | Modifier.ABSTRACT));
  }
}
