/*
 * Grades a Taxi class against a fixed specification with JUnit tests that carry SpecCheckTest
 * point values and failure messages. Behaviour tests build a fresh Taxi(3, 5) before each test,
 * run sequences of startRide, drive and endRide, and compare meter, rate, cash, miles and average
 * income per mile. Two reflection tests check that the class can be loaded, and that its
 * constructor and eight required methods are public with the expected return types. They also
 * check that extra fields, constructors and methods are not exposed. main chooses between printing
 * a grade and running the interactive test-and-zip step, and two static helpers build the text of
 * failure messages.
 */
package mini1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.List;

import javax.swing.SwingUtilities;

import org.junit.Before;
import org.junit.Test;

import speccheck.SpecCheck;
import speccheck.SpecCheckTest;

public class SpecChecker {

  /**
   * Fixture under test; setup replaces it before every test, so no state carries from one test to
   * the next, and a few tests overwrite it with a Taxi built from other rates.
   */
  private Taxi t;


/**
 * Passing any command-line argument selects grading mode; with no arguments the submission step
 * runs instead.
 */
public static void main(String[] args){
  boolean testOnly = args.length >0;
  if(testOnly){
    // grade returns its report as a String, which is printed unchanged.
    String result = SpecCheck.grade(SpecChecker.class);
    System.out.println(result);
  }else{
    // invokeLater runs testAndZip later on the Swing event thread and returns at once, so main can
    // end before that work finishes.
    SwingUtilities.invokeLater(new Runnable(){
      public void run(){
        SpecCheck.testAndZip(SpecChecker.class,
        "SUBMIT_THIS_mini1",
        "mini1",
        "src/main/java/mini1/Taxi.java");
      }
    });
  }
}

public void initializationError() {
      System.out.println("foo");
  }

  /**
   * Fixture rates in the form Taxi(BASE, PM); the expected values below are derived from these two
   * numbers, for example 3 + 5 * 10 = 53.
   */
  private final double BASE = 3.00;
  private final double PM = 5.00;
  /**
   * Absolute tolerance for every double comparison, so results that differ only by rounding still
   * pass, as when 3 + 5 * 12.2 is not exactly 64.0.
   */
  private static final double ERR = 0.000001;
  /**
   * Runs before each test, giving every test a new Taxi(3, 5) with all totals at zero.
   */
  @Before public void setup(){
    t = new Taxi(BASE, PM);
  }
  @Test @SpecCheckTest(order = 20, nPoints=1,
  msg = "For a new taxi, getTotalMiles should be zero. ")
  public void testInitial(){
    // Together with the next three tests this fixes the starting state: miles, cash, rate and
    // meter are all zero before any call.
    assertEquals(0, t.getTotalMiles(), ERR);
  }
  @Test @SpecCheckTest(order = 21, nPoints=1,
  msg = "For a new taxi, getTotalCash should be zero. ")
  public void testInitial2(){
    assertEquals(0, t.getTotalCash(), ERR);
  }
  @Test @SpecCheckTest(order = 22, nPoints=1,
  msg = "For a new taxi, getCurrentRate should be zero. ")
  public void testInitial3(){
    assertEquals(0, t.getCurrentRate(), ERR);
  }
  @Test @SpecCheckTest(order = 23, nPoints=1,
  msg = "For a new taxi, meter should be zero. ")
  public void testInitial4(){
    assertEquals(0, t.getMeter(), ERR);
  }
  @Test @SpecCheckTest(order = 24, nPoints=1,
  msg = "For a new taxi, after driving 10 miles, meter should be zero. ")
  public void testInitialDrive(){
    // Driving outside a ride must not charge: the rate is still zero, so the meter stays at 0 even
    // though miles grow, as the next test checks.
    t.drive(10);
    assertEquals(0, t.getMeter(), ERR);
  }
  @Test @SpecCheckTest(order = 25, nPoints=1,
  msg = "For a new taxi, after driving 10 miles, total miles should be 10.0. ")
  public void testInitialDrive2(){
    t.drive(10);
    assertEquals(10, t.getTotalMiles(), ERR);
  }
  @Test @SpecCheckTest(order = 26, nPoints=1,
  msg = "For a new taxi, after drive(10) and drive(2), total miles should be 12.0. ")
  public void testInitialDrive3(){
    t.drive(10);
    t.drive(2);
    assertEquals(12, t.getTotalMiles(), ERR);
  }
  @Test @SpecCheckTest(order = 27, nPoints=1,
  msg = "For a new Taxi(3,5), after startRide, getCurrentRate should be 5.0. ")
  public void testRateAfterStart(){
    // startRide must load the per-mile rate passed as the constructor's second argument, here 5.0.
    t.startRide();
    assertEquals(PM, t.getCurrentRate(), ERR);
  }
  @Test @SpecCheckTest(order = 28, nPoints=1,
  msg = "For a new Taxi(3,5), after startRide, meter should be 3.0. ")
  public void testMeterAfterStart(){
    t.startRide();
    // startRide must set the meter to the base fare rather than to zero, so the meter reads 3.0
    // before any mile is driven.
    assertEquals(BASE, t.getMeter(), ERR);
  }
  @Test @SpecCheckTest(order = 29, nPoints=1,
  msg = "For a new Taxi(3,5), after startRide and drive(10), meter should be 53.0. ")
  public void testMeterAfterStartAndDrive(){
    t.startRide();
    t.drive(10);
    // Meter after one drive during a ride: 3 + 5 * 10 = 53.0.
    assertEquals((BASE+PM*10), t.getMeter(), ERR);
  }
  @Test @SpecCheckTest(order = 30, nPoints=1,
  msg = "For a new Taxi(3,5), after startRide, drive(10) and drive(2.2), meter should be 64.0. ")
  public void testMeterAfterStartAndDrive2(){
    t.startRide();
    t.drive(10);
    t.drive(2.2);
    // Drives accumulate on the meter: 3 + 5 * (10 + 2.2) = 3 + 61 = 64.0, within ERR.
    assertEquals((BASE+PM*12.2), t.getMeter(), ERR);
  }

