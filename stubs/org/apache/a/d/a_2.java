// Stand-in for commons-lang3's StringUtils under its obfuscated name; hands on to the served commons-lang3.
package org.apache.a.d;

import org.apache.commons.lang3.StringUtils;

public class a_2 {

    /** capitalize */
    public static String a(String text) {
        return StringUtils.capitalize(text);
    }
}
