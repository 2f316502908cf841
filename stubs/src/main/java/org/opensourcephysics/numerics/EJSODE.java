// Stand-in for the runtime library, written from its callers.
package org.opensourcephysics.numerics;

/** An ODE that owns its solver, as the model registers it. */
public interface EJSODE extends ODE {
  void initializeSolver();

  ODEInterpolatorEventSolver getEventSolver();

  void setSolverClass(Class<?> solverClass);

  String setSolverClass(String solverClassName);
}