  @Test @SpecCheckTest(order = 31, nPoints=1,
  msg = "For a new Taxi(2.4, 6.8), after startRide, drive(.5) and drive(1.5), meter should be 16.0. ")
  public void testMeterAfterStartAndDrive2a(){
    // Replaces the fixture with other rates so the meter is not matched only to 3 and 5: 2.4 + 6.8
    // * (0.5 + 1.5) = 16.0.
    t = new Taxi(2.4, 6.8);
    t.startRide();
    t.drive(.5);
    t.drive(1.5);
    assertEquals((2.4+6.8*2), t.getMeter(), ERR);
  }
  @Test @SpecCheckTest(order = 32, nPoints=1,
  msg = "For a new Taxi(3,5), after startRide and drive(10), total cash should be zero. ")
  public void testCashAfterStartAndDrive(){
    t.startRide();
    t.drive(10);
    assertEquals(0, t.getTotalCash(), ERR);
  }
  @Test @SpecCheckTest(order = 33, nPoints=1,
  msg = "For a new Taxi(3,5), after startRide, drive(10), and endRide, total cash should be 53.0. ")
  public void testCashAfterStartAndDriveAndStop(){
    t.startRide();
    t.drive(10);
    // Only endRide moves the meter into cash; the previous test shows cash stays at 0 while the
    // ride is open. Here cash becomes 53.0.
    t.endRide();
    assertEquals((BASE+PM*10), t.getTotalCash(), ERR);
  }
  @Test @SpecCheckTest(order = 34, nPoints=1,
  msg = "For a new Taxi(3,5), after startRide, drive(10), and endRide, meter should be zero. ")
  public void testMeterAfterStartAndDriveAndStop(){
    t.startRide();
    t.drive(10);
    t.endRide();
    assertEquals(0, t.getMeter(), ERR);
  }
  @Test @SpecCheckTest(order = 35, nPoints=1,
  msg = "For a new Taxi(3,5), after startRide, drive(10), and endRide, currentRate should be zero. ")
  public void testRateAfterStartAndDriveAndStop(){
    t.startRide();
    t.drive(10);
    t.endRide();
    assertEquals(0, t.getCurrentRate(), ERR);
  }
  @Test @SpecCheckTest(order = 36, nPoints=1,
  msg = "For a new Taxi(3,5), after startRide, drive(10), and startRide, total cash should be zero. ")
  public void testCashAfterRestart(){
    t.startRide();
    t.drive(10);
    // A second startRide while a ride is open resets the meter to the base fare without banking
    // the old 53.0, so cash stays 0 and the meter reads 3.0, as the next test also checks.
    t.startRide();
    assertEquals(0, t.getTotalCash(), ERR);
  }
  @Test @SpecCheckTest(order = 37, nPoints=1,
  msg = "For a new Taxi(3,5), after startRide, drive(10), and startRide, meter should be 3.0. ")
  public void testMeterAfterRestart(){
    t.startRide();
    t.drive(10);
    t.startRide();
    assertEquals(BASE, t.getMeter(), ERR);
  }
  @Test @SpecCheckTest(order = 38, nPoints=1,
  msg = "For a new Taxi(3,5), after startRide, drive(1), and endRide 10 times, total cash should be 80.0. ")
  public void testCashAfterStartAndDriveAndStopMultiple(){
    // Ten complete one-mile rides; each one banks 3 + 5 * 1 = 8, so cash totals 80.0 and miles
    // total 10.
    for(int i = 0; i < 10; i++){
      t.startRide();
      t.drive(1);
      t.endRide();
    }
    assertEquals((BASE+PM)*10, t.getTotalCash(), ERR);
  }
  @Test @SpecCheckTest(order = 39, nPoints=1,
  msg = "For a new Taxi(3,5), after startRide, drive(1), and endRide 10 times, total miles should be 10.0. ")
  public void testCashAfterStartAndDriveAndStopMultiple2(){
    for(int i = 0; i < 10; i++){
      t.startRide();
      t.drive(1);
      t.endRide();
    }
    assertEquals(10, t.getTotalMiles(), ERR);
  }
  @Test @SpecCheckTest(order = 40, nPoints=1,
  msg = "For a new Taxi(3,5), after startRide, drive(1), and endRide 10 times, meter should be 0.0. ")
  public void testMeterAfterMultiple(){
    for(int i = 0; i < 10; i++){
      t.startRide();
      t.drive(1);
      t.endRide();
    }
    assertEquals(0, t.getMeter(), ERR);
  }
  @Test @SpecCheckTest(order = 41, nPoints=1,
  msg = "For a new taxi, after driving 10 miles, average income per mile should be zero. ")
  public void testInitialAverage(){
    t.drive(10);
    // With miles driven but no ride ended, cash is 0, so the average must be 0 rather than a
    // division result.
    assertEquals(0, t.getAverageIncomePerMile(), ERR);
  }
  @Test @SpecCheckTest(order = 42, nPoints=1,
  msg = "For a new Taxi(3,5), after startRide, drive(10), and endRide, average income per mile should be 5.3. ")
  public void testAverageAfterStartAndDriveAndStop(){
    t.startRide();
    t.drive(10);
    t.endRide();
    // Average is total cash over total miles: 53 / 10 = 5.3.
    assertEquals(5.3, t.getAverageIncomePerMile(), ERR);
  }
  @Test @SpecCheckTest(order = 43, nPoints=1,
  msg = "For a new Taxi(3,5), after startRide, drive(10), endRide, drive(10), average income per mile should be 2.65. ")
  public void testAverageAfterStartAndDriveAndStop2(){
    t.startRide();
    t.drive(10);
    t.endRide();
    t.drive(10);
    // Miles driven outside a ride still count in the denominator: 53 / (10 + 10) = 2.65.
    assertEquals((BASE+PM*10)/20, t.getAverageIncomePerMile(), ERR);
  }
  @Test @SpecCheckTest(order = 44, nPoints=1,
  msg = "For a new Taxi(3,5), after startRide, drive(2), and endRide 10 times, average income per mile should be 6.5. ")
  public void testAverageAfterMultiple(){
    for(int i = 0; i < 10; i++){
      t.startRide();
      t.drive(2);
      t.endRide();
    }
    // Each ride banks 3 + 5 * 2 = 13, so 130 cash over 20 miles gives 6.5.
    assertEquals(6.5, t.getAverageIncomePerMile(), ERR);
  }
  @Test @SpecCheckTest(order = 45, nPoints=1,
  msg = "For a new Taxi(42, 17), after startRide and endRide, total cash should be 42.0. ")
  public void testStartStop(){
    t = new Taxi(42,17);
    t.startRide();
    t.endRide();
    // A ride with no miles still earns the base fare, so cash equals the first constructor
    // argument, 42.
    assertEquals(42, t.getTotalCash(), ERR);
  }
  @Test @SpecCheckTest(order = 46, nPoints=1,
  msg = "For Taxi(3,5), after 1.5/start/2.5/start/end/0.5/start/0.2/end, total miles should be 4.7. ")
  public void testMultiple(){
    // Mixed sequence traced: miles are 1.5 + 2.5 + 0.5 + 0.2 = 4.7. For cash, the second startRide
    // resets the 15.5 meter to 3 and endRide banks 3, then the 0.5 miles are driven unmetered, and
    // the last ride banks 3 + 5 * 0.2 = 4, so cash totals 7.0, as the next test checks.
    t.drive(1.5);
    t.startRide();
    t.drive(2.5);
    t.startRide();
    t.endRide();
    t.drive(.5);
    t.startRide();
    t.drive(.2);
    t.endRide();
    assertEquals(4.7, t.getTotalMiles(), ERR);
  }
  @Test @SpecCheckTest(order = 47, nPoints=1,
  msg = "For Taxi(3,5), after 1.5/start/2.5/start/end/0.5/start/0.2/end, total cash should be 7.0. ")
  public void testMultiple2(){
    t.drive(1.5);
    t.startRide();
    t.drive(2.5);
    t.startRide();
    t.endRide();
    t.drive(.5);
    t.startRide();
    t.drive(.2);
    t.endRide();
    assertEquals(7, t.getTotalCash(), ERR);
  }

