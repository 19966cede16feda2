/*
 * Holds a list of user-agent strings and returns one chosen uniformly at random on each call. get
 * reads the strings from the classpath resource /user-agents.txt, one per line with blank lines
 * kept as entries, and turns read errors into UncheckedIOException.
 */
package com.mimelia.search.quality.app.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;
import java.util.stream.Collectors;

public class UserAgent {

    private final List<String> userAgents;

    public UserAgent(List<String> userAgents) {
        this.userAgents = userAgents;
    }

    public String random() {
        // ThreadLocalRandom gives each thread its own generator. An empty list makes nextInt throw
        // IllegalArgumentException.
        return userAgents.get(ThreadLocalRandom.current().nextInt(userAgents.size()));
    }

    public static UserAgent get() {
        // If the resource is absent the stream is null, and building the reader throws
        // NullPointerException.
        try (InputStream resource = UserAgent.class.getResourceAsStream("/user-agents.txt")) {
            List<String> ua = new BufferedReader(new InputStreamReader(resource, StandardCharsets.UTF_8))
                    .lines()
                    .collect(Collectors.toList());
            return new UserAgent(ua);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
