// Stand-in for PRDownloader (com.downloader, not served): why a download failed, either an HTTP
// answer of 400 or more (server error) or an exception while connecting, reading or writing.
package com.downloader;

public class Error {
    private final boolean serverError;
    private final String serverErrorMessage;
    private final Throwable connectionException;

    Error(String serverErrorMessage, Throwable connectionException) {
        this.serverError = connectionException == null;
        this.serverErrorMessage = serverErrorMessage;
        this.connectionException = connectionException;
    }

    public boolean isServerError() { return serverError; }

    public boolean isConnectionError() { return !serverError; }

    public String getServerErrorMessage() { return serverErrorMessage; }

    public Throwable getConnectionException() { return connectionException; }

    @Override
    public String toString() {
        return serverError ? serverErrorMessage : String.valueOf(connectionException);
    }
}
