package com.obtador.azbarrage;

import android.app.Notification;
import android.content.Context;

/**
 * use to save notification data temporarily
 */
public class NotificationData {
    /**notification title*/
	public String title;
	/**notification work context*/
	public Context context;
	/**notification notification text*/
	public String text;
	/**notification notification object*/
	public Notification notification;
	
	/**
	 * Title and text start empty rather than null, and context and notification stay null until
	 * assigned.
	 */
	public NotificationData(){
		title="";
		context=null;
		text="";
		notification=null;
	}
}
