/*
 * Posts the plugin's name to the config's metrics-url, once at start and then every fifteen
 * minutes on a background timer. The constructor reads that URL, so the config must hold it before
 * a Metrics is built.
 */
package me.VALREVAN.FreeFooDs;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.util.Timer;
import java.util.TimerTask;

import org.bukkit.plugin.java.JavaPlugin;

public class Metrics extends TimerTask {

    private final JavaPlugin plugin;
    private final URL url;

    public Metrics(JavaPlugin plugin) throws IOException {
        this.plugin = plugin;
        this.url = new URL(plugin.getConfig().getString("metrics-url"));
    }

    public void start() {
        // A daemon timer won't keep the JVM alive. A TimerTask can be scheduled only once, so a
        // second start call throws.
        new Timer(true).schedule(this, 0, 15 * 60 * 1000);
    }

    // A failed post is tried again next time.
    @Override
    public void run() {
        try {
            URLConnection connection = url.openConnection();
            connection.setDoOutput(true);
            connection.getOutputStream().write(("plugin=" + plugin.getName()).getBytes());
            // For an http URL, asking for the response is what sends the body and waits for the
            // server.
            connection.getInputStream().close();
        } catch (IOException e) {
        }
    }
}
