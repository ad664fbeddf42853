/*
 * RecyclerView view holder for a row that shows only a title, found once in the constructor;
 * findRuntime returns null, so callers must handle null.
 */
package casio.formula.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralbero.calc.ti36.R;

public class TitleOnlyHolder extends RecyclerView.ViewHolder {
    public TextView titleView;
    public StackTraceElement trace;
    protected NegativeArraySizeException sizeError;
    private ThreadDeath deathMarker;

    public TitleOnlyHolder(View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.txt_title);
    }

    protected Runtime findRuntime() {
        return null;
    }
}
