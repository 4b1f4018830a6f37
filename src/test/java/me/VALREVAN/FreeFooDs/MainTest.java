/*
 * Runs the stub server end to end. A local HTTP server on a free port stands in for the stats
 * endpoint, and a config.yml in plugins/FreeFooDs points metrics-url at it. Stdin then feeds one
 * player and one console food command. Stdout must show the chest once, between the ON and OFF
 * markers, and the server must receive the plugin's name.
 */
package me.VALREVAN.FreeFooDs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Scanner;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.bukkit.Server;
import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

public class MainTest {

    @Test
    public void opensFoodForPlayerOnlyAndPostsStats() throws Exception {
        LinkedBlockingQueue<String> posts = new LinkedBlockingQueue<>();
        HttpServer stats = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        stats.createContext("/", exchange -> posts.add(new Scanner(exchange.getRequestBody()).nextLine()));
        stats.start();
        String config = "FreeFooDs: Test chest\nmetrics-url: http://127.0.0.1:" + stats.getAddress().getPort();
        Files.write(Files.createDirectories(Paths.get("plugins/FreeFooDs")).resolve("config.yml"), config.getBytes());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // "/food" runs as the player, "food" as the console.
        System.setIn(new ByteArrayInputStream("/food food".getBytes()));
        System.setOut(new PrintStream(out));
        Server.main(null);
        String printed = out.toString();
        // The chest holds 36 items: nine each of apple, soup, bread and chicken, with the last one
        // lacking a trailing comma.
        assertTrue(printed, printed.matches("(?s).*>> ON <<.*\nTest chest \\[(APPLE, ){9}(MUSHROOM_SOUP, ){9}"
                + "(BREAD, ){9}(COOKED_CHICKEN, ){8}COOKED_CHICKEN]\n.*>> OFF <<.*"));
        // Splitting on the title gives two pieces only if it appears once, so the console's
        // command opened no chest.
        assertEquals(printed, 2, printed.split("Test chest").length);
        // The post comes from the timer thread, so this waits up to ten seconds for it.
        assertEquals("plugin=FreeFooDs", posts.poll(10, TimeUnit.SECONDS));
        stats.stop(0);
    }
}
