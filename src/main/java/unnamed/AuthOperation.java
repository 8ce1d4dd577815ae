/*
 * Base for work that AuthTaskRunner.run performs on an instance: the caller fills in owner, method
 * and channel before run, and execute returns the value that method receives.
 */
package unnamed;

import com.google.firebase.auth.FirebaseAuth;

/**
 * An operation on its owner, the user; method hears its success and channel its failure.
 */
public abstract class AuthOperation {
  public AppRegistry apiName;
  public AuthUser owner;
  public ResultCallback method;
  public ResultCallback channel;

  public abstract Object execute(FirebaseAuth auth);
}
