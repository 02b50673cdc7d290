/*
 * Delivers player events on the given Looper. Each Message's what code selects how PlayerCore's
 * counters and cached state change and which PlayerListener callback runs for every registered
 * listener. Codes 3 and 6 skip their state updates and notifications while pendingCount is
 * non-zero, and codes 4 and 5 apply state only when loadingCount is zero. Any code other than 0 to
 * 8 throws IllegalStateException.
 */
package ads2;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.Iterator;

public final class EventHandler extends Handler
{
	public final PlayerCore player;

	public EventHandler( PlayerCore playercore, Looper looper )
	{
		super( looper );
		player = playercore;
	}

	@Override
	public final void handleMessage( Message message )
	{
		player.getClass();
		PlayerCore injector = player;
		PrepareRequest preparerequest;
		Iterator iterator;
		Iterator iterator1;
		switch( message.what )
		{
		// Code 3 does nothing while pendingCount is non-zero. Otherwise it marks the player
		// prepared and tells every listener onPlayerReady.
		case 3: // '\003'
			if( injector.pendingCount != 0 )
			{
				return;
			}
			preparerequest = ( PrepareRequest )message.obj;
			injector.prepared = true;
			MediaSourceInfo mediasourceinfo = preparerequest.sourceInfo;
			injector.getClass();
			TrackInfo trackinfo = preparerequest.trackInfo;
			injector.getClass();
			RendererFactory rendererfactory = injector.rendererFactory;
			Object obj = preparerequest.payload;
			rendererfactory.getClass();
			RenderSession rendersession = ( RenderSession )obj;
			iterator1 = injector.listeners.iterator();
			while( iterator1.hasNext() )
			{
				( ( PlayerListener )iterator1.next() ).onPlayerReady();
			}
			return;

		// Code 0 only decrements pendingCount; once it reaches zero, codes 3 and 6 are applied
		// again.
		case 0: // '\0'
			injector.pendingCount--;
			return;

		// Code 4 decrements loadingCount first, and only the message that brings it to zero stores
		// the period state. For example, starting from 2, the first message leaves 1 and does
		// nothing, and the second reaches 0 and applies. Listeners get onLoadingChanged only when
		// arg1 is non-zero.
		case 4: // '\004'
			injector.loadingCount--;
			if( injector.loadingCount == 0 )
			{
				bindable bindable = ( bindable )message.obj;
				injector.mediaPeriodState = bindable;
				if( message.arg1 != 0 )
				{
					Iterator iterator2 = injector.listeners.iterator();
					while( iterator2.hasNext() )
					{
						( ( PlayerListener )iterator2.next() ).onLoadingChanged();
					}
				}
			}
			return;

		// Code 5 leaves loadingCount unchanged; it applies its state and always notifies, but only
		// while loadingCount is already zero.
		case 5: // '\005'
			if( injector.loadingCount == 0 )
			{
				bindable bindable1 = ( bindable )message.obj;
				injector.mediaPeriodState = bindable1;
				Iterator iterator3 = injector.listeners.iterator();
				while( iterator3.hasNext() )
				{
					( ( PlayerListener )iterator3.next() ).onLoadingChanged();
				}
			}
			return;

		// The subtraction happens before the pendingCount check, so it counts even when the rest
		// is dropped. For example, loadingCount 3 minus a loadCount of 3 gives 0.
		case 6: // '\006'
			PositionUpdate positionupdate = ( PositionUpdate )message.obj;
			injector.loadingCount -= positionupdate.loadCount;
			if( injector.pendingCount != 0 )
			{
				return;
			}
			injector.positionMs = positionupdate.positionMs;
			injector.bufferedMs = positionupdate.bufferedMs;
			injector.mediaPeriodState = positionupdate.periodState;
			iterator = injector.listeners.iterator();
			while( iterator.hasNext() )
			{
				( ( PlayerListener )iterator.next() ).onPositionDiscontinuity();
			}
			return;

		case 2: // '\002'
			int i = message.arg1;
			injector.getClass();
			Iterator iterator4 = injector.listeners.iterator();
			while( iterator4.hasNext() )
			{
				( ( PlayerListener )iterator4.next() ).onSeekProcessed();
			}
			return;

		// Code 1 stores arg1 as bufferPercent and passes that stored value to each listener.
		case 1: // '\001'
			injector.bufferPercent = message.arg1;
			Iterator iterator5 = injector.listeners.iterator();
			while( iterator5.hasNext() )
			{
				( ( PlayerListener )iterator5.next() ).onBufferPercent( injector.bufferPercent );
			}
			return;

		// Code 7 notifies only when the new PlaybackParams differ from the current ones by equals,
		// so repeating the same params stays silent. The current value must be non-null for equals
		// to be called.
		case 7: // '\007'
			PlaybackParams playbackparams = ( PlaybackParams )message.obj;
			if( !injector.playbackParams.equals( playbackparams ) )
			{
				PlaybackParams playbackparams1 = playbackparams;
				injector.playbackParams = playbackparams1;
				Iterator iterator6 = injector.listeners.iterator();
				while( iterator6.hasNext() )
				{
					( ( PlayerListener )iterator6.next() ).onPlaybackParamsChanged();
				}
			}
			return;

		case 8: // '\b'
			MetadataEvent metadataevent = ( MetadataEvent )message.obj;
			Iterator iterator7 = injector.listeners.iterator();
			while( iterator7.hasNext() )
			{
				( ( PlayerListener )iterator7.next() ).onMetadata( metadataevent );
			}
			return;
		}
		// Reached only for what codes without a case, since every case returns.
		throw new IllegalStateException();
	}
}
