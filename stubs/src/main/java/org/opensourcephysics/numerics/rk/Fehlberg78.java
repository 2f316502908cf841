// Stand-in for the runtime library's Fehlberg 7(8) solver,
// which is not rebuilt here. It steps as RK4 does.
package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;

public class Fehlberg78 extends RK4 {
  public Fehlberg78(ODE ode) {
    super(ode);
  }
}
