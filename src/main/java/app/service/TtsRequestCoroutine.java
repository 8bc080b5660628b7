/*
 * Coroutine body that obtains an OkHttp Response for a stored request and turns it into an
 * HttpResult of status code, body text and Content-Type. create copies the timeout, secure flag
 * and request into a fresh instance, and invoke runs that instance at once. invokeSuspend picks
 * the OkHttpClient from ApiClient3.getClient using the timeout and secure flag, closes the
 * response after reading it, and rethrows any IOException wrapped in NetworkException.
 */
package app.service;

import app.lessons.Closeables;
import java.io.IOException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class TtsRequestCoroutine extends SuspendLambda implements Function2 {

    public final Request request;
    public final long timeout;
    public final boolean secure;

    public TtsRequestCoroutine(long timeoutMillis, boolean secure, Request requestBody, Continuation continuation) {
        // Arity 2 matches Function2: a scope plus the continuation.
        super(2, continuation);
        this.timeout = timeoutMillis;
        this.secure = secure;
        this.request = requestBody;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        boolean z = this.secure;
        Request localRequest = this.request;
        return new TtsRequestCoroutine(this.timeout, z, localRequest, completion);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        TtsRequestCoroutine invoked = (TtsRequestCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        return invoked.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object input) {
        IOException error;
        // A failure result passed in on resume is thrown here before any request is made.
        ResultKt.throwOnFailure(input);

        try {
            ApiClient3 client = ApiClient3.INSTANCE;
            OkHttpClient httpClient = ApiClient3.getClient(timeout, secure);
            // The Response comes from d() on a cd.o_2 built with the chosen client and the
            // request.
            Response response = new cd.o_2(httpClient, request).d();
            HttpResult mapped;
            try {
                int status = response.code();
                ResponseBody body = response.body();
                // A missing body and a null string both become "", so HttpResult never receives
                // null text.
                String bodyText = body != null ? body.string() : "";
                if (bodyText == null) {
                    bodyText = "";
                }

                String contentType = response.headers().get("Content-Type");
                String resolvedType = contentType != null ? contentType : null;

                mapped = new HttpResult(status, bodyText, resolvedType);
            } catch (Throwable responseError) {
                // On any error while reading, the response and the error go to
                // Closeables.closeFinally before the error is rethrown.
                try {
                    throw responseError;
                } catch (Throwable closeError) {
                    Closeables.closeFinally(response, responseError);
                    throw closeError;
                }
            }

            response.close();
            return mapped;
        } catch (IOException e) {
            error = e;
        }

        // Only IOException is wrapped in NetworkException; other throwables propagate unchanged.
        throw new NetworkException(error);
    }
}
