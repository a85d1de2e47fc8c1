// Stand-in for the OSP library's InteractiveArrow: not the real OSP code.
package org.opensourcephysics.displayejs;

/** One arrow, drawn as a segment from (x, y) to (x + sizex, y + sizey): a set of one. */
public class InteractiveArrow extends ElementSet {
}
