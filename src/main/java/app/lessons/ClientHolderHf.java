package app.lessons;

import a2.g_2;

public abstract class ClientHolderHf {
   /**
    * A single shared static slot; null until set, and not synchronized.
    */
   public static g_2 value;
}
