// Stand-in for the runtime library, written from its callers.
package org.opensourcephysics.numerics;

/** A solver that advances the ODE's own state array in place, a step of the size it is given at a time. */
public abstract class ODESolverInterpolator {
  protected final ODE ode;
  protected double internalStepSize = 0.1;
  protected double absoluteTolerance, relativeTolerance;

  public ODESolverInterpolator(ODE ode) {
    this.ode = ode;
  }

  public double getInternalStepSize() {
    return internalStepSize;
  }

  public void setInternalStepSize(double stepSize) {
    internalStepSize = stepSize;
  }

  /** Used by the adaptive solvers. */
  public void setTolerances(double absolute, double relative) {
    absoluteTolerance = absolute;
    relativeTolerance = relative;
  }

  /** The state may have changed from outside: drop anything cached. */
  public void reinitialize() {
  }

  /** Advances the array returned by ode.getState() by h, in place. */
  public abstract void step(double h);
}
