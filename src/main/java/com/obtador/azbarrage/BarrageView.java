package com.obtador.azbarrage;

import android.content.Context;
import android.view.WindowManager;
import android.widget.TextView;

/**
 * one barrage: a line of text that crosses its row of the screen from right to left,
 * then removes itself from the window manager it was given
 */
public class BarrageView extends TextView {
	/**pixels the text moves at each step*/
	private static final int STEP = 4;
	/**rows given out so far; each new barrage takes the next row*/
	private static int rows = 0;

	private final WindowManager windowManager;
	private final int posY;

	private final Runnable move = new Runnable() {
		@Override
		public void run() {
			scrollBy(STEP, 0);
			if (getScrollX() >= getPaint().measureText(getText().toString())) {
				windowManager.removeView(BarrageView.this);
			} else {
				postDelayed(this, 16);
			}
		}
	};

	public BarrageView(Context context, WindowManager windowManager) {
		super(context);
		this.windowManager = windowManager;
		setSingleLine();
		int rowHeight = (int) getTextSize() * 2;
		posY = (rows++ % (getResources().getDisplayMetrics().heightPixels / rowHeight)) * rowHeight;
	}

	/**the y of this barrage's row on the screen*/
	public int getParentPosY() {
		return posY;
	}

	/**the screen's width*/
	public int getWindowWidth() {
		return getResources().getDisplayMetrics().widthPixels;
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		scrollTo(-getWindowWidth(), 0);
		post(move);
	}
}
