/*
 * Builds one shared static y0.o2 from a SerializerProvider at class load; getNavState returns it.
 */
package app.nav;

public abstract class NavDefaults {

    public static final y0.o2 navState;

    static {
        SerializerProvider defaultFactory = new SerializerProvider(23);
        navState = new y0.o2(defaultFactory);
    }

    public static final y0.o2 getNavState() {
        return navState;
    }
}
