/*
 * Check box component built on an Android CheckBox, whose text serves as both 标题 and 内容. Font size
 * is set in sp and read back by dividing the pixel size by the scaled density. Typeface and style
 * are handled apart: the face comes from a fixed table, and the bold and italic bits are read from
 * the current typeface and applied again.
 */
package com.ea.runtime.components.impl.android;

import android.graphics.Typeface;
import android.view.View;
import android.widget.CheckBox;

import com.ea.runtime.android.mainActivity;
import com.ea.runtime.components.ComponentContainer;
import com.ea.runtime.components.u9009u62e9u6846;

public class u9009u62e9u6846Impl extends ViewComponent implements u9009u62e9u6846 {

	// 0 默认, 1 无衬线, 2 衬线, 3 等宽
	private static final Typeface[] TYPEFACES = { Typeface.DEFAULT, Typeface.SANS_SERIF, Typeface.SERIF, Typeface.MONOSPACE };

	private int typeface;

	public u9009u62e9u6846Impl(ComponentContainer container) {
		super(container);
	}

	@Override
	protected View createView() {
		return new CheckBox(mainActivity.getContext());
	}

	private CheckBox checkBox() {
		return (CheckBox) getView();
	}

	@Override
	public boolean 选中() {
		return checkBox().isChecked();
	}

	@Override
	public void 选中(boolean checked) {
		checkBox().setChecked(checked);
	}

	@Override
	public String 标题() {
		return checkBox().getText().toString();
	}

	@Override
	public void 标题(String title) {
		checkBox().setText(title);
	}

	@Override
	public String 内容() {
		return 标题();
	}

	@Override
	public void 内容(String text) {
		标题(text);
	}

	@Override
	public float 字体大小() {
		// Example: at scaled density 2, a text size of 28 px reads back as 14.
		return checkBox().getTextSize() / checkBox().getResources().getDisplayMetrics().scaledDensity;
	}

	@Override
	public void 字体大小(float fontSize) {
		checkBox().setTextSize(fontSize);
	}

	@Override
	public int 字体颜色() {
		return checkBox().getCurrentTextColor();
	}

	@Override
	public void 字体颜色(int color) {
		checkBox().setTextColor(color);
	}

	@Override
	public int 对齐方式() {
		return checkBox().getGravity();
	}

	@Override
	public void 对齐方式(int alignmentType) {
		checkBox().setGravity(alignmentType);
	}

	@Override
	public int FontTypeface() {
		return typeface;
	}

	@Override
	public void FontTypeface(int typeface) {
		this.typeface = typeface;
		// The index must be 0 to 3. The current bold and italic style is kept when the face
		// changes.
		checkBox().setTypeface(Typeface.create(TYPEFACES[typeface], style()));
	}

	private int style() {
		Typeface tf = checkBox().getTypeface();
		return tf == null ? Typeface.NORMAL : tf.getStyle();
	}

	// 打开或关闭粗体、斜体
	private void 字形(int flag, boolean on) {
		// Example: with BOLD on, turning ITALIC on gives BOLD|ITALIC, and turning BOLD off then
		// clears only that bit.
		int style = on ? style() | flag : style() & ~flag;
		checkBox().setTypeface(Typeface.create(checkBox().getTypeface(), style));
	}

	@Override
	public boolean 粗体() {
		return (style() & Typeface.BOLD) != 0;
	}

	@Override
	public void 粗体(boolean bold) {
		字形(Typeface.BOLD, bold);
	}

	@Override
	public boolean 斜体() {
		return (style() & Typeface.ITALIC) != 0;
	}

	@Override
	public void 斜体(boolean italic) {
		字形(Typeface.ITALIC, italic);
	}
}
