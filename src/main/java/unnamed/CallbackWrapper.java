/*
 * Adapts results to the reply channel's list format, so the host can tell an error from a value by
 * the list's length: three parts for an error, one otherwise.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;

/**
 * Turns a result into the reply: [code, message, details] for an error, else [result].
 */
public final class CallbackWrapper {
  public final int kind;
  public final ReplyChannel reply;

  public CallbackWrapper(int kind, ReplyChannel reply) {
    this.kind = kind;
    this.reply = reply;
  }

  public final void invoke(Object result) {
    if (result instanceof ErrorResultWrapper) {
      AuthError error = ((ErrorResultWrapper) result).result.error;
      // details may be null, and Arrays.asList keeps the null in its place.
      this.reply.reply(Arrays.asList(error.code, error.getMessage(), error.details));
    } else {
      // A null result still replies [null], as the email-verification test expects.
      this.reply.reply(Collections.singletonList(result));
    }
  }
}
