package casio.core.model;

/**
 * The state of a model. Its callers only name the type, so it has no members of its own.
 */
public class ModelState {
}
