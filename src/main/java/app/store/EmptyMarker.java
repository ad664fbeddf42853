package app.store;

/** Empty marker class. */
final class EmptyMarker {
}
