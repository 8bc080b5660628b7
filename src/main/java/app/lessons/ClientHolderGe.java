package app.lessons;

import a2.g_2;

public abstract class ClientHolderGe {
   /**
    * One process-wide static slot; starts null and is not volatile.
    */
   public static g_2 value;
}
