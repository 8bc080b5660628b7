/*
 * Client-side Binder proxy for a session service. Each method writes a caller stub binder, a
 * string and a third value into a parcel from obtainParcel, then sends it through transact with a
 * fixed transaction code. It reads a strong binder from the reply, wraps it with
 * SessionStub.asInterface and recycles the reply. The codes used are 2, 4, 7 and 8, and both they
 * and the argument order must match what the remote side reads.
 */
package app.remote;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.ipc.BaseServiceProxy;

import app.parcel.ParcelHelper;

import app.session.SessionService;
import app.session.SessionStub;

public final class ServiceProxy extends BaseServiceProxy {
    public final SessionService openSession(SessionStub sessionStub, String str, int i) throws RemoteException {
        Parcel parcelObtainParcel = obtainParcel();
        // The write order is the wire format: stub binder, then string, then int.
        ParcelHelper.writeBinder(parcelObtainParcel, sessionStub);
        parcelObtainParcel.writeString(str);
        parcelObtainParcel.writeInt(i);
        // If transact throws RemoteException, it propagates before any reply is read.
        Parcel parcelTransact = transact(parcelObtainParcel, 2);
        SessionService sessionServiceAsInterface = SessionStub.asInterface(parcelTransact.readStrongBinder());
        // The reply is recycled only after the binder has been read from it.
        parcelTransact.recycle();
        return sessionServiceAsInterface;
    }

    public final SessionService openSessionWithCallback(SessionStub sessionStub, String str, int i, SessionStub sessionStub2) throws RemoteException {
        Parcel parcelObtainParcel = obtainParcel();
        ParcelHelper.writeBinder(parcelObtainParcel, sessionStub);
        parcelObtainParcel.writeString(str);
        parcelObtainParcel.writeInt(i);
        // Same layout as openSession plus a second stub binder at the end, sent with code 8.
        ParcelHelper.writeBinder(parcelObtainParcel, sessionStub2);
        Parcel parcelTransact = transact(parcelObtainParcel, 8);
        SessionService sessionServiceAsInterface = SessionStub.asInterface(parcelTransact.readStrongBinder());
        parcelTransact.recycle();
        return sessionServiceAsInterface;
    }

    public final SessionService querySession(SessionStub sessionStub, String str, int i) throws RemoteException {
        Parcel parcelObtainParcel = obtainParcel();
        ParcelHelper.writeBinder(parcelObtainParcel, sessionStub);
        parcelObtainParcel.writeString(str);
        parcelObtainParcel.writeInt(i);
        // Same layout as openSession, so only code 4 tells the remote side which call this is.
        Parcel parcelTransact = transact(parcelObtainParcel, 4);
        SessionService sessionServiceAsInterface = SessionStub.asInterface(parcelTransact.readStrongBinder());
        parcelTransact.recycle();
        return sessionServiceAsInterface;
    }

    public final SessionService requestSession(SessionStub sessionStub, String str, boolean z, long j) throws RemoteException {
        Parcel parcelObtainParcel = obtainParcel();
        ParcelHelper.writeBinder(parcelObtainParcel, sessionStub);
        parcelObtainParcel.writeString(str);
        // The boolean goes out as an int, 1 for true and 0 for false, followed by the long.
        parcelObtainParcel.writeInt(z ? 1 : 0);
        parcelObtainParcel.writeLong(j);
        Parcel parcelTransact = transact(parcelObtainParcel, 7);
        SessionService sessionServiceAsInterface = SessionStub.asInterface(parcelTransact.readStrongBinder());
        parcelTransact.recycle();
        return sessionServiceAsInterface;
    }

    public ServiceProxy(IBinder iBinder, String str, int i) {
        // The binder, string and int are handed unchanged to BaseServiceProxy.
        super(iBinder, str, i);
    }
}
