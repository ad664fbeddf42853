/*
 * Converts dp values to pixels using a density cached from the display metrics, which stays 1.0
 * until initDensity is called.
 */
package casio.display;

import android.content.Context;

public class DensityUtil {

	public static float density = 1.0f;

	/**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
	public static int dpToPx(float dpValue) {
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel, for example
        // 10 dp at density 2.75 gives 27.5 + 0.5, which is 28.
        return (int) (dpValue * density + 0.5f);
    }

    /**
     * Leaves the previous density unchanged when the context or its resources are null.
     */
    public static synchronized void initDensity(Context context) {
        if (context != null) {
            if (context.getResources() != null) {
                DensityUtil.density = context.getResources().getDisplayMetrics().density;
            }
        }
    }
}
