// Stand-in for the runtime library, written from its callers.
package org.opensourcephysics.numerics;

/**
 * Advances a fixed-step solver by a step size, in internal steps, and reports a state that is no
 * longer finite. No events exist here.
 */
public class ODEInterpolatorEventSolver {
  private final ODESolverInterpolator solver;
  private double stepSize;
  private int maximumInternalSteps = 10000;
  private boolean bestInterpolation, estimateFirstStep, enableExceptions;
  private int errorCode;
  private String errorMessage = "";

  public ODEInterpolatorEventSolver(ODESolverInterpolator solver) {
    this.solver = solver;
  }

  public void initialize(double stepSize) {
    this.stepSize = stepSize;
    solver.setInternalStepSize(stepSize);
    reinitialize();
  }

  /** Advances by the step size: whole internal steps, the last one shortened to fit. */
  public double step() {
    errorCode = 0;
    double internal = solver.getInternalStepSize(), left = stepSize;
    for (int i = 0; left > 0 && i < maximumInternalSteps; i++) {
      double h = left > internal * (1 + 1e-9) ? internal : left;
      solver.step(h);
      left = h == left ? 0 : left - h;
      if (!checkState()) break;
    }
    return stepSize - left;
  }

  /** Advances by one internal step. */
  public double maxStep() {
    errorCode = 0;
    double h = solver.getInternalStepSize();
    solver.step(h);
    checkState();
    return h;
  }

  public void reinitialize() {
    solver.reinitialize();
    errorCode = 0;
    errorMessage = "";
  }

  public void userReinitialize() {
    reinitialize();
  }

  public void setStepSize(double stepSize) {
    this.stepSize = stepSize;
  }

  public void setInternalStepSize(double stepSize) {
    solver.setInternalStepSize(stepSize);
  }

  public void setTolerances(double abs, double rel) {
    solver.setTolerances(abs, rel);
  }

  public void setMaximumInternalSteps(int n) {
    maximumInternalSteps = n;
  }

  public void setBestInterpolation(boolean b) {
    bestInterpolation = b;
  }

  public void setEstimateFirstStep(boolean b) {
    estimateFirstStep = b;
  }

  public void setEnableExceptions(boolean b) {
    enableExceptions = b;
  }

  public void removeAllEvents() {
  }

  public double getIndependentVariableValue() {
    double[] s = solver.ode.getState();
    return s[s.length - 1];
  }

  public ODESolverInterpolator getSolver() {
    return solver;
  }

  public int getErrorCode() {
    return errorCode;
  }

  public String getErrorMessage() {
    return errorMessage;
  }

  /** Sets the error if a state value is NaN or infinite; returns whether all are finite. */
  private boolean checkState() {
    double[] s = solver.ode.getState();
    for (int i = 0; i < s.length; i++) {
      if (!Double.isFinite(s[i])) {
        errorCode = 1;
        errorMessage = "ODE error: state[" + i + "] = " + s[i] + " at t = " + s[s.length - 1];
        return false;
      }
    }
    return true;
  }
}
