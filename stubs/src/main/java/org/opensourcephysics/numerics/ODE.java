// Stand-in for the runtime library, written from its callers.
package org.opensourcephysics.numerics;

/** A system of first-order equations: its state and the rate of change of a state. */
public interface ODE {
  double[] getState();

  void getRate(double[] state, double[] rate);
}
