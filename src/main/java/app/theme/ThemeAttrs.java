/*
 * Exposes seven fixed int constants through one shared public static array.
 */
package app.theme;

/**
 * Resolved attribute resource ids.
 */
public final class ThemeAttrs {
  public static final int[] attributes = new int[] {
  	2130969292,
  	2130969293,
  	2130969294,
  	2130969295,
  	2130969296,
  	2130969297,
  	2130969298,
  };
}
