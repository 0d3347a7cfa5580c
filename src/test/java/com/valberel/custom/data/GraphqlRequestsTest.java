/*
 * Loads GraphqlRequests in an isolated URLClassLoader with app.server set, reads its static
 * addresses by reflection, and restores the property afterwards.
 */
package com.valberel.custom.data;

import static org.junit.Assert.assertEquals;

import java.net.URL;
import java.net.URLClassLoader;

import org.junit.Test;

/**
 * The app.server setting points every address the app reaches at one server. GraphqlRequests reads
 * it once, when the class loads, so the class is loaded afresh here to keep the rest of the JVM
 * untouched.
 */
public class GraphqlRequestsTest {

    /**
     * Returns the directory or jar the class was loaded from.
     */
    private static URL codeOf(Class<?> type) {
        return type.getProtectionDomain().getCodeSource().getLocation();
    }

    private static Object field(Class<?> type, String name) throws Exception {
        return type.getField(name).get(null);
    }

    @Test
    public void appServerPointsTheAddressesAtThatServer() throws Exception {
        String previous = System.getProperty("app.server");
        System.setProperty("app.server", "http://127.0.0.1:8089/");
        // GraphqlRequests plus the libraries it needs while loading; the new loader cannot find
        // anything left off this list.
        URL[] urls = {codeOf(GraphqlRequests.class), codeOf(okhttp3.HttpUrl.class), codeOf(okio.Buffer.class),
                codeOf(kotlin.KotlinVersion.class), codeOf(android.util.Base64.class)};
        // With the platform loader as parent, these classes are not delegated to the test's
        // loader, so their static initialisers run again under the new property.
        try (URLClassLoader loader = new URLClassLoader(urls, ClassLoader.getPlatformClassLoader())) {
            Class<?> requests = loader.loadClass(GraphqlRequests.class.getName());

            // From a base ending in a slash the class derives four values: the base with graphql
            // appended, the same with the ws scheme, the base itself, and its host.
            assertEquals("http://127.0.0.1:8089/graphql", field(requests, "GRAPHQL_URL"));
            assertEquals("ws://127.0.0.1:8089/graphql", field(requests, "WEBSOCKET_URL"));
            assertEquals("http://127.0.0.1:8089/", field(requests, "BASE_URL"));
            assertEquals("127.0.0.1", field(requests, "HOST"));
            // buildUrl joins a path that starts with a slash to the base without doubling the
            // slash.
            assertEquals("http://127.0.0.1:8089/games/x",
                    requests.getMethod("buildUrl", String.class).invoke(null, "/games/x"));
        } finally {
            if (previous == null) System.clearProperty("app.server");
            else System.setProperty("app.server", previous);
        }
    }
}
