/*
 * Checked exception that pairs a message with the failure that caused it.
 */
package com.mimelia.search.quality.app.api;

public class ConnectorException extends Exception {

    public ConnectorException(String message, Throwable cause) {
        super(message, cause);
    }
}
