/*
 * Builds a window's view tree: a FrameLayout root that holds the WindowLayout directly, or a
 * ScrollView wrapping it when scrolling is on. Components are added to the WindowLayout. Touches
 * on the layout become pressed, moved and released events, and each move also carries the press
 * point. Title, orientation, theme and keyboard mode are read from and written to the activity
 * that was current when the view was built. Menu items are collected per menu name, and the owning
 * activity calls 填充菜单 and 选择菜单 to show the chosen menu and report the selected item's value.
 */
package com.ea.runtime.components.impl.android;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import com.ea.runtime.android.mainActivity;
import com.ea.runtime.components.Component;
import com.ea.runtime.components.Layout;
import com.ea.runtime.components.Screen;
import com.ea.runtime.events.EventDispatcher;
import com.ea.runtime.parameters.BooleanReferenceParameter;
import com.ea.runtime.variants.Variant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A window: an absolute layout (inside a scroll view when 可否滚动) shown by its activity.
 */
public class u7a97u53e3Impl extends ViewComponent implements Screen, ViewComponentContainer, View.OnTouchListener {

	// 组件按像素放置的布局
	private static class WindowLayout extends AbsoluteLayout implements Layout {
		WindowLayout(Context context) {
			super(context);
		}
	}

	/**
	 * Every activity-backed property of the window goes to this activity.
	 */
	private mainActivity activity;
	private FrameLayout root;
	private ScrollView scrollView;
	private WindowLayout layout;
	private boolean scrollable;
	/**
	 * Only stored and returned by 创建组件.
	 */
	private boolean createComponents;
	private int windowStyle = -1;
	private int width, height;
	private Variant layoutType;
	/**
	 * Press point of the current touch, handed along with each move event.
	 */
	private int startX, startY;
	// 菜单名 -> {标题, 值}
	private HashMap<String, List<String[]>> menus = new HashMap<String, List<String[]>>();
	/**
	 * Name of the menu to show; it stays empty until 菜单 is called.
	 */
	private String menuName = "";

	// 在父类构造时建立，故以上视图字段没有初值
	@Override
	protected View createView() {
		// Needs a current activity, so the window belongs to whichever activity was created or
		// resumed last.
		activity = mainActivity.getContext();
		root = new FrameLayout(activity);
		scrollView = new ScrollView(activity);
		layout = new WindowLayout(activity);
		layout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		// The listener is on the layout, not the root, so touch coordinates are relative to the
		// layout.
		layout.setOnTouchListener(this);
		root.addView(layout);
		return root;
	}

	@Override
	public ViewGroup getLayoutManager() {
		return layout;
	}

	@Override
	public Layout getLayout() {
		return layout;
	}

	@Override
	public void addComponent(Component component) {
		addComponentObject(component);
	}

	@Override
	public void addComponentObject(Component component) {
		// Every component added here must be a ViewComponent. Its view joins the absolute layout
		// with the params it already has.
		layout.addView(((ViewComponent) component).getView());
	}

	@Override
	public void 切换完毕() {
		EventDispatcher.dispatchEvent(this, "切换完毕");
	}

	@Override
	public void 即将切换() {
		EventDispatcher.dispatchEvent(this, "即将切换");
	}

	@Override
	public void 按下某键(int keyCode, BooleanReferenceParameter view) {
		EventDispatcher.dispatchEvent(this, "按下某键", keyCode, view);
	}

	@Override
	public void 某框被选择(String messageBoxName, String linkText) {
		EventDispatcher.dispatchEvent(this, "某框被选择", messageBoxName, linkText);
	}

	@Override
	public void 程序被暂停() {
		EventDispatcher.dispatchEvent(this, "程序被暂停");
	}

	@Override
	public void 程序被重启() {
		EventDispatcher.dispatchEvent(this, "程序被重启");
	}

	@Override
	public void 程序被销毁() {
		EventDispatcher.dispatchEvent(this, "程序被销毁");
	}

	@Override
	public void 菜单被选择(String value) {
		EventDispatcher.dispatchEvent(this, "菜单被选择", value);
	}

	@Override
	public void 被弹起(int x, int y) {
		EventDispatcher.dispatchEvent(this, "被弹起", x, y);
	}

	@Override
	public void 被按下(int x, int y) {
		EventDispatcher.dispatchEvent(this, "被按下", x, y);
	}

	@Override
	public void 被移动(int x, int y, int startX, int startY) {
		EventDispatcher.dispatchEvent(this, "被移动", x, y, startX, startY);
	}

	@Override
	public void 触摸手势(int x) {
		EventDispatcher.dispatchEvent(this, "触摸手势", x);
	}

