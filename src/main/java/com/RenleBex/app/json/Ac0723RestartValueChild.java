/*
 * Serializable holder of a single public int, Child, with a debug toString.
 */
package com.RenleBex.app.json;

import java.io.Serializable;

public class Ac0723RestartValueChild implements Serializable {
	public int Child;
	@Override
	public String toString() {
		return "RestartValueChild [Child=" + Child + "]";
	}
}
