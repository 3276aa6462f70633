package com.ea.runtime.helpers;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Conversions between objects and bytes. object2byte and byte2object are each the inverse of the
 * other, through Java serialization.
 */
public final class ConvHelpers {

	/**
	 * Returns null for a value that cannot be serialized.
	 */
	public static byte[] object2byte(Object obj) {
		try {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			ObjectOutputStream out = new ObjectOutputStream(bytes);
			out.writeObject(obj);
			out.close();
			return bytes.toByteArray();
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Returns null for bytes that do not start with a serialized object.
	 */
	public static Object byte2object(byte[] bytes) {
		try {
			ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes));
			Object obj = in.readObject();
			in.close();
			return obj;
		} catch (Exception e) {
			return null;
		}
	}
}
