/*
 * A graph item that also reacts to touch events on the graph view.
 */
package casio.graph.item;

import android.view.MotionEvent;

import com.ralbero.calc.ti36.graph.GraphView;

public interface TouchableGraphItem extends GraphItem {
    void onTouch(GraphView view, MotionEvent event);
}
