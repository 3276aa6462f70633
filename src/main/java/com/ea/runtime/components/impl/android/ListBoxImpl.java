/*
 * Backs a ListBox component with an Android ListView whose rows come from an in-memory list of
 * strings through the inner adapter. createView builds the list, the adapter and the listeners, so
 * the item methods need it to have run first. Each change to the items, text size or text color
 * calls notifyDataSetChanged, so visible rows are rebuilt through getView. Click, long-press and
 * scroll callbacks become named events through EventDispatcher, and scroll positions are cached on
 * every onScroll but reported only when scrolling goes idle.
 */
package com.ea.runtime.components.impl.android;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.ea.runtime.android.mainActivity;
import com.ea.runtime.components.ComponentContainer;
import com.ea.runtime.components.ListBox;
import com.ea.runtime.events.EventDispatcher;

import java.util.ArrayList;
import java.util.List;

public class ListBoxImpl extends ViewComponent implements   ListBox, AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener, AbsListView.OnScrollListener  {

	/**
	 * These three are written on every onScroll and read only when scrolling stops.
	 */
	private int TotalItemCount;     //  滚动时间接收总项目数
	private int FirstVisibleItem;   //  滚动时间接收首个可视项目编号
	private int VisibleItemCount;   //   滚动时间接收可视项目数

	//UI
	private List<String> data;
	private MyAdapter Adapter;
	private String backgroundImage;
	private int lastX,lastY,currX,currY;
	private int textSize =14;
	private int textColor=Color.BLACK;

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

		this.表项被单击(position);
	}

	@Override
	public void 表项被单击(int index)
	{
		EventDispatcher.dispatchEvent(this, "表项被单击", index);
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		this.表项被长按(position);
		// Returning true consumes the long press, so no item click is delivered after it.
		return true;
	}

	@Override
	public void 表项被长按(int index)
	{
		EventDispatcher.dispatchEvent(this, "表项被长按", index);
	}

	//按视图底边位置的百分比滚动
	public void 滚动至(int index)
	{
		View v = getView();
		// Scrolls by index percent of the view's bottom coordinate: a bottom of 800 with an index
		// of 25 gives 800*25/100 = 200 pixels down. Multiplying before dividing keeps small
		// percentages from truncating to zero.
		v.scrollBy(0,getView().getBottom()*index/100);
	}

	//滚动时间
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount){
		FirstVisibleItem =  firstVisibleItem;
		VisibleItemCount =  visibleItemCount;
		TotalItemCount =  totalItemCount;
	}

	//滚动时间2
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		switch (scrollState) {
			case SCROLL_STATE_IDLE:			//滚动停止
				// Sends the values saved by the last onScroll, so one event fires per scroll
				// gesture rather than one per frame.
				表项被滚动(FirstVisibleItem,VisibleItemCount,TotalItemCount);
				break;

			default:
				break;
		}
	}

	//表项被滚动
	public void 表项被滚动(int firstVisibleItem, int visibleItemCount, int totalItemCount){
		EventDispatcher.dispatchEvent(this, "表项被滚动", firstVisibleItem,visibleItemCount,totalItemCount);
	}

	public ListBoxImpl(ComponentContainer container) {
		super(container);
	}

	@Override
	protected View createView() {
		ListView listView = new ListView(mainActivity.getContext());
		// The data list and adapter exist only from here on, and the item methods below depend on
		// both.
		data = new ArrayList<String>();
		Adapter = new MyAdapter();
		listView.setAdapter(Adapter);
		listView.setOnItemClickListener(this);
		listView.setOnItemLongClickListener(this);
		listView.setOnScrollListener(this);						//拦截滚动
		listView.setCacheColorHint(0);        		//设置拖动列表的时候背景显示colorHint 背景色,而不是默认的黑色

		return listView;
	}


	public void 添加项目(String value)
	{
		 this.data.add(value);
		 Adapter.notifyDataSetChanged();
	}

	public void 删除项目(int index)
	{
		// remove(int) removes by position, and an index outside 0 to size-1 throws
		// IndexOutOfBoundsException.
		this.data.remove(index);
		Adapter.notifyDataSetChanged();
	}
	public void 清空项目()
	{
		data.clear();
		Adapter.notifyDataSetChanged();
	}
	public int 取项目数()
	{
		return this.data.size();
	}
	public String 取项目内容(int nIndex)
	{
		return this.data.get(nIndex);
	}
	public void 置项目内容(int nIndex,String strText)
	{
		this.data.set(nIndex,strText);
		Adapter.notifyDataSetChanged();
	}
	public void 置现行选中项(int nIndex)
	{
		ListView listView = (ListView)getView();
		// Moves the list so that this row is shown; it does not raise 表项被单击.
		listView.setSelection(nIndex);
	}

	public int 字体大小()
	{
		return this.textSize;
	}

	public void 字体大小(int nSize)
	{
		this.textSize=nSize;
		Adapter.notifyDataSetChanged();
	}

	public int 字体颜色()
	{
		return  this.textColor;
	}

	public void 字体颜色(int nColor)
	{
		this.textColor=nColor;
		Adapter.notifyDataSetChanged();
	}

	/***
	 * 列表自定义适配器
	 */
	private class MyAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return data.size();
		}

		@Override
		public Object getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int index, View convertView, ViewGroup parent) {
			// A recycled row is reused when one is passed in. Padding and gravity are set once, on
			// a new TextView, but text, size and color are set on every call because a recycled
			// row may still hold another item's values.
			TextView textView = (TextView) convertView;
			if(textView==null)
			{
				textView = new TextView(mainActivity.getContext());
				textView.setPadding(15, 15, 15, 15);
				textView.setGravity(4);
			}
			textView.setText(data.get(index));
                        textView.setTextSize(textSize);
			textView.setTextColor( textColor);
			return textView;
		}


	}

	@Override
	public String 背景图片()
	{
		return backgroundImage;
	}

	@Override
	public void 背景图片(String image)
	{
		backgroundImage = image;
		mainActivity.设置图像(getView(), image);

	}
}
