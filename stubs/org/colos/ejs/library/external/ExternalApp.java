// Stand-in for the EJS library's ExternalApp: not the real EJS code.
package org.colos.ejs.library.external;

/** An external application linked to the model; this program connects none, so there is nothing to reset. */
public class ExternalApp {
  public void resetIC() { }
}
