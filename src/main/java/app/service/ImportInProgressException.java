package app.service;

/**
 * Exception thrown when an import is already in progress.
 */
public final class ImportInProgressException extends AppFailure {


    /**
     * One shared instance. Its stack trace is captured at class initialisation, not where it is
     * thrown.
     */
    public static final ImportInProgressException IMPORT_IN_PROGRESS =
            new ImportInProgressException("Import already in progress", null);


    public ImportInProgressException(String message, Throwable cause) {
        super(message, cause);
    }
}
