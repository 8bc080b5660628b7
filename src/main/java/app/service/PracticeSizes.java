/*
 * Holds one shared Set built by m8.s6_2.f from 2, 10 and 50.
 */
package app.service;

import java.util.Set;

public abstract class PracticeSizes {


    public static final Set sizes = m8.s6_2.f(new Integer[]{2, 10, 50});


}
