/*
 * A service exception that carries an HTTP status code and a response body.
 */
package app.service;

import a2.StringBuilderUtils;

public final class HttpErrorException extends ServiceException2 {
    public final int statusCode;
    public final String body;

    /**
     * The message comes from formatWithPrefix applied to the status and "http ". The body is
     * stored separately.
     */
    public HttpErrorException(int i, String body) {
        super(StringBuilderUtils.formatWithPrefix(i, "http "));
        this.statusCode = i;
        this.body = body;
    }
}
