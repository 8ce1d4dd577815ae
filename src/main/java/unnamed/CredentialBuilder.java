package unnamed;

/**
 * The same settings, as the handler copies them in field by field.
 */
public final class CredentialBuilder extends OAuthCredentialInfo {
}
