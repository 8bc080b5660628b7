package app.cyredor;

public final class ComponentArray implements k7.j_2 {

    public final j7.c_2[] components;

    public ComponentArray(j7.c_2[] components) {
        this.components = components;
    }

    @Override
    public final j7.c_2[] f() {
        // Reads the shared array before returning this instance's own.
        j7.c_2[] defaults = y9.h_2.a;
        // Returns the constructor's array itself, so callers and this instance share it.
        return components;
    }
}
