/*
 * Fetches the speed-test configuration (NetworkSettings.speedTestConfigUrl), which gives this
 * client's position, and the server list (NetworkSettings.speedTestServersUrl). Each server keeps
 * its upload URL by id and its details in this order: latitude, longitude, name, country, country
 * code, sponsor, host. isFinished tells when both are read, or failed.
 */
package app.core.common.speedtest;

import com.security.phonesecuritymaster.util.NetworkSettings;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Runs once on its own thread. It downloads the configuration text and takes lat and lon from the
 * first client tag. It then downloads the server text and reads each server tag's attributes with
 * regular expressions, not an XML parser. The maps and coordinates are written before the volatile
 * flag is set last, after success or failure, so a caller that sees isFinished true also sees
 * everything written before it.
 */
public class SpeedTestRunner extends Thread {
    /**
     * Group 1 captures the text between the tag name and the closing bracket, which attribute then
     * searches.
     */
    private static final Pattern CLIENT = Pattern.compile("<client\\s([^>]*)>");
    private static final Pattern SERVER = Pattern.compile("<server\\s([^>]*)>");
    private final HashMap<Integer, String> serverUrls = new HashMap<>();
    private final HashMap<Integer, List<String>> serverDetails = new HashMap<>();
    private double latitude;
    private double longitude;
    private volatile boolean finished;

    @Override
    public void run() {
        try {
            Matcher client = CLIENT.matcher(fetch(NetworkSettings.speedTestConfigUrl));
            if (client.find()) {
                // A missing lat gives an empty string, so parseDouble throws and the run jumps to
                // the catch, and the server list is then never fetched.
                latitude = Double.parseDouble(attribute(client.group(1), "lat"));
                longitude = Double.parseDouble(attribute(client.group(1), "lon"));
            }
            Matcher server = SERVER.matcher(fetch(NetworkSettings.speedTestServersUrl));
            while (server.find()) {
                String attributes = server.group(1);
                // A server without a numeric id throws the same way, and the servers read before
                // it stay in the maps.
                int id = Integer.parseInt(attribute(attributes, "id"));
                serverUrls.put(id, attribute(attributes, "url"));
                // Missing attributes appear as empty strings, so each position in the fixed-size
                // list always holds the same field.
                serverDetails.put(id, Arrays.asList(attribute(attributes, "lat"), attribute(attributes, "lon"),
                        attribute(attributes, "name"), attribute(attributes, "country"), attribute(attributes, "cc"),
                        attribute(attributes, "sponsor"), attribute(attributes, "host")));
            }
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
        }
        // This sits after the catch, so the flag is raised whether the run succeeded or failed.
        finished = true;
    }

    private static String fetch(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            // The response is decoded as UTF-8 only after all bytes are in, so a character split
            // across two buffer reads stays whole.
            return out.toString(StandardCharsets.UTF_8.name());
        }
    }

    private static String attribute(String attributes, String name) {
        // The name must start the text or follow whitespace, so it cannot match the tail of a
        // longer attribute name; for id="7" name="A", the name id yields 7. The name is inserted
        // into the pattern unquoted.
        Matcher matcher = Pattern.compile("(?:^|\\s)" + name + "=\"([^\"]*)\"").matcher(attributes);
        // A missing attribute yields an empty string rather than null.
        return matcher.find() ? matcher.group(1) : "";
    }

    public boolean isFinished() {
        return finished;
    }

    /**
     * The live maps are returned, not copies.
     */
    public HashMap<Integer, String> getServerUrls() {
        return serverUrls;
    }

    public HashMap<Integer, List<String>> getServerDetails() {
        return serverDetails;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
