package app.lessons;

import a2.g_2;

public abstract class ClientHolderHb {
   /**
    * One shared static slot; null until assigned, and not synchronized.
    */
   public static g_2 value;
}
