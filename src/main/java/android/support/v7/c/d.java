/*
 * Declares three consecutive int constants, 2131230721 through 2131230723, inlined at compile
 * time.
 */
package android.support.v7.c;

public final class d
{
    public static final int CardView = 2131230721;
    public static final int CardView_Dark = 2131230722;
    public static final int CardView_Light = 2131230723;
}
