// Stand-in for the runtime library, written from its callers.
package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODESolverInterpolator;

/** Midpoint method: a half Euler step estimates the midpoint, whose rate makes the full step. */
public class EulerRichardson extends ODESolverInterpolator {
  public EulerRichardson(ODE ode) {
    super(ode);
  }

  @Override
  public void step(double h) {
    double[] s = ode.getState();
    int n = s.length;
    double[] rate = new double[n], mid = new double[n];
    ode.getRate(s, rate);
    for (int i = 0; i < n; i++) mid[i] = s[i] + h / 2 * rate[i];
    ode.getRate(mid, rate);
    for (int i = 0; i < n; i++) s[i] += h * rate[i];
  }
}
