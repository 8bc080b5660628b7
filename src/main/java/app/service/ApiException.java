/*
 * Abstract checked exception that also keeps its message in a public final field.
 */
package app.service;

public abstract class ApiException extends Exception {
    public final String message;

    public ApiException(String str) {
        super(str);
        this.message = str;
    }
}
