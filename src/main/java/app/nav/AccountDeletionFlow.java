/*
 * Stateless singleton navigation target made serializable through kotlinx: INSTANCE is the only
 * object the class creates, its serializer is made on first use and cached, and equals, hashCode
 * and toString give fixed answers for every instance.
 */
package app.nav;

import java.lang.annotation.Annotation;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

@Serializable
public final class AccountDeletionFlow implements x4.i_2 {

    public static final AccountDeletionFlow INSTANCE = new AccountDeletionFlow();
    public static final int VERSION = 0;
    private static final Lazy serializerLazy;

    static {
        // PUBLICATION mode lets racing first calls each run the provider, yet every caller then
        // gets the first value stored.
        serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider(1));
    }

    private AccountDeletionFlow() {
    }

    private final KSerializer<AccountDeletionFlow> getSerializerLazy() {
        return (KSerializer<AccountDeletionFlow>) serializerLazy.getValue();
    }

    public static KSerializer access$_init_$lambda$0() {
        return _init_$lambda$0();
    }

    private static final KSerializer<AccountDeletionFlow> _init_$lambda$0() {
        // ObjectSerializer writes no fields and hands back INSTANCE when decoding, so a round trip
        // keeps the singleton.
        return new ObjectSerializer<>("com.evvetec.app.nav.AccountDeletionFlow", INSTANCE, new Annotation[0]);
    }

    public final KSerializer<AccountDeletionFlow> serializer() {
        return getSerializerLazy();
    }

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof AccountDeletionFlow);
    }

    public int hashCode() {
        return -1557692560;
    }

    public String toString() {
        return "AccountDeletionFlow";
    }
}
