/*
 * Plays one audio track at a time through a single shared MediaPlayer held in a static field. 播放音乐
 * releases any previous player, loads the source and starts it, and a completion listener releases
 * the player and clears the field when the track ends. The control and query methods all act on
 * whatever player is current: the getters return 0 or false when none exists, and the transport
 * calls swallow the resulting exceptions.
 */
package com.ea.runtime;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import com.ea.runtime.android.mainActivity;
import com.ea.runtime.annotations.SimpleFunction;
import com.ea.runtime.annotations.SimpleObject;

import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;

@SimpleObject
public final class MusicPlayer {

	private static MediaPlayer player;

	private MusicPlayer() {}
	
	@SimpleFunction
	public static void 播放音乐(String mFile) {
		// Releasing first means only one track ever plays; a new call cuts off the old one.
		if (player != null)
			player.release();
		player = new MediaPlayer();
		try {
			// absolute paths come from the file system, anything else from the assets
			if (mFile.startsWith("/")) {
				// A missing absolute file sets no data source, so prepare throws
				// IllegalStateException, which is caught and leaves a new unprepared player in
				// place.
				if (new File(mFile).exists())
					player.setDataSource(mFile);
			} else {
				AssetFileDescriptor aFD = mainActivity.getContext().getAssets().openFd(mFile);
				FileDescriptor fileDescriptor = aFD.getFileDescriptor();
				player.setDataSource(fileDescriptor, aFD.getStartOffset(), aFD.getLength());
				aFD.close();
			}
			player.prepare();
			player.start();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// The listener is attached even when preparation failed.
		player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mp) {
				mp.release();
				// Only clears the field if no newer track has replaced this player in the
				// meantime.
				if (player == mp)
					player = null;
			}
		});
	}

	@SimpleFunction
	public static void 继续播放() {
		try {
			// With no player, the NullPointerException is caught and printed.
			player.start();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@SimpleFunction
	public static void 停止播放() {
		try {
			player.stop();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@SimpleFunction
	public static void 暂停播放() {
		try {
			player.pause();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@SimpleFunction
	public static boolean 取循环播放() {
		return (player != null) && player.isLooping();
	}

	@SimpleFunction
	public static void 置循环播放(boolean value) {
		if (player != null)
			player.setLooping(value);
	}

	@SimpleFunction
	public static int 取音乐时长() {
		// After a track finishes the field is null, so this returns 0 rather than the finished
		// track's length.
		return (player != null) ? player.getDuration() : 0;
	}

	@SimpleFunction
	public static int 取播放位置() {
		return (player != null) ? player.getCurrentPosition() : 0;
	}

	@SimpleFunction
	public static void 置播放位置(int value) {
		if (player != null)
			player.seekTo(value);
	}

	@SimpleFunction
	public static void 置播放音量(float Right, float Left) {
		// The arguments arrive as right then left and are passed to setVolume in its left, right
		// order.
		if (player != null)
			player.setVolume(Left, Right);
	}

	@SimpleFunction
	public static boolean 取播放状态() {
		return player != null && player.isPlaying();
	}

}
