// Stand-in for the native template style under its plain name (same as a_2).
package c.e.a.a.a;

public class NativeTemplateStyle extends a_2 {
}
