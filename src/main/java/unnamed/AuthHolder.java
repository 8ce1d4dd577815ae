package unnamed;

/**
 * The auth plugin, as the handler holds it.
 */
public interface AuthHolder {
}
