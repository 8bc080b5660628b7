/*
 * Holds one public static ImageVector, null until some code assigns it.
 */
package app.lessons;

import androidx.compose.ui.graphics.vector.ImageVector;

public abstract class ClientHolderGc {
   public static ImageVector value;
}
