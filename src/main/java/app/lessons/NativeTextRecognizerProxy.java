/*
 * Binder client proxy for a remote text-recognizer factory: newTextRecognizer writes a session
 * binder, a 1 and a TextRequest into the parcel from e(), passes it with 1 to f, and wraps the
 * binder read from the parcel f returns.
 */
package app.lessons;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import e8.a_2;
import w7.b_2;

public final class NativeTextRecognizerProxy extends a_2 implements CacheFallbackState {
   public NativeTextRecognizerProxy(IBinder iBinder, String str, int i) {
      super(iBinder, str, i);
   }

   public final NativeTextRecognizer newTextRecognizer(b_2 sessionStub, TextRequest textRequest) throws RemoteException {
      Parcel parcel = e();
      int flags = ParcelFlags.value;
      parcel.writeStrongBinder(sessionStub);
      parcel.writeInt(1);
      textRequest.writeToParcel(parcel, 0);
      parcel = f(parcel, 1);
      IBinder binder = parcel.readStrongBinder();
      NativeTextRecognizer result;
      if (binder == null) {
         result = null;
      } else {
         // A local object under that descriptor that is already a NativeTextRecognizer is used as
         // is; otherwise the binder is wrapped in a new proxy, and a null binder yields null.
         Object iInterface = binder.queryLocalInterface("com.google.android.gms.vision.text.internal.client.INativeTextRecognizer");
         if (!(iInterface instanceof NativeTextRecognizer)) {
            iInterface = new NativeTextRecognizer(binder, "com.google.android.gms.vision.text.internal.client.INativeTextRecognizer", 3);
         }

         result = (NativeTextRecognizer)iInterface;
      }

      parcel.recycle();
      return result;
   }
}
