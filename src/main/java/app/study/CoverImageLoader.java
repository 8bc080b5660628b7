/*
 * Loads image data in one of three ways chosen by state. State 0 fetches the raw bytes at url with
 * a plain HTTP GET, state 1 fetches them through ApiClient's shared HTTP client with logging, and
 * state 2 treats url as a word book key and returns a decoded cover Bitmap. Each path returns null
 * instead of throwing when the data can't be had. invoke builds a fresh copy through h, keeping
 * the same url and state, then runs k on it, and k does all of the loading work.
 */
package app.study;

import android.graphics.Bitmap;
import android.util.Log;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import app.demo.AppStoreKt;
import app.error.BitmapDecoder;
import app.lessons.CloseHelper;
import app.lessons.StreamReader;
import app.model.WordBook;
import app.service.ApiClient;

public final class CoverImageLoader extends lb.i_2 implements ub.p_2 {

    /**
     * Set by h to the value it was given; k does not read it.
     */
    public Object result;

    public final int state;

    public final String url;

    /**
     * state picks the branch of k; h and invoke keep it unchanged when copying.
     */
    public CoverImageLoader(String url, jb.c_2 completion, int state) {
        super(2, completion);
        this.state = state;
        this.url = url;
    }

    /**
     * All three branches do the same thing, but state is copied as 0, 1 or 2, so any state above 2
     * becomes 2, which k also treats as its default.
     */
    @Override
    public final jb.c_2 h(Object value, jb.c_2 completion) {
        switch (state) {
            case 0:
                CoverImageLoader coverImageLoader = new CoverImageLoader(url, completion, 0);
                coverImageLoader.result = value;
                return coverImageLoader;
            case 1:
                CoverImageLoader coverImageLoader2 = new CoverImageLoader(url, completion, 1);
                coverImageLoader2.result = value;
                return coverImageLoader2;
            default:
                CoverImageLoader coverImageLoader3 = new CoverImageLoader(url, completion, 2);
                coverImageLoader3.result = value;
                return coverImageLoader3;
        }
    }

