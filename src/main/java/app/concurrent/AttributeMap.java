/*
 * Holds a mutable, publicly exposed map of string-keyed attributes.
 */
package app.concurrent;

import java.util.HashMap;

@Deprecated
public final class AttributeMap implements extras.Extras {
  public final HashMap<String, Object> attributes = new HashMap<>();
}
