package app.style;

/**
 * Resolved attribute resource ids.
 */
public final class StyleableAttrs {
  /**
   * Resource ids read as a styleable array; order defines each attribute's index.
   */
  public static final int[] attributes = new int[] {
  	2130968965,
  	2130968966,
  };
}
