/*
 * Immutable holder for a request's name, parameter map, headers provider and listener, stored
 * exactly as passed.
 */
package unnamed;

import java.util.Map;

public final class RequestHolder {
  public final String name;
  public final Map params;
  public final Headers provider;
  public final Listener listener;

  public RequestHolder(String name, Map params, Headers provider, Listener listener) {
    this.name = name;
    this.params = params;
    this.provider = provider;
    this.listener = listener;
  }
}
