/*
 * Binder proxy with two methods of identical shape. Each writes a caller stub binder, a string, an
 * int and a second stub binder, calls transact, and wraps the reply's strong binder with
 * SessionStub.asInterface. The methods differ only in transaction code, 2 for createSession and 3
 * for attachSession, so the remote side tells them apart by code alone.
 */
package app.remote;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.ipc.BaseServiceProxy;

import app.parcel.ParcelHelper;

import app.session.SessionService;
import app.session.SessionStub;

public final class ServiceProxyAlt extends BaseServiceProxy {
    public final SessionService createSession(SessionStub sessionStub, String str, int i, SessionStub sessionStub2) throws RemoteException {
        Parcel parcelObtainParcel = obtainParcel();
        ParcelHelper.writeBinder(parcelObtainParcel, sessionStub);
        parcelObtainParcel.writeString(str);
        parcelObtainParcel.writeInt(i);
        ParcelHelper.writeBinder(parcelObtainParcel, sessionStub2);
        Parcel parcelTransact = transact(parcelObtainParcel, 2);
        SessionService sessionServiceAsInterface = SessionStub.asInterface(parcelTransact.readStrongBinder());
        // Only the binder is read from the reply before it is recycled.
        parcelTransact.recycle();
        return sessionServiceAsInterface;
    }

    public final SessionService attachSession(SessionStub sessionStub, String str, int i, SessionStub sessionStub2) throws RemoteException {
        Parcel parcelObtainParcel = obtainParcel();
        ParcelHelper.writeBinder(parcelObtainParcel, sessionStub);
        parcelObtainParcel.writeString(str);
        parcelObtainParcel.writeInt(i);
        ParcelHelper.writeBinder(parcelObtainParcel, sessionStub2);
        Parcel parcelTransact = transact(parcelObtainParcel, 3);
        SessionService sessionServiceAsInterface = SessionStub.asInterface(parcelTransact.readStrongBinder());
        parcelTransact.recycle();
        return sessionServiceAsInterface;
    }

    public ServiceProxyAlt(IBinder iBinder, String str, int i) {
        // The binder, string and int are handed unchanged to BaseServiceProxy.
        super(iBinder, str, i);
    }
}
