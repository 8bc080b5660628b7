package app.lessons;

import a2.g_2;

public abstract class ClientHolderHc {
   /**
    * A single static slot shared by all readers; it starts null.
    */
   public static g_2 value;
}
