package androidx.core;

import android.os.Build;

import java.util.HashSet;

/** Registry of library module names. */
public final class LibraryInfo {

  public static final HashSet<String> registeredModules;
  /** Comma-separated list of the registered module names. */
  public static String userAgent;

  static {
    String versionString = Build.VERSION.RELEASE;
    registeredModules = new HashSet<>();
    userAgent = "goog.exo.core";
  }

  /**
   * Registers a library module.
   *
   * @param name The module identifier; names already registered are ignored.
   */
  public static synchronized void register(String name) {
    // add returns false for a name already present, so each name is appended once. The lock keeps
    // the set and the string in step.
    if (registeredModules.add(name)) {
      userAgent = userAgent + ", " + name;
    }
  }
}
