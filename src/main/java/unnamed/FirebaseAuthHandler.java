/*
 * Handles one kind of auth request for the signed-in user of an app, chosen by the kind fixed at
 * construction. handle reads an argument list whose first element is an AuthRequest, applies its
 * tenant ID to the app's FirebaseAuth, reads the current user and runs the selected operation. The
 * operations include reauthenticating or linking with a credential, removing a provider, reloading
 * the user, updating display name and photo, and browser flows through GenericIdpActivity. Replies
 * go through a CallbackWrapper around replyChannel: errors found up front are sent at once as an
 * ErrorResultWrapper, otherwise a Task listener or helper replies later.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.internal.GenericIdpActivity;

import io.flutter.plugins.firebase.core.FlutterFirebasePlugin;

import java.util.List;
import java.util.Map;

public final class FirebaseAuthHandler implements RequestHandler {
  /**
   * Selects the branch of handle; values 0 to 12 have their own case, and any other value runs the
   * browser link flow in default.
   */
  public final int kind;
  /**
   * Cast to AuthHelper in every case, so it must be an AuthHelper or handle throws
   * ClassCastException; case 1 and default also read its activity.
   */
  public final AuthHolder owner;

  public FirebaseAuthHandler(AuthHolder owner, int kind) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final void handle(Object source, ReplyChannel replyChannel) {
    AuthHolder authHolder = this.owner;
    switch (this.kind) {
      // Reauthenticates the current user with a credential built from the map at index 1.
      case 0:
        {
          Object object = (Object) source;
          object.getClass();
          List<Object> isList = (List) object;
          object = isList.get(0);
          object.getClass();
          AuthRequest authRequest = (AuthRequest) object;
          object = (Object) isList.get(1);
          object.getClass();
          Map<String, Object> map = (Map) object;
          // Every reply in this case, error or result, goes through this wrapper around
          // replyChannel.
          CallbackWrapper callbackWrapper = new CallbackWrapper(12, replyChannel);
          // Here context serves only for the cast and its null check; the auth instance comes from
          // the request's app.
          AuthHelper context = (AuthHelper) authHolder;
          context.getClass();
          FirebaseAuth firebaseAuth = FirebaseAuthProvider.getAuth(authRequest.app);
          String str = authRequest.tenantId;
          // A null tenant ID leaves the instance's tenant as it was; a non-null one is set before
          // getCurrentUser is read.
          if (str != null) {
            firebaseAuth.setTenantId(str);
          }
          AuthUser firebaseUser = firebaseAuth.getCurrentUser();
          // parse runs before the user check, but its result matters only once a user exists; a
          // null result is answered with INVALID_CREDENTIAL.
          CredentialData authCredential = CredentialParser.parse(map);
          if (firebaseUser == null) {
            AuthError context1 = new AuthError("NO_CURRENT_USER", "No user currently signed in.", null);
            ErrorResult result = new ErrorResult(context1);
            callbackWrapper.invoke(new ErrorResultWrapper(result));
          } else if (authCredential == null) {
            AuthError errorCode = new AuthError("INVALID_CREDENTIAL", "The supplied auth credential is malformed, has expired or is not currently supported.", null);
            ErrorResult result = new ErrorResult(errorCode);
            callbackWrapper.invoke(new ErrorResultWrapper(result));
          } else {
            // The call goes through the FirebaseAuth of the user's own app, looked up by
            // firebaseUser.appName, not through the instance taken from the request.
            FirebaseAuth target = FirebaseAuth.getInstance(AppRegistry.getApp(firebaseUser.appName));
            // The listener is called when the reauthentication task completes, on success or on
            // failure.
            target.reauthenticate(firebaseUser, authCredential).addOnCompleteListener(new TaskListener(callbackWrapper, 25));
          }
          return;
        }
      // Reauthenticates through a browser flow: element 1 is a LinkRequest whose parsed extras are
      // handed to GenericIdpActivity.
      case 1:
        {
          Object object = (Object) source;
          object.getClass();
          List<Object> isList = (List) object;
          object = isList.get(0);
          object.getClass();
          AuthRequest authRequest = (AuthRequest) object;
          object = (Object) isList.get(1);
          object.getClass();
          LinkRequest linkRequest = (LinkRequest) object;
          CallbackWrapper callbackWrapper = new CallbackWrapper(22, replyChannel);
          AuthHelper context = (AuthHelper) authHolder;
          context.getClass();
          FirebaseAuth firebaseAuth = FirebaseAuthProvider.getAuth(authRequest.app);
          String str = authRequest.tenantId;
          if (str != null) {
            firebaseAuth.setTenantId(str);
          }
          AuthUser firebaseUser = firebaseAuth.getCurrentUser();
          ReauthPayload reauthPayload = ReauthParser.parse(linkRequest);
          // Requires a signed-in user: getClass() throws NullPointerException when getCurrentUser
          // returned null.
          firebaseUser.getClass();
          Activity activity = context.activity;
          // The flow needs the activity held by the helper; when it is null, ErrorReporter.report
          // is called and no task is created.
          if (activity != null) {
            // Uses the auth instance for the user's app; its pending flow state decides, through
            // start, whether a new flow may begin.
            FirebaseAuth userAuth = FirebaseAuthProvider.getAuth(firebaseUser.appName);
            TaskCompletionSource completionSource = new TaskCompletionSource<>();
            Task target;
            // When start returns false, the task fails at once with status 17057 and no activity is
            // started.
            if (!userAuth.flows.pending.start(activity, completionSource, userAuth, firebaseUser)) {
              target = Tasks.forException(TaskErrors.create(new Status(EnumCode.WEB_CONTEXT_ALREADY_PRESENTED.code, null, null, null)));
            } else {
              // Runs only after start has accepted the flow, and before the activity is launched.
              AuthStateStore.storeUser(activity.getApplicationContext(), userAuth, firebaseUser);
              // This action string marks the flow as reauthentication; default sends the same
              // intent with the link action.
              Intent intent = new Intent("com.google.firebase.auth.internal.NONGMSCORE_REAUTHENTICATE");
              intent.setClass(activity, GenericIdpActivity.class);
              // setPackage keeps the intent within this app's own package.
              intent.setPackage(activity.getPackageName());
              intent.putExtras(reauthPayload.extras);
              activity.startActivity(intent);
              // The reply waits on completionSource's task, which was handed to start; nothing in
              // this method completes it.
              target = completionSource.getTask();
            }
            // Both outcomes, the immediate failure and the pending task, reply through the same
            // listener.
            target.addOnCompleteListener(new TaskListener(callbackWrapper, 22));
          } else {
            ErrorReporter.report("Required value was null.");
          }
          return;
        }
      // Reloads the current user; only element 0 of the list is read.
      case 2:
        {
          Object object = (Object) source;
          object.getClass();
          List<Object> isList = (List) object;
          object = isList.get(0);
          object.getClass();
          AuthRequest authRequest = (AuthRequest) object;
          CallbackWrapper callbackWrapper = new CallbackWrapper(11, replyChannel);
          AuthHelper context = (AuthHelper) authHolder;
          context.getClass();
          FirebaseAuth firebaseAuth = FirebaseAuthProvider.getAuth(authRequest.app);
          String str = authRequest.tenantId;
          if (str != null) {
            firebaseAuth.setTenantId(str);
          }
          AuthUser firebaseUser = firebaseAuth.getCurrentUser();
          if (firebaseUser == null) {
            AuthError errorCode = new AuthError("NO_CURRENT_USER", "No user currently signed in.", null);
            ErrorResult result = new ErrorResult(errorCode);
            callbackWrapper.invoke(new ErrorResultWrapper(result));
          } else {
            // UserTaskListener receives the user as well as the callback and is called when reload
            // completes, on success or on failure.
            firebaseUser.reload().addOnCompleteListener(new UserTaskListener(29, callbackWrapper, firebaseUser));
          }
          return;
        }
      // Element 1 is an optional OAuthCredentialInfo, cast without a null check, so null selects
      // the first branch below.
      case 3:
        {
          Object object = (Object) source;
          object.getClass();
          List<Object> isList = (List) object;
          object = isList.get(0);
          object.getClass();
          AuthRequest authRequest = (AuthRequest) object;
          OAuthCredentialInfo oAuthCredentialInfo = (OAuthCredentialInfo) isList.get(1);
          CallbackWrapper callbackWrapper = new CallbackWrapper(9, replyChannel);
          AuthHelper context = (AuthHelper) authHolder;
          context.getClass();
          FirebaseAuth firebaseAuth = FirebaseAuthProvider.getAuth(authRequest.app);
          String str = authRequest.tenantId;
          if (str != null) {
            firebaseAuth.setTenantId(str);
          }
          AuthUser firebaseUser = firebaseAuth.getCurrentUser();
          if (firebaseUser == null) {
            AuthError errorCode = new AuthError("NO_CURRENT_USER", "No user currently signed in.", null);
            ErrorResult result = new ErrorResult(errorCode);
            callbackWrapper.invoke(new ErrorResultWrapper(result));
          } else {
            FirebaseAuth target = FirebaseAuth.getInstance(AppRegistry.getApp(firebaseUser.appName));
            Task targetTask = null;
            if (oAuthCredentialInfo == null) {
              // Both paths first call getIdToken(user, false) and chain the next step with
              // continueWithTask, so that step runs only after getIdToken completes.
              targetTask = target.getIdToken(firebaseUser, false).continueWithTask(new ProviderTaskContinuation(firebaseUser, 2));
            } else {
              // idToken, accessToken and requestUri are copied only when non-null, so a null
              // leaves that builder field untouched; provider and signInMethod are copied as they
              // are.
              CredentialBuilder credential = new CredentialBuilder();
              credential.provider = oAuthCredentialInfo.provider;
              str = oAuthCredentialInfo.idToken;
              if (str != null) {
                credential.idToken = str;
              }
              str = oAuthCredentialInfo.accessToken;
              if (str != null) {
                credential.accessToken = str;
              }
              credential.signInMethod = oAuthCredentialInfo.signInMethod;
              str = oAuthCredentialInfo.pendingToken;
              // The pending token and its two companion values are copied together and only when
              // the token is non-null; e.g. a null pendingToken leaves pendingEnabled and
              // pendingExtra unset even if they hold values.
              if (str != null) {
                boolean enabled = oAuthCredentialInfo.pendingEnabled;
                String extra = oAuthCredentialInfo.pendingExtra;
                credential.pendingToken = str;
                credential.pendingEnabled = enabled;
                credential.pendingExtra = extra;
              }
              str = oAuthCredentialInfo.requestUri;
              if (str != null) {
                credential.requestUri = str;
              }
              // The finished builder is wrapped in a ProviderRequest and passed with the user to
              // AuthTaskRunner, which runs after getIdToken completes.
              ProviderRequest providerRequest = new ProviderRequest(credential);
              targetTask = target.getIdToken(firebaseUser, false).continueWithTask(new AuthTaskRunner(2, firebaseUser, providerRequest, false));
            }
            targetTask.getClass();
            // The listener fires when the continuation's task completes; continueWithTask calls
            // the continuation even when getIdToken fails, so handling that failure is left to the
            // continuation class.
            targetTask.addOnCompleteListener(new TaskListener(callbackWrapper, 21));
          }
          return;
        }
      // Removes a provider from the current user; element 1 is the provider ID string.
      case 4:
        {
          Object object = (Object) source;
          object.getClass();
          List<Object> isList = (List) object;
          object = isList.get(0);
          object.getClass();
          AuthRequest authRequest = (AuthRequest) object;
          object = (Object) isList.get(1);
          object.getClass();
          String str = (String) object;
          CallbackWrapper callbackWrapper = new CallbackWrapper(21, replyChannel);
          AuthHelper context = (AuthHelper) authHolder;
          context.getClass();
          FirebaseAuth firebaseAuth = FirebaseAuthProvider.getAuth(authRequest.app);
          String str2 = authRequest.tenantId;
          if (str2 != null) {
            firebaseAuth.setTenantId(str2);
          }
          AuthUser firebaseUser = firebaseAuth.getCurrentUser();
          if (firebaseUser == null) {
            AuthError errorCode = new AuthError("NO_CURRENT_USER", "No user currently signed in.", null);
            ErrorResult result = new ErrorResult(errorCode);
            callbackWrapper.invoke(new ErrorResultWrapper(result));
          } else {
            Validation.checkNotEmpty(str);
            FirebaseAuth target2 = FirebaseAuth.getInstance(AppRegistry.getApp(firebaseUser.appName));
            Validation.checkNotEmpty(str);
            Task task = null;
            // AuthCallbacks for the user's app serves as both method and channel of the operation
            // built below.
            AuthCallbacks authCallbacks = new AuthCallbacks(target2, 1);
            AuthTaskRunner authTaskRunner = target2.taskRunner;
            AppRegistry app = target2.app;
            authTaskRunner.getClass();
            Validation.checkNotNull(app);
            Validation.checkNotEmpty(str);
            List list = firebaseUser.providerIds;
            // Fails with NO_SUCH_PROVIDER, without running an operation, when the user is
            // anonymous or has a provider list lacking str; e.g. providers [google.com] with str
            // password give a failed task. A null provider list skips the membership test.
            if ((list != null && !list.contains(str)) || firebaseUser.isAnonymous()) {
              task = Tasks.forException(TaskErrors.create(new Status(EnumCode.NO_SUCH_PROVIDER.code, str, null, null)));
            } else {
              AuthOperation request1;
              // The password provider is unlinked through a dedicated operation.
              if ("password".equals(str)) {
                ResultWrapper wrapper1 = new ResultWrapper(2, 2);
                wrapper1.apiName = app;
                wrapper1.owner = firebaseUser;
                wrapper1.method = authCallbacks;
                wrapper1.channel = authCallbacks;
                request1 = wrapper1;
              } else {
                // Any other provider ID goes through UnlinkProviderOperation, which carries str.
                AuthOperation wrapper2 = new UnlinkProviderOperation(str, 2);
                wrapper2.apiName = app;
                wrapper2.owner = firebaseUser;
                wrapper2.method = authCallbacks;
                wrapper2.channel = authCallbacks;
                request1 = wrapper2;
              }
              // Both operation types get the same app, user and callbacks; only the operation
              // class differs.
              task = authTaskRunner.run(request1);
            }
            // The listener is attached to the failed task and the run task alike.
            task.addOnCompleteListener(new TaskListener(callbackWrapper, 19));
          }
          return;
        }
      // Element 1 is a string handed to SignInTaskFactory with second argument 1;
      // AuthHelper.runTask then works on the user and sends the reply.
      case 5:
        {
          Object object = (Object) source;
          object.getClass();
          List<Object> isList = (List) object;
          object = isList.get(0);
          object.getClass();
          AuthRequest authRequest = (AuthRequest) object;
          object = (Object) isList.get(1);
          object.getClass();
          String str = (String) object;
          CallbackWrapper callbackWrapper = new CallbackWrapper(19, replyChannel);
          AuthHelper context = (AuthHelper) authHolder;
          context.getClass();
          FirebaseAuth firebaseAuth = FirebaseAuthProvider.getAuth(authRequest.app);
          String str2 = authRequest.tenantId;
          if (str2 != null) {
            firebaseAuth.setTenantId(str2);
          }
          // firebaseAuth.getCurrentUser() is passed as it is, with no null check in this method.
          AuthHelper.runTask(firebaseAuth.getCurrentUser(), callbackWrapper, new SignInTaskFactory(str, 1));
          return;
        }
      // Runs a ResultWrapper operation for the current user through the task runner of the user's
      // app.
      case 6:
        {
          Object object = (Object) source;
          object.getClass();
          List<Object> isList = (List) object;
          object = isList.get(0);
          object.getClass();
          AuthRequest authRequest = (AuthRequest) object;
          CallbackWrapper callbackWrapper = new CallbackWrapper(17, replyChannel);
          AuthHelper context = (AuthHelper) authHolder;
          context.getClass();
          FirebaseAuth firebaseAuth = FirebaseAuthProvider.getAuth(authRequest.app);
          String str = authRequest.tenantId;
          if (str != null) {
            firebaseAuth.setTenantId(str);
          }
          AuthUser firebaseUser = firebaseAuth.getCurrentUser();
          if (firebaseUser == null) {
            AuthError errorCode = new AuthError("NO_CURRENT_USER", "No user currently signed in.", null);
            ErrorResult result = new ErrorResult(errorCode);
            callbackWrapper.invoke(new ErrorResultWrapper(result));
          } else {
            FirebaseAuth target = FirebaseAuth.getInstance(AppRegistry.getApp(firebaseUser.appName));
            AuthTaskRunner authTaskRunner = target.taskRunner;
            UserCallbacks userCallbacks = new UserCallbacks(target, firebaseUser);
            authTaskRunner.getClass();
            // owner, method and channel are set before run; apiName is left unset here, unlike the
            // wrappers in case 4.
            ResultWrapper wrapper = new ResultWrapper(5, 0);
            wrapper.owner = firebaseUser;
            wrapper.method = userCallbacks;
            wrapper.channel = userCallbacks;
            // The listener replies when the runner's task completes.
            authTaskRunner.run(wrapper).addOnCompleteListener(new TaskListener(callbackWrapper, 23));
          }
          return;
        }
      // Same as case 5 except that SignInTaskFactory is built with 0 instead of 1.
      case 7:
        {
          Object object = (Object) source;
          object.getClass();
          List<Object> isList = (List) object;
          object = isList.get(0);
          object.getClass();
          AuthRequest authRequest = (AuthRequest) object;
          object = (Object) isList.get(1);
          object.getClass();
          String str = (String) object;
          CallbackWrapper callbackWrapper = new CallbackWrapper(16, replyChannel);
          AuthHelper context = (AuthHelper) authHolder;
          context.getClass();
          FirebaseAuth firebaseAuth = FirebaseAuthProvider.getAuth(authRequest.app);
          String str2 = authRequest.tenantId;
          if (str2 != null) {
            firebaseAuth.setTenantId(str2);
          }
          AuthHelper.runTask(firebaseAuth.getCurrentUser(), callbackWrapper, new SignInTaskFactory(str, 0));
          return;
        }
      // Accepts only an email credential parsed from the map at index 1; unlike cases 0 and 12,
      // parsing happens only after a user is found.
      case 8:
        {
          Object object = (Object) source;
          object.getClass();
          List<Object> isList = (List) object;
          object = isList.get(0);
          object.getClass();
          AuthRequest authRequest = (AuthRequest) object;
          object = (Object) isList.get(1);
          object.getClass();
          Map<String, Object> map = (Map) object;
          CallbackWrapper callbackWrapper = new CallbackWrapper(10, replyChannel);
          AuthHelper context = (AuthHelper) authHolder;
          context.getClass();
          FirebaseAuth firebaseAuth = FirebaseAuthProvider.getAuth(authRequest.app);
          String str = authRequest.tenantId;
          if (str != null) {
            firebaseAuth.setTenantId(str);
          }
          AuthUser firebaseUser = firebaseAuth.getCurrentUser();
          if (firebaseUser == null) {
            AuthError context1 = new AuthError("NO_CURRENT_USER", "No user currently signed in.", null);
            ErrorResult result = new ErrorResult(context1);
            callbackWrapper.invoke(new ErrorResultWrapper(result));
          } else {
            CredentialData result = CredentialParser.parse(map);
            // instanceof is false for null, so both a null parse result and any other credential
            // type end in INVALID_CREDENTIAL.
            EmailCredential requester = (result instanceof EmailCredential) ? (EmailCredential) result : null;
            if (requester == null) {
              AuthError context2 = new AuthError("INVALID_CREDENTIAL", "The supplied auth credential is malformed, has expired or is not currently supported.", null);
              ErrorResult result2 = new ErrorResult(context2);
              callbackWrapper.invoke(new ErrorResultWrapper(result2));
            } else {
              // ResultMapper wraps the email credential, and runTask runs it for the user and
              // replies.
              AuthHelper.runTask(firebaseUser, callbackWrapper, new ResultMapper(requester, 6));
            }
          }
          return;
        }
      // Updates display name and photo from the UpdateRequest at index 1.
      case 9:
        {
          Object object = (Object) source;
          object.getClass();
          List<Object> isList = (List) object;
          object = isList.get(0);
          object.getClass();
          AuthRequest authRequest = (AuthRequest) object;
          object = (Object) isList.get(1);
          object.getClass();
          UpdateRequest updateRequest = (UpdateRequest) object;
          CallbackWrapper callbackWrapper = new CallbackWrapper(14, replyChannel);
          AuthHelper context = (AuthHelper) authHolder;
          context.getClass();
          FirebaseAuth firebaseAuth = FirebaseAuthProvider.getAuth(authRequest.app);
          String str = authRequest.tenantId;
          if (str != null) {
            firebaseAuth.setTenantId(str);
          }
          AuthUser firebaseUser = firebaseAuth.getCurrentUser();
          if (firebaseUser == null) {
            AuthError errorCode = new AuthError("NO_CURRENT_USER", "No user currently signed in.", null);
            ErrorResult result = new ErrorResult(errorCode);
            callbackWrapper.invoke(new ErrorResultWrapper(result));
          } else {
            UserProfileBuilder userProfileBuilder = new UserProfileBuilder();
            // When hasDisplayName is false the builder gets nothing for the name; when true, a
            // null name sets clearDisplayName and a non-null one sets displayName.
            if (updateRequest.hasDisplayName) {
              str = updateRequest.displayName;
              if (str == null) {
                userProfileBuilder.clearDisplayName = true;
              } else {
                userProfileBuilder.displayName = str;
              }
            }
            if (updateRequest.hasPhotoUrl) {
              str = updateRequest.photoUrl;
              // Uri.parse returns a Uri for any non-null string, so target is null only when
              // photoUrl is null, and that sets clearPhotoUri.
              Uri target = null;
              if (str != null) {
                target = Uri.parse(str);
              }
              if (target == null) {
                userProfileBuilder.clearPhotoUri = true;
              } else {
                userProfileBuilder.photoUri = target;
              }
            }
            // The builder goes to runTask even when neither flag was set; e.g. both flags false
            // give an empty builder.
            AuthHelper.runTask(firebaseUser, callbackWrapper, new ResultMapper(userProfileBuilder, 5));
          }
          return;
        }
      // Element 1 is a required string and element 2 an optional OAuthCredentialInfo; both go to
      // FetchProvidersTask, which runs after getIdToken.
      case 10:
        {
          Object object = (Object) source;
          object.getClass();
          List<Object> isList = (List) object;
          object = isList.get(0);
          object.getClass();
          AuthRequest authRequest = (AuthRequest) object;
          object = (Object) isList.get(1);
          object.getClass();
          String str = (String) object;
          OAuthCredentialInfo oAuthCredentialInfo = (OAuthCredentialInfo) isList.get(2);
          CallbackWrapper callbackWrapper = new CallbackWrapper(18, replyChannel);
          AuthHelper context = (AuthHelper) authHolder;
          context.getClass();
          FirebaseAuth firebaseAuth = FirebaseAuthProvider.getAuth(authRequest.app);
          String str2 = authRequest.tenantId;
          if (str2 != null) {
            firebaseAuth.setTenantId(str2);
          }
          AuthUser firebaseUser = firebaseAuth.getCurrentUser();
          if (firebaseUser == null) {
            AuthError errorCode = new AuthError("NO_CURRENT_USER", "No user currently signed in.", null);
            ErrorResult result = new ErrorResult(errorCode);
            callbackWrapper.invoke(new ErrorResultWrapper(result));
          } else {
            FirebaseAuth target = FirebaseAuth.getInstance(AppRegistry.getApp(firebaseUser.appName));
            Task targetTask = null;
            // With no info, FetchProvidersTask gets null as its provider request; otherwise the
            // builder is filled exactly as in case 3.
            if (oAuthCredentialInfo == null) {
              targetTask = target.getIdToken(firebaseUser, false).continueWithTask(new FetchProvidersTask(firebaseUser, str, null, 6));
            } else {
              CredentialBuilder credential = new CredentialBuilder();
              credential.provider = oAuthCredentialInfo.provider;
              str2 = oAuthCredentialInfo.idToken;
              if (str2 != null) {
                credential.idToken = str2;
              }
              str2 = oAuthCredentialInfo.accessToken;
              if (str2 != null) {
                credential.accessToken = str2;
              }
              credential.signInMethod = oAuthCredentialInfo.signInMethod;
              str2 = oAuthCredentialInfo.pendingToken;
              if (str2 != null) {
                boolean enabled = oAuthCredentialInfo.pendingEnabled;
                String extra = oAuthCredentialInfo.pendingExtra;
                credential.pendingToken = str2;
                credential.pendingEnabled = enabled;
                credential.pendingExtra = extra;
              }
              str2 = oAuthCredentialInfo.requestUri;
              if (str2 != null) {
                credential.requestUri = str2;
              }
              ProviderRequest providerRequest = new ProviderRequest(credential);
              targetTask = target.getIdToken(firebaseUser, false).continueWithTask(new FetchProvidersTask(firebaseUser, str, providerRequest, 6));
            }
            targetTask.getClass();
            // The listener replies once the continuation's task completes.
            targetTask.addOnCompleteListener(new TaskListener(callbackWrapper, 24));
          }
          return;
        }
      // Element 1 is a Boolean unboxed into refresh; getClass() has already rejected null, so the
      // unboxing cannot throw.
      case 11:
        {
          Object object = (Object) source;
          object.getClass();
          List<Object> isList = (List) object;
          object = isList.get(0);
          object.getClass();
          AuthRequest authRequest = (AuthRequest) object;
          object = (Object) isList.get(1);
          object.getClass();
          boolean refresh = (Boolean) object;
          CallbackWrapper callbackWrapper = new CallbackWrapper(20, replyChannel);
          AuthHelper context = (AuthHelper) authHolder;
          context.getClass();
          // The work runs on the shared cached thread pool, not on the calling thread; this method
          // returns without waiting for TokenTaskRunnable.
          FlutterFirebasePlugin.cachedThreadPool.execute(new TokenTaskRunnable(authRequest, callbackWrapper, refresh));
          return;
        }
      case 12:
        {
          Object object = (Object) source;
          object.getClass();
          List<Object> isList = (List) object;
          object = isList.get(0);
          object.getClass();
          AuthRequest authRequest = (AuthRequest) object;
          object = (Object) isList.get(1);
          object.getClass();
          Map<String, Object> map = (Map) object;
          CallbackWrapper callbackWrapper = new CallbackWrapper(13, replyChannel);
          AuthHelper context = (AuthHelper) authHolder;
          context.getClass();
          FirebaseAuth firebaseAuth = FirebaseAuthProvider.getAuth(authRequest.app);
          String str = authRequest.tenantId;
          if (str != null) {
            firebaseAuth.setTenantId(str);
          }
          AuthUser firebaseUser = firebaseAuth.getCurrentUser();
          // Same order as kind 0: a missing user is reported ahead of a bad credential. Only the
          // final call differs, linkWithCredential instead of reauthenticate.
          CredentialData authCredential = CredentialParser.parse(map);
          if (firebaseUser == null) {
            AuthError context1 = new AuthError("NO_CURRENT_USER", "No user currently signed in.", null);
            ErrorResult result = new ErrorResult(context1);
            callbackWrapper.invoke(new ErrorResultWrapper(result));
          } else if (authCredential == null) {
            AuthError errorCode = new AuthError("INVALID_CREDENTIAL", "The supplied auth credential is malformed, has expired or is not currently supported.", null);
            ErrorResult result = new ErrorResult(errorCode);
            callbackWrapper.invoke(new ErrorResultWrapper(result));
          } else {
            FirebaseAuth target = FirebaseAuth.getInstance(AppRegistry.getApp(firebaseUser.appName));
            // linkWithCredential runs on the FirebaseAuth of the user's app; the listener replies
            // when it completes.
            target.linkWithCredential(firebaseUser, authCredential).addOnCompleteListener(new TaskListener(callbackWrapper, 18));
          }
          return;
        }
      // Any kind other than 0 to 12 runs the browser flow of case 1, using the link action in
      // place of reauthentication.
      default:
        {
          Object object = (Object) source;
          object.getClass();
          List<Object> isList = (List) object;
          object = isList.get(0);
          object.getClass();
          AuthRequest authRequest = (AuthRequest) object;
          object = (Object) isList.get(1);
          object.getClass();
          LinkRequest linkRequest = (LinkRequest) object;
          CallbackWrapper callbackWrapper = new CallbackWrapper(15, replyChannel);
          AuthHelper context = (AuthHelper) authHolder;
          context.getClass();
          FirebaseAuth firebaseAuth = FirebaseAuthProvider.getAuth(authRequest.app);
          String str = authRequest.tenantId;
          if (str != null) {
            firebaseAuth.setTenantId(str);
          }
          AuthUser firebaseUser = firebaseAuth.getCurrentUser();
          ReauthPayload reauthPayload = ReauthParser.parse(linkRequest);
          firebaseUser.getClass();
          Activity activity = context.activity;
          if (activity != null) {
            FirebaseAuth userAuth = FirebaseAuthProvider.getAuth(firebaseUser.appName);
            TaskCompletionSource completionSource = new TaskCompletionSource<>();
            Task target;
            // Same gate as case 1: if start refuses, the reply is an immediate
            // WEB_CONTEXT_ALREADY_PRESENTED failure.
            if (!userAuth.flows.pending.start(activity, completionSource, userAuth, firebaseUser)) {
              target = Tasks.forException(TaskErrors.create(new Status(EnumCode.WEB_CONTEXT_ALREADY_PRESENTED.code, null, null, null)));
            } else {
              AuthStateStore.storeUser(activity.getApplicationContext(), userAuth, firebaseUser);
              // Only this action string and the listener set this flow apart from case 1.
              Intent intent = new Intent("com.google.firebase.auth.internal.NONGMSCORE_LINK");
              intent.setClass(activity, GenericIdpActivity.class);
              intent.setPackage(activity.getPackageName());
              intent.putExtras(reauthPayload.extras);
              activity.startActivity(intent);
              target = completionSource.getTask();
            }
            target.addOnCompleteListener(new TaskListener(callbackWrapper, 20));
          } else {
            ErrorReporter.report("Required value was null.");
          }
          return;
        }
    }
  }
}