  @Test @SpecCheckTest(order = 48, nPoints=1,
  msg = "Calling drive() on one Taxi should not affect any other Taxi instance. ")
  public void testStatic(){
    // A second instance is changed while the fixture is left alone; if Taxi kept its totals in
    // static fields, the fixture would show 100 miles instead of 0.
    Taxi t2 = new Taxi(42,17);
    t2.drive(100);
    String msg = "Correct previous errors: after drive(100), total mileage should be 100. ";
    // The first assertion gives its own message so that a failure caused by wrong mileage
    // arithmetic is not reported as shared state.
    assertEquals(msg, 100.0, t2.getTotalMiles(), ERR);
    assertEquals(0, t.getTotalMiles(), ERR);
  }

  @Test @SpecCheckTest(order = 49, nPoints=1,
  msg = "Calling startRide() on one Taxi should not affect any other Taxi instance. ")
  public void testStatic2(){
    Taxi t2 = new Taxi(42,17);
    t2.startRide();
    String msg = "Correct previous errors: after startRide on Taxi(42, 17), meter should be 42.0. ";
    assertEquals(msg, 42.0, t2.getMeter(), ERR);
    // Same check for ride state: t2's meter reads its base fare of 42.0 while the fixture's meter
    // must stay 0.
    assertEquals(0, t.getMeter(), ERR);
  }





