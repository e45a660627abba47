// Stand-in for the Play services API feature: a named feature, no service.
package com.google.android.gms.common;

/** A feature, known by its name. */
public final class Feature {
    public final String name;

    /**
     * The SDK feature also has a version.
     */
    public Feature(String name) {
        this.name = name;
    }
}
