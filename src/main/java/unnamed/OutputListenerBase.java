/*
 * One-method interface, so a lambda can implement it.
 */
package unnamed;

/**
 * Handed in by the caller; hears the value of a completed output.
 */
public interface OutputListenerBase {

  public abstract void onOutput(Object value);
}
