/*
 * Stores a byte array in TextToSpeechManager.audioCache when this suspend lambda runs, under the
 * key that buildCacheKey builds from key, a null middle argument and name. The kind field selects
 * one of two branches, and both do the same work. create copies every captured value into a new
 * instance with the same kind. invoke builds that copy for the given continuation and runs
 * invokeSuspend on it at once, so the cache write finishes before invoke returns Unit.
 */
package app.onboarding;

import app.service.TextToSpeechManager;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class CacheWriteContinuation extends SuspendLambda implements Function2 {
    public final int kind;
    public final byte[] bytes;
    public final String key;
    public final String name;

    public CacheWriteContinuation(byte[] bArr, String str, String str2, Continuation continuation, int i) {
        // The arity of 2 matches Function2, which receives a scope and a continuation.
        super(2, continuation);
        this.kind = i;
        this.bytes = bArr;
        this.key = str;
        this.name = str2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                String str = this.name;
                return new CacheWriteContinuation(bytes, key, str, continuation, 0);
            default:
                String str2 = this.name;
                // Any kind other than 0 comes out as 1 in the copy.
                return new CacheWriteContinuation(bytes, key, str2, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                // The work runs on a fresh instance built by create, so the receiver's own fields
                // stay unchanged after invoke.
                CacheWriteContinuation cacheWrite = (CacheWriteContinuation) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                cacheWrite.invokeSuspend(unit);
                return unit;
            default:
                CacheWriteContinuation cacheWrite2 = (CacheWriteContinuation) create(coroutineScope, continuation);
                Unit unit2 = Unit.INSTANCE;
                cacheWrite2.invokeSuspend(unit2);
                return unit2;
        }
    }

    // stores the fetched audio bytes in the speech cache under the key built from key and name
    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        String str = this.name;
        String str2 = this.key;
        byte[] bArr = this.bytes;
        switch (i) {
            case 0:
                // If the resume value carries a failure, this rethrows it before anything is
                // written to the cache.
                ResultKt.throwOnFailure(obj);
                TextToSpeechManager textToSpeechManager = TextToSpeechManager.INSTANCE;
                // These getClass calls are null checks: a null key or name throws
                // NullPointerException before the cache is touched.
                str2.getClass();
                str.getClass();
                String strBuildCacheKey = TextToSpeechManager.buildCacheKey(str2, null, str);
                TextToSpeechManager.audioCache.put(strBuildCacheKey, bArr);
                return unit;
            default:
                // The second branch repeats the same failure check, key building and cache write
                // as kind 0.
                ResultKt.throwOnFailure(obj);
                TextToSpeechManager textToSpeechManager2 = TextToSpeechManager.INSTANCE;
                str2.getClass();
                str.getClass();
                String strBuildCacheKey2 = TextToSpeechManager.buildCacheKey(str2, null, str);
                TextToSpeechManager.audioCache.put(strBuildCacheKey2, bArr);
                return unit;
        }
    }
}
