// Stand-in for the app's web service (the PHP service on the *.example hosts): how tests and the
// start command run it. start() brings the server up on a free loopback port with the shipped seed
// and sets the system property the app's Retrofit builders read; stop() ends it and clears it.
package com.sylalor.directoryprolite.server;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.concurrent.CountDownLatch;
import java.util.stream.Stream;

public final class ServerLauncher {
    /** The system property holding the running server's base URL, e.g. "http://127.0.0.1:41234/". */
    public static final String PROPERTY = "directoryprolite.server";
    /** The system property (or, for main, the first argument) choosing the port; 0 or unset = a free port. */
    public static final String PORT_PROPERTY = "directoryprolite.server.port";

    private static StubServer server;
    private static Path dir;

    private ServerLauncher() {
    }

    /** Starts a fresh server on a free port with the seed data and returns its base URL. */
    public static synchronized String start() {
        return start(0);
    }

    /** Starts a fresh server (any running one is stopped first) on the port; 0 = a free port. */
    public static synchronized String start(int port) {
        stop();
        try {
            dir = Files.createTempDirectory("directoryprolite-server");
            try (InputStream seed = openSeed()) {
                server = new StubServer(port, seed, dir);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        System.setProperty(PROPERTY, server.baseUrl());
        return server.baseUrl();
    }

    private static InputStream openSeed() throws IOException {
        InputStream in = ServerLauncher.class.getResourceAsStream("seed.json");
        if (in == null) throw new IOException("seed.json is missing from the class path");
        return in;
    }

    /** Stops the server, deletes its files and clears the property. Does nothing when none runs. */
    public static synchronized void stop() {
        if (server != null) {
            server.stop();
            server = null;
        }
        System.clearProperty(PROPERTY);
        if (dir != null) {
            try (Stream<Path> files = Files.walk(dir)) {
                files.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
            } catch (IOException ignored) {
                // a temp directory left behind is harmless
            }
            dir = null;
        }
    }

    /** The running server's base URL, or null. */
    public static synchronized String baseUrl() {
        return server == null ? null : server.baseUrl();
    }

    /** The body of the newest mail the server "sent" to this address (e.g. an OTP), or null. */
    public static synchronized String lastMail(String email) {
        if (server == null) return null;
        synchronized (server.store) {
            for (int i = server.store.outbox.size() - 1; i >= 0; i--) {
                String[] m = server.store.outbox.get(i);
                if (m[0].equalsIgnoreCase(email.trim())) return m[2];
            }
        }
        return null;
    }

    /** The rows of one of the server's tables as JSON, to check what it now holds. */
    public static synchronized String table(String name) {
        if (server == null) return null;
        synchronized (server.store) {
            return server.store.dump(name);
        }
    }

    /** Changes a setting (e.g. "latest_version_android") of the running server. */
    public static synchronized void setSetting(String key, String value) {
        if (server == null) throw new IllegalStateException("server not running");
        synchronized (server.store) {
            server.store.settings.put(key, value);
        }
    }

    /** Runs the server alone until the process is stopped: port from the first argument or -Ddirectoryprolite.server.port. */
    public static void main(String[] args) throws InterruptedException {
        String p = args.length > 0 ? args[0] : System.getProperty(PORT_PROPERTY, System.getenv().getOrDefault("DIRECTORYPROLITE_SERVER_PORT", "0"));
        String url = start(Integer.parseInt(p.trim()));
        Runtime.getRuntime().addShutdownHook(new Thread(ServerLauncher::stop));
        System.out.println("Stand-in web service running at " + url);
        System.out.println("Point the app at it with -D" + PROPERTY + "=" + url + "  (Ctrl+C stops it)");
        new CountDownLatch(1).await();
    }
}
