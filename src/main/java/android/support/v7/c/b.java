/*
 * Declares four public static final int constants, consecutive from 2131165200 to 2131165203,
 * which are inlined into callers at compile time.
 */
package android.support.v7.c;

public final class b
{
    public static final int cardview_dark_background = 2131165200;
    public static final int cardview_light_background = 2131165201;
    public static final int cardview_shadow_end_color = 2131165202;
    public static final int cardview_shadow_start_color = 2131165203;
}
