// Stand-in for the runtime library's Radau IIA 5 solver,
// which is not rebuilt here. It steps as RK4 does.
package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;

public class Radau5 extends RK4 {
  public Radau5(ODE ode) {
    super(ode);
  }
}