    /**
     * The state is read from this instance before the copy is made, and every branch runs k on the
     * copy with Unit, so only the copy's result field is set.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        int currentState = state;
        CoverImageLoader coverImageLoader = (CoverImageLoader) h((fc.y_2) scope, (jb.c_2) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (currentState) {
            case 0:
                return coverImageLoader.k(unit);
            case 1:
                return coverImageLoader.k(unit);
            default:
                return coverImageLoader.k(unit);
        }
    }

    @Override
    public final Object k(Object value) {
        int currentState = state;
        String address = url;
        Object output = null;
        switch (currentState) {
            case 0:
                fb.a_2.e(value);
                try {
                    URLConnection openConnection = new URL(address).openConnection();
                    HttpURLConnection httpURLConnection = (HttpURLConnection) openConnection;
                    httpURLConnection.setRequestMethod("GET");
                    // Connect and read each give up after 15 seconds; the resulting timeout lands
                    // in the outer catch and gives null.
                    httpURLConnection.setConnectTimeout(15000);
                    httpURLConnection.setReadTimeout(15000);
                    try {
                        int responseCode = httpURLConnection.getResponseCode();
                        // Only 2xx codes read the body; for example, 404 yields null without
                        // opening the stream.
                        if (200 <= responseCode && responseCode < 300) {
                            InputStream inputStream = httpURLConnection.getInputStream();
                            try {
                                value = StreamReader.readAll(inputStream);
                            } catch (Throwable readError) {
                                CloseHelper.closeWith(inputStream, readError);
                                throw readError;
                            }
                            CloseHelper.closeWith(inputStream, null);
                        } else {
                            value = null;
                        }
                    } catch (Throwable error) {
                        try {
                            // On any error the connection is still disconnected, with disconnect
                            // failures swallowed, before the error is rethrown to the outer catch.
                            httpURLConnection.disconnect();
                        } catch (Throwable ignored) {
                        }
                        throw error;
                    }
                    try {
                        httpURLConnection.disconnect();
                    } catch (Throwable ignored) {
                    }
                } catch (Throwable failure) {
                    // Wrapping the failure lets the return below map every error to null, the
                    // initial output.
                    value = new fb.k_2(failure);
                }
                return !(value instanceof fb.k_2) ? value : output;
            case 1:
                fb.a_2.e(value);
                yc.n_2 httpUrl = null;
                try {
                    yc.m_2 urlBuilder = new yc.m_2();
                    // An address the builder rejects throws IllegalArgumentException, which leaves
                    // httpUrl null, so the branch below logs and returns null.
                    urlBuilder.c(null, address);
                    httpUrl = urlBuilder.a();
                } catch (IllegalArgumentException ignored) {
                }
                if (httpUrl == null) {
                    ApiClient apiClient = ApiClient.instance;
                    Log.d("APIService", "[downloadCoverImages] 封面 URL 无法解析 url=".concat(address));
                } else {
                    try {
                        yc.t_2 client = (yc.t_2) ApiClient.getHttpClient();
                        g1.c_2 requestBuilder = new g1.c_2(11);
                        requestBuilder.h = httpUrl;
                        requestBuilder.x();
                        yc.v_2 request = new yc.v_2(requestBuilder);
                        yc.b0_2 response = new cd.o_2(client, request).d();
                        byte[] bytes;
                        try {
                            int code = response.j;
                            // Only status 200 returns bytes; any other code, 204 included, is
                            // logged and gives null, as does a missing body.
                            if (code != 200) {
                                ApiClient apiClient2 = ApiClient.instance;
                                Log.d("APIService", "[downloadCoverImages] 封面下载失败 status=" + code + " url=" + address);
                                bytes = null;
                            } else {
                                yc.d0_2 body = response.m;
                                bytes = body != null ? body.b() : null;
                            }
                        } catch (Throwable readError) {
                            // The response is closed on every path: here when reading fails, and
                            // below after a successful read.
                            CloseHelper.closeWith(response, readError);
                            throw readError;
                        }
                        response.close();
                        output = bytes;
                    } catch (Throwable error) {
                        ApiClient apiClient3 = ApiClient.instance;
                        Log.d("APIService", "[downloadCoverImages] 封面下载出错 url=" + address + " error=" + error);
                    }
                }
                return output;
            default:
                fb.a_2.e(value);
                // Here url is a key for AppStoreKt.findWordBook; an unknown key gives null.
                WordBook findWordBook = AppStoreKt.findWordBook(address);
                if (findWordBook != null) {
                    byte[] coverData = findWordBook.coverImageData;
                    // Stored cover bytes come first when present and non-empty, decoded with
                    // 1080.0 passed for both sizes; if decoding gives null, the code falls through
                    // to downloading.
                    if (coverData != null && (coverData.length != 0 ? coverData : null) != null) {
                        Bitmap decodeBitmap = BitmapDecoder.decodeBitmap(coverData, false, 1080.0f, 1080.0f);
                        if (decodeBitmap != null) {
                            return decodeBitmap;
                        }
                    }
                    // A null or empty coverImageUrl falls back to cachedCoverImageUrl; for
                    // example, coverImageUrl "" with a cached address downloads from the cached
                    // one.
                    String coverUrl = findWordBook.coverImageUrl;
                    if (coverUrl != null) {
                        if (coverUrl.length() <= 0) {
                            coverUrl = null;
                        }
                        if (coverUrl == null) {
                            coverUrl = findWordBook.cachedCoverImageUrl;
                        }
                    } else {
                        coverUrl = findWordBook.cachedCoverImageUrl;
                    }
                    // With neither address usable the result is null; a failed download is wrapped
                    // and likewise ends as null.
                    if (coverUrl != null && coverUrl.length() != 0) {
                        try {
                            InputStream openStream = new URL(coverUrl).openStream();
                            try {
                                value = StreamReader.readAll(openStream);
                            } catch (Throwable readError) {
                                CloseHelper.closeWith(openStream, readError);
                                throw readError;
                            }
                            openStream.close();
                        } catch (Throwable failure) {
                            value = new fb.k_2(failure);
                        }
                        byte[] imageBytes = (byte[]) (value instanceof fb.k_2 ? null : value);
                        if (imageBytes != null) {
                            output = BitmapDecoder.decodeBitmap(imageBytes, false, 1080.0f, 1080.0f);
                        }
                    }
                }
                return output;
        }
    }
}