	@Override
	public void 通知被单击(String message) {
		EventDispatcher.dispatchEvent(this, "通知被单击", message);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		int x = (int) event.getX();
		int y = (int) event.getY();
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				startX = x;
				startY = y;
				被按下(x, y);
				break;
			case MotionEvent.ACTION_MOVE:
				被移动(x, y, startX, startY);
				break;
			case MotionEvent.ACTION_UP:
				被弹起(x, y);
				break;
		}
		// Returning true consumes each touch, which is needed for the move and up events to arrive
		// after a down.
		return true;
	}

	@Override
	public void 添加菜单(String category, String name, String value) {
		List<String[]> items = menus.get(category);
		if (items == null) {
			// The first item of a category creates its list. Items keep the order they were added
			// in, and an item's index becomes its menu item id.
			items = new ArrayList<String[]>();
			menus.put(category, items);
		}
		items.add(new String[] { name, value });
	}

	// 选用名为 menuName 的菜单
	@Override
	public void 菜单(String menuName) {
		this.menuName = menuName;
		// Makes Android call onPrepareOptionsMenu again, which rebuilds the menu from the new
		// name.
		activity.invalidateOptionsMenu();
	}

	void 填充菜单(Menu menu) {
		menu.clear();
		List<String[]> items = menus.get(menuName);
		if (items != null) {
			// Each item's id and order are its index in the list, and 选择菜单 uses that index to find
			// the value.
			for (int i = 0; i < items.size(); i++)
				menu.add(Menu.NONE, i, i, items.get(i)[0]);
		}
	}

	void 选择菜单(MenuItem item) {
		// Looks up the value by the item id set in 填充菜单, so the menu name must still be the one
		// that built the menu.
		菜单被选择(menus.get(menuName).get(item.getItemId())[1]);
	}

	@Override
	public boolean 创建组件() {
		return createComponents;
	}

	@Override
	public void 创建组件(boolean create) {
		createComponents = create;
	}

	@Override
	public boolean 可否滚动() {
		return scrollable;
	}

	@Override
	public void 可否滚动(boolean scrollable) {
		this.scrollable = scrollable;
		// Both parents are emptied first because a view can have only one parent. The layout is
		// then attached to the scroll view or straight to the root.
		root.removeAllViews();
		scrollView.removeAllViews();
		if (scrollable) {
			scrollView.addView(layout);
			root.addView(scrollView);
		} else {
			root.addView(layout);
		}
	}

	@Override
	public int 屏幕方向() {
		return activity.getRequestedOrientation();
	}

	@Override
	public void 屏幕方向(int orientation) {
		activity.setRequestedOrientation(orientation);
	}

	@Override
	public Variant 布局() {
		return layoutType;
	}

	@Override
	public void 布局(Variant layout) {
		layoutType = layout;
	}

	@Override
	public String 标题() {
		return activity.getTitle().toString();
	}

	@Override
	public void 标题(String title) {
		activity.setTitle(title);
	}

	@Override
	public int 窗口风格() {
		return windowStyle;
	}

	// -1(默认) 不设主题
	@Override
	public void 窗口风格(int windowStyle) {
		this.windowStyle = windowStyle;
		if (windowStyle != 默认)
			activity.setTheme(windowStyle);
	}

	@Override
	public int 软键盘输入模式() {
		return activity.getWindow().getAttributes().softInputMode;
	}

	@Override
	public void 软键盘输入模式(int softInputMode) {
		activity.getWindow().setSoftInputMode(softInputMode);
	}

	// 关闭窗口
	@Override
	public void 销毁() {
		// Unlike for other components, destroying a window finishes its activity.
		activity.finish();
	}

	@Override
	public int 左边() {
		// A window's position is the layout's x and y view properties, not layout params as for
		// other components.
		return (int) layout.getX();
	}

	@Override
	public void 左边(int left) {
		layout.setX(left);
	}

	@Override
	public int 顶边() {
		return (int) layout.getY();
	}

	@Override
	public void 顶边(int top) {
		layout.setY(top);
	}

	@Override
	public int 宽度() {
		return width;
	}

	// 布局至少这么宽(可滚动时可超出屏幕)
	@Override
	public void 宽度(int width) {
		this.width = width;
		layout.setMinimumWidth(width);
	}

	@Override
	public int 高度() {
		return height;
	}

	@Override
	public void 高度(int height) {
		this.height = height;
		layout.setMinimumHeight(height);
	}

	// 移到(left, top)，大小为(right-left, bottom-top)
	@Override
	public void 移动(int top, int right, int bottom, int left) {
		// Goes through the window's own setters, so the size becomes a minimum width and height
		// and the position becomes the layout's offset.
		左边(left);
		顶边(top);
		宽度(right - left);
		高度(bottom - top);
	}
}
