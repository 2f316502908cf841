// Stand-in for the runtime library, written from its callers.
package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODESolverInterpolator;

/** Classic fourth-order Runge-Kutta. */
public class RK4 extends ODESolverInterpolator {
  public RK4(ODE ode) {
    super(ode);
  }

  @Override
  public void step(double h) {
    double[] s = ode.getState();
    int n = s.length;
    double[] k1 = new double[n], k2 = new double[n], k3 = new double[n], k4 = new double[n];
    double[] tmp = new double[n];
    ode.getRate(s, k1);
    for (int i = 0; i < n; i++) tmp[i] = s[i] + h / 2 * k1[i];
    ode.getRate(tmp, k2);
    for (int i = 0; i < n; i++) tmp[i] = s[i] + h / 2 * k2[i];
    ode.getRate(tmp, k3);
    for (int i = 0; i < n; i++) tmp[i] = s[i] + h * k3[i];
    ode.getRate(tmp, k4);
    for (int i = 0; i < n; i++) s[i] += h / 6 * (k1[i] + 2 * k2[i] + 2 * k3[i] + k4[i]);
  }
}
