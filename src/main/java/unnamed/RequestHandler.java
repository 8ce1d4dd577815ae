/*
 * Gets the raw message as source and answers through the channel, possibly later.
 */
package unnamed;

/**
 * Answers one platform-channel message.
 */
public interface RequestHandler {

  public abstract void handle(Object source, ReplyChannel replyChannel);
}
