/*
 * Has no fields; the native binders pass a new instance to setStyles on each bind.
 */
package app.ads;

public class NativeTemplateStyle {
}
