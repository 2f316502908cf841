// Stand-in for the runtime library, written from its callers.
package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODESolverInterpolator;

/** Explicit Euler. */
public class Euler extends ODESolverInterpolator {
  public Euler(ODE ode) {
    super(ode);
  }

  @Override
  public void step(double h) {
    double[] s = ode.getState();
    double[] rate = new double[s.length];
    ode.getRate(s, rate);
    for (int i = 0; i < s.length; i++) s[i] += h * rate[i];
  }
}
