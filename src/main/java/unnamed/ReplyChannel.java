/*
 * One-method interface, so the tests can pass replies::add as the channel.
 */
package unnamed;

/**
 * Carries the answer back to the host: [result] or [code, message, details].
 */
public interface ReplyChannel {

  public abstract void reply(Object reply);
}
