// Stand-in for the runtime library, written from its callers: each step hands on to commons-math3.
package org.opensourcephysics.numerics.rk;

import org.apache.commons.math3.ode.FirstOrderIntegrator;
import org.apache.commons.math3.ode.nonstiff.DormandPrince853Integrator;
import org.opensourcephysics.numerics.ODE;

/** Dormand-Prince 8(5,3): steps as Dopri5 does, with commons-math3's 8(5,3) integrator. */
public class Dopri853 extends Dopri5 {
  public Dopri853(ODE ode) {
    super(ode);
  }

  @Override
  protected FirstOrderIntegrator integrator(double h) {
    return new DormandPrince853Integrator(0, h, absoluteTolerance, relativeTolerance);
  }
}
