/*
 * Drives the static music player through Robolectric's fake media player: each data source is
 * registered with a length or an exception before it is played, and the player's state, length,
 * position, looping and volume are read back.
 */
package com.ea.runtime;

import static com.ea.runtime.MusicPlayer.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class MusicPlayerTest {

	@Test
	public void 播放() throws Exception {
		File f = File.createTempFile("mus", ".mp3"), g = File.createTempFile("bad", ".mp3");
		// This path plays as a 5000 ms track with no preparation delay.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(f.getPath()), new ShadowMediaPlayer.MediaInfo(5000, 0));
		// Setting this path as a data source throws IOException, so playing it leaves the player
		// stopped.
		ShadowMediaPlayer.addException(DataSource.toDataSource(g.getPath()), new IOException());
		播放音乐(f.getPath());
		f.delete();
		assertTrue(取播放状态());
		assertEquals(5000, 取音乐时长());
		置播放位置(1200);
		// The seek takes effect only once the main looper has run.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1200, 取播放位置());
		暂停播放();
		assertFalse(取播放状态());
		继续播放();
		assertTrue(取播放状态());
		置循环播放(true);
		assertTrue(取循环播放());
		停止播放();
		assertFalse(取播放状态());
		播放音乐(g.getPath());
		g.delete();
		assertFalse(取播放状态());
	}

	@Test
	public void 播放到结束() throws Exception {
		File f = File.createTempFile("end", ".mp3");
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(f.getPath()), new ShadowMediaPlayer.MediaInfo(200, 0));
		List<ShadowMediaPlayer> shadow = new ArrayList<ShadowMediaPlayer>();
		ShadowMediaPlayer.setCreateListener((mp, s) -> {
			// Each new fake player is kept in creation order so the test can inspect the first and
			// the second.
			s.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
			shadow.add(s);
		});
		// playing again lets the earlier player go
		播放音乐(f.getPath());
		播放音乐(f.getPath());
		f.delete();
		// Playing a second time released the first player, which is in state END.
		assertEquals(ShadowMediaPlayer.State.END, shadow.get(0).getState());
		置播放音量(0.25f, 0.75f);
		// The volume helper takes right then left, so 0.25 lands on the right channel and 0.75 on
		// the left.
		assertEquals(0.25f, shadow.get(1).getRightVolume(), 0);
		assertEquals(0.75f, shadow.get(1).getLeftVolume(), 0);
		// Running the looper past the 200 ms length lets playback finish, after which the player
		// reports stopped and a length of 0.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
		assertFalse(取播放状态());
		assertEquals(0, 取音乐时长());
	}
}