  /**
   * Builds readable hints from two modifier bit sets, and returns an empty string when all flags
   * compared here agree. Flags not compared here, such as synchronized, give no hint even though
   * the exact comparison with Modifier.PUBLIC still fails.
   */
  public static String getModifierDiff(int expMod, int mod) {
    // Starts empty and gains one sentence per differing flag. For example, expMod PUBLIC against
    // mod PUBLIC | FINAL gives "It should not be final. ", because the wording follows the actual
    // modifiers.
    String msg = "";
    if (java.lang.reflect.Modifier.isStatic(expMod) != java.lang.reflect.Modifier.isStatic(mod))
      msg += "It should " + (java.lang.reflect.Modifier.isStatic(mod) ? "not " : "") + "be static. ";
    if (java.lang.reflect.Modifier.isPublic(expMod) != java.lang.reflect.Modifier.isPublic(mod))
      msg += "It should " + (java.lang.reflect.Modifier.isPublic(mod) ? "not " : "") + "be public. ";
    if (java.lang.reflect.Modifier.isProtected(expMod) != java.lang.reflect.Modifier.isProtected(mod))
      msg += "It should " + (java.lang.reflect.Modifier.isProtected(mod) ? "not " : "") + "be protected. ";
    if (java.lang.reflect.Modifier.isPrivate(expMod) != java.lang.reflect.Modifier.isPrivate(mod))
      msg += "It should " + (java.lang.reflect.Modifier.isPrivate(mod) ? "not " : "") + "be private. ";
    if (java.lang.reflect.Modifier.isFinal(expMod) != java.lang.reflect.Modifier.isFinal(mod))
      msg += "It should " + (java.lang.reflect.Modifier.isFinal(mod) ? "not " : "") + "be final. ";
    // Interfaces also carry the abstract flag, so abstract is compared only when both sides agree
    // on interface, which avoids a second hint for the same difference.
    if (java.lang.reflect.Modifier.isInterface(expMod) != java.lang.reflect.Modifier.isInterface(mod))
      msg += "It should " + (java.lang.reflect.Modifier.isInterface(mod) ? "not " : "") + "be interface. ";
    else if (java.lang.reflect.Modifier.isAbstract(expMod) != java.lang.reflect.Modifier.isAbstract(mod))
      msg += "It should " + (java.lang.reflect.Modifier.isAbstract(mod) ? "not " : "") + "be abstract. ";
    return msg;
  }

