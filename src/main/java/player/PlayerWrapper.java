/*
 * Wraps an ExoMediaPlayer built from the application context during construction, tracking its own
 * playing flag and resetting the PlaybackCallback's prepared and completed notification flags
 * whenever playback starts, media changes or the player is prepared again. A ForwardingListener is
 * registered with the player at init and relays buffer percentages and metadata to whatever
 * callback is set at that moment. setListener must run before play, stop, prepare, setMedia,
 * getCurrentPosition, getDuration or any forwarded update, because each of these reads listener
 * without a null check.
 */
package player;

import listener.MetadataListener;
import player.listener.PercentListener;

import android.content.Context;
import android.net.Uri;
import android.view.Surface;

import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.devbrackets.android.exomedia.ExoMedia;
import com.devbrackets.android.exomedia.core.exoplayer.ExoMediaPlayer;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.TrackGroupArray;

import com.google.android.exoplayer2.source.MediaSource;
import controls.MediaControls;
import track.TrackSlot;
import playback.PlaybackCallback;

import java.util.Map;

public class PlayerWrapper
{
	protected ExoMediaPlayer player;
	protected boolean playing = false;
	protected Context appContext;

	@NonNull
	protected ForwardingListener forwarder = new ForwardingListener();

	protected MediaControls controls;

	protected PlaybackCallback listener;

	public PlayerWrapper(@NonNull Context context, @NonNull MediaControls controls)
	{
		this.appContext = context.getApplicationContext();
		this.controls = controls;

		// initialize is overridable and runs inside this constructor, so a subclass override sees
		// its own fields still unset.
		initialize();
	}

	public void play()
	{
		player.X(true);
		// Clearing the completed flag lets the callback report completion again for this run.
		listener.setNotifiedCompleted(false);

		playing = true;
	}

	public void stop(boolean autoLoopingOff)
	{
		player.i0();

		playing = false;
		if (autoLoopingOff)
		{
			listener.clearSurfaceWhenReady(controls);
		}
	}

	public void pause()
	{
		player.J();
		playing = false;
	}

	@Nullable
	public Map<ExoMedia.RendererType, TrackGroupArray> getTrackGroups()
	{
		return player.s();
	}

	public int getBufferPercent()
	{
		return player.t();
	}

	public long getCurrentPosition()
	{
		// Reports 0 until the callback says the media is prepared, without asking the player.
		return !listener.isPrepared() ? 0 : player.u();
	}

	public long getDuration()
	{
		return !listener.isPrepared() ? 0 : player.z();
	}

	public float getPlaybackSpeed()
	{
		return player.C();
	}

	@FloatRange(from = 0, to = 1)
	public float getVolume()
	{
		return player.G();
	}

	public boolean isAvailable()
	{
		return true;
	}

	@Nullable
	public TrackSlot getVideoTrack()
	{
		return player.H();
	}

	protected void initPlayer()
	{
		player = new ExoMediaPlayer(appContext);

		//Registers the forwarding listener for metadata and buffering updates
		player.W(forwarder);
		player.T(forwarder);
	}

	public boolean isPlaying()
	{
		return player.B();
	}

	public void release()
	{
		player.p();
	}

	public void setSurface(Surface surface)
	{
		//Assigns the player's video surface
		player.d0(surface);

		// Only when the playing flag is set does it repeat the X(true) call that play makes.
		if (playing)
		{
			player.X(true);
		}
	}


	public void pausePlayback()
	{
		player.X(false);
		playing = false;
	}

	/**
	 * Unlike pause, this leaves playing set, so a later setSurface will call X(true) again.
	 */
	public void suspend()
	{
		player.J();
	}

	/**
	 * Prepares the player again and resets the listener's prepared and
	 * completed notification flags
	 *
	 * @return True if the playback has been prepared
	 */
	public boolean prepare()
	{
		// When N returns false, both notification flags keep their previous values.
		if (player.N())
		{
			listener.setNotifiedPrepared(false);
			listener.setNotifiedCompleted(false);

			return true;
		}

		return false;
	}

	public void seekTo(@IntRange(from = 0) long milliseconds)
	{
		player.O(milliseconds);
	}

	public void setDrmSessionManager(@Nullable DrmSessionManager drmSessionManager)
	{
		player.U(drmSessionManager);
	}

	public void setListener(PlaybackCallback listener)
	{
		// The old callback goes to L and K only if one was set, so the first call skips that step.
		if (this.listener != null)
		{
			player.L(this.listener);
			player.K(this.listener);
		}

		this.listener = listener;
		player.n(listener);
		player.m(listener);
	}

	public boolean setPlaybackSpeed(float speed)
	{
		return player.Y(speed);
	}

	public void setRendererEnabled(@NonNull ExoMedia.RendererType type, boolean enabled)
	{
		player.Z(type, enabled);
	}

	public void setScaleMode(int mode)
	{
		player.a0(mode);
	}

	@Deprecated
	public void setRendererOption(ExoMedia.RendererType type, int which)
	{
		player.b0(type, which);
	}

	public void setRendererOverride(@NonNull ExoMedia.RendererType type, int index, int override)
	{
		player.c0(type, index, override);
	}

	public void setMediaUri(@Nullable Uri contentUri)
	{
		setMedia(contentUri, null);
	}

	public void setMedia(@Nullable Uri contentUri, @Nullable MediaSource contentSource)
	{
		listener.setNotifiedPrepared(false);

		//Rewinds to the start before the new media is loaded
		player.O(0);
		// A given source wins over the URI; with both null the completed flag is left as it was.
		if (contentSource != null)
		{
			player.V(contentSource);
			listener.setNotifiedCompleted(false);
		}
		else if (contentUri != null)
		{
			player.e0(contentUri);
			listener.setNotifiedCompleted(false);
		}
		else
		{
			//Clear out the previous source
			player.V(null);
		}
	}

	public boolean setVolume(@FloatRange(from = 0, to = 1) float volume)
	{
		player.f0(volume);
		// Returns true whatever the player does with the value.
		return true;
	}

	protected void initialize()
	{
		initPlayer();
	}

	/**
	 * Reads the listener field on each event, so setListener redirects updates without
	 * re-registering this object.
	 */
	protected class ForwardingListener implements MetadataListener, PercentListener
	{
		@Override
		public void onPercentChanged(@IntRange(from = 0, to = 100) int percent)
		{
			listener.onPercentChanged(percent);
		}

		@Override
		public void onMetadata(Metadata metadata)
		{
			listener.onMetadata(metadata);
		}
	}
}
