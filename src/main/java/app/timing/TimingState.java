package app.timing;

/** Timing state holder. */
class TimingState {

    /** Reserved flag. */
    private boolean reserved;
}
