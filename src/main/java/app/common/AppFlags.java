/*
 * Exposes one debug switch, parsed from the literal text "true".
 */
package app.common;

public final class AppFlags {

    public static final boolean enableDebug = Boolean.parseBoolean("true");

}
