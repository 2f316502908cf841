// Stand-in for the runtime library, written from its callers: each step hands on to commons-math3.
package org.opensourcephysics.numerics.rk;

import org.apache.commons.math3.ode.FirstOrderDifferentialEquations;
import org.apache.commons.math3.ode.FirstOrderIntegrator;
import org.apache.commons.math3.ode.nonstiff.DormandPrince54Integrator;
import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODESolverInterpolator;

/**
 * Dormand-Prince 5(4): each step integrates the state (its last slot is t) from t to t + h with
 * commons-math3's adaptive integrator, within the tolerances, and writes the result back. A rate
 * that is not finite leaves the state NaN at t + h.
 */
public class Dopri5 extends ODESolverInterpolator {
  public Dopri5(ODE ode) {
    super(ode);
  }

  /** The adaptive integrator for one step of size h. */
  protected FirstOrderIntegrator integrator(double h) {
    return new DormandPrince54Integrator(0, h, absoluteTolerance, relativeTolerance);
  }

  @Override
  public void step(double h) {
    double[] s = ode.getState();
    FirstOrderDifferentialEquations equations = new FirstOrderDifferentialEquations() {
      @Override public int getDimension() { return s.length; }
      @Override public void computeDerivatives(double t, double[] y, double[] rate) {
        ode.getRate(y, rate);
        for (double r : rate) if (!Double.isFinite(r)) throw new ArithmeticException("rate not finite");
      }
    };
    double t = s[s.length - 1];
    try {
      integrator(h).integrate(equations, t, s, t + h, s);
    } catch (ArithmeticException exc) { // the integrator would never end; the state reports the blow-up
      java.util.Arrays.fill(s, 0, s.length - 1, Double.NaN);
      s[s.length - 1] = t + h;
    }
  }
}
