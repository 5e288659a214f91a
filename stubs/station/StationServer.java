/*
 * Stand-in for the station's server (radio.example and stream.example): a small HTTPS server on this
 * machine's port 443. It serves the stream info and the recent feed as JSON, made from the playlist in
 * tracks.txt (the current track moves on every -Dstation.period seconds, 20 by default), the HiFi and
 * LoFi streams as endless WAV made from tones, and the artwork PNGs. It reads its files from the
 * folder that -Dstation.dir names (default stubs/station); its certificate and key are in server.p12,
 * and truststore.p12 holds the certificate alone for the clients (-Djavax.net.ssl.trustStore).
 */
package station;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StationServer
{
    /** The password of server.p12 and truststore.p12. */
    public static final String PASSWORD = "station";

    /**
     * The running server, one per JVM: kept by the copy of this class that the system class loader
     * holds, since Robolectric loads this class again in each of its sandboxes.
     */
    private static HttpsServer running;

    private final HttpsServer server;

    private StationServer(HttpsServer server)
    {
        this.server = server;
    }

    /** Starts the server unless it already runs in this JVM; returns it. */
    public static StationServer start()
    {
        Field running = running();
        synchronized(running.getDeclaringClass())
        {
            try
            {
                if(running.get(null) == null)
                {
                    running.set(null, create(Path.of(System.getProperty("station.dir", "stubs/station")),
                            (long) (Double.parseDouble(System.getProperty("station.period", "20")) * 1e9)));
                }
                return new StationServer((HttpsServer) running.get(null));
            }
            catch(IllegalAccessException e)
            {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Where the server listens. */
    public InetSocketAddress address()
    {
        return server.getAddress();
    }

    private static Field running()
    {
        Class<?> home;
        try
        {
            home = Class.forName(StationServer.class.getName(), false, ClassLoader.getSystemClassLoader());
        }
        catch(ClassNotFoundException e)
        {
            home = StationServer.class;
        }
        try
        {
            Field field = home.getDeclaredField("running");
            field.setAccessible(true);
            return field;
        }
        catch(NoSuchFieldException e)
        {
            throw new IllegalStateException(e);
        }
    }

    private static HttpsServer create(Path dir, long period)
    {
        try
        {
            KeyStore keys = KeyStore.getInstance("PKCS12");
            try(InputStream in = Files.newInputStream(dir.resolve("server.p12")))
            {
                keys.load(in, PASSWORD.toCharArray());
            }
            KeyManagerFactory keyManagers = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
            keyManagers.init(keys, PASSWORD.toCharArray());
            SSLContext tls = SSLContext.getInstance("TLS", "SunJSSE");
            tls.init(keyManagers.getKeyManagers(), null, null);
            HttpsServer server = HttpsServer.create();
            try
            {
                server.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), 443), 0);
            }
            catch(BindException e)
            {
                throw new UncheckedIOException("station: port 443 on this machine is taken or needs root", e);
            }
            server.setHttpsConfigurator(new HttpsConfigurator(tls));
            server.createContext("/", new Station(dir, period));
            server.setExecutor(Executors.newCachedThreadPool(task -> {
                Thread thread = new Thread(task, "station");
                thread.setDaemon(true);
                return thread;
            }));
            server.start();
            return server;
        }
        catch(IOException e)
        {
            throw new UncheckedIOException(e);
        }
        catch(java.security.GeneralSecurityException e)
        {
            throw new IllegalStateException(e);
        }
    }

    /** Answers the requests. */
    private static final class Station implements HttpHandler
    {
        private static final Set<String> IMAGES = Set.of("/images/aa_hifi.png", "/images/aa_lofi.png", "/images/pcr_aa_hifi.png", "/images/pcr_aa_lofi.png");

        private final Path dir;
        private final long period;
        private final long started = System.nanoTime();
        /** The playlist: artist, title, album, programme. */
        private final List<String[]> tracks = new ArrayList<>();

        Station(Path dir, long period) throws IOException
        {
            this.dir = dir;
            this.period = period;
            for(String line : Files.readAllLines(dir.resolve("tracks.txt"), StandardCharsets.UTF_8))
            {
                if(!line.isBlank() && !line.startsWith("#"))
                {
                    tracks.add(line.trim().split("\\s*\\|\\s*"));
                }
            }
        }

        @Override
        public void handle(HttpExchange exchange) throws IOException
        {
            try
            {
                String path = exchange.getRequestURI().getPath();
                boolean get = exchange.getRequestMethod().equals("GET");
                if(get && path.equals("/rpc/station/streaminfo.get"))
                {
                    send(exchange, "application/json; charset=utf-8", streamInfo().getBytes(StandardCharsets.UTF_8));
                }
                else if(get && path.equals("/recentfeed/station/json/"))
                {
                    send(exchange, "application/json; charset=utf-8", recentFeed().getBytes(StandardCharsets.UTF_8));
                }
                else if(get && path.equals("/stream"))
                {
                    stream(exchange, 44100, new double[] {440, 660});
                }
                else if(get && path.equals("/lofi"))
                {
                    stream(exchange, 22050, new double[] {330});
                }
                else if(get && IMAGES.contains(path))
                {
                    send(exchange, "image/png", Files.readAllBytes(dir.resolve(path.substring("/images/".length()))));
                }
                else
                {
                    exchange.sendResponseHeaders(404, -1);
                }
            }
            finally
            {
                exchange.close();
            }
        }

        /** The track played `back` tracks before the current one. */
        private String[] track(int back)
        {
            long played = (System.nanoTime() - started) / period;
            return tracks.get((int) Math.floorMod(played - back, (long) tracks.size()));
        }

        private String streamInfo()
        {
            String[] track = track(0);
            String song = track[0] + " - " + track[1];
            return "{\"type\":\"nowplaying\",\"data\":[{\"title\":" + quote(track[3]) + ",\"song\":" + quote(song)
                    + ",\"track\":{\"artist\":" + quote(track[0]) + ",\"title\":" + quote(track[1]) + ",\"album\":" + quote(track[2])
                    + ",\"playlist\":{\"title\":" + quote(track[3]) + "}},\"source\":\"studio\",\"summary\":"
                    + quote(song + " on " + track[3]) + ",\"rawmeta\":" + quote("StreamTitle='" + song + "';") + "}]}";
        }

        /** The rest of the playlist, newest first, as played before the current track (the list plays in a loop). */
        private String recentFeed()
        {
            StringBuilder items = new StringBuilder();
            for(int back = 1; back < tracks.size(); back++)
            {
                String[] track = track(back);
                items.append(back > 1 ? "," : "").append("{\"title\":").append(quote(track[1]))
                        .append(",\"description\":").append(quote(track[0])).append('}');
            }
            return "{\"title\":\"Recently played\",\"items\":[" + items + "]}";
        }

        private static String quote(String text)
        {
            StringBuilder out = new StringBuilder("\"");
            for(char c : text.toCharArray())
            {
                out.append(c == '"' || c == '\\' ? "\\" + c : c < ' ' ? String.format("\\u%04x", (int) c) : String.valueOf(c));
            }
            return out.append('"').toString();
        }

        private static void send(HttpExchange exchange, String type, byte[] body) throws IOException
        {
            exchange.getResponseHeaders().set("Content-Type", type);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
        }

        /**
         * Sends 16-bit PCM WAV with one tone a channel until the client goes away, in real time (at
         * most a second ahead), as a live stream: a RIFF header with the largest length, then chunks.
         */
        private void stream(HttpExchange exchange, int rate, double[] tones) throws IOException
        {
            int channels = tones.length;
            ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
            header.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(-1).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                    .putInt(16).putShort((short) 1).putShort((short) channels).putInt(rate).putInt(rate * channels * 2)
                    .putShort((short) (channels * 2)).putShort((short) 16).put("data".getBytes(StandardCharsets.US_ASCII)).putInt(-1 - 36);
            exchange.getResponseHeaders().set("Content-Type", "audio/wav");
            exchange.sendResponseHeaders(200, 0);
            OutputStream out = exchange.getResponseBody();
            long begin = System.nanoTime();
            long frame = (begin - started) * rate / 1_000_000_000L;
            int chunk = rate / 10;
            ByteBuffer samples = ByteBuffer.allocate(chunk * channels * 2).order(ByteOrder.LITTLE_ENDIAN);
            try
            {
                out.write(header.array());
                for(long sent = chunk; ; sent += chunk)
                {
                    samples.clear();
                    for(int i = 0; i < chunk; i++, frame++)
                    {
                        double time = (double) frame / rate;
                        double level = 0.5 * loudness(time);
                        for(double tone : tones)
                        {
                            samples.putShort((short) Math.round(32767 * level * Math.sin(2 * Math.PI * tone * time)));
                        }
                    }
                    out.write(samples.array());
                    out.flush();
                    long ahead = sent * 1000 / rate - (System.nanoTime() - begin) / 1_000_000 - 1000;
                    if(ahead > 0)
                    {
                        Thread.sleep(ahead);
                    }
                }
            }
            catch(IOException e)
            {
                // the client went away
            }
            catch(InterruptedException e)
            {
                Thread.currentThread().interrupt();
            }
        }

        /** A swell over 12 s with a quiet stretch, and a beat twice a second, so that a level meter moves. */
        private static double loudness(double time)
        {
            double swell = Math.sin(2 * Math.PI * time / 12);
            return swell < -0.5 ? 0.05 : (0.05 + 0.95 * (swell + 0.5) / 1.5) * (0.7 + 0.3 * Math.cos(4 * Math.PI * time));
        }
    }
}
