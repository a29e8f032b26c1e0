package speccheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import java.awt.HeadlessException;
import java.io.File;
import java.nio.file.Files;
import java.util.Scanner;
import java.util.zip.ZipFile;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Checks the report of grade on a small test class, and the zip that testAndZip writes.
 */
public class SpecCheckRunTest {

  /** File that SpecChecker packs. */
  private static final String TAXI = "src/main/java/mini1/Taxi.java";

  /**
   * A graded class, nested so that the test runner does not run it on its own; its methods stand
   * out of order.
   */
  public static class Sample {
    @Test @SpecCheckTest(order = 2, nPoints = 3, msg = "second ")
    public void second() {
      assertEquals(1, 2);
    }
    @Test @SpecCheckTest(order = 3, nPoints = 4, msg = "passes ")
    public void passes() {
    }
    @Test @SpecCheckTest(order = 1, nPoints = 2, msg = "first ")
    public void first() {
      fail("boom");
    }
    @Test @SpecCheckTest(order = 0, msg = "structure ")
    public void structure() {
      fail("no points");
    }
  }

  /** Tests have no display: the dialog can't open and throws, and must not wait for a click. */
  @BeforeClass
  public static void headless() {
    System.setProperty("java.awt.headless", "true");
  }

  /** Failures come in order with msg and message; failing and pointless methods earn nothing. */
  @Test
  public void gradeReportsFailuresInOrderAndPoints() {
    assertEquals("structure no points\nfirst boom\nsecond expected:<1> but was:<2>\n4 of 9 points",
        SpecCheck.grade(Sample.class));
  }

  /** The zip holds the file's bytes under the package folder. */
  @Test
  public void testAndZipPacksFile() throws Exception {
    // A zip left by an earlier run must not stand in for the one this run writes.
    new File("target/packed.zip").delete();
    try {
      SpecCheck.testAndZip(Sample.class, "target/packed", "mini1", TAXI);
      fail("the dialog should not open without a display");
    } catch (HeadlessException e) {
      // Thrown by the dialog, once the zip is written.
    }
    ZipFile zip = new ZipFile("target/packed.zip");
    Scanner entry = new Scanner(zip.getInputStream(zip.getEntry("mini1/Taxi.java")), "UTF-8");
    assertEquals(new String(Files.readAllBytes(new File(TAXI).toPath()), "UTF-8"),
        entry.useDelimiter("\\A").next());
    entry.close();
    zip.close();
  }

  /** A file that can't be read leaves no zip, even after a file that could. */
  @Test
  public void testAndZipLeavesNoZipForMissingFile() {
    try {
      SpecCheck.testAndZip(Sample.class, "target/missing", "mini1", TAXI, "src/main/java/mini1/None.java");
      fail("the dialog should not open without a display");
    } catch (HeadlessException e) {
      // Thrown by the dialog, after the zip is deleted.
    }
    assertFalse(new File("target/missing.zip").exists());
  }
}
