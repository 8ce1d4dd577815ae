// Stand-in for Firebase's provider sign-in page (com.google.firebase.auth.internal), which no
// registry reachable here serves. It shows nothing: the provider is taken as signed in, and the
// pending flow of the app that AuthStateStore stored is finished with it.
package com.google.firebase.auth.internal;

import android.app.Activity;
import android.os.Bundle;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.FirebaseAuth;
import unnamed.AppRegistry;
import unnamed.AuthStateStore;
import unnamed.AuthUser;
import unnamed.CredentialData;
import unnamed.ReauthPayload;

public class GenericIdpActivity extends Activity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    String appName = getSharedPreferences(AuthStateStore.PREFERENCES, MODE_PRIVATE).getString(AuthStateStore.APP_NAME, null);
    FirebaseAuth auth = FirebaseAuth.getInstance(AppRegistry.getApp(appName));
    // No provider page is shown, and the provider is taken as signed in at once; Firebase's
    // activity opens the provider's web sign-in.
    CredentialData credential = new CredentialData(getIntent().getStringExtra(ReauthPayload.PROVIDER_ID));
    FirebaseAuth.PendingFlow flow = auth.flows.pending;
    TaskCompletionSource<AuthUser> source;
    Task<AuthUser> outcome;
    synchronized (flow) {
      source = flow.source;
      // Linking adds the provider; reauthenticating needs it linked already.
      outcome = getIntent().getAction().endsWith("LINK") ? auth.linkWithCredential(flow.user, credential) : auth.reauthenticate(flow.user, credential);
      flow.source = null;
      flow.user = null;
    }
    if (outcome.isSuccessful()) {
      source.setResult(outcome.getResult());
    } else {
      source.setException(outcome.getException());
    }
    finish();
  }
}
