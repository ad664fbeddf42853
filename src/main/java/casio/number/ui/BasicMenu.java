/*
 * Offers the simplest task list, holding only the plain calculated result; getTasks builds a new
 * one-element list on each call, next to an exception field and a writer.
 */
package casio.number.ui;

import casio.m.result.ResultTasks.CalculateResultTask;
import casio.m.result.Task;
import casio.m.result.TaskProvider;

import java.io.InterruptedIOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

public class BasicMenu implements TaskProvider {
    @Override
    public List<Task> getTasks() {
        List<Task> items = new ArrayList<>();
        items.add(new CalculateResultTask());
        return items;
    }

    protected InterruptedIOException ioError;

    private RuntimeException runtimeError() {
        return null;
    }

    public Writer writer;
}
