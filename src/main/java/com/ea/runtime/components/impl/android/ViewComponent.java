/*
 * Wraps one Android view, built by the subclass's createView, and maps the designer properties
 * onto it. Position and size live in the view's AbsoluteLayout.LayoutParams, so each setter reads
 * the params, changes one field and writes them back. Event methods forward to EventDispatcher
 * under the event's name, and focus changes on the view become 获得焦点 or 失去焦点 events. The public
 * constructor needs a container that takes the component's view.
 */
package com.ea.runtime.components.impl.android;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.AbsoluteLayout;

import com.ea.runtime.android.mainActivity;
import com.ea.runtime.components.ComponentContainer;
import com.ea.runtime.components.ParentComponent;
import com.ea.runtime.components.VisibleComponent;
import com.ea.runtime.events.EventDispatcher;

/**
 * A component shown by one Android view, placed in px in its window's absolute layout.
 */
public abstract class ViewComponent implements VisibleComponent, View.OnFocusChangeListener {

	private View view;
	/**
	 * Column and row start at -1 and are only stored and returned; nothing here uses them to place
	 * the view.
	 */
	private int column = -1;
	private int row = -1;
	private int backgroundColor;
	private String backgroundImage = "";

	public ViewComponent(ComponentContainer container) {
		this();
		// The view starts at (0, 0) with wrap-content size. The position and size setters cast
		// getLayoutParams to AbsoluteLayout params, so these params must be set before any of them
		// runs.
		view.setLayoutParams(new AbsoluteLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0, 0));
		container.addComponent(this);
	}

	// 窗口：视图不放入容器
	protected ViewComponent() {
		// createView runs inside this constructor, before the subclass's field initializers, so an
		// implementation cannot rely on its own initialized fields.
		view = createView();
		view.setOnFocusChangeListener(this);
	}

	protected abstract View createView();

	public View getView() {
		return view;
	}

	private AbsoluteLayout.LayoutParams params() {
		return (AbsoluteLayout.LayoutParams) view.getLayoutParams();
	}

	@Override
	public void Initialize() {
		EventDispatcher.dispatchEvent(this, "Initialize");
	}

	@Override
	public void 创建完毕() {
		EventDispatcher.dispatchEvent(this, "创建完毕");
	}

	@Override
	public int 左边() {
		return params().x;
	}

	@Override
	public void 左边(int left) {
		// setLayoutParams with the changed params is what makes the view lay out again at the new
		// place.
		AbsoluteLayout.LayoutParams lp = params();
		lp.x = left;
		view.setLayoutParams(lp);
	}

	@Override
	public int 顶边() {
		return params().y;
	}

	@Override
	public void 顶边(int top) {
		AbsoluteLayout.LayoutParams lp = params();
		lp.y = top;
		view.setLayoutParams(lp);
	}

	@Override
	public int 宽度() {
		return params().width;
	}

	@Override
	public void 宽度(int width) {
		AbsoluteLayout.LayoutParams lp = params();
		lp.width = width;
		view.setLayoutParams(lp);
	}

	@Override
	public int 高度() {
		return params().height;
	}

	@Override
	public void 高度(int height) {
		AbsoluteLayout.LayoutParams lp = params();
		lp.height = height;
		view.setLayoutParams(lp);
	}

	// 移到另一个容器中
	@Override
	public void 父组件(ParentComponent parent) {
		((ViewGroup) view.getParent()).removeView(view);
		((ComponentContainer) parent).addComponent(this);
	}

	@Override
	public void 销毁() {
		((ViewGroup) view.getParent()).removeView(view);
	}

	@Override
	public int 列() {
		return column;
	}

	@Override
	public void 列(int column) {
		this.column = column;
	}

	@Override
	public int 行() {
		return row;
	}

	@Override
	public void 行(int row) {
		this.row = row;
	}

	@Override
	public void 刷新() {
		view.invalidate();
	}

	@Override
	public boolean 可停留焦点() {
		return view.isFocusable();
	}

	@Override
	public void 可停留焦点(boolean canFocus) {
		view.setFocusable(canFocus);
	}

	@Override
	public boolean 可视() {
		return view.getVisibility() == View.VISIBLE;
	}

	@Override
	public void 可视(boolean visible) {
		// GONE rather than INVISIBLE, so a hidden component takes no space; the getter also counts
		// INVISIBLE as hidden.
		view.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	@Override
	public boolean 禁止() {
		return !view.isEnabled();
	}

	@Override
	public void 禁止(boolean disabled) {
		// The property is the inverse of enabled, so 禁止(true) disables the view.
		view.setEnabled(!disabled);
	}

	@Override
	public int 背景颜色() {
		return backgroundColor;
	}

	@Override
	public void 背景颜色(int bgColor) {
		backgroundColor = bgColor;
		view.setBackgroundColor(bgColor);
	}

	@Override
	public String 背景图片() {
		return backgroundImage;
	}

	@Override
	public void 背景图片(String bg) {
		backgroundImage = bg;
		// Empty text clears the background, and a path that is not an existing file is opened from
		// the app's assets.
		mainActivity.设置图像(view, bg);
	}

	@Override
	public void 获取焦点() {
		view.requestFocus();
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (hasFocus)
			获得焦点();
		else
			失去焦点();
	}

	@Override
	public void 获得焦点() {
		EventDispatcher.dispatchEvent(this, "获得焦点");
	}

	@Override
	public void 失去焦点() {
		EventDispatcher.dispatchEvent(this, "失去焦点");
	}

	// 移到(left, top)，大小为(right-left, bottom-top)
	@Override
	public void 移动(int top, int right, int bottom, int left) {
		// Example: 移动(10, 110, 60, 20) gives left 20, top 10, width 110 - 20 = 90 and height 60 -
		// 10 = 50.
		view.setLayoutParams(new AbsoluteLayout.LayoutParams(right - left, bottom - top, left, top));
	}

	@Override
	public void 移动特效(int top, int right, int duration, boolean immediate) {
		移动特效(view, top, right, duration, immediate);
	}

	@Override
	public void 开启特效(int animation, int type, boolean reverse, float duration, float delay) {
		开启特效(view, animation, type, reverse, duration, delay);
	}

	/**
	 * Slides the view by (right, top) px over duration ms; immediate jumps there.
	 */
	static void 移动特效(View v, int top, int right, int duration, boolean immediate) {
		// Moves by translation, so 左边 and 顶边 do not change. The translation is absolute, so a
		// second call with the same values does not move the view further.
		v.animate().translationX(right).translationY(top).setDuration(immediate ? 0 : duration);
	}

	/**
	 * animation: 0 fade in, 1 grow, 2 turn, other: slide in from the left; type 0 is linear, other
	 * eases in and out; reverse plays it backwards; duration and delay in seconds.
	 */
	static void 开启特效(View v, int animation, int type, boolean reverse, float duration, float delay) {
		Animation a;
		switch (animation) {
			case 0:
				a = new AlphaAnimation(0, 1);
				break;
			case 1:
				// Grows from nothing to full size around the view's centre.
				a = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
				break;
			case 2:
				a = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
				break;
			default:
				// Starts one parent width to the left and ends at the view's own place.
				a = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, -1, Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
		}
		final Interpolator i = type == 0 ? new LinearInterpolator() : new AccelerateDecelerateInterpolator();
		final boolean back = reverse;
		a.setInterpolator(new Interpolator() {
			@Override
			public float getInterpolation(float t) {
				// Example: with reverse and the linear curve, t = 0.25 gives 0.75, so the effect
				// runs from its end state back to its start.
				return back ? 1 - i.getInterpolation(t) : i.getInterpolation(t);
			}
		});
		// Seconds to milliseconds: 1.5 becomes 1500, and fractions of a millisecond are dropped.
		a.setDuration((long) (duration * 1000));
		a.setStartOffset((long) (delay * 1000));
		v.startAnimation(a);
	}
}
