// Stand-in for the OSP library's ResourceLoader: not the real OSP code.
package org.opensourcephysics.tools;

import java.util.LinkedHashSet;
import java.util.Set;

/** Finds a program's resources; it records where to look, as the program loads none. */
public class ResourceLoader {
  private static final Set<String> searchPaths = new LinkedHashSet<>();

  public static void addSearchPath(String path) { searchPaths.add(path); }
}
