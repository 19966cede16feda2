/*
 * Contract for a named source that turns search keys into results, or throws ConnectorException.
 */
package com.mimelia.search.quality.app.api;

import java.util.List;

public interface Connector {

    String getName();

    List<Result> search(String[] keys) throws ConnectorException;

}
