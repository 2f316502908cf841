// Stand-in for the runtime library's Cash-Karp 4(5) solver,
// which is not rebuilt here. It steps as RK4 does.
package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;

public class CashKarp45 extends RK4 {
  public CashKarp45(ODE ode) {
    super(ode);
  }
}
