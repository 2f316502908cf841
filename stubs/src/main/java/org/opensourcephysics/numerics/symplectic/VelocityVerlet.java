// Stand-in for the runtime library, written from its callers.
package org.opensourcephysics.numerics.symplectic;

import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODESolverInterpolator;

/**
 * Velocity Verlet. The state is pairs (position, velocity) and a last slot t whose rate is 1. The
 * rate at the end of a step is kept for the next one until reinitialize().
 */
public class VelocityVerlet extends ODESolverInterpolator {
  private double[] rate;

  public VelocityVerlet(ODE ode) {
    super(ode);
  }

  @Override
  public void reinitialize() {
    rate = null;
  }

  @Override
  public void step(double h) {
    double[] s = ode.getState();
    int t = s.length - 1;
    if (rate == null) {
      rate = new double[s.length];
      ode.getRate(s, rate);
    }
    for (int i = 0; i < t; i += 2) {
      s[i + 1] += rate[i + 1] * h / 2;
      s[i] += s[i + 1] * h;
    }
    s[t] += h;
    ode.getRate(s, rate);
    for (int i = 1; i < t; i += 2) s[i] += rate[i] * h / 2;
  }
}
