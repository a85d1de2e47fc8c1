// Stand-in for the EJS library's ControlParticleSet: not the real EJS code.
package org.colos.ejs.library.control.displayejs;

/** A set of particles: ellipses of size sizex by sizey centred at x, y. */
public class ControlParticleSet extends ControlArrowSet {
  public ControlParticleSet() { set.particles = true; }
}
