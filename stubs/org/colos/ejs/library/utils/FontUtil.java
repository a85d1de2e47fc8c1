// Stand-in for the EJS library's FontUtil: not the real EJS code.
package org.colos.ejs.library.utils;

import org.colos.ejs.library.Simulation;

/** The simulation's font settings; the view sets its fonts itself, so this holds nothing. */
public class FontUtil {
  public FontUtil(Simulation simulation) { }
}
