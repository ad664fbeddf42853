package com.drasalio.parser.state;

import com.drasalio.error.ParseException;
import com.drasalio.parser.task.ArgumentTask;

import java.util.ArrayDeque;

/**
 * Work the parser is to do before it goes on, in the order it was added.
 */
public class TaskQueue {
    private final ArrayDeque<ArgumentTask> tasks = new ArrayDeque<>();

    public void add(ArgumentTask task) {
        tasks.add(task);
    }

    /**
     * Runs every task, including ones added while running, until the queue is empty.
     */
    public void run() throws ParseException {
        while (!tasks.isEmpty()) {
            tasks.poll().run();
        }
    }
}
