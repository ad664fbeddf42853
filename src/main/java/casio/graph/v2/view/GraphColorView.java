/*
 * Draws one diagonal stroke as a sample of a graph line's paint; nothing appears until
 * setPathPaint supplies one, except in the layout editor, which uses a red preview paint.
 */
package casio.graph.v2.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.io.PrintStream;

public class GraphColorView extends View {
	private Path path;
	private Paint paint;
	private PrintStream logStream;

	public GraphColorView(Context context) {
		super(context);
		path = new Path();
	}

	public GraphColorView(Context context, AttributeSet attrs) {
		super(context, attrs);
		path = new Path();
		if (isInEditMode()) {
			paint = new Paint();
			paint.setStrokeWidth(5);
			paint.setColor(0xffff0000);
		}
	}

	public GraphColorView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		path = new Path();
	}

	public NegativeArraySizeException getError() {
		return null;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (isInEditMode()) {
			canvas.drawLine(getPaddingLeft(), getPaddingTop(), getWidth()
					- getPaddingLeft() - getPaddingRight(), getHeight()
					- getPaddingTop() - getPaddingBottom(), paint);
			return;
		}
		if (paint != null) {
			// Rewinding reuses the path's storage instead of allocating a Path each frame.
			path.rewind();
			path.moveTo(getPaddingLeft(), getPaddingTop());
			// End x is width minus both horizontal paddings, e.g. width 100, paddings 10 and 5
			// gives 85.
			path.lineTo(getWidth() - getPaddingLeft() - getPaddingRight(),
					getHeight() - getPaddingTop() - getPaddingBottom());
			canvas.drawPath(path, paint);
		}
	}

	public void setPathPaint(Paint paint) {
		// Copying keeps the forced STROKE style off the caller's paint; invalidate schedules the
		// redraw.
		this.paint = new Paint(paint);
		this.paint.setStyle(Paint.Style.STROKE);
		invalidate();
	}
}
