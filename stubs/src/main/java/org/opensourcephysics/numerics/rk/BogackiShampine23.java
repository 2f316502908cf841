// Stand-in for the runtime library's Bogacki-Shampine 2(3) solver,
// which is not rebuilt here. It steps as RK4 does.
package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;

public class BogackiShampine23 extends RK4 {
  public BogackiShampine23(ODE ode) {
    super(ode);
  }
}
