// Stand-in for androidx.core.graphics.drawable.DrawableCompat under the obfuscated name a_2 that some callers use.
package androidx.core.graphics.drawable;

public class a_2 extends DrawableCompat {
}
