// Stand-in for the Play services API feature: a named feature, no service.
package p4;

/** A feature, known by its name. */
public final class d_2 {
    public final String name;

    public d_2(String name) {
        this.name = name;
    }
}
