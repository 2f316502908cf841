// Stand-in for the runtime library's QSS3 (quantized state system, third order) solver,
// which is not rebuilt here. It steps as RK4 does.
package org.opensourcephysics.numerics.qss;

import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.rk.RK4;

public class Qss3 extends RK4 {
  public Qss3(ODE ode) {
    super(ode);
  }
}
