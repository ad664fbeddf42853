package casio.camera.support;

/**
 * Listens to a camera configuration. Its callers only name the type, so it has no methods.
 */
public interface ConfigListener {
}