  /**
   * Joins canonical names with a ".class" suffix, for example {double, double} gives
   * "double.class, double.class"; an empty array gives an empty string, as for a no-argument
   * method.
   */
  private static String getTypesList(Class<?>[] types) {
    String list = "";
    if (types.length > 0) {
      list += types[0].getCanonicalName() + ".class";
      for (int i = 1; i < types.length; i++)
        list += ", " + types[i].getCanonicalName() + ".class";
    }
    return list;
  }


  @SpecCheckTest(order = 0, msg = "MISSING CLASS")
  @Test public void testForClasses() throws Exception {
    // Only the presence of the class is checked here; its order value of 0 is lower than that of
    // every other test in this class.
    try { Class.forName("mini1.Taxi"); }
    catch (ClassNotFoundException e) {
      fail("A class by the name of mini1.Taxi could not be found. Check case, spelling, and that you created your class in the right package.");
    }
  }
  @SpecCheckTest(order = 10, msg = "Class deviates from specification")
  @Test public void testMini1Taxi() throws Exception {
    try {
      // Loaded by its fully qualified name at run time, so this class still compiles when the
      // class under test does not exist.
      Class<?> cls = Class.forName("mini1.Taxi");
      // The modifiers must be exactly Modifier.PUBLIC, so the class must be public and
      // also not final, abstract or static.
      assertTrue("The modifiers for class mini1.Taxi are not correct. " + getModifierDiff(java.lang.reflect.Modifier.PUBLIC, cls.getModifiers()), java.lang.reflect.Modifier.PUBLIC == cls.getModifiers());
    }
    catch (ClassNotFoundException e) { 
      fail("A class by the name of mini1.Taxi could not be found. Check case, spelling, and that you created your class in the right package.");}

    // Reached only when the class loaded, because fail throws, so this second lookup outside the
    // try does not hit the missing-class case.
    java.util.LinkedList<java.lang.reflect.Field> fields = new java.util.LinkedList<java.lang.reflect.Field>();
    for (java.lang.reflect.Field actual : Class.forName("mini1.Taxi").getDeclaredFields())
      fields.add(actual);
    // Every declared field is checked, including inherited-free private helpers. Static fields
    // must be private or protected, though the message mentions only private. Instance fields face
    // the same rule, so package-private fields fail as well.
    for (java.lang.reflect.Field actual : fields) {
      if (java.lang.reflect.Modifier.isStatic(actual.getModifiers())) {
        assertTrue(String.format("Field mini1.Taxi.%1$s is not in the specification. Any static fields you add should be private.", actual.getName()), java.lang.reflect.Modifier.isPrivate(actual.getModifiers()) || java.lang.reflect.Modifier.isProtected(actual.getModifiers()));
      } else {
        assertTrue("Instance variables must be private (or possibly protected). mini1.Taxi." + actual.getName()+" is not. The only public variables should be specified constants, which must be static and final.", java.lang.reflect.Modifier.isPrivate(actual.getModifiers())|| java.lang.reflect.Modifier.isProtected(actual.getModifiers()));
      }
    }
    List<Class<?>> exceptions;
    List<Class<?>> outlawedExceptions;
    java.lang.reflect.Constructor<?> ctor = null;
    try {
      // getDeclaredConstructor matches the parameter types exactly, so a constructor taking (int,
      // int) or (double, double, double) is not accepted here.
      ctor = Class.forName("mini1.Taxi").getDeclaredConstructor(double.class, double.class);
    } catch (NoSuchMethodException e) {
      fail("You need a constructor in class mini1.Taxi taking 2 arguments, having types double, double.");
    }
    // Compared with ==, so the constructor must be exactly public, with no other modifier bits;
    // getModifierDiff adds hints for flags that differ.
    assertTrue("The modifiers for constructor mini1.Taxi(double, double) are not correct. " + getModifierDiff(java.lang.reflect.Modifier.PUBLIC, ctor.getModifiers()), java.lang.reflect.Modifier.PUBLIC == ctor.getModifiers());

    exceptions = java.util.Arrays.asList(ctor.getExceptionTypes());
    outlawedExceptions = java.util.Arrays.asList(
    );
    for (Class<?> exception : exceptions)
      assertFalse("The specification requires constructor mini1.Taxi(double, double) to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));
    // Collects all declared constructors so that the required one can be removed and only extras
    // remain.
    java.util.LinkedList<java.lang.reflect.Constructor<?>> ctors = 
      new java.util.LinkedList<java.lang.reflect.Constructor<?>>();
    for (java.lang.reflect.Constructor<?> actual : Class.forName("mini1.Taxi").getDeclaredConstructors())
      ctors.add(actual);
    // Looked up again only to remove it from the list; the empty catch is reached only if the
    // constructor is absent, and that case has already failed above.
    try {
      ctor = Class.forName("mini1.Taxi").getDeclaredConstructor(double.class, double.class);
      ctors.remove(ctor);
    } catch (NoSuchMethodException e) {
    }
    // A leftover constructor fails only when it is public and takes parameters; non-public ones
    // and a public no-argument constructor are let through.
    for (java.lang.reflect.Constructor<?> actual : ctors) {
      if (!java.lang.reflect.Modifier.isPublic(actual.getModifiers()) || actual.getParameterTypes().length == 0)
        continue;
      fail(String.format("Constructor %1$s(%2$s) is not in the specification. Any constructors you add should be private (or possibly protected).", actual.getName(), getTypesList(actual.getParameterTypes()).replaceAll(".class", "")));
    }
    
    // Each required method below is checked in the same way: exact name and parameter types,
    // return type, modifiers exactly equal to PUBLIC, and declared exceptions checked against a
    // list.
    java.lang.reflect.Method method = null;
    try {
      method = Class.forName("mini1.Taxi").getDeclaredMethod("startRide");
    } catch (NoSuchMethodException e) {
      // fail throws, so method is never null when the return-type check below runs.
      fail("You need a startRide method in class mini1.Taxi taking 0 arguments.");
    }
    // void.class and double.class are the Class objects for the primitive types, so a method
    // returning Double or int fails this comparison.
    assertEquals("Your method startRide() in class mini1.Taxi has the wrong return type.", void.class, method.getReturnType());
    assertTrue("The modifiers for method startRide() in class mini1.Taxi are not correct. " + getModifierDiff(java.lang.reflect.Modifier.PUBLIC, method.getModifiers()), java.lang.reflect.Modifier.PUBLIC == method.getModifiers());
    exceptions = java.util.Arrays.asList(method.getExceptionTypes());
    outlawedExceptions = java.util.Arrays.asList(
    );
    for (Class<?> exception : exceptions)
      assertFalse("The specification requires method startRide() in class mini1.Taxi to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));
    try {
      method = Class.forName("mini1.Taxi").getDeclaredMethod("endRide");
    } catch (NoSuchMethodException e) {
      fail("You need a endRide method in class mini1.Taxi taking 0 arguments.");
    }
    assertEquals("Your method endRide() in class mini1.Taxi has the wrong return type.", void.class, method.getReturnType());
    assertTrue("The modifiers for method endRide() in class mini1.Taxi are not correct. " + getModifierDiff(java.lang.reflect.Modifier.PUBLIC, method.getModifiers()), java.lang.reflect.Modifier.PUBLIC == method.getModifiers());
    exceptions = java.util.Arrays.asList(method.getExceptionTypes());
    outlawedExceptions = java.util.Arrays.asList(
    );
    for (Class<?> exception : exceptions)
      assertFalse("The specification requires method endRide() in class mini1.Taxi to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));
    try {
      method = Class.forName("mini1.Taxi").getDeclaredMethod("drive", double.class);
    } catch (NoSuchMethodException e) {
      fail("You need a drive method in class mini1.Taxi taking 1 argument, having type double.");
    }
    assertEquals("Your method drive(double) in class mini1.Taxi has the wrong return type.", void.class, method.getReturnType());
    assertTrue("The modifiers for method drive(double) in class mini1.Taxi are not correct. " + getModifierDiff(java.lang.reflect.Modifier.PUBLIC, method.getModifiers()), java.lang.reflect.Modifier.PUBLIC == method.getModifiers());
    exceptions = java.util.Arrays.asList(method.getExceptionTypes());
    outlawedExceptions = java.util.Arrays.asList(
    );
    for (Class<?> exception : exceptions)
      assertFalse("The specification requires method drive(double) in class mini1.Taxi to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));
    try {
      method = Class.forName("mini1.Taxi").getDeclaredMethod("getTotalMiles");
    } catch (NoSuchMethodException e) {
      fail("You need a getTotalMiles method in class mini1.Taxi taking 0 arguments.");
    }
    assertEquals("Your method getTotalMiles() in class mini1.Taxi has the wrong return type.", double.class, method.getReturnType());
    assertTrue("The modifiers for method getTotalMiles() in class mini1.Taxi are not correct. " + getModifierDiff(java.lang.reflect.Modifier.PUBLIC, method.getModifiers()), java.lang.reflect.Modifier.PUBLIC == method.getModifiers());
    exceptions = java.util.Arrays.asList(method.getExceptionTypes());
    outlawedExceptions = java.util.Arrays.asList(
    );
    for (Class<?> exception : exceptions)
      assertFalse("The specification requires method getTotalMiles() in class mini1.Taxi to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));
    try {
      method = Class.forName("mini1.Taxi").getDeclaredMethod("getTotalCash");
    } catch (NoSuchMethodException e) {
      fail("You need a getTotalCash method in class mini1.Taxi taking 0 arguments.");
    }
    assertEquals("Your method getTotalCash() in class mini1.Taxi has the wrong return type.", double.class, method.getReturnType());
    assertTrue("The modifiers for method getTotalCash() in class mini1.Taxi are not correct. " + getModifierDiff(java.lang.reflect.Modifier.PUBLIC, method.getModifiers()), java.lang.reflect.Modifier.PUBLIC == method.getModifiers());
    exceptions = java.util.Arrays.asList(method.getExceptionTypes());
    outlawedExceptions = java.util.Arrays.asList(
    );
    for (Class<?> exception : exceptions)
      assertFalse("The specification requires method getTotalCash() in class mini1.Taxi to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));
    try {
      method = Class.forName("mini1.Taxi").getDeclaredMethod("getMeter");
    } catch (NoSuchMethodException e) {
      fail("You need a getMeter method in class mini1.Taxi taking 0 arguments.");
    }
    assertEquals("Your method getMeter() in class mini1.Taxi has the wrong return type.", double.class, method.getReturnType());
    assertTrue("The modifiers for method getMeter() in class mini1.Taxi are not correct. " + getModifierDiff(java.lang.reflect.Modifier.PUBLIC, method.getModifiers()), java.lang.reflect.Modifier.PUBLIC == method.getModifiers());
    exceptions = java.util.Arrays.asList(method.getExceptionTypes());
    outlawedExceptions = java.util.Arrays.asList(
    );
    for (Class<?> exception : exceptions)
      assertFalse("The specification requires method getMeter() in class mini1.Taxi to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));
    try {
      method = Class.forName("mini1.Taxi").getDeclaredMethod("getCurrentRate");
    } catch (NoSuchMethodException e) {
      fail("You need a getCurrentRate method in class mini1.Taxi taking 0 arguments.");
    }
    assertEquals("Your method getCurrentRate() in class mini1.Taxi has the wrong return type.", double.class, method.getReturnType());
    assertTrue("The modifiers for method getCurrentRate() in class mini1.Taxi are not correct. " + getModifierDiff(java.lang.reflect.Modifier.PUBLIC, method.getModifiers()), java.lang.reflect.Modifier.PUBLIC == method.getModifiers());
    exceptions = java.util.Arrays.asList(method.getExceptionTypes());
    outlawedExceptions = java.util.Arrays.asList(
    );
    for (Class<?> exception : exceptions)
      assertFalse("The specification requires method getCurrentRate() in class mini1.Taxi to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));
    try {
      method = Class.forName("mini1.Taxi").getDeclaredMethod("getAverageIncomePerMile");
    } catch (NoSuchMethodException e) {
      fail("You need a getAverageIncomePerMile method in class mini1.Taxi taking 0 arguments.");
    }
    assertEquals("Your method getAverageIncomePerMile() in class mini1.Taxi has the wrong return type.", double.class, method.getReturnType());
    assertTrue("The modifiers for method getAverageIncomePerMile() in class mini1.Taxi are not correct. " + getModifierDiff(java.lang.reflect.Modifier.PUBLIC, method.getModifiers()), java.lang.reflect.Modifier.PUBLIC == method.getModifiers());
    exceptions = java.util.Arrays.asList(method.getExceptionTypes());
    outlawedExceptions = java.util.Arrays.asList(
    );
    for (Class<?> exception : exceptions)
      assertFalse("The specification requires method getAverageIncomePerMile() in class mini1.Taxi to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));
    // Starts from every declared method and removes the eight required ones by equality, so only
    // extras remain for the final check.
    java.util.LinkedList<java.lang.reflect.Method> methods = 
      new java.util.LinkedList<java.lang.reflect.Method>();
    for (java.lang.reflect.Method m : Class.forName("mini1.Taxi").getDeclaredMethods())
      methods.add(m);
    // Each empty catch is reached only for a missing method, which has already failed above.
    try {
      method = Class.forName("mini1.Taxi").getDeclaredMethod("startRide");
      methods.remove(method);
    } catch (NoSuchMethodException e) {
    }
    try {
      method = Class.forName("mini1.Taxi").getDeclaredMethod("endRide");
      methods.remove(method);
    } catch (NoSuchMethodException e) {
    }
    try {
      method = Class.forName("mini1.Taxi").getDeclaredMethod("drive", double.class);
      methods.remove(method);
    } catch (NoSuchMethodException e) {
    }
    try {
      method = Class.forName("mini1.Taxi").getDeclaredMethod("getTotalMiles");
      methods.remove(method);
    } catch (NoSuchMethodException e) {
    }
    try {
      method = Class.forName("mini1.Taxi").getDeclaredMethod("getTotalCash");
      methods.remove(method);
    } catch (NoSuchMethodException e) {
    }
    try {
      method = Class.forName("mini1.Taxi").getDeclaredMethod("getMeter");
      methods.remove(method);
    } catch (NoSuchMethodException e) {
    }
    try {
      method = Class.forName("mini1.Taxi").getDeclaredMethod("getCurrentRate");
      methods.remove(method);
    } catch (NoSuchMethodException e) {
    }
    try {
      method = Class.forName("mini1.Taxi").getDeclaredMethod("getAverageIncomePerMile");
      methods.remove(method);
    } catch (NoSuchMethodException e) {
    }
    // Bridge methods generated by the compiler are skipped, as are private and protected methods
    // and any method named main. Any other extra method fails, including package-private ones.
    for (java.lang.reflect.Method m : methods) {
      if (!m.isBridge() && !java.lang.reflect.Modifier.isPrivate(m.getModifiers()) && !java.lang.reflect.Modifier.isProtected(m.getModifiers()) && !m.getName().equals("main"))
        fail(String.format("Method mini1.Taxi.%1$s(%2$s) is not in the specification. Any methods you add should be private (or possibly protected).", m.getName(), getTypesList(m.getParameterTypes()).replaceAll(".class", "")));
    }
  }
}
