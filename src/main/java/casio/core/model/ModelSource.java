package casio.core.model;

/**
 * Where a model comes from. Its callers only name the type, so it has no members of its own.
 */
public class ModelSource {
}
