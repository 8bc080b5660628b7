/*
 * Holds one public static ImageVector, null until some code assigns it.
 */
package app.lessons;

import androidx.compose.ui.graphics.vector.ImageVector;

public abstract class ClientHolderHc {
   public static ImageVector value;
}
