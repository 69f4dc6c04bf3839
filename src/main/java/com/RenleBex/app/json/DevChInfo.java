/*
 * Holder for a device-channel info reply: three integer envelope codes and a ValueBean of public
 * string and int fields, read and written through plain accessors.
 */
package com.RenleBex.app.json;

import com.RenleBex.app.json.baseCommand.Ac0723BaseCommandModel;

public class DevChInfo extends Ac0723BaseCommandModel {

	private int Operation;
	private int Request_Type;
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

	/**
	 * Extends Ac0723BaseCommandModel instead of implementing Serializable directly. Its public
	 * fields default to null or 0 until filled.
	 */
	public static class ValueBean extends Ac0723BaseCommandModel {
		public String p2p_id;
		public int channel;
		public String dev_model;
		public String fw_ver;
		public String fw_build;
		public String fw_ex;
	}
}
