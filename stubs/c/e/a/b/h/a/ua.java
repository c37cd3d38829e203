// Stand-in for the ad SDK's mediation adapter creator (carries nothing here).
package c.e.a.b.h.a;

public class ua {
}
