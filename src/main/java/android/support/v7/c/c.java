/*
 * Declares three consecutive int constants, 2131296256 to 2131296258, inlined into callers at
 * compile time.
 */
package android.support.v7.c;

public final class c
{
    public static final int cardview_compat_inset_shadow = 2131296256;
    public static final int cardview_default_elevation = 2131296257;
    public static final int cardview_default_radius = 2131296258;
}
