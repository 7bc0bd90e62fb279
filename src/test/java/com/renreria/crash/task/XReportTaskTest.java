/*
 * Checks report tasks against a local HTTP server that records each posted form and answers with
 * the code in the status field. Each test gets a fresh server on a free port, a ZDCrash pointed at
 * it with platform 7, and a tombstone file. The tests cover a signed post that deletes the
 * tombstone, no post without hardware info, and one post per attempt on HTTP 500 with the
 * tombstone kept.
 */
package com.renreria.crash.task;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;

import android.app.Application;

import com.renreria.crash.ZDCrash;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class XReportTaskTest {
    /**
     * Written on the server's thread and read by the test, hence the concurrent list; status is
     * volatile for the opposite direction.
     */
    private final List<Map<String, String>> posts = new CopyOnWriteArrayList<>();
    private volatile int status = 200;
    private HttpServer server;
    private final Application app = RuntimeEnvironment.getApplication();
    private File tombstone;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, which is read back below to build the URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            Map<String, String> form = new HashMap<>();
            for (String pair : new String(exchange.getRequestBody().readAllBytes(), UTF_8).split("&")) {
                // Keys are taken raw and values decoded; the limit of 2 keeps any '=' inside a
                // value.
                form.put(pair.split("=")[0], URLDecoder.decode(pair.split("=", 2)[1], UTF_8));
            }
            posts.add(form);
            // A length of -1 sends the status with no response body.
            exchange.sendResponseHeaders(status, -1);
            exchange.close();
        });
        server.start();
        ZDCrash.getInstance().init(app, 7, "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        tombstone = new File(app.getCacheDir(), "tombstone.native.xcrash");
        Files.writeString(tombstone.toPath(), "backtrace:\n    #00 pc 0001 libc.so\n\n");
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private void saveHardwareInfo() throws Exception {
        Files.writeString(new File(app.getFilesDir(), "crashhardwaremsg.ini").toPath(),
                "{\"exceptioNname\":\"SIGSEGV\",\"model\":\"M1\",\"crashTime\":\"T1\"}");
    }

    @Test
    public void doActionPostsSignedReportAndDeletesTombstone() throws Exception {
        saveHardwareInfo();
        new XReportTask(tombstone.getPath()).doAction();
        assertEquals(1, posts.size());
        Map<String, String> report = posts.get(0);
        assertTrue(report.get("content").contains("#00 pc 0001 libc.so"));
        assertEquals("SIGSEGV", report.get("exceptionname"));
        // The JSON sets no explain, and the test expects it posted as an empty string.
        assertEquals("", report.get("explain"));
        assertEquals("7", report.get("platform_id"));
        // MD5 of "model=M1&package=org.robolectric.default&time=T1&"
        assertEquals("62aeba6e47ee9d25d1fa7cbd1afb7a05", report.get("sign"));
        assertFalse(tombstone.exists());
    }

    @Test
    public void withoutHardwareInfoNothingIsPosted() {
        new XReportTask(tombstone.getPath()).doAction();
        assertEquals(0, posts.size());
        assertTrue(tombstone.exists());
    }

    @Test
    public void failedReportIsPostedOncePerAttemptAndKept() throws Exception {
        saveHardwareInfo();
        status = 500;
        // With 2 attempts and every answer 500, the test expects exactly two posts.
        new XReportTask(2, tombstone.getPath()).doAction();
        assertEquals(2, posts.size());
        assertTrue(tombstone.exists());
    }
}
