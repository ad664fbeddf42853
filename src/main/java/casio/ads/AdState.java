package casio.ads;

import java.security.GuardedObject;
import java.security.InvalidParameterException;

final class AdState {
    volatile GuardedObject guard;
    transient StackOverflowError overflowError;
    protected InstantiationException state;
    transient InvalidParameterException pendingError;
}
