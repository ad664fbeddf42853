/*
 * removeMatching filters a list in place; every other member returns null.
 */
package com.soltavik.common.utils;

import com.soltavik.function.Predicate;

import java.io.FileReader;
import java.io.NotSerializableException;
import java.nio.IntBuffer;
import java.util.Iterator;
import java.util.List;

public class CollectionUtils {
  public IntBuffer buffer;

  public static <E> void removeMatching(List<E> list, Predicate<E> predicate) {
    Iterator<E> it = list.iterator();
    while (it.hasNext()) {
      // Removing through the iterator avoids ConcurrentModificationException, but the list's
      // iterator must support remove. With an even-number test, [1,2,3] becomes [1,3].
      if (predicate.test(it.next())) {
        it.remove();
      }
    }
  }

  private ClassCastException castFailure() {
    return null;
  }

  public FileReader openReader() {
    return null;
  }

  public Runnable getTask() {
    return null;
  }

  public NotSerializableException getSerializationError() {
    return null;
  }
}
