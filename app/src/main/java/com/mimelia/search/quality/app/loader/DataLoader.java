/*
 * Loads a value of type T from a URL and reports fetch failures as IOException.
 */
package com.mimelia.search.quality.app.loader;

import java.io.IOException;

public interface DataLoader<T> {
    T load(String url) throws IOException;
}
