/*
 * Stand-in for androidx.media3.exoplayer.ExoPlayerImplInternal: the playback thread. It opens the
 * item's URL over HTTP(S), reads the WAV header (RIFF, fmt, data), then writes the PCM to the audio
 * renderer in real time while the player plays, and reports READY, ENDED or the error back.
 */
package androidx.media3.exoplayer;

import androidx.media3.common.Player;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.audio.AudioProcessor;
import androidx.media3.exoplayer.audio.MediaCodecAudioRenderer;
import androidx.media3.exoplayer.source.MediaSource;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Here there is one thread for each start of playback, and it ends with the item; Media3's
 * internal player lives as long as the player and runs on a handler thread's message loop.
 */
final class ExoPlayerImplInternal extends Thread
{
    private final ExoPlayerImpl player;
    private final MediaSource mediaSource;
    private final MediaCodecAudioRenderer audioRenderer;
    private final Thread previous;
    private boolean playWhenReady;
    private boolean released;
    private volatile HttpURLConnection connection;

    ExoPlayerImplInternal(ExoPlayerImpl player, MediaSource mediaSource, MediaCodecAudioRenderer audioRenderer, boolean playWhenReady, Thread previous)
    {
        super("ExoPlayer:Playback");
        setDaemon(true);
        this.player = player;
        this.mediaSource = mediaSource;
        this.audioRenderer = audioRenderer;
        this.playWhenReady = playWhenReady;
        this.previous = previous;
    }

    synchronized void setPlayWhenReady(boolean playWhenReady)
    {
        this.playWhenReady = playWhenReady;
        notifyAll();
    }

    /** Stops the thread: wakes it, and closes the connection that a read may be blocked on. */
    void release()
    {
        synchronized(this)
        {
            released = true;
            notifyAll();
        }
        interrupt();
        HttpURLConnection open = connection;
        if(open != null)
        {
            open.disconnect();
        }
    }

    @Override
    public void run()
    {
        try
        {
            // Only the item's URI is used, and it is opened as an HTTP(S) connection; Media3 reads
            // the item through the media source, whose data source decides which schemes it can
            // open.
            InputStream in = open();
            // Only WAV with 16-bit integer or 32-bit float PCM plays; Media3 finds the container
            // with its extractors and decodes other formats with the renderer's codec.
            AudioProcessor.AudioFormat format = readWavHeader(in);
            if(previous != null)
            {
                // The renderer is shared: the previous thread resets it as it ends.
                previous.join();
            }
            audioRenderer.onOutputFormatChanged(format);
            int bytesPerSecond = format.sampleRate * format.bytesPerFrame;
            byte[] chunk = new byte[Math.max(1, bytesPerSecond / 10 / format.bytesPerFrame) * format.bytesPerFrame];
            boolean ready = false;
            long playedUntil = 0;
            int size;
            while((size = readFully(in, chunk)) > 0)
            {
                if(!ready)
                {
                    ready = true;
                    player.onPlaybackInfoChanged(this, Player.STATE_READY, null);
                }
                if(!awaitPlaying())
                {
                    return;
                }
                // Plays in real time: each buffer is written, then the thread waits out its duration.
                playedUntil = Math.max(playedUntil, System.nanoTime());
                audioRenderer.processOutputBuffer(ByteBuffer.wrap(chunk, 0, size).order(ByteOrder.LITTLE_ENDIAN));
                playedUntil += size * 1_000_000_000L / bytesPerSecond;
                long delay = playedUntil - System.nanoTime();
                if(delay > 0)
                {
                    Thread.sleep(delay / 1_000_000, (int) (delay % 1_000_000));
                }
            }
            player.onPlaybackInfoChanged(this, Player.STATE_ENDED, null);
        }
        catch(PlaybackException e)
        {
            player.onPlaybackInfoChanged(this, Player.STATE_IDLE, e);
        }
        catch(IOException e)
        {
            // Every connection or read failure, a timeout included, gets the one connection-failed
            // code; Media3 gives a timeout its own code.
            player.onPlaybackInfoChanged(this, Player.STATE_IDLE, new PlaybackException("Source error: " + e, e, PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED));
        }
        catch(InterruptedException e)
        {
            // Released.
        }
        finally
        {
            HttpURLConnection open = connection;
            if(open != null)
            {
                open.disconnect();
            }
            audioRenderer.onReset();
        }
    }

    private synchronized boolean awaitPlaying() throws InterruptedException
    {
        while(!playWhenReady && !released)
        {
            wait();
        }
        return !released;
    }

    private InputStream open() throws IOException, PlaybackException
    {
        HttpURLConnection open = (HttpURLConnection) new URL(mediaSource.getMediaItem().localConfiguration.uri.toString()).openConnection();
        open.setConnectTimeout(8000);
        open.setReadTimeout(8000);
        connection = open;
        int code = open.getResponseCode();
        if(code < 200 || code > 299)
        {
            throw new PlaybackException("Response code: " + code, null, PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS);
        }
        return new BufferedInputStream(open.getInputStream());
    }

    /** Reads up to the start of the data chunk; the PCM encoding is 16-bit integer or 32-bit float. */
    private static AudioProcessor.AudioFormat readWavHeader(InputStream in) throws IOException, PlaybackException
    {
        byte[] header = new byte[12];
        if(readFully(in, header) != 12 || !new String(header, 0, 4, "US-ASCII").equals("RIFF") || !new String(header, 8, 4, "US-ASCII").equals("WAVE"))
        {
            throw unsupported("not a WAV stream");
        }
        AudioProcessor.AudioFormat format = null;
        byte[] chunkHeader = new byte[8];
        while(readFully(in, chunkHeader) == 8)
        {
            String id = new String(chunkHeader, 0, 4, "US-ASCII");
            long size = ByteBuffer.wrap(chunkHeader, 4, 4).order(ByteOrder.LITTLE_ENDIAN).getInt() & 0xFFFFFFFFL;
            if(id.equals("data"))
            {
                if(format == null)
                {
                    throw unsupported("no fmt chunk before the data");
                }
                return format;
            }
            byte[] body = new byte[(int) size + (int) (size & 1)];
            if(readFully(in, body) != body.length)
            {
                break;
            }
            if(id.equals("fmt "))
            {
                ByteBuffer fmt = ByteBuffer.wrap(body).order(ByteOrder.LITTLE_ENDIAN);
                int type = fmt.getShort(0);
                int bits = fmt.getShort(14);
                int encoding = type == 1 && bits == 16 ? 2 : type == 3 && bits == 32 ? 4 : 0;
                if(encoding == 0)
                {
                    throw unsupported("WAV format " + type + " with " + bits + " bits");
                }
                format = new AudioProcessor.AudioFormat(fmt.getInt(4), fmt.getShort(2), encoding);
            }
        }
        throw unsupported("the WAV stream ends before its data");
    }

    private static PlaybackException unsupported(String message)
    {
        return new PlaybackException(message, null, PlaybackException.ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED);
    }

    private static int readFully(InputStream in, byte[] buffer) throws IOException
    {
        int total = 0;
        int read;
        while(total < buffer.length && (read = in.read(buffer, total, buffer.length - total)) != -1)
        {
            total += read;
        }
        return total;
    }
}
