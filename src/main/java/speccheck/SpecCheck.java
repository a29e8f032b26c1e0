package speccheck;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.swing.JOptionPane;

import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;

/**
 * Grades a JUnit 4 test class whose methods carry {@link SpecCheckTest}, and packs the files of a
 * submission into a zip.
 */
public class SpecCheck {

  /**
   * Runs each public method of testClass that carries SpecCheckTest on its own, in ascending order,
   * and reports a line for each failure and a last line with the points earned and possible.
   * @param testClass JUnit 4 test class
   * @return the report
   */
  public static String grade(Class<?> testClass) {
    List<Method> methods = new ArrayList<Method>();
    for (Method m : testClass.getMethods()) {
      if (m.isAnnotationPresent(SpecCheckTest.class))
        methods.add(m);
    }
    Collections.sort(methods, new Comparator<Method>() {
      public int compare(Method a, Method b) {
        return Integer.compare(a.getAnnotation(SpecCheckTest.class).order(),
            b.getAnnotation(SpecCheckTest.class).order());
      }
    });
    StringBuilder report = new StringBuilder();
    int earned = 0;
    int possible = 0;
    JUnitCore junit = new JUnitCore();
    for (Method m : methods) {
      SpecCheckTest spec = m.getAnnotation(SpecCheckTest.class);
      possible += spec.nPoints();
      Result result = junit.run(Request.method(testClass, m.getName()));
      if (result.wasSuccessful())
        earned += spec.nPoints();
      else
        report.append(spec.msg()).append(result.getFailures().get(0).getMessage()).append('\n');
    }
    report.append(earned).append(" of ").append(possible).append(" points");
    return report.toString();
  }

  /**
   * Grades testClass, writes zipName + ".zip" holding each file as packageName/its name, and shows
   * the report and the zip's path in a dialog. Where a file can't be read, the dialog says so and no
   * zip is left.
   * @param testClass JUnit 4 test class
   * @param zipName name of the zip, without ".zip"
   * @param packageName folder of the entries in the zip
   * @param files paths of the files to pack
   */
  public static void testAndZip(Class<?> testClass, String zipName, String packageName, String... files) {
    String report = grade(testClass);
    File zip = new File(zipName + ".zip");
    String path = zip.getAbsolutePath();
    try {
      ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip));
      try {
        for (String file : files) {
          File f = new File(file);
          path = f.getAbsolutePath();
          byte[] bytes = Files.readAllBytes(f.toPath());
          out.putNextEntry(new ZipEntry(packageName + "/" + f.getName()));
          out.write(bytes);
          out.closeEntry();
        }
      } finally {
        out.close();
      }
      report += "\n\nZip written: " + zip.getAbsolutePath();
    } catch (IOException e) {
      zip.delete();
      report += "\n\nNo zip written: failed on " + path + " (" + e.getClass().getSimpleName() + ")";
    }
    JOptionPane.showMessageDialog(null, report);
  }
}
