// Stand-in for the EJS library's TranslatorUtilClass: not the real EJS code.
package org.colos.ejs.library.utils;

import org.colos.ejs.library.Simulation;

/** The simulation's translations; the program ships none, so Simulation.translateString keeps its defaults. */
public class TranslatorUtilClass {
  public TranslatorUtilClass(Simulation simulation) { }
}
