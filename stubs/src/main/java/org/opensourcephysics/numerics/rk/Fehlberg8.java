// Stand-in for the runtime library's Fehlberg 8 solver,
// which is not rebuilt here. It steps as RK4 does.
package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;

public class Fehlberg8 extends RK4 {
  public Fehlberg8(ODE ode) {
    super(ode);
  }
}
