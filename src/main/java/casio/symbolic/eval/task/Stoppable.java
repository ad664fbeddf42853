package casio.symbolic.eval.task;

/**
 * A running evaluation that can be told to stop.
 */
public interface Stoppable {
    void stopTask();
}
