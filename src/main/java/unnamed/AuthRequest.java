/*
 * Says which registered app, and optionally which tenant, a message is for; TokenTaskRunnable sets
 * the tenant on that app's instance only when it is non-null.
 */
package unnamed;

/**
 * The first element of every auth message: the app's name and an optional tenant id.
 */
public final class AuthRequest {
  public final String app;
  public final String tenantId;

  public AuthRequest(String app, String tenantId) {
    this.app = app;
    this.tenantId = tenantId;
  }
}
