/*
 * Audio settings message for one channel. The outer class holds integer Operation, Request_Type
 * and Result codes and a ValueBean with the channel, encode mode, input and output volumes and
 * supported encodes. The nested AudioMode enum turns integer mode codes into display strings from
 * the R.array.b resource, either one code or a whole array at a time.
 */
package com.RenleBex.app.json;

import android.content.Context;

import com.RenleBex.app.json.baseCommand.Ac0723BaseCommandModel;
import com.tsaplication.android.R;

import java.io.Serializable;

public class DevChAudio extends Ac0723BaseCommandModel {
	public enum AudioMode {
		Mode1(1), Mode2(2), Mode3(3), Mode4(4);

		/**
		 * Searches only when the resource has exactly as many strings as AudioMode has constants.
		 * Example: value 3 with four strings returns values[2], while value 7, or an array of a
		 * different length, falls back to values[0].
		 */
		public static String getAudioMode(Context context, int value) {
			String[] values = context.getResources().getStringArray(R.array.b);
			if (values.length == AudioMode.values().length) {
				for (int i = 0; i < AudioMode.values().length; i++) {
					if (value == AudioMode.values()[i].value) {
						return values[i];
					}
				}
			}

			return values[0];
		}

		// Maps 1-based mode codes to their display names.
		public static String[] getAudioMode(Context context, int[] values) {
			// A null input gives null. A code outside 1 to strs.length leaves its slot null, so
			// {1, 5} with four strings gives {strs[0], null}.
			if (values != null) {
				String[] strs = context.getResources().getStringArray(R.array.b);

				String[] items = new String[values.length];
				for (int i = 0; i < values.length; i++) {
					for (int j = 0; j < strs.length; j++) {
						if ((values[i] - 1) == j) {
							items[i] = strs[j];
							break;
						}
					}
				}
				return items;
			}
			return null;
		}
		
		AudioMode(int value) {
			this.value = value;
		}

		public int value;
	}

	/**
	 * Preset to 0x85 and 1, so a new instance carries these codes without any setter call. Result
	 * and Value stay 0 and null.
	 */
	private int Operation = 0x85;
	private int Request_Type = 1;
	private int Result;
	private ValueBean Value;

	public int getOperation() {
		return Operation;
	}

	public int getRequest_Type() {
		return Request_Type;
	}

	public int getResult() {
		return Result;
	}

	public ValueBean getValue() {
		return Value;
	}

	public void setOperation(int Operation) {
		this.Operation = Operation;
	}

	public void setRequest_Type(int Request_Type) {
		this.Request_Type = Request_Type;
	}

	public void setResult(int Result) {
		this.Result = Result;
	}

	public void setValue(ValueBean Value) {
		this.Value = Value;
	}

	public static class ValueBean implements Serializable {
		public int channel;
		public int encode_mode;
		public int volume_in;
		public int volume_out;
		public int[] sup_encodes;
	}
}
