/*
 * Flushes and releases an AudioTrack on its own thread. The finally block opens the sink's
 * condition even when flush or release throws.
 */
package ads2;

import android.media.AudioTrack;

public final class AudioTrackReleaser
	extends Thread
{

	@Override
	public final void run()
	{
		try
		{
			track.flush();
			track.release();
		}
		finally
		{
			sink.condition.open();
		}
	}

	public final AudioSink sink;
	public final AudioTrack track;

	public AudioTrackReleaser( AudioSink audiosink, AudioTrack audiotrack )
	{
		super();
		sink = audiosink;
		track = audiotrack;
	}

}
