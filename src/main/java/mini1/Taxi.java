package mini1;

/**
 * A taxi meter: it keeps the total miles driven and the total cash taken, and while a ride runs,
 * a meter that starts at the base fare and grows by the per-mile rate for each mile driven.
 */
public class Taxi {

  /** Fare charged at the start of each ride. */
  private double baseFare;
  /** Rate per mile that applies while a ride runs. */
  private double perMileRate;
  /** Miles driven, with or without a ride. */
  private double totalMiles;
  /** Cash taken from all rides ended so far. */
  private double totalCash;
  /** Fare of the ride now running, or 0 with no ride. */
  private double meter;
  /** Rate per mile now charged: the per-mile rate during a ride, 0 otherwise. */
  private double currentRate;

  /**
   * Makes a taxi with no miles, no cash and no ride running.
   * @param baseFare fare charged at the start of each ride
   * @param perMileRate rate per mile charged during a ride
   */
  public Taxi(double baseFare, double perMileRate) {
    this.baseFare = baseFare;
    this.perMileRate = perMileRate;
  }

  /**
   * Starts a ride: the meter is set to the base fare and the current rate to the per-mile rate.
   * The fare of a ride that was still running is dropped.
   */
  public void startRide() {
    currentRate = perMileRate;
    meter = baseFare;
  }

  /**
   * Drives the given miles: they add to the total miles, and the current rate times the miles add
   * to the meter.
   * @param miles miles driven
   */
  public void drive(double miles) {
    totalMiles += miles;
    meter += currentRate * miles;
  }

  /**
   * Ends the ride: the meter goes into the total cash, and the meter and current rate go back to 0.
   */
  public void endRide() {
    totalCash += meter;
    meter = 0;
    currentRate = 0;
  }

  /**
   * Returns the miles driven, with or without a ride.
   * @return total miles
   */
  public double getTotalMiles() {
    return totalMiles;
  }

  /**
   * Returns the cash taken from all rides ended so far.
   * @return total cash
   */
  public double getTotalCash() {
    return totalCash;
  }

  /**
   * Returns the fare of the ride now running, or 0 with no ride.
   * @return meter
   */
  public double getMeter() {
    return meter;
  }

  /**
   * Returns the rate per mile now charged: the per-mile rate during a ride, 0 otherwise.
   * @return current rate
   */
  public double getCurrentRate() {
    return currentRate;
  }

  /**
   * Returns the total cash over the total miles.
   * @return average income per mile
   */
  public double getAverageIncomePerMile() {
    return totalCash / totalMiles;
  }
}
