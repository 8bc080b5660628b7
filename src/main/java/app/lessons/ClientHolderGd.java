package app.lessons;

import a2.g_2;

public abstract class ClientHolderGd {
   /**
    * Shared static slot; null before assignment, with no locking around it.
    */
   public static g_2 value;
}
